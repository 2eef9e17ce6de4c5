/*
 * Round-trips a WsProjectResponse through its byte form, with one entry in the module-keyed map
 * (itself holding a path-keyed map) and one in the flat path-keyed map, then checks that the
 * parsed message equals the original and that each entry keeps its hash and revision.
 */
package org.lornelio.ws;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.lornelio.ws.Batch.WsProjectResponse;
import org.lornelio.ws.Batch.WsProjectResponse.FileData;
import org.lornelio.ws.Batch.WsProjectResponse.FileDataByPath;

public class BatchTest {

  @Test
  public void serializesAndParsesBothMaps() throws Exception {
    FileData main = FileData.newBuilder().setHash("h1").setRevision("r1").build();
    FileData test = FileData.newBuilder().setHash("h2").setRevision("r2").build();
    WsProjectResponse response = WsProjectResponse.newBuilder()
      .putFileDataByModuleAndPath("module", FileDataByPath.newBuilder().putFileDataByPath("src/A.java", main).build())
      .putFileDataByPath("src/B.java", test)
      .build();

    WsProjectResponse parsed = WsProjectResponse.parseFrom(response.toByteArray());

    assertEquals(response, parsed);
    // The OrThrow getters throw when a key is absent, so a dropped map entry fails here instead of
    // yielding default values.
    FileData nested = parsed.getFileDataByModuleAndPathOrThrow("module").getFileDataByPathOrThrow("src/A.java");
    assertEquals("h1", nested.getHash());
    assertEquals("r1", nested.getRevision());
    assertEquals("h2", parsed.getFileDataByPathOrThrow("src/B.java").getHash());
    assertEquals("r2", parsed.getFileDataByPathOrThrow("src/B.java").getRevision());
    assertEquals(1, parsed.getFileDataByModuleAndPathCount());
    assertEquals(1, parsed.getFileDataByPathCount());
  }
}
