/*
 * Defines Protocol Buffers message classes for a project response. The response holds two maps.
 * One goes from a string key to a FileDataByPath, which is itself a map from string to FileData.
 * The other goes from a string key straight to FileData, and each FileData has two optional
 * strings, hash and revision. Each message type pairs an immutable class with a Builder. Data
 * comes in through the static parseFrom methods or the builder setters, collects in the Builder,
 * and is frozen by build or buildPartial. The static block at the end builds every descriptor the
 * messages and the lazily loaded map-entry holders read, so it must run before any of them is
 * used.
 */
package org.lornelio.ws;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.MapFieldBuilder;
import com.google.protobuf.MapFieldReflectionAccessor;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Outer holder class that is never instantiated; it only carries the nested message types, the
 * extension registration hooks and the static descriptors that all of them share.
 */
public final class Batch {
  /**
   * Private so that nothing can create an instance; every member is static or a nested type.
   */
  private Batch() {
  }

  static {
    // Asks the Protocol Buffers runtime to check that it is compatible with version 4.32.0 before
    // any message type here is used; an incompatible runtime makes class initialization fail with
    // an exception.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 32,
      /* patch= */ 0,
      /* suffix= */ "",
      Batch.class.getName());
  }

  /**
   * The messages in this class declare no extensions, so there is nothing to add and the body is
   * empty; calling it leaves the registry unchanged.
   */
  public static void registerAllExtensions(
    ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
    ExtensionRegistry registry) {
    // The cast selects the lite overload; without it the call would resolve to this same method
    // and recurse until the stack overflows.
    registerAllExtensions(
      (ExtensionRegistryLite) registry);
  }


  /**
   * Read-only view shared by the immutable WsProjectResponse and its Builder, so code that only
   * reads the two maps can accept either one.
   */
  public interface WsProjectResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:sonarqube.ws.batch.WsProjectResponse)
    MessageOrBuilder {

    /**
     * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileDataByPath&gt; fileDataByModuleAndPath = 3;</code>
     */
    int getFileDataByModuleAndPathCount();

    /**
     * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileDataByPath&gt; fileDataByModuleAndPath = 3;</code>
     */
    boolean containsFileDataByModuleAndPath(
      String key);

    /**
     * Use {@link #getFileDataByModuleAndPathMap()} instead.
     */
    @Deprecated
    java.util.Map<String, org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath>
    getFileDataByModuleAndPath();

    /**
     * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileDataByPath&gt; fileDataByModuleAndPath = 3;</code>
     */
    java.util.Map<String, org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath>
    getFileDataByModuleAndPathMap();

    /**
     * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileDataByPath&gt; fileDataByModuleAndPath = 3;</code>
     */
    /* nullable */
    org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath getFileDataByModuleAndPathOrDefault(
      String key,
      /* nullable */
      org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath defaultValue);

    /**
     * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileDataByPath&gt; fileDataByModuleAndPath = 3;</code>
     */
    org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath getFileDataByModuleAndPathOrThrow(
      String key);

    /**
     * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 5;</code>
     */
    int getFileDataByPathCount();

    /**
     * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 5;</code>
     */
    boolean containsFileDataByPath(
      String key);

    /**
     * Use {@link #getFileDataByPathMap()} instead.
     */
    @Deprecated
    java.util.Map<String, org.lornelio.ws.Batch.WsProjectResponse.FileData>
    getFileDataByPath();

    /**
     * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 5;</code>
     */
    java.util.Map<String, org.lornelio.ws.Batch.WsProjectResponse.FileData>
    getFileDataByPathMap();

    /**
     * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 5;</code>
     */
    /* nullable */
    org.lornelio.ws.Batch.WsProjectResponse.FileData getFileDataByPathOrDefault(
      String key,
      /* nullable */
      org.lornelio.ws.Batch.WsProjectResponse.FileData defaultValue);

    /**
     * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 5;</code>
     */
    org.lornelio.ws.Batch.WsProjectResponse.FileData getFileDataByPathOrThrow(
      String key);
  }

  /**
   * Protobuf type {@code sonarqube.ws.batch.WsProjectResponse}
   */
  public static final class WsProjectResponse extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:sonarqube.ws.batch.WsProjectResponse)
    WsProjectResponseOrBuilder {
    /**
     * Serialization version of the Java object form of this message.
     */
    private static final long serialVersionUID = 0L;

    // Use WsProjectResponse.newBuilder() to construct.
    private WsProjectResponse(GeneratedMessage.Builder<?> builder) {
      // The base constructor takes the builder's unknown fields; the map fields are filled in
      // afterwards by the builder's buildPartial0, and only for maps whose presence bit is set.
      super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE; both map fields stay null, and the internalGet
     * accessors read a null field as an empty map.
     */
    private WsProjectResponse() {
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      // Reading this static field of Batch forces Batch's static initializer to run first, so the
      // descriptor it returns is already built.
      return Batch.internal_static_sonarqube_ws_batch_WsProjectResponse_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapFieldReflectionAccessor internalGetMapFieldReflection(
      int number) {
      // Maps a field number to its map storage for reflection. Number 3 is fileDataByModuleAndPath
      // and 5 is fileDataByPath; any other number, such as 4, is not a map field here and is
      // rejected with a RuntimeException.
      switch (number) {
        case 3:
          return internalGetFileDataByModuleAndPath();
        case 5:
          return internalGetFileDataByPath();
        default:
          throw new RuntimeException(
            "Invalid map field number: " + number);
      }
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the shared table to this class and its Builder on
      // the first call; later calls return the table already bound.
      return Batch.internal_static_sonarqube_ws_batch_WsProjectResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
          org.lornelio.ws.Batch.WsProjectResponse.class, org.lornelio.ws.Batch.WsProjectResponse.Builder.class);
    }

    /**
     * Read-only view of a FileDataByPath message or its builder, which exposes one
     * string-to-FileData map under field number 1.
     */
    public interface FileDataByPathOrBuilder extends
      // @@protoc_insertion_point(interface_extends:sonarqube.ws.batch.WsProjectResponse.FileDataByPath)
      MessageOrBuilder {

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 1;</code>
       */
      int getFileDataByPathCount();

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 1;</code>
       */
      boolean containsFileDataByPath(
        String key);

      /**
       * Use {@link #getFileDataByPathMap()} instead.
       */
      @Deprecated
      java.util.Map<String, FileData>
      getFileDataByPath();

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 1;</code>
       */
      java.util.Map<String, FileData>
      getFileDataByPathMap();

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 1;</code>
       */
      /* nullable */
      FileData getFileDataByPathOrDefault(
        String key,
        /* nullable */
        FileData defaultValue);

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 1;</code>
       */
      FileData getFileDataByPathOrThrow(
        String key);
    }

    /**
     * Protobuf type {@code sonarqube.ws.batch.WsProjectResponse.FileDataByPath}
     */
    public static final class FileDataByPath extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:sonarqube.ws.batch.WsProjectResponse.FileDataByPath)
      FileDataByPathOrBuilder {
      private static final long serialVersionUID = 0L;

      // Use FileDataByPath.newBuilder() to construct.
      private FileDataByPath(GeneratedMessage.Builder<?> builder) {
        super(builder);
      }

      /**
       * Backs DEFAULT_INSTANCE only; the map field stays null and reads as an empty map.
       */
      private FileDataByPath() {
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return Batch.internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPath_descriptor;
      }

      @SuppressWarnings({"rawtypes"})
      @Override
      protected MapFieldReflectionAccessor internalGetMapFieldReflection(
        int number) {
        switch (number) {
          // Field 1 is the only map in this message, so every other number throws.
          case 1:
            return internalGetFileDataByPath();
          default:
            throw new RuntimeException(
              "Invalid map field number: " + number);
        }
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        // Binds the shared FileDataByPath accessor table to this class and its Builder on first
        // use.
        return Batch.internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPath_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
            org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath.class, org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath.Builder.class);
      }

      /**
       * Lazy holder: the default entry is created only when this class is first touched, and by
       * then Batch's static block has set the entry descriptor it needs. Its value is the FileData
       * default instance. It is the template every map entry of field 1 is encoded, decoded and
       * sized with.
       */
      private static final class FileDataByPathDefaultEntryHolder {
        static final MapEntry<String, FileData> defaultEntry =
          MapEntry.newDefaultInstance(
            Batch.internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPath_FileDataByPathEntry_descriptor,
            WireFormat.FieldType.STRING,
            "",
            WireFormat.FieldType.MESSAGE,
            org.lornelio.ws.Batch.WsProjectResponse.FileData.getDefaultInstance());
      }

      /**
       * Null until a builder assigns a built map in buildPartial0; readers go through
       * internalGetFileDataByPath, which puts an empty map in place of null.
       */
      @SuppressWarnings("serial")
      private MapField<String, FileData> fileDataByPath_;

      private MapField<String, FileData>
      internalGetFileDataByPath() {
        // A null field means the map was never set, so an empty MapField made from the default
        // entry is returned instead of null, and callers never have to check for null.
        if (fileDataByPath_ == null) {
          return MapField.emptyMapField(
            FileDataByPathDefaultEntryHolder.defaultEntry);
        }
        return fileDataByPath_;
      }

      /**
       * Wire field number of the map; each entry is written with tag (1 << 3) | 2 = 10, the value
       * the builder's parse loop matches.
       */
      public static final int FILEDATABYPATH_FIELD_NUMBER = 1;

      public int getFileDataByPathCount() {
        // Counts distinct keys; duplicate keys read from the wire were already collapsed into one
        // entry during parsing.
        return internalGetFileDataByPath().getMap().size();
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 1;</code>
       */
      @Override
      public boolean containsFileDataByPath(
        String key) {
        // Null keys are rejected up front with a NullPointerException rather than passed to the
        // map lookup.
        if (key == null) {
          throw new NullPointerException("map key");
        }
        return internalGetFileDataByPath().getMap().containsKey(key);
      }

      /**
       * Use {@link #getFileDataByPathMap()} instead.
       */
      @Override
      @Deprecated
      public java.util.Map<String, FileData> getFileDataByPath() {
        // Kept only as an alias; it returns the same map as getFileDataByPathMap.
        return getFileDataByPathMap();
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 1;</code>
       */
      @Override

      public java.util.Map<String, FileData> getFileDataByPathMap() {
        return internalGetFileDataByPath().getMap();
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 1;</code>
       */
      @Override

      public /* nullable */
      FileData getFileDataByPathOrDefault(
        String key,
        /* nullable */
        FileData defaultValue) {
        if (key == null) {
          throw new NullPointerException("map key");
        }
        java.util.Map<String, FileData> map =
          internalGetFileDataByPath().getMap();
        // containsKey is checked before get, so a present key yields its stored value and an
        // absent key yields defaultValue, which may be null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 1;</code>
       */
      @Override

      public FileData getFileDataByPathOrThrow(
        String key) {
        if (key == null) {
          throw new NullPointerException("map key");
        }
        java.util.Map<String, FileData> map =
          internalGetFileDataByPath().getMap();
        // An absent key raises IllegalArgumentException without a message instead of returning
        // null.
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      /**
       * Cache for isInitialized: -1 means not yet computed and 1 means initialized; no code in
       * this class stores 0.
       */
      private byte memoizedIsInitialized = -1;

      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
          return true;
        }
        if (isInitialized == 0) {
          return false;
        }

        // The message has no required fields, so the first call records 1 and every call returns
        // true.
        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output)
        throws IOException {
        // Writes each map entry as its own length-delimited record under field 1, with the entry's
        // key as field 1 and its value as field 2. Unknown fields kept from parsing are appended
        // afterwards, so they survive a round trip.
        GeneratedMessage
          .serializeStringMapTo(
            output,
            internalGetFileDataByPath(),
            FileDataByPathDefaultEntryHolder.defaultEntry,
            1);
        getUnknownFields().writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        // memoizedSize is -1 until the size is computed once; the cached value stays valid because
        // the message never changes after it is built.
        int size = memoizedSize;
        if (size != -1) {
          return size;
        }

        size = 0;
        // Sizes each entry by building a temporary MapEntry from the default entry, the same form
        // writeTo puts on the wire.
        for (Map.Entry<String, FileData> entry
          : internalGetFileDataByPath().getMap().entrySet()) {
          MapEntry<String, FileData>
            fileDataByPath__ = FileDataByPathDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
          // Adds the tag, the length prefix and the body for one entry. For key a.txt (5 bytes)
          // and a FileData with only hash ab, the FileData body is 1+1+2 = 4. The entry body is
          // 1+1+5 plus 1+1+4 = 13, so this adds 1+1+13 = 15.
          size += CodedOutputStream.computeMessageSize(1, fileDataByPath__);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public boolean equals(final Object obj) {
        // The same object is equal without comparing any fields.
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath)) {
          // Objects of any other type are handed to the base class comparison.
          return super.equals(obj);
        }
        org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath other =
          (org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath) obj;

        // MapField equality compares the entries as maps, so the order in which keys were inserted
        // does not matter.
        if (!internalGetFileDataByPath().equals(
          other.internalGetFileDataByPath())) {
          return false;
        }
        // Unknown fields take part in equality, so two messages with the same map but different
        // unrecognized data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        // A stored 0 means not computed, so a message whose hash happens to come out as 0 is
        // recomputed on each call.
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        // Starts from fixed primes: with an empty map the result is 29 * (19 * 41 + d) + u, that
        // is 29 * (779 + d) + u, where d is the descriptor hash and u the unknown-field hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // The field number and map hash are mixed in only for a non-empty map, so an empty map and
        // a map that was never set hash alike, matching equals.
        if (!internalGetFileDataByPath().getMap().isEmpty()) {
          hash = (37 * hash) + FILEDATABYPATH_FIELD_NUMBER;
          hash = (53 * hash) + internalGetFileDataByPath().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      public static FileDataByPath parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
        // The byte-array, ByteString and ByteBuffer overloads all go through PARSER, which reports
        // malformed or truncated input as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
      }

      public static FileDataByPath parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FileDataByPath parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static FileDataByPath parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FileDataByPath parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static FileDataByPath parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FileDataByPath parseFrom(InputStream input)
        throws IOException {
        // parseWithIOException unwraps the parser's exception, so a failing stream surfaces as its
        // original IOException rather than a protocol error.
        return GeneratedMessage
          .parseWithIOException(PARSER, input);
      }

      public static FileDataByPath parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static FileDataByPath parseDelimitedFrom(InputStream input)
        throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream; it returns null when the stream is already at
        // its end.
        return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
      }

      public static FileDataByPath parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static FileDataByPath parseFrom(
        CodedInputStream input)
        throws IOException {
        // For an already open CodedInputStream the message is read up to the end of the input or
        // an end-group tag.
        return GeneratedMessage
          .parseWithIOException(PARSER, input);
      }

      public static FileDataByPath parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public Builder newBuilderForType() {
        // Instance form of newBuilder, used where only a message instance is at hand.
        return newBuilder();
      }

      public static Builder newBuilder() {
        // Starts from the default instance, whose toBuilder returns a fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath prototype) {
        // Copies the prototype's map entries and unknown fields into a new builder; the prototype
        // itself is not changed.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge; any other message is
        // merged into a new Builder.
        return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      protected Builder newBuilderForType(
        AbstractMessage.BuilderParent parent) {
        // Used when this message is nested inside another builder, so changes made here are
        // reported to that parent.
        Builder builder = new Builder(parent);
        return builder;
      }

      /**
       * Protobuf type {@code sonarqube.ws.batch.WsProjectResponse.FileDataByPath}
       */
      public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:sonarqube.ws.batch.WsProjectResponse.FileDataByPath)
        org.lornelio.ws.Batch.WsProjectResponse.FileDataByPathOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
          // Same descriptor as the message class, reached without an instance.
          return Batch.internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPath_descriptor;
        }

        @SuppressWarnings({"rawtypes"})
        protected MapFieldReflectionAccessor internalGetMapFieldReflection(
          int number) {
          // Reflection reads use the non-mutating accessor, so reading field 1 neither creates
          // storage nor marks the field present.
          switch (number) {
            case 1:
              return internalGetFileDataByPath();
            default:
              throw new RuntimeException(
                "Invalid map field number: " + number);
          }
        }

        @SuppressWarnings({"rawtypes"})
        protected MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
          int number) {
          // Reflection writes use the mutable accessor, which creates the map builder if needed
          // and marks field 1 present.
          switch (number) {
            case 1:
              return internalGetMutableFileDataByPath();
            default:
              throw new RuntimeException(
                "Invalid map field number: " + number);
          }
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
          return Batch.internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPath_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
              org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath.class, org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath.Builder.class);
        }

        // Construct using org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath.newBuilder()
        private Builder() {

        }

        private Builder(
          AbstractMessage.BuilderParent parent) {
          super(parent);

        }

        @Override
        public Builder clear() {
          // The base class resets the unknown fields, and the map is then emptied while the map
          // builder object is kept for reuse.
          super.clear();
          bitField0_ = 0;
          internalGetMutableFileDataByPath().clear();
          return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
          return Batch.internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPath_descriptor;
        }

        @Override
        public org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath getDefaultInstanceForType() {
          return org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath.getDefaultInstance();
        }

        @Override
        public org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath build() {
          // build adds the initialization check to buildPartial; since isInitialized always
          // returns true here, it never throws.
          org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath buildPartial() {
          // Constructs the message from this builder, then copies the map into it only when a
          // presence bit is set; otherwise the message's map stays null and reads as empty.
          org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath result = new org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath(this);
          if (bitField0_ != 0) {
            buildPartial0(result);
          }
          // onBuilt lets the base class record that a message was produced from this builder.
          onBuilt();
          return result;
        }

        private void buildPartial0(org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath result) {
          int from_bitField0_ = bitField0_;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            // MapFieldBuilder.build turns each stored value, whether a finished message or a
            // nested builder, into a FileData through the converter and packages the result as a
            // MapField for the message.
            result.fileDataByPath_ = internalGetFileDataByPath().build(
              FileDataByPathDefaultEntryHolder.defaultEntry);
          }
        }

        @Override
        public Builder mergeFrom(Message other) {
          // A message of this exact type takes the typed path below; any other Message is merged
          // field by field by the base class through reflection.
          if (other instanceof org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath) {
            return mergeFrom((org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath) other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeFrom(org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath other) {
          // Merging the default instance is skipped; the check is by identity, so an empty message
          // that is a different object still goes through the merge.
          if (other == org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath.getDefaultInstance()) {
            return this;
          }
          // Entries from other are added to this map, and a key present on both sides ends up with
          // other's value; the two FileData values are not merged field by field.
          internalGetMutableFileDataByPath().mergeFrom(
            other.internalGetFileDataByPath());
          bitField0_ |= 0x00000001;
          this.mergeUnknownFields(other.getUnknownFields());
          onChanged();
          return this;
        }

        @Override
        public final boolean isInitialized() {
          return true;
        }

        @Override
        public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
          // A null registry is rejected before any input is read.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of the input, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 with wire type 2 (1 * 8 + 2): one length-delimited map entry.
                case 10: {
                  // Each entry is parsed as a small message with the default entry's parser, so a
                  // missing key or value inside the entry takes its default. A later entry with
                  // the same key replaces an earlier one.
                  MapEntry<String, FileData>
                    fileDataByPath__ = input.readMessage(
                    FileDataByPathDefaultEntryHolder.defaultEntry.getParserForType(),
                    extensionRegistry);
                  internalGetMutableFileDataByPath().ensureBuilderMap().put(
                    fileDataByPath__.getKey(), fileDataByPath__.getValue());
                  bitField0_ |= 0x00000001;
                  break;
                } // case 10
                default: {
                  // Unrecognized tags are kept as unknown fields; a false result means an
                  // end-group tag was read, which ends this message.
                  if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                    done = true; // was an endgroup tag
                  }
                  break;
                } // default:
              } // switch (tag)
            } // while (!done)
          } catch (InvalidProtocolBufferException e) {
            // Turns a wrapped IOException back into the original one, so callers see the real
            // stream error.
            throw e.unwrapIOException();
          } finally {
            // Runs even when parsing fails, so a parent builder is told about entries already
            // added before the error.
            onChanged();
          } // finally
          return this;
        }

        /**
         * Bit 0x1 records that the map has been touched and must be copied into the message by
         * buildPartial0.
         */
        private int bitField0_;

        /**
         * Lets the map builder hold either finished FileData messages or live FileData.Builder
         * values, and turns either kind into a FileData when the map is read or built.
         */
        private static final class FileDataByPathConverter implements
          MapFieldBuilder.Converter<String, FileDataOrBuilder, FileData> {
          @Override
          public FileData build(FileDataOrBuilder val) {
            if (val instanceof FileData) {
              return (FileData) val;
            }
            // Any value that is not a FileData is cast to FileData.Builder and built here; a value
            // of any other FileDataOrBuilder type would fail the cast.
            return ((FileData.Builder) val).build();
          }

          @Override
          public MapEntry<String, FileData> defaultEntry() {
            return FileDataByPathDefaultEntryHolder.defaultEntry;
          }
        }

        /**
         * Stateless, so one instance serves every builder.
         */
        private static final FileDataByPathConverter fileDataByPathConverter = new FileDataByPathConverter();

        /**
         * Null until the first mutation; reads before then use a throwaway empty builder.
         */
        private MapFieldBuilder<String, FileDataOrBuilder, FileData, FileData.Builder> fileDataByPath_;

        private MapFieldBuilder<String, FileDataOrBuilder, FileData, FileData.Builder>
        internalGetFileDataByPath() {
          // Returns a new empty builder without storing it, so read-only calls such as counting
          // create no state and leave the presence bit alone.
          if (fileDataByPath_ == null) {
            return new MapFieldBuilder<>(fileDataByPathConverter);
          }
          return fileDataByPath_;
        }

        private MapFieldBuilder<String, FileDataOrBuilder, FileData, FileData.Builder>
        internalGetMutableFileDataByPath() {
          // Creates and keeps the map builder on the first mutation, marks the field present and
          // notifies any parent, so every mutating path reaches buildPartial0.
          if (fileDataByPath_ == null) {
            fileDataByPath_ = new MapFieldBuilder<>(fileDataByPathConverter);
          }
          bitField0_ |= 0x00000001;
          onChanged();
          return fileDataByPath_;
        }

        public int getFileDataByPathCount() {
          // On a builder that has never been written, this counts the throwaway empty map and
          // returns 0.
          return internalGetFileDataByPath().ensureBuilderMap().size();
        }

        /**
         * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 1;</code>
         */
        @Override
        public boolean containsFileDataByPath(
          String key) {
          if (key == null) {
            throw new NullPointerException("map key");
          }
          // Looks up the key in the builder-form map, where values may still be unbuilt FileData
          // builders.
          return internalGetFileDataByPath().ensureBuilderMap()
            .containsKey(key);
        }

        /**
         * Use {@link #getFileDataByPathMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<String, FileData> getFileDataByPath() {
          return getFileDataByPathMap();
        }

        /**
         * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 1;</code>
         */
        @Override

        public java.util.Map<String, FileData> getFileDataByPathMap() {
          // Returns the map with every value converted to a built FileData.
          return internalGetFileDataByPath().getImmutableMap();
        }

        /**
         * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 1;</code>
         */
        @Override

        public /* nullable */
        FileData getFileDataByPathOrDefault(
          String key,
          /* nullable */
          FileData defaultValue) {
          if (key == null) {
            throw new NullPointerException("map key");
          }
          // Goes through the mutable accessor, so even this lookup sets the presence bit and calls
          // onChanged. A value stored as a builder is built into a FileData again on each call.
          java.util.Map<String, FileDataOrBuilder> map = internalGetMutableFileDataByPath().ensureBuilderMap();
          return map.containsKey(key) ? fileDataByPathConverter.build(map.get(key)) : defaultValue;
        }

        /**
         * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 1;</code>
         */
        @Override

        public FileData getFileDataByPathOrThrow(
          String key) {
          if (key == null) {
            throw new NullPointerException("map key");
          }
          // Same lookup as getFileDataByPathOrDefault, but a missing key throws
          // IllegalArgumentException.
          java.util.Map<String, FileDataOrBuilder> map = internalGetMutableFileDataByPath().ensureBuilderMap();
          if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
          }
          return fileDataByPathConverter.build(map.get(key));
        }

        public Builder clearFileDataByPath() {
          // Clears the presence bit and then empties the map through the mutable accessor.
          bitField0_ = (bitField0_ & ~0x00000001);
          internalGetMutableFileDataByPath().clear();
          return this;
        }

        /**
         * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 1;</code>
         */
        public Builder removeFileDataByPath(
          String key) {
          if (key == null) {
            throw new NullPointerException("map key");
          }
          // Removing a key that is not present leaves the map unchanged.
          internalGetMutableFileDataByPath().ensureBuilderMap()
            .remove(key);
          return this;
        }

        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated

        public java.util.Map<String, FileData>
        getMutableFileDataByPath() {
          // Returns a map of built FileData values that the caller can edit directly.
          bitField0_ |= 0x00000001;
          return internalGetMutableFileDataByPath().ensureMessageMap();
        }

        /**
         * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 1;</code>
         */
        public Builder putFileDataByPath(
          String key,
          FileData value) {
          // Both key and value must be non-null; both checks run before anything is stored, so a
          // failed put leaves the map unchanged.
          if (key == null) {
            throw new NullPointerException("map key");
          }
          if (value == null) {
            throw new NullPointerException("map value");
          }

          internalGetMutableFileDataByPath().ensureBuilderMap()
            .put(key, value);
          bitField0_ |= 0x00000001;
          return this;
        }

        /**
         * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 1;</code>
         */
        public Builder putAllFileDataByPath(
          java.util.Map<String, FileData> values) {
          // Checks every entry before inserting any, so a single null key or value leaves the map
          // untouched; a null values map fails at entrySet with a NullPointerException.
          for (java.util.Map.Entry<String, FileData> e : values.entrySet()) {
            if ((e.getKey() == null) || (e.getValue() == null)) {
              throw new NullPointerException();
            }
          }
          internalGetMutableFileDataByPath().ensureBuilderMap()
            .putAll(values);
          bitField0_ |= 0x00000001;
          return this;
        }

        /**
         * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 1;</code>
         */
        public FileData.Builder putFileDataByPathBuilderIfAbsent(
          String key) {
          // Takes the builder-form map, creating it and marking the field present if needed.
          java.util.Map<String, FileDataOrBuilder> builderMap = internalGetMutableFileDataByPath().ensureBuilderMap();
          FileDataOrBuilder entry = builderMap.get(key);
          // An absent key gets a new empty FileData builder stored under it.
          if (entry == null) {
            entry = FileData.newBuilder();
            builderMap.put(key, entry);
          }
          // A finished FileData stored under the key is replaced by a builder copy, so edits
          // through the returned builder become the new value when the outer message is built.
          if (entry instanceof FileData) {
            entry = ((FileData) entry).toBuilder();
            builderMap.put(key, entry);
          }
          return (FileData.Builder) entry;
        }

        // @@protoc_insertion_point(builder_scope:sonarqube.ws.batch.WsProjectResponse.FileDataByPath)
      }

      // @@protoc_insertion_point(class_scope:sonarqube.ws.batch.WsProjectResponse.FileDataByPath)
      private static final org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath DEFAULT_INSTANCE;

      static {
        // Same runtime compatibility check as the outer class, repeated here because this nested
        // class is initialized on its own.
        RuntimeVersion.validateProtobufGencodeVersion(
          RuntimeVersion.RuntimeDomain.PUBLIC,
          /* major= */ 4,
          /* minor= */ 32,
          /* patch= */ 0,
          /* suffix= */ "",
          FileDataByPath.class.getName());
        // The shared empty instance; newBuilder, toBuilder and mergeFrom compare against it by
        // identity.
        DEFAULT_INSTANCE = new org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath();
      }

      public static org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static final Parser<FileDataByPath>
        PARSER = new AbstractParser<FileDataByPath>() {
        @Override
        public FileDataByPath parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          // Parses by merging into a fresh builder; on success buildPartial skips the
          // initialization check, which AbstractParser's parseFrom methods run afterwards.
          Builder builder = newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // On any failure the exception carries what was read so far through
            // setUnfinishedMessage, so callers can inspect the partial result.
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (UninitializedMessageException e) {
            // An uninitialized-message error is converted to the protocol exception type this
            // method declares.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
          } catch (IOException e) {
            // Other IO failures are wrapped, so this method throws only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
          }
          return builder.buildPartial();
        }
      };

      /**
       * Same parser object as PARSER, exposed for callers that parse without a message instance.
       */
      public static Parser<FileDataByPath> parser() {
        return PARSER;
      }

      @Override
      public Parser<FileDataByPath> getParserForType() {
        return PARSER;
      }

      @Override
      public org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    /**
     * Read-only view of a FileData message or builder, with presence checks and String or byte
     * accessors for its two optional strings.
     */
    public interface FileDataOrBuilder extends
      // @@protoc_insertion_point(interface_extends:sonarqube.ws.batch.WsProjectResponse.FileData)
      MessageOrBuilder {

      /**
       * <code>optional string hash = 1;</code>
       *
       * @return Whether the hash field is set.
       */
      boolean hasHash();

      /**
       * <code>optional string hash = 1;</code>
       *
       * @return The hash.
       */
      String getHash();

      /**
       * <code>optional string hash = 1;</code>
       *
       * @return The bytes for hash.
       */
      ByteString
      getHashBytes();

      /**
       * <code>optional string revision = 2;</code>
       *
       * @return Whether the revision field is set.
       */
      boolean hasRevision();

      /**
       * <code>optional string revision = 2;</code>
       *
       * @return The revision.
       */
      String getRevision();

      /**
       * <code>optional string revision = 2;</code>
       *
       * @return The bytes for revision.
       */
      ByteString
      getRevisionBytes();
    }

    /**
     * Protobuf type {@code sonarqube.ws.batch.WsProjectResponse.FileData}
     */
    public static final class FileData extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:sonarqube.ws.batch.WsProjectResponse.FileData)
      FileDataOrBuilder {
      private static final long serialVersionUID = 0L;

      // Use FileData.newBuilder() to construct.
      private FileData(GeneratedMessage.Builder<?> builder) {
        super(builder);
      }

      /**
       * The default instance starts both strings empty, and since its presence bits are clear,
       * hasHash and hasRevision report false.
       */
      private FileData() {
        hash_ = "";
        revision_ = "";
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        // Like the other descriptors, this one is read from Batch after its static block has run.
        return Batch.internal_static_sonarqube_ws_batch_WsProjectResponse_FileData_descriptor;
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return Batch.internal_static_sonarqube_ws_batch_WsProjectResponse_FileData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
            org.lornelio.ws.Batch.WsProjectResponse.FileData.class, org.lornelio.ws.Batch.WsProjectResponse.FileData.Builder.class);
      }

      /**
       * Presence bits: 0x1 for hash and 0x2 for revision. Only these bits decide whether a field
       * is written, compared and hashed, so a field explicitly set to an empty string still counts
       * as present.
       */
      private int bitField0_;
      /**
       * Field 1 on the wire, with tag (1 << 3) | 2 = 10.
       */
      public static final int HASH_FIELD_NUMBER = 1;

      /**
       * Holds either a String or the raw ByteString read from the wire; volatile so that a value
       * converted lazily by one thread is seen whole by others.
       */
      @SuppressWarnings("serial")
      private volatile Object hash_ = "";

      /**
       * <code>optional string hash = 1;</code>
       *
       * @return Whether the hash field is set.
       */
      @Override
      public boolean hasHash() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      /**
       * <code>optional string hash = 1;</code>
       *
       * @return The hash.
       */
      @Override
      public String getHash() {
        // Returns a String that is already stored without any conversion.
        Object ref = hash_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs =
            (ByteString) ref;
          // toStringUtf8 replaces malformed byte sequences, so invalid UTF-8 still yields a
          // String.
          String s = bs.toStringUtf8();
          // The decoded String is cached only when the bytes are valid UTF-8; invalid bytes are
          // decoded again on every call, and the stored bytes stay exact for writing back.
          if (bs.isValidUtf8()) {
            hash_ = s;
          }
          return s;
        }
      }

      /**
       * <code>optional string hash = 1;</code>
       *
       * @return The bytes for hash.
       */
      @Override
      public ByteString
      getHashBytes() {
        // Encodes a String to UTF-8 once and caches the ByteString in its place; a later getHash
        // then decodes it again.
        Object ref = hash_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
            (String) ref);
          hash_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Field 2 on the wire, with tag (2 << 3) | 2 = 18.
       */
      public static final int REVISION_FIELD_NUMBER = 2;

      @SuppressWarnings("serial")
      private volatile Object revision_ = "";

      /**
       * <code>optional string revision = 2;</code>
       *
       * @return Whether the revision field is set.
       */
      @Override
      public boolean hasRevision() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      /**
       * <code>optional string revision = 2;</code>
       *
       * @return The revision.
       */
      @Override
      public String getRevision() {
        // Same lazy caching as getHash: stored bytes are decoded, and the String is cached only
        // when the bytes are valid UTF-8.
        Object ref = revision_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs =
            (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            revision_ = s;
          }
          return s;
        }
      }

      /**
       * <code>optional string revision = 2;</code>
       *
       * @return The bytes for revision.
       */
      @Override
      public ByteString
      getRevisionBytes() {
        // Same as getHashBytes: a stored String is encoded once and replaced by its ByteString.
        Object ref = revision_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
            (String) ref);
          revision_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Same caching scheme as the other messages: -1 means unknown and 1 means initialized.
       */
      private byte memoizedIsInitialized = -1;

      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
          return true;
        }
        if (isInitialized == 0) {
          return false;
        }

        // With no required fields, the first call records 1 and the result is always true.
        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output)
        throws IOException {
        // Fields are written in field-number order and only when their presence bit is set;
        // writeString accepts either stored form, String or ByteString.
        if (((bitField0_ & 0x00000001) != 0)) {
          GeneratedMessage.writeString(output, 1, hash_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          GeneratedMessage.writeString(output, 2, revision_);
        }
        // Unknown fields are written last, after the two known fields.
        getUnknownFields().writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        // A cached size is reused; -1 means it has not been computed yet.
        int size = memoizedSize;
        if (size != -1) {
          return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          // computeStringSize counts the tag, the length varint and the UTF-8 bytes: a hash of 40
          // ASCII characters adds 1 + 1 + 40 = 42.
          size += GeneratedMessage.computeStringSize(1, hash_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += GeneratedMessage.computeStringSize(2, revision_);
        }
        // Unknown fields kept from parsing count toward the size just as they are written by
        // writeTo.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof org.lornelio.ws.Batch.WsProjectResponse.FileData)) {
          return super.equals(obj);
        }
        org.lornelio.ws.Batch.WsProjectResponse.FileData other =
          (org.lornelio.ws.Batch.WsProjectResponse.FileData) obj;

        // Presence must match first, so a set empty hash differs from an unset one; values are
        // compared only when the field is set on both.
        if (hasHash() != other.hasHash()) {
          return false;
        }
        if (hasHash()) {
          // getHash decodes stored bytes, so a String and the same text held as a ByteString
          // compare equal.
          if (!getHash()
            .equals(other.getHash())) {
            return false;
          }
        }
        if (hasRevision() != other.hasRevision()) {
          return false;
        }
        if (hasRevision()) {
          if (!getRevision()
            .equals(other.getRevision())) {
            return false;
          }
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        // 0 doubles as not computed, as in the other message classes.
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        // A field adds its number and value hash only when present, so the result agrees with
        // equals, which also ignores unset fields.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasHash()) {
          hash = (37 * hash) + HASH_FIELD_NUMBER;
          hash = (53 * hash) + getHash().hashCode();
        }
        if (hasRevision()) {
          hash = (37 * hash) + REVISION_FIELD_NUMBER;
          hash = (53 * hash) + getRevision().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      public static FileData parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
        // Delegates to PARSER; failures are reported as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
      }

      public static FileData parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FileData parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static FileData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FileData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static FileData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FileData parseFrom(InputStream input)
        throws IOException {
        // Stream failures surface as IOException once parseWithIOException has unwrapped them.
        return GeneratedMessage
          .parseWithIOException(PARSER, input);
      }

      public static FileData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static FileData parseDelimitedFrom(InputStream input)
        throws IOException {
        // Reads a length-prefixed FileData and returns null when the stream is already at its end.
        return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
      }

      public static FileData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static FileData parseFrom(
        CodedInputStream input)
        throws IOException {
        // Reads until the end of the input or an end-group tag.
        return GeneratedMessage
          .parseWithIOException(PARSER, input);
      }

      public static FileData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public Builder newBuilderForType() {
        return newBuilder();
      }

      public static Builder newBuilder() {
        // The default instance's toBuilder gives a fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(org.lornelio.ws.Batch.WsProjectResponse.FileData prototype) {
        // Copies only the fields the prototype has set, plus its unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder toBuilder() {
        // Only non-default instances need their fields merged into the new Builder.
        return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      protected Builder newBuilderForType(
        AbstractMessage.BuilderParent parent) {
        // Builder attached to a parent builder that is told about changes.
        Builder builder = new Builder(parent);
        return builder;
      }

      /**
       * Protobuf type {@code sonarqube.ws.batch.WsProjectResponse.FileData}
       */
      public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:sonarqube.ws.batch.WsProjectResponse.FileData)
        org.lornelio.ws.Batch.WsProjectResponse.FileDataOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
          // Same descriptor as FileData.getDescriptor, reached from the Builder class.
          return Batch.internal_static_sonarqube_ws_batch_WsProjectResponse_FileData_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
          // Binds the FileData accessor table to the message and Builder classes on first use.
          return Batch.internal_static_sonarqube_ws_batch_WsProjectResponse_FileData_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
              org.lornelio.ws.Batch.WsProjectResponse.FileData.class, org.lornelio.ws.Batch.WsProjectResponse.FileData.Builder.class);
        }

        // Construct using org.lornelio.ws.Batch.WsProjectResponse.FileData.newBuilder()
        private Builder() {

        }

        private Builder(
          AbstractMessage.BuilderParent parent) {
          super(parent);

        }

        @Override
        public Builder clear() {
          // Resets the presence bits and sets both strings back to empty, besides the unknown
          // fields cleared by the base class.
          super.clear();
          bitField0_ = 0;
          hash_ = "";
          revision_ = "";
          return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
          return Batch.internal_static_sonarqube_ws_batch_WsProjectResponse_FileData_descriptor;
        }

        @Override
        public org.lornelio.ws.Batch.WsProjectResponse.FileData getDefaultInstanceForType() {
          return org.lornelio.ws.Batch.WsProjectResponse.FileData.getDefaultInstance();
        }

        @Override
        public org.lornelio.ws.Batch.WsProjectResponse.FileData build() {
          // isInitialized always returns true here, so build behaves like buildPartial.
          org.lornelio.ws.Batch.WsProjectResponse.FileData result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public org.lornelio.ws.Batch.WsProjectResponse.FileData buildPartial() {
          // Fields are copied only when at least one presence bit is set; otherwise the message
          // keeps its empty defaults.
          org.lornelio.ws.Batch.WsProjectResponse.FileData result = new org.lornelio.ws.Batch.WsProjectResponse.FileData(this);
          if (bitField0_ != 0) {
            buildPartial0(result);
          }
          // Records in the base class that a message was built from this builder.
          onBuilt();
          return result;
        }

        /**
         * Copies each set field's stored object, String or ByteString, into the message and ORs
         * the matching bits into the message's own presence bits. Unset fields keep the message's
         * empty-string initial values.
         */
        private void buildPartial0(org.lornelio.ws.Batch.WsProjectResponse.FileData result) {
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.hash_ = hash_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.revision_ = revision_;
            to_bitField0_ |= 0x00000002;
          }
          result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
          // A FileData takes the typed path; any other Message is merged by the base class through
          // reflection.
          if (other instanceof org.lornelio.ws.Batch.WsProjectResponse.FileData) {
            return mergeFrom((org.lornelio.ws.Batch.WsProjectResponse.FileData) other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeFrom(org.lornelio.ws.Batch.WsProjectResponse.FileData other) {
          // An identity check skips merging the default instance.
          if (other == org.lornelio.ws.Batch.WsProjectResponse.FileData.getDefaultInstance()) {
            return this;
          }
          // Only fields present in other overwrite this builder's values; a field set here but
          // absent in other is kept. The stored object is shared as it is, and both String and
          // ByteString are immutable.
          if (other.hasHash()) {
            hash_ = other.hash_;
            bitField0_ |= 0x00000001;
            onChanged();
          }
          if (other.hasRevision()) {
            revision_ = other.revision_;
            bitField0_ |= 0x00000002;
            onChanged();
          }
          // Unknown fields from other are combined with those already in this builder.
          this.mergeUnknownFields(other.getUnknownFields());
          onChanged();
          return this;
        }

        @Override
        public final boolean isInitialized() {
          return true;
        }

        @Override
        public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
          // A null registry is rejected before reading.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          try {
            boolean done = false;
            while (!done) {
              // A tag of 0 marks the end of the input and stops the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 with wire type 2. The bytes are stored unchecked and decoded
                // only by getHash, so invalid UTF-8 is accepted here.
                case 10: {
                  hash_ = input.readBytes();
                  bitField0_ |= 0x00000001;
                  break;
                } // case 10
                // Tag 18 is (2 << 3) | 2, the revision field, stored as raw bytes in the same way.
                case 18: {
                  revision_ = input.readBytes();
                  bitField0_ |= 0x00000002;
                  break;
                } // case 18
                default: {
                  // Unknown tags are kept; a false result means an end-group tag ended this
                  // message.
                  if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                    done = true; // was an endgroup tag
                  }
                  break;
                } // default:
              } // switch (tag)
            } // while (!done)
          } catch (InvalidProtocolBufferException e) {
            // Gives callers the underlying IOException when one was wrapped.
            throw e.unwrapIOException();
          } finally {
            // Notifies a parent builder even if parsing stopped partway.
            onChanged();
          } // finally
          return this;
        }

        /**
         * Presence bits of the builder: 0x1 for hash and 0x2 for revision, copied to the message
         * by buildPartial0.
         */
        private int bitField0_;

        /**
         * Holds a String or a ByteString, like the message field.
         */
        private Object hash_ = "";

        /**
         * <code>optional string hash = 1;</code>
         *
         * @return Whether the hash field is set.
         */
        public boolean hasHash() {
          return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional string hash = 1;</code>
         *
         * @return The hash.
         */
        public String getHash() {
          // Same lazy decoding as the message's getHash, with the branches in the opposite order.
          Object ref = hash_;
          if (!(ref instanceof String)) {
            ByteString bs =
              (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              hash_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }

        /**
         * <code>optional string hash = 1;</code>
         *
         * @return The bytes for hash.
         */
        public ByteString
        getHashBytes() {
          // Caches the UTF-8 encoding in place of a stored String.
          Object ref = hash_;
          if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
              (String) ref);
            hash_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }

        /**
         * <code>optional string hash = 1;</code>
         *
         * @param value The hash to set.
         * @return This builder for chaining.
         */
        public Builder setHash(
          String value) {
          // Rejects null; an empty string is a valid value and still marks the field present.
          if (value == null) {
            throw new NullPointerException();
          }
          hash_ = value;
          bitField0_ |= 0x00000001;
          onChanged();
          return this;
        }

        /**
         * <code>optional string hash = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHash() {
          // Restores the default instance's value and clears the presence bit, so hasHash becomes
          // false and the field is not written.
          hash_ = getDefaultInstance().getHash();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
          return this;
        }

        /**
         * <code>optional string hash = 1;</code>
         *
         * @param value The bytes for hash to set.
         * @return This builder for chaining.
         */
        public Builder setHashBytes(
          ByteString value) {
          // Stores the bytes without UTF-8 validation; they are checked only when getHash decodes
          // them.
          if (value == null) {
            throw new NullPointerException();
          }
          hash_ = value;
          bitField0_ |= 0x00000001;
          onChanged();
          return this;
        }

        private Object revision_ = "";

        /**
         * <code>optional string revision = 2;</code>
         *
         * @return Whether the revision field is set.
         */
        public boolean hasRevision() {
          // Tests bit 0x2, the revision presence bit.
          return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional string revision = 2;</code>
         *
         * @return The revision.
         */
        public String getRevision() {
          // Same lazy decoding and conditional caching as getHash.
          Object ref = revision_;
          if (!(ref instanceof String)) {
            ByteString bs =
              (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              revision_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }

        /**
         * <code>optional string revision = 2;</code>
         *
         * @return The bytes for revision.
         */
        public ByteString
        getRevisionBytes() {
          // Same encoding and caching as getHashBytes.
          Object ref = revision_;
          if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
              (String) ref);
            revision_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }

        /**
         * <code>optional string revision = 2;</code>
         *
         * @param value The revision to set.
         * @return This builder for chaining.
         */
        public Builder setRevision(
          String value) {
          // Rejects null; any other String, empty included, marks revision present.
          if (value == null) {
            throw new NullPointerException();
          }
          revision_ = value;
          bitField0_ |= 0x00000002;
          onChanged();
          return this;
        }

        /**
         * <code>optional string revision = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRevision() {
          // Puts back the default value and clears bit 0x2, so hasRevision becomes false.
          revision_ = getDefaultInstance().getRevision();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
          return this;
        }

        /**
         * <code>optional string revision = 2;</code>
         *
         * @param value The bytes for revision to set.
         * @return This builder for chaining.
         */
        public Builder setRevisionBytes(
          ByteString value) {
          // Stores raw bytes without validating UTF-8, as setHashBytes does.
          if (value == null) {
            throw new NullPointerException();
          }
          revision_ = value;
          bitField0_ |= 0x00000002;
          onChanged();
          return this;
        }

        // @@protoc_insertion_point(builder_scope:sonarqube.ws.batch.WsProjectResponse.FileData)
      }

      // @@protoc_insertion_point(class_scope:sonarqube.ws.batch.WsProjectResponse.FileData)
      private static final org.lornelio.ws.Batch.WsProjectResponse.FileData DEFAULT_INSTANCE;

      static {
        // Runtime compatibility check for this nested class, which is initialized on its own.
        RuntimeVersion.validateProtobufGencodeVersion(
          RuntimeVersion.RuntimeDomain.PUBLIC,
          /* major= */ 4,
          /* minor= */ 32,
          /* patch= */ 0,
          /* suffix= */ "",
          FileData.class.getName());
        // Shared empty FileData used as the map default value and as the identity marker in
        // builders.
        DEFAULT_INSTANCE = new org.lornelio.ws.Batch.WsProjectResponse.FileData();
      }

      public static org.lornelio.ws.Batch.WsProjectResponse.FileData getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static final Parser<FileData>
        PARSER = new AbstractParser<FileData>() {
        @Override
        public FileData parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          // Merges into a fresh builder; partial results are attached to any exception, and
          // buildPartial skips the initialization check that AbstractParser's parseFrom methods
          // run afterwards.
          Builder builder = newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (UninitializedMessageException e) {
            // Converts an uninitialized-message error into the declared exception type.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
          } catch (IOException e) {
            // Wraps any other IO failure so that only InvalidProtocolBufferException escapes.
            throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
          }
          return builder.buildPartial();
        }
      };

      /**
       * Same parser as PARSER, exposed for callers without a message instance.
       */
      public static Parser<FileData> parser() {
        return PARSER;
      }

      @Override
      public Parser<FileData> getParserForType() {
        return PARSER;
      }

      @Override
      public org.lornelio.ws.Batch.WsProjectResponse.FileData getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    /**
     * Lazy holder for the default entry of field 3, whose value is the FileDataByPath default
     * instance; it is created only on first use, after Batch's static block has set the entry
     * descriptor.
     */
    private static final class FileDataByModuleAndPathDefaultEntryHolder {
      static final MapEntry<String, FileDataByPath> defaultEntry =
        MapEntry.newDefaultInstance(
          Batch.internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByModuleAndPathEntry_descriptor,
          WireFormat.FieldType.STRING,
          "",
          WireFormat.FieldType.MESSAGE,
          org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath.getDefaultInstance());
    }

    /**
     * Null until a builder copies a built map into it; readers substitute an empty map.
     */
    @SuppressWarnings("serial")
    private MapField<String, FileDataByPath> fileDataByModuleAndPath_;

    private MapField<String, FileDataByPath>
    internalGetFileDataByModuleAndPath() {
      // A null field means the map was never set, so an empty MapField is returned in its place.
      if (fileDataByModuleAndPath_ == null) {
        return MapField.emptyMapField(
          FileDataByModuleAndPathDefaultEntryHolder.defaultEntry);
      }
      return fileDataByModuleAndPath_;
    }

    /**
     * Field 3: its entries use tag (3 << 3) | 2 = 26.
     */
    public static final int FILEDATABYMODULEANDPATH_FIELD_NUMBER = 3;

    public int getFileDataByModuleAndPathCount() {
      // Number of distinct keys in field 3.
      return internalGetFileDataByModuleAndPath().getMap().size();
    }

    /**
     * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileDataByPath&gt; fileDataByModuleAndPath = 3;</code>
     */
    @Override
    public boolean containsFileDataByModuleAndPath(
      String key) {
      // Null keys are rejected before the lookup.
      if (key == null) {
        throw new NullPointerException("map key");
      }
      return internalGetFileDataByModuleAndPath().getMap().containsKey(key);
    }

    /**
     * Use {@link #getFileDataByModuleAndPathMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, FileDataByPath> getFileDataByModuleAndPath() {
      return getFileDataByModuleAndPathMap();
    }

    /**
     * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileDataByPath&gt; fileDataByModuleAndPath = 3;</code>
     */
    @Override

    public java.util.Map<String, FileDataByPath> getFileDataByModuleAndPathMap() {
      return internalGetFileDataByModuleAndPath().getMap();
    }

    /**
     * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileDataByPath&gt; fileDataByModuleAndPath = 3;</code>
     */
    @Override

    public /* nullable */
    FileDataByPath getFileDataByModuleAndPathOrDefault(
      String key,
      /* nullable */
      FileDataByPath defaultValue) {
      if (key == null) {
        throw new NullPointerException("map key");
      }
      java.util.Map<String, FileDataByPath> map =
        internalGetFileDataByModuleAndPath().getMap();
      // A present key yields its FileDataByPath, and an absent key yields defaultValue, which may
      // be null.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileDataByPath&gt; fileDataByModuleAndPath = 3;</code>
     */
    @Override

    public FileDataByPath getFileDataByModuleAndPathOrThrow(
      String key) {
      if (key == null) {
        throw new NullPointerException("map key");
      }
      java.util.Map<String, FileDataByPath> map =
        internalGetFileDataByModuleAndPath().getMap();
      if (!map.containsKey(key)) {
        // A missing key throws IllegalArgumentException without a message.
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    /**
     * Holder for the default entry of field 5. It is separate from the holder nested in
     * FileDataByPath because it uses this message's own entry descriptor, although the key and
     * value types are the same.
     */
    private static final class FileDataByPathDefaultEntryHolder {
      static final MapEntry<String, FileData> defaultEntry =
        MapEntry.newDefaultInstance(
          Batch.internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPathEntry_descriptor,
          WireFormat.FieldType.STRING,
          "",
          WireFormat.FieldType.MESSAGE,
          org.lornelio.ws.Batch.WsProjectResponse.FileData.getDefaultInstance());
    }

    /**
     * Null until set by a builder, and read as empty through internalGetFileDataByPath.
     */
    @SuppressWarnings("serial")
    private MapField<String, FileData> fileDataByPath_;

    private MapField<String, FileData>
    internalGetFileDataByPath() {
      // Substitutes an empty MapField for a map that was never set.
      if (fileDataByPath_ == null) {
        return MapField.emptyMapField(
          FileDataByPathDefaultEntryHolder.defaultEntry);
      }
      return fileDataByPath_;
    }

    /**
     * Field 5: its entries use tag (5 << 3) | 2 = 42.
     */
    public static final int FILEDATABYPATH_FIELD_NUMBER = 5;

    public int getFileDataByPathCount() {
      // Number of distinct keys in field 5.
      return internalGetFileDataByPath().getMap().size();
    }

    /**
     * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 5;</code>
     */
    @Override
    public boolean containsFileDataByPath(
      String key) {
      if (key == null) {
        throw new NullPointerException("map key");
      }
      // Key lookup in field 5 after rejecting null.
      return internalGetFileDataByPath().getMap().containsKey(key);
    }

    /**
     * Use {@link #getFileDataByPathMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, FileData> getFileDataByPath() {
      return getFileDataByPathMap();
    }

    /**
     * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 5;</code>
     */
    @Override

    public java.util.Map<String, FileData> getFileDataByPathMap() {
      return internalGetFileDataByPath().getMap();
    }

    /**
     * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 5;</code>
     */
    @Override

    public /* nullable */
    FileData getFileDataByPathOrDefault(
      String key,
      /* nullable */
      FileData defaultValue) {
      if (key == null) {
        throw new NullPointerException("map key");
      }
      java.util.Map<String, FileData> map =
        internalGetFileDataByPath().getMap();
      // Returns the stored FileData or defaultValue when the key is absent.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 5;</code>
     */
    @Override

    public FileData getFileDataByPathOrThrow(
      String key) {
      if (key == null) {
        throw new NullPointerException("map key");
      }
      java.util.Map<String, FileData> map =
        internalGetFileDataByPath().getMap();
      if (!map.containsKey(key)) {
        // A missing key is an IllegalArgumentException rather than a null return.
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    /**
     * -1 means not computed and 1 means initialized; 0 is never stored.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      // No required fields anywhere in this message, so this always ends true.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
      throws IOException {
      // Writes the field 3 entries, then the field 5 entries, then the unknown fields; each entry
      // is one length-delimited nested record.
      GeneratedMessage
        .serializeStringMapTo(
          output,
          internalGetFileDataByModuleAndPath(),
          FileDataByModuleAndPathDefaultEntryHolder.defaultEntry,
          3);
      GeneratedMessage
        .serializeStringMapTo(
          output,
          internalGetFileDataByPath(),
          FileDataByPathDefaultEntryHolder.defaultEntry,
          5);
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Returns the cached size once computed; the message is immutable, so the value never goes
      // stale.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // Each outer entry wraps a whole FileDataByPath, so its size includes that nested message's
      // own map entries.
      for (Map.Entry<String, FileDataByPath> entry
        : internalGetFileDataByModuleAndPath().getMap().entrySet()) {
        MapEntry<String, FileDataByPath>
          fileDataByModuleAndPath__ = FileDataByModuleAndPathDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
        // For key m (1 byte) and an empty FileDataByPath, the entry body is 1+1+1 plus 1+1+0 = 5,
        // so this adds 1+1+5 = 7.
        size += CodedOutputStream.computeMessageSize(3, fileDataByModuleAndPath__);
      }
      for (Map.Entry<String, FileData> entry
        : internalGetFileDataByPath().getMap().entrySet()) {
        MapEntry<String, FileData>
          fileDataByPath__ = FileDataByPathDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
        // Same arithmetic for field 5, with a FileData value in each entry.
        size += CodedOutputStream.computeMessageSize(5, fileDataByPath__);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof org.lornelio.ws.Batch.WsProjectResponse)) {
        return super.equals(obj);
      }
      org.lornelio.ws.Batch.WsProjectResponse other = (org.lornelio.ws.Batch.WsProjectResponse) obj;

      // Both maps are compared as maps, ignoring insertion order, and then the unknown fields are
      // compared.
      if (!internalGetFileDataByModuleAndPath().equals(
        other.internalGetFileDataByModuleAndPath())) {
        return false;
      }
      if (!internalGetFileDataByPath().equals(
        other.internalGetFileDataByPath())) {
        return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each map adds its field number and hash only when it is non-empty, so an empty map and an
      // unset map hash alike.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (!internalGetFileDataByModuleAndPath().getMap().isEmpty()) {
        hash = (37 * hash) + FILEDATABYMODULEANDPATH_FIELD_NUMBER;
        hash = (53 * hash) + internalGetFileDataByModuleAndPath().hashCode();
      }
      if (!internalGetFileDataByPath().getMap().isEmpty()) {
        hash = (37 * hash) + FILEDATABYPATH_FIELD_NUMBER;
        hash = (53 * hash) + internalGetFileDataByPath().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static WsProjectResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
      // All in-memory overloads go through PARSER and report bad input as
      // InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }

    public static WsProjectResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WsProjectResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static WsProjectResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WsProjectResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static WsProjectResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WsProjectResponse parseFrom(InputStream input)
      throws IOException {
      // Stream overloads surface the original IOException through parseWithIOException.
      return GeneratedMessage
        .parseWithIOException(PARSER, input);
    }

    public static WsProjectResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static WsProjectResponse parseDelimitedFrom(InputStream input)
      throws IOException {
      // Reads one length-prefixed response, or returns null at the end of the stream.
      return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
    }

    public static WsProjectResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static WsProjectResponse parseFrom(
      CodedInputStream input)
      throws IOException {
      return GeneratedMessage
        .parseWithIOException(PARSER, input);
    }

    public static WsProjectResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      // An empty Builder, taken from the default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(org.lornelio.ws.Batch.WsProjectResponse prototype) {
      // Copies both of the prototype's maps and its unknown fields into a new builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      // The default instance has nothing to merge, so it gets a plain new Builder.
      return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
      // Builder whose changes are reported to an enclosing parent builder.
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Protobuf type {@code sonarqube.ws.batch.WsProjectResponse}
     */
    public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:sonarqube.ws.batch.WsProjectResponse)
      org.lornelio.ws.Batch.WsProjectResponseOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        // Same descriptor as WsProjectResponse.getDescriptor.
        return Batch.internal_static_sonarqube_ws_batch_WsProjectResponse_descriptor;
      }

      @SuppressWarnings({"rawtypes"})
      protected MapFieldReflectionAccessor internalGetMapFieldReflection(
        int number) {
        // Read-only reflection access: 3 selects the module-and-path map and 5 the path map; any
        // other number throws.
        switch (number) {
          case 3:
            return internalGetFileDataByModuleAndPath();
          case 5:
            return internalGetFileDataByPath();
          default:
            throw new RuntimeException(
              "Invalid map field number: " + number);
        }
      }

      @SuppressWarnings({"rawtypes"})
      protected MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
        int number) {
        // Mutable reflection access creates the map builder if needed and sets that field's
        // presence bit.
        switch (number) {
          case 3:
            return internalGetMutableFileDataByModuleAndPath();
          case 5:
            return internalGetMutableFileDataByPath();
          default:
            throw new RuntimeException(
              "Invalid map field number: " + number);
        }
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        // Binds the response accessor table to the message and Builder on first use.
        return Batch.internal_static_sonarqube_ws_batch_WsProjectResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
            org.lornelio.ws.Batch.WsProjectResponse.class, org.lornelio.ws.Batch.WsProjectResponse.Builder.class);
      }

      // Construct using org.lornelio.ws.Batch.WsProjectResponse.newBuilder()
      private Builder() {

      }

      private Builder(
        AbstractMessage.BuilderParent parent) {
        super(parent);

      }

      @Override
      public Builder clear() {
        // The base class clears the unknown fields, then both maps are emptied while their map
        // builder objects are kept.
        super.clear();
        bitField0_ = 0;
        internalGetMutableFileDataByModuleAndPath().clear();
        internalGetMutableFileDataByPath().clear();
        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return Batch.internal_static_sonarqube_ws_batch_WsProjectResponse_descriptor;
      }

      @Override
      public org.lornelio.ws.Batch.WsProjectResponse getDefaultInstanceForType() {
        return org.lornelio.ws.Batch.WsProjectResponse.getDefaultInstance();
      }

      @Override
      public org.lornelio.ws.Batch.WsProjectResponse build() {
        // isInitialized is always true, so this never throws and returns the buildPartial result.
        org.lornelio.ws.Batch.WsProjectResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public org.lornelio.ws.Batch.WsProjectResponse buildPartial() {
        // A map is copied into the message only when its bit is set; buildPartial0 is skipped
        // entirely when no bit is set.
        org.lornelio.ws.Batch.WsProjectResponse result = new org.lornelio.ws.Batch.WsProjectResponse(this);
        if (bitField0_ != 0) {
          buildPartial0(result);
        }
        // Lets the base class record that a message was built.
        onBuilt();
        return result;
      }

      /**
       * Bit 0x1 covers field 3 and bit 0x2 covers field 5; a map whose bit is clear stays null in
       * the message and reads as empty.
       */
      private void buildPartial0(org.lornelio.ws.Batch.WsProjectResponse result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          // Building converts every stored FileDataByPath builder into a finished message through
          // the module-and-path converter.
          result.fileDataByModuleAndPath_ = internalGetFileDataByModuleAndPath().build(
            FileDataByModuleAndPathDefaultEntryHolder.defaultEntry);
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.fileDataByPath_ = internalGetFileDataByPath().build(
            FileDataByPathDefaultEntryHolder.defaultEntry);
        }
      }

      @Override
      public Builder mergeFrom(Message other) {
        // A WsProjectResponse takes the typed path; any other Message is merged by reflection in
        // the base class.
        if (other instanceof org.lornelio.ws.Batch.WsProjectResponse) {
          return mergeFrom((org.lornelio.ws.Batch.WsProjectResponse) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(org.lornelio.ws.Batch.WsProjectResponse other) {
        // Merging the default instance, checked by identity, changes nothing.
        if (other == org.lornelio.ws.Batch.WsProjectResponse.getDefaultInstance()) {
          return this;
        }
        // Both maps are merged even when other's map is empty, and both bits are set, so
        // buildPartial0 then copies both maps. On a shared key, other's value replaces this one.
        internalGetMutableFileDataByModuleAndPath().mergeFrom(
          other.internalGetFileDataByModuleAndPath());
        bitField0_ |= 0x00000001;
        internalGetMutableFileDataByPath().mergeFrom(
          other.internalGetFileDataByPath());
        bitField0_ |= 0x00000002;
        // Unknown fields from other are combined with this builder's own.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        // A null registry is rejected before parsing starts.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // readTag gives 0 at the end of input, which stops the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 26 is field 3 with wire type 2: one entry that maps a key to a FileDataByPath.
              case 26: {
                MapEntry<String, FileDataByPath>
                  fileDataByModuleAndPath__ = input.readMessage(
                  FileDataByModuleAndPathDefaultEntryHolder.defaultEntry.getParserForType(),
                  extensionRegistry);
                // A repeated key replaces the earlier value instead of merging the two
                // FileDataByPath messages.
                internalGetMutableFileDataByModuleAndPath().ensureBuilderMap().put(
                  fileDataByModuleAndPath__.getKey(), fileDataByModuleAndPath__.getValue());
                bitField0_ |= 0x00000001;
                break;
              } // case 26
              // Tag 42 is field 5 with wire type 2: one entry that maps a key to a FileData.
              case 42: {
                MapEntry<String, FileData>
                  fileDataByPath__ = input.readMessage(
                  FileDataByPathDefaultEntryHolder.defaultEntry.getParserForType(),
                  extensionRegistry);
                internalGetMutableFileDataByPath().ensureBuilderMap().put(
                  fileDataByPath__.getKey(), fileDataByPath__.getValue());
                bitField0_ |= 0x00000002;
                break;
              } // case 42
              default: {
                // Unrecognized tags are saved as unknown fields; false signals an end-group tag.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          // Returns the underlying IOException to callers when one was wrapped.
          throw e.unwrapIOException();
        } finally {
          // A parent builder is notified even when parsing fails partway.
          onChanged();
        } // finally
        return this;
      }

      /**
       * Bit 0x1 marks field 3 and bit 0x2 marks field 5 as touched.
       */
      private int bitField0_;

      /**
       * Converts either a finished FileDataByPath or its builder into a FileDataByPath for the
       * outer map.
       */
      private static final class FileDataByModuleAndPathConverter implements
        MapFieldBuilder.Converter<String, FileDataByPathOrBuilder, FileDataByPath> {
        @Override
        public FileDataByPath build(FileDataByPathOrBuilder val) {
          if (val instanceof FileDataByPath) {
            return (FileDataByPath) val;
          }
          // Any value that is not a FileDataByPath must be a FileDataByPath.Builder; it is built
          // here, which also builds its nested FileData values.
          return ((FileDataByPath.Builder) val).build();
        }

        @Override
        public MapEntry<String, FileDataByPath> defaultEntry() {
          return FileDataByModuleAndPathDefaultEntryHolder.defaultEntry;
        }
      }

      /**
       * A single stateless converter is shared by all builders.
       */
      private static final FileDataByModuleAndPathConverter fileDataByModuleAndPathConverter = new FileDataByModuleAndPathConverter();

      /**
       * Null until the first write to field 3.
       */
      private MapFieldBuilder<String, FileDataByPathOrBuilder, FileDataByPath, FileDataByPath.Builder> fileDataByModuleAndPath_;

      private MapFieldBuilder<String, FileDataByPathOrBuilder, FileDataByPath, FileDataByPath.Builder>
      internalGetFileDataByModuleAndPath() {
        // Before the first write, a throwaway empty builder is returned without setting the bit.
        if (fileDataByModuleAndPath_ == null) {
          return new MapFieldBuilder<>(fileDataByModuleAndPathConverter);
        }
        return fileDataByModuleAndPath_;
      }

      private MapFieldBuilder<String, FileDataByPathOrBuilder, FileDataByPath, FileDataByPath.Builder>
      internalGetMutableFileDataByModuleAndPath() {
        // Creates the builder on first use, sets bit 0x1 and notifies any parent.
        if (fileDataByModuleAndPath_ == null) {
          fileDataByModuleAndPath_ = new MapFieldBuilder<>(fileDataByModuleAndPathConverter);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return fileDataByModuleAndPath_;
      }

      public int getFileDataByModuleAndPathCount() {
        // Counts keys without marking the field present.
        return internalGetFileDataByModuleAndPath().ensureBuilderMap().size();
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileDataByPath&gt; fileDataByModuleAndPath = 3;</code>
       */
      @Override
      public boolean containsFileDataByModuleAndPath(
        String key) {
        if (key == null) {
          throw new NullPointerException("map key");
        }
        // Looks up the key among stored values, which may still be builders.
        return internalGetFileDataByModuleAndPath().ensureBuilderMap()
          .containsKey(key);
      }

      /**
       * Use {@link #getFileDataByModuleAndPathMap()} instead.
       */
      @Override
      @Deprecated
      public java.util.Map<String, FileDataByPath> getFileDataByModuleAndPath() {
        return getFileDataByModuleAndPathMap();
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileDataByPath&gt; fileDataByModuleAndPath = 3;</code>
       */
      @Override

      public java.util.Map<String, FileDataByPath> getFileDataByModuleAndPathMap() {
        // Returns field 3 with every value built into a FileDataByPath.
        return internalGetFileDataByModuleAndPath().getImmutableMap();
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileDataByPath&gt; fileDataByModuleAndPath = 3;</code>
       */
      @Override

      public /* nullable */
      FileDataByPath getFileDataByModuleAndPathOrDefault(
        String key,
        /* nullable */
        FileDataByPath defaultValue) {
        if (key == null) {
          throw new NullPointerException("map key");
        }
        // This lookup uses the mutable accessor, so it sets bit 0x1 and calls onChanged; a stored
        // builder is built anew on each call.
        java.util.Map<String, FileDataByPathOrBuilder> map = internalGetMutableFileDataByModuleAndPath().ensureBuilderMap();
        return map.containsKey(key) ? fileDataByModuleAndPathConverter.build(map.get(key)) : defaultValue;
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileDataByPath&gt; fileDataByModuleAndPath = 3;</code>
       */
      @Override

      public FileDataByPath getFileDataByModuleAndPathOrThrow(
        String key) {
        if (key == null) {
          throw new NullPointerException("map key");
        }
        // Like the OrDefault lookup, but a missing key throws IllegalArgumentException.
        java.util.Map<String, FileDataByPathOrBuilder> map = internalGetMutableFileDataByModuleAndPath().ensureBuilderMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return fileDataByModuleAndPathConverter.build(map.get(key));
      }

      public Builder clearFileDataByModuleAndPath() {
        // Clears bit 0x1 and then empties field 3 through the mutable accessor.
        bitField0_ = (bitField0_ & ~0x00000001);
        internalGetMutableFileDataByModuleAndPath().clear();
        return this;
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileDataByPath&gt; fileDataByModuleAndPath = 3;</code>
       */
      public Builder removeFileDataByModuleAndPath(
        String key) {
        // Null keys are rejected; removing an absent key changes nothing.
        if (key == null) {
          throw new NullPointerException("map key");
        }
        internalGetMutableFileDataByModuleAndPath().ensureBuilderMap()
          .remove(key);
        return this;
      }

      /**
       * Use alternate mutation accessors instead.
       */
      @Deprecated

      public java.util.Map<String, FileDataByPath>
      getMutableFileDataByModuleAndPath() {
        // Returns a map of built FileDataByPath values that the caller can edit directly.
        bitField0_ |= 0x00000001;
        return internalGetMutableFileDataByModuleAndPath().ensureMessageMap();
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileDataByPath&gt; fileDataByModuleAndPath = 3;</code>
       */
      public Builder putFileDataByModuleAndPath(
        String key,
        FileDataByPath value) {
        // Key and value are both checked before storing, so a null leaves the map as it was.
        if (key == null) {
          throw new NullPointerException("map key");
        }
        if (value == null) {
          throw new NullPointerException("map value");
        }

        internalGetMutableFileDataByModuleAndPath().ensureBuilderMap()
          .put(key, value);
        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileDataByPath&gt; fileDataByModuleAndPath = 3;</code>
       */
      public Builder putAllFileDataByModuleAndPath(
        java.util.Map<String, FileDataByPath> values) {
        // Every entry is checked first, so one null key or value aborts before any entry is
        // stored.
        for (java.util.Map.Entry<String, FileDataByPath> e : values.entrySet()) {
          if ((e.getKey() == null) || (e.getValue() == null)) {
            throw new NullPointerException();
          }
        }
        internalGetMutableFileDataByModuleAndPath().ensureBuilderMap()
          .putAll(values);
        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileDataByPath&gt; fileDataByModuleAndPath = 3;</code>
       */
      public FileDataByPath.Builder putFileDataByModuleAndPathBuilderIfAbsent(
        String key) {
        // Returns the builder stored under key, creating an empty FileDataByPath builder if the
        // key is absent.
        java.util.Map<String, FileDataByPathOrBuilder> builderMap = internalGetMutableFileDataByModuleAndPath().ensureBuilderMap();
        FileDataByPathOrBuilder entry = builderMap.get(key);
        if (entry == null) {
          entry = FileDataByPath.newBuilder();
          builderMap.put(key, entry);
        }
        // A finished FileDataByPath is swapped for a builder copy, so edits through the returned
        // builder show up in the built response.
        if (entry instanceof FileDataByPath) {
          entry = ((FileDataByPath) entry).toBuilder();
          builderMap.put(key, entry);
        }
        return (FileDataByPath.Builder) entry;
      }

      /**
       * Same conversion as the FileDataByPath builder's converter, but it returns this message's
       * own field 5 default entry.
       */
      private static final class FileDataByPathConverter implements
        MapFieldBuilder.Converter<String, FileDataOrBuilder, FileData> {
        @Override
        public FileData build(FileDataOrBuilder val) {
          if (val instanceof FileData) {
            return (FileData) val;
          }
          // A non-FileData value is treated as a FileData.Builder and built.
          return ((FileData.Builder) val).build();
        }

        @Override
        public MapEntry<String, FileData> defaultEntry() {
          return FileDataByPathDefaultEntryHolder.defaultEntry;
        }
      }

      /**
       * A single stateless converter is shared by all response builders.
       */
      private static final FileDataByPathConverter fileDataByPathConverter = new FileDataByPathConverter();

      /**
       * Null until the first write to field 5.
       */
      private MapFieldBuilder<String, FileDataOrBuilder, FileData, FileData.Builder> fileDataByPath_;

      private MapFieldBuilder<String, FileDataOrBuilder, FileData, FileData.Builder>
      internalGetFileDataByPath() {
        // Reads before the first write see a fresh empty builder that is not stored.
        if (fileDataByPath_ == null) {
          return new MapFieldBuilder<>(fileDataByPathConverter);
        }
        return fileDataByPath_;
      }

      private MapFieldBuilder<String, FileDataOrBuilder, FileData, FileData.Builder>
      internalGetMutableFileDataByPath() {
        // Creates the builder on first use and marks field 5 present with bit 0x2.
        if (fileDataByPath_ == null) {
          fileDataByPath_ = new MapFieldBuilder<>(fileDataByPathConverter);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return fileDataByPath_;
      }

      public int getFileDataByPathCount() {
        // Counting keys leaves bit 0x2 untouched.
        return internalGetFileDataByPath().ensureBuilderMap().size();
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 5;</code>
       */
      @Override
      public boolean containsFileDataByPath(
        String key) {
        if (key == null) {
          throw new NullPointerException("map key");
        }
        // Null-checked key lookup among the stored FileData values or builders.
        return internalGetFileDataByPath().ensureBuilderMap()
          .containsKey(key);
      }

      /**
       * Use {@link #getFileDataByPathMap()} instead.
       */
      @Override
      @Deprecated
      public java.util.Map<String, FileData> getFileDataByPath() {
        return getFileDataByPathMap();
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 5;</code>
       */
      @Override

      public java.util.Map<String, FileData> getFileDataByPathMap() {
        // Returns field 5 with every value built into a FileData.
        return internalGetFileDataByPath().getImmutableMap();
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 5;</code>
       */
      @Override

      public /* nullable */
      FileData getFileDataByPathOrDefault(
        String key,
        /* nullable */
        FileData defaultValue) {
        if (key == null) {
          throw new NullPointerException("map key");
        }
        // Uses the mutable accessor, so the lookup itself sets bit 0x2 and notifies any parent.
        java.util.Map<String, FileDataOrBuilder> map = internalGetMutableFileDataByPath().ensureBuilderMap();
        return map.containsKey(key) ? fileDataByPathConverter.build(map.get(key)) : defaultValue;
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 5;</code>
       */
      @Override

      public FileData getFileDataByPathOrThrow(
        String key) {
        if (key == null) {
          throw new NullPointerException("map key");
        }
        // A missing key throws IllegalArgumentException; a stored builder is built before it is
        // returned.
        java.util.Map<String, FileDataOrBuilder> map = internalGetMutableFileDataByPath().ensureBuilderMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return fileDataByPathConverter.build(map.get(key));
      }

      public Builder clearFileDataByPath() {
        // Clears bit 0x2 and then empties field 5.
        bitField0_ = (bitField0_ & ~0x00000002);
        internalGetMutableFileDataByPath().clear();
        return this;
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 5;</code>
       */
      public Builder removeFileDataByPath(
        String key) {
        if (key == null) {
          throw new NullPointerException("map key");
        }
        // An absent key leaves the map unchanged.
        internalGetMutableFileDataByPath().ensureBuilderMap()
          .remove(key);
        return this;
      }

      /**
       * Use alternate mutation accessors instead.
       */
      @Deprecated

      public java.util.Map<String, FileData>
      getMutableFileDataByPath() {
        // Marks field 5 present and returns a map of built FileData values that the caller can
        // edit directly.
        bitField0_ |= 0x00000002;
        return internalGetMutableFileDataByPath().ensureMessageMap();
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 5;</code>
       */
      public Builder putFileDataByPath(
        String key,
        FileData value) {
        // Null key or value throws before anything is stored.
        if (key == null) {
          throw new NullPointerException("map key");
        }
        if (value == null) {
          throw new NullPointerException("map value");
        }

        internalGetMutableFileDataByPath().ensureBuilderMap()
          .put(key, value);
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 5;</code>
       */
      public Builder putAllFileDataByPath(
        java.util.Map<String, FileData> values) {
        // Validates all entries before inserting any of them.
        for (java.util.Map.Entry<String, FileData> e : values.entrySet()) {
          if ((e.getKey() == null) || (e.getValue() == null)) {
            throw new NullPointerException();
          }
        }
        internalGetMutableFileDataByPath().ensureBuilderMap()
          .putAll(values);
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * <code>map&lt;string, .sonarqube.ws.batch.WsProjectResponse.FileData&gt; fileDataByPath = 5;</code>
       */
      public FileData.Builder putFileDataByPathBuilderIfAbsent(
        String key) {
        // Returns a live FileData builder for key, creating an empty one or turning a stored
        // FileData into a builder copy, so later edits reach the built response.
        java.util.Map<String, FileDataOrBuilder> builderMap = internalGetMutableFileDataByPath().ensureBuilderMap();
        FileDataOrBuilder entry = builderMap.get(key);
        if (entry == null) {
          entry = FileData.newBuilder();
          builderMap.put(key, entry);
        }
        if (entry instanceof FileData) {
          entry = ((FileData) entry).toBuilder();
          builderMap.put(key, entry);
        }
        return (FileData.Builder) entry;
      }

      // @@protoc_insertion_point(builder_scope:sonarqube.ws.batch.WsProjectResponse)
    }

    // @@protoc_insertion_point(class_scope:sonarqube.ws.batch.WsProjectResponse)
    private static final org.lornelio.ws.Batch.WsProjectResponse DEFAULT_INSTANCE;

    static {
      // Same runtime compatibility check, run when the response class is initialized.
      RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 32,
        /* patch= */ 0,
        /* suffix= */ "",
        WsProjectResponse.class.getName());
      // The shared empty response; builders and newBuilder compare against it by identity.
      DEFAULT_INSTANCE = new org.lornelio.ws.Batch.WsProjectResponse();
    }

    public static org.lornelio.ws.Batch.WsProjectResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<WsProjectResponse>
      PARSER = new AbstractParser<WsProjectResponse>() {
      @Override
      public WsProjectResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // Merges the input into a fresh builder and returns buildPartial; AbstractParser's
        // parseFrom methods run the initialization check afterwards.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Attaches what was parsed before the error to the exception.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          // Turns an uninitialized-message error into the declared protocol exception.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          // Wraps other IO failures so only InvalidProtocolBufferException escapes.
          throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    /**
     * Public access to the same parser instance as PARSER.
     */
    public static Parser<WsProjectResponse> parser() {
      return PARSER;
    }

    /**
     * Lets generic code parse more responses from any instance.
     */
    @Override
    public Parser<WsProjectResponse> getParserForType() {
      return PARSER;
    }

    /**
     * Every response reports the same shared default instance.
     */
    @Override
    public org.lornelio.ws.Batch.WsProjectResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptors and accessor tables for each message and map-entry type, assigned once by the
   * static block at the end of this class; the message classes read them through getDescriptor and
   * internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor
    internal_static_sonarqube_ws_batch_WsProjectResponse_descriptor;
  private static final
  GeneratedMessage.FieldAccessorTable
    internal_static_sonarqube_ws_batch_WsProjectResponse_fieldAccessorTable;
  /**
   * Entry type for field 3: a key field plus a FileDataByPath value field.
   */
  private static final Descriptors.Descriptor
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByModuleAndPathEntry_descriptor;
  private static final
  GeneratedMessage.FieldAccessorTable
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByModuleAndPathEntry_fieldAccessorTable;
  /**
   * Entry type for field 5 of the response.
   */
  private static final Descriptors.Descriptor
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPathEntry_descriptor;
  private static final
  GeneratedMessage.FieldAccessorTable
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPathEntry_fieldAccessorTable;
  /**
   * Descriptor for FileDataByPath, read by its getDescriptor and accessor table.
   */
  private static final Descriptors.Descriptor
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPath_descriptor;
  private static final
  GeneratedMessage.FieldAccessorTable
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPath_fieldAccessorTable;
  /**
   * Entry type for the single map inside FileDataByPath, nested under that message rather than
   * under the response.
   */
  private static final Descriptors.Descriptor
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPath_FileDataByPathEntry_descriptor;
  private static final
  GeneratedMessage.FieldAccessorTable
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPath_FileDataByPathEntry_fieldAccessorTable;
  /**
   * Descriptor for FileData, with its two string fields.
   */
  private static final Descriptors.Descriptor
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileData_descriptor;
  private static final
  GeneratedMessage.FieldAccessorTable
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileData_fieldAccessorTable;

  public static Descriptors.FileDescriptor
  getDescriptor() {
    // Reading this triggers Batch's static initializer, so the file descriptor is built before it
    // is returned.
    return descriptor;
  }

  /**
   * Not final because the static block below assigns it; it describes every message type in this
   * class.
   */
  private static Descriptors.FileDescriptor descriptor;

  static {
    // Serialized file descriptor split into string pieces; it is parsed below, and the index
    // lookups that follow depend on the order of the types inside it.
    String[] descriptorData = {
      "\n\016ws-batch.proto\022\022sonarqube.ws.batch\"\260\005\n\021" +
        "WsProjectResponse\022c\n\027fileDataByModuleAnd" +
        "Path\030\003 \003(\0132B.sonarqube.ws.batch.WsProjec" +
        "tResponse.FileDataByModuleAndPathEntry\022Q" +
        "\n\016fileDataByPath\030\005 \003(\01329.sonarqube.ws.ba" +
        "tch.WsProjectResponse.FileDataByPathEntr" +
        "y\032t\n\034FileDataByModuleAndPathEntry\022\013\n\003key" +
        "\030\001 \001(\t\022C\n\005value\030\002 \001(\01324.sonarqube.ws.bat" +
        "ch.WsProjectResponse.FileDataByPath:\0028\001\032e\n\023FileDataByPa" +
        "thEntry\022\013\n\003key\030\001 \001(\t\022=\n\005value\030\002 \001(\0132..so" +
        "narqube.ws.batch.WsProjectResponse.FileData:\0028\001\032\331" +
        "\001\n\016FileDataByPath\022`\n\016FileDataByPath\030\001 \003(" +
        "\0132H.sonarqube.ws.batch.WsProjectResponse" +
        ".FileDataByPath.FileDataByPathEntry\032e\n\023F" +
        "ileDataByPathEntry\022\013\n\003key\030\001 \001(\t\022=\n\005value" +
        "\030\002 \001(\0132..sonarqube.ws.batch.WsProjectRes" +
        "ponse.FileData:\0028\001\032*\n\010FileData\022\014\n\004hash\030\001" +
        " \001(\t\022\020\n\010revision\030\002 \001(\tB\033\n\020org.sonarqube." +
        "wsB\005BatchH\001"
    };
    // Builds the file descriptor from the embedded data with an empty dependency array.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[]{
        });
    // The top-level message type at index 0 becomes the response descriptor.
    internal_static_sonarqube_ws_batch_WsProjectResponse_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are field names used by reflection to find the matching accessor methods; their
    // order follows the fields in the descriptor.
    internal_static_sonarqube_ws_batch_WsProjectResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
      internal_static_sonarqube_ws_batch_WsProjectResponse_descriptor,
      new String[]{"FileDataByModuleAndPath", "FileDataByPath",});
    // Nested types are taken by position, so each index here must match the order of nested types
    // in the embedded data.
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByModuleAndPathEntry_descriptor =
      internal_static_sonarqube_ws_batch_WsProjectResponse_descriptor.getNestedTypes().get(0);
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByModuleAndPathEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
      internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByModuleAndPathEntry_descriptor,
      new String[]{"Key", "Value",});
    // Position 1 among the response's nested types, paired with Key and Value accessors like every
    // map entry.
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPathEntry_descriptor =
      internal_static_sonarqube_ws_batch_WsProjectResponse_descriptor.getNestedTypes().get(1);
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPathEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
      internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPathEntry_descriptor,
      new String[]{"Key", "Value",});
    // Position 2 among the response's nested types; its single map field is named FileDataByPath
    // in the accessor table.
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPath_descriptor =
      internal_static_sonarqube_ws_batch_WsProjectResponse_descriptor.getNestedTypes().get(2);
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPath_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
      internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPath_descriptor,
      new String[]{"FileDataByPath",});
    // The entry type of FileDataByPath's own map is nested inside FileDataByPath at index 0, not
    // under the response.
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPath_FileDataByPathEntry_descriptor =
      internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPath_descriptor.getNestedTypes().get(0);
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPath_FileDataByPathEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
      internal_static_sonarqube_ws_batch_WsProjectResponse_FileDataByPath_FileDataByPathEntry_descriptor,
      new String[]{"Key", "Value",});
    // Position 3 among the response's nested types, with Hash and Revision as its accessor names.
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileData_descriptor =
      internal_static_sonarqube_ws_batch_WsProjectResponse_descriptor.getNestedTypes().get(3);
    internal_static_sonarqube_ws_batch_WsProjectResponse_FileData_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
      internal_static_sonarqube_ws_batch_WsProjectResponse_FileData_descriptor,
      new String[]{"Hash", "Revision",});
    // Resolves the descriptor's features and fixes them before any message uses the descriptors.
    descriptor.resolveAllFeaturesImmutable();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
