/*
 * Answers the SonarQube web API calls that the report handlers make, serving each path from
 * mutable in-memory maps and lists. call(action, params) builds the web service through
 * ReportPlugin.define and points the request's local connector back at this object. It then runs
 * the handler, so every API call the handler issues arrives at call(LocalRequest). Issue searches
 * filter, sort, page and facet the stored issues, and the settings calls read and write the
 * settings map that tests also inspect directly.
 */
package com.valletra.sonarsource.plugins.report.ws;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valletra.sonarsource.plugins.report.ReportPlugin;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.sonar.api.Plugin;
import org.sonar.api.SonarRuntime;
import org.sonar.api.server.ws.LocalConnector;
import org.sonar.api.server.ws.Response;
import org.sonar.api.server.ws.WebService;
import org.sonar.api.server.ws.impl.ValidatingRequest;
import org.sonar.api.utils.text.JsonWriter;
import org.sonar.api.utils.text.XmlWriter;
import org.sonarqube.ws.Common;
import org.sonarqube.ws.Issues;
import org.sonarqube.ws.Measures;
import org.sonarqube.ws.Rules;
import org.sonarqube.ws.Settings;
import org.sonarqube.ws.Users;

/**
 * Test LocalConnector: answers the SonarQube API calls that sonar-ws's WsClient makes, from a small
 * in-memory data set, applying each request's filters and computing totals and facets.
 */
public class FakeSonarQube implements LocalConnector {
	/**
	 * Ordered from lowest to highest, so an issue's index here is its sort key and an ascending
	 * severity sort puts INFO first.
	 */
	static final List<String> SEVERITIES = Arrays.asList("INFO", "MINOR", "MAJOR", "CRITICAL", "BLOCKER");

	/**
	 * This is the only project that navigation answers for, and measures reports this key whatever
	 * component was asked for.
	 */
	final String projectKey = "proj";
	final String serverId = "SERVER-1";
	/**
	 * Maps setting key to value; a key absent here is left out of api/settings/values rather than
	 * returned empty.
	 */
	final Map<String, String> settings = new HashMap<>();
	final Map<String, String> measures = new LinkedHashMap<>();
	final Map<String, Rules.Rule> rules = new LinkedHashMap<>();
	final List<Issues.Issue> issues = new ArrayList<>();
	/**
	 * Maps component key to its source lines, with line n at index n - 1; lines may hold HTML
	 * markup, which source returns unchanged.
	 */
	final Map<String, List<String>> sources = new HashMap<>();

	/** The default data set: five rules, ten issues of the project "proj" and one of "other". */
	static FakeSonarQube withSampleData() {
		FakeSonarQube sq = new FakeSonarQube();
		sq.measures.put("alert_status", "ERROR");
		sq.measures.put("ncloc_language_distribution", "java=120;xml=8");
		sq.measures.put("bugs", "2");
		// ReportWebServiceTest reads 4.0, 2.5 and 1.0 back as the ratings D, C and A, and
		// sqale_index 1000 as 2d 0h.
		sq.measures.put("reliability_rating", "4.0");
		sq.measures.put("vulnerabilities", "1");
		sq.measures.put("security_rating", "2.5");
		sq.measures.put("code_smells", "4");
		sq.measures.put("sqale_index", "1000");
		sq.measures.put("sqale_rating", "1.0");
		sq.measures.put("coverage", "75.5");
		sq.measures.put("ncloc", "128");
		sq.measures.put("lines", "160");
		// One rule per severity; the issues below copy severity and type from these rules, so the
		// rules must be added first.
		sq.rule("java:S2259", "Null pointers should not be dereferenced", "BLOCKER", Common.RuleType.BUG);
		sq.rule("java:S2077", "SQL queries should not be built from input", "CRITICAL", Common.RuleType.VULNERABILITY);
		sq.rule("java:S1068", "Unused private fields should be removed", "MAJOR", Common.RuleType.CODE_SMELL);
		sq.rule("java:S1128", "Unnecessary imports should be removed", "MINOR", Common.RuleType.CODE_SMELL);
		sq.rule("java:S1135", "Track uses of TODO tags", "INFO", Common.RuleType.CODE_SMELL);
		sq.issue("java:S2259", "proj:src/A.java", 3, "", "Fix the null dereference");
		sq.issue("java:S2077", "proj:src/A.java", 10, "", "Use a prepared statement");
		sq.issue("java:S1068", "proj:src/B.java", 2, "", "Remove the field count");
		sq.issue("java:S1068", "proj:src/B.java", 5, "", "Remove the field name");
		sq.issue("java:S1128", "proj:src/B.java", 0, "", "Remove the import");
		sq.issue("java:S1135", "proj:src/B.java", 1, "", "Complete the task");
		sq.issue("java:S1068", "proj:src/B.java", 7, "WONTFIX", "Remove the field old");
		sq.issue("java:S2259", "proj:src/A.java", 4, "FALSE-POSITIVE", "Fix the other null dereference");
		sq.issue("java:S2077", "proj:src/A.java", 9, "WONTFIX", "Use a prepared statement here too");
		sq.issue("java:S1128", "proj:src/A.java", 1, "FIXED", "Remove the other import");
		sq.issue("java:S2259", "other:src/C.java", 1, "", "Not this project");
		sq.sources.put("proj:src/A.java", Arrays.asList("class A {", "  void a() {", "    o.<b>call</b>();",
				"  }", "}", "", "", "", "", "  q(\"a\" + x &lt; y);"));
		return sq;
	}

	/**
	 * The HTML description is the rule name with a full stop inside a paragraph, followed by an
	 * Example heading.
	 */
	void rule(String key, String name, String severity, Common.RuleType type) {
		rules.put(key, Rules.Rule.newBuilder().setKey(key).setName(name).setSeverity(severity).setType(type)
				.setHtmlDesc("<p>" + name + ".</p><h2>Example</h2>").build());
	}

	/**
	 * Appends an issue keyed by its position and takes severity and type from the registered rule,
	 * so the rule key must already be present; a line of 0 or less leaves line and text range
	 * unset.
	 */
	void issue(String rule, String component, int line, String resolution, String message) {
		Rules.Rule r = rules.get(rule);
		Issues.Issue.Builder issue = Issues.Issue.newBuilder().setKey("I" + issues.size()).setRule(rule)
				.setComponent(component).setSeverity(Common.Severity.valueOf(r.getSeverity())).setType(r.getType())
				.setResolution(resolution).setMessage(message).addTags("tag-" + r.getType().name().toLowerCase());
		if (line > 0) {
			issue.setLine(line).setTextRange(Common.TextRange.newBuilder().setStartLine(line).setEndLine(line));
		}
		issues.add(issue.build());
	}

	/** The web service as SonarQube joins it: the plug-in registers it, and SonarQube defines it. */
	static WebService.Action action(String key) throws Exception {
		// Plugin.Context needs a SonarRuntime, and a dynamic proxy that returns null from every
		// method fills that role.
		Plugin.Context context = new Plugin.Context((SonarRuntime) Proxy.newProxyInstance(SonarRuntime.class.getClassLoader(),
				new Class<?>[] {SonarRuntime.class}, (proxy, method, args) -> null));
		new ReportPlugin().define(context);
		WebService.Context wsContext = new WebService.Context();
		// ReportPlugin registers classes, not instances, so each WebService class is created
		// through its no-argument constructor and defined into one context; other extensions, such
		// as the page definition, are skipped.
		for (Object extension : context.getExtensions()) {
			if (WebService.class.isAssignableFrom((Class<?>) extension)) {
				((WebService) ((Class<?>) extension).getDeclaredConstructor().newInstance()).define(wsContext);
			}
		}
		return wsContext.controller("api/cvreport").action(key);
	}

	/** Calls the action's handler with the given parameters (name, value, name, value, ...). */
	TestResponse call(String action, String... params) throws Exception {
		TestRequest request = new TestRequest();
		request.setAction(action(action));
		// Routes the handler's internal API calls back to call(LocalRequest) below.
		request.setLocalConnector(this);
		// Parameters come as name, value pairs; an odd count throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < params.length; i += 2) {
			request.params.put(params[i], params[i + 1]);
		}
		TestResponse response = new TestResponse();
		// Exceptions from the handler reach the caller unchanged, which lets tests assert on them.
		request.action().handler().handle(request, response);
		return response;
	}

	@Override
	public LocalResponse call(LocalRequest request) {
		switch (request.getPath()) {
		case "api/users/current":
			return ok(Users.CurrentWsResponse.newBuilder().setName("Jane Tester").build().toByteArray());
		case "api/navigation/component":
			return navigation(request);
		case "api/measures/component":
			return measures(request);
		case "api/issues/search":
			return search(request);
		case "api/rules/show":
			Rules.Rule rule = rules.get(request.getParam("key"));
			return rule == null ? notFound() : ok(Rules.ShowResponse.newBuilder().setRule(rule).build().toByteArray());
		case "api/sources/show":
			return source(request);
		case "api/settings/values":
			Settings.ValuesWsResponse.Builder values = Settings.ValuesWsResponse.newBuilder();
			// Only keys that are set are returned, so an unset setting is simply missing from the
			// response.
			for (String key : list(request, "keys")) {
				if (settings.containsKey(key)) {
					values.addSettings(Settings.Setting.newBuilder().setKey(key).setValue(settings.get(key)));
				}
			}
			return ok(values.build().toByteArray());
		case "api/settings/set":
			settings.put(request.getParam("key"), request.getParam("value"));
			return ok(new byte[0]);
		case "api/settings/reset":
			// Removes each comma-separated key; keys that are not present are ignored.
			list(request, "keys").forEach(settings::remove);
			return ok(new byte[0]);
		case "api/system/info":
			JsonObject system = new JsonObject();
			system.addProperty("Server ID", serverId);
			JsonObject info = new JsonObject();
			info.add("System", system);
			return ok(info.toString().getBytes(StandardCharsets.UTF_8));
		default:
			return notFound();
		}
	}

	private LocalResponse navigation(LocalRequest request) {
		if (!projectKey.equals(request.getParam("component"))) {
			return notFound();
		}
		JsonObject json = new JsonObject();
		json.addProperty("key", projectKey);
		json.addProperty("name", "Demo 프로젝트");
		JsonObject gate = new JsonObject();
		gate.addProperty("name", "Sonar way");
		json.add("qualityGate", gate);
		JsonArray profiles = new JsonArray();
		// One profile per language, which the summary joins as Sonar way (java), Sonar way (xml).
		for (String language : Arrays.asList("java", "xml")) {
			JsonObject profile = new JsonObject();
			profile.addProperty("name", "Sonar way");
			profile.addProperty("language", language);
			profiles.add(profile);
		}
		json.add("qualityProfiles", profiles);
		return ok(json.toString().getBytes(StandardCharsets.UTF_8));
	}

	private LocalResponse measures(LocalRequest request) {
		Measures.Component.Builder component = Measures.Component.newBuilder().setKey(projectKey);
		Measures.Metrics.Builder metrics = Measures.Metrics.newBuilder();
		// Every requested metric gets a definition, but only a metric with a stored value gets a
		// measure, so unknown metrics come back without a value.
		for (String metric : list(request, "metricKeys")) {
			metrics.addMetrics(Common.Metric.newBuilder().setKey(metric));
			if (measures.containsKey(metric)) {
				component.addMeasures(Measures.Measure.newBuilder().setMetric(metric).setValue(measures.get(metric)));
			}
		}
		return ok(Measures.ComponentWsResponse.newBuilder().setComponent(component).setMetrics(metrics).build().toByteArray());
	}

	private LocalResponse search(LocalRequest request) {
		List<Issues.Issue> selected = select(request, "");
		// Sorts only when s is SEVERITY: ascending puts INFO first, asc=false reverses this to
		// BLOCKER first, and the stable sort keeps insertion order within one severity.
		if ("SEVERITY".equals(request.getParam("s"))) {
			Comparator<Issues.Issue> bySeverity = Comparator.comparingInt(i -> SEVERITIES.indexOf(i.getSeverity().name()));
			selected.sort("false".equals(request.getParam("asc")) ? bySeverity.reversed() : bySeverity);
		}
		int p = request.hasParam("p") ? Integer.parseInt(request.getParam("p")) : 1;
		int ps = request.hasParam("ps") ? Integer.parseInt(request.getParam("ps")) : 100;
		// Pages start at 1 with 100 issues by default, and both subList bounds are capped at the
		// result size. With 526 issues and ps 500, page 2 holds items 500 to 526 and page 3 is
		// empty, while total still gives the full count.
		Issues.SearchWsResponse.Builder response = Issues.SearchWsResponse.newBuilder().setTotal(selected.size()).setP(p).setPs(ps)
				.addAllIssues(selected.subList(Math.min((p - 1) * ps, selected.size()), Math.min(p * ps, selected.size())));
		Common.Facets.Builder facets = Common.Facets.newBuilder();
		for (String facet : list(request, "facets")) {
			// Maps the facet name to the field it counts; any name other than severities, types or
			// rules counts by resolution, where all unresolved issues share the empty value.
			Function<Issues.Issue, String> field = facet.equals("severities") ? i -> i.getSeverity().name()
					: facet.equals("types") ? i -> i.getType().name()
					: facet.equals("rules") ? Issues.Issue::getRule : Issues.Issue::getResolution;
			// Facets are sticky, as in SonarQube: a facet ignores the filter on its own field.
			Map<String, Long> counts = select(request, facet).stream().collect(Collectors.groupingBy(field, LinkedHashMap::new, Collectors.counting()));
			Common.Facet.Builder values = Common.Facet.newBuilder().setProperty(facet);
			// Buckets are listed by count, highest first; equal counts keep the order in which the
			// LinkedHashMap first met them, because the sort is stable.
			counts.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed())
					.forEach(e -> values.addValues(Common.FacetValue.newBuilder().setVal(e.getKey()).setCount(e.getValue())));
			facets.addFacets(values);
		}
		return ok(response.setFacets(facets).build().toByteArray());
	}

	/**
	 * Applies the componentKeys, types, severities and resolved filters, skipping the one named by
	 * facet; an empty facet or a rules facet skips none, since there is no rules filter.
	 */
	private List<Issues.Issue> select(LocalRequest request, String facet) {
		List<String> components = list(request, "componentKeys");
		List<String> types = list(request, "types");
		List<String> severities = list(request, "severities");
		String resolved = request.getParam("resolved");
		// A component key matches itself or the keys below it, so proj matches proj:src/A.java but
		// not other:src/C.java or projx:src/D.java. resolved=true keeps issues with a resolution,
		// and any value that does not parse as true keeps the unresolved ones.
		return issues.stream()
				.filter(i -> components.isEmpty() || components.stream().anyMatch(c -> i.getComponent().equals(c) || i.getComponent().startsWith(c + ":")))
				.filter(i -> facet.equals("types") || types.isEmpty() || types.contains(i.getType().name()))
				.filter(i -> facet.equals("severities") || severities.isEmpty() || severities.contains(i.getSeverity().name()))
				.filter(i -> facet.equals("resolutions") || resolved == null || Boolean.parseBoolean(resolved) != i.getResolution().isEmpty())
				.collect(Collectors.toList());
	}

	private LocalResponse source(LocalRequest request) {
		List<String> lines = sources.getOrDefault(request.getParam("key"), Collections.emptyList());
		JsonArray array = new JsonArray();
		for (int n = Integer.parseInt(request.getParam("from")); n <= Integer.parseInt(request.getParam("to")) && n <= lines.size(); n++) {
			JsonArray line = new JsonArray();
			line.add(n);
			line.add(lines.get(n - 1));
			array.add(line);
		}
		JsonObject json = new JsonObject();
		json.add("sources", array);
		return ok(json.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static List<String> list(LocalRequest request, String key) {
		String value = request.getParam(key);
		// Values are not trimmed, so A, B yields A and B with a leading space.
		return value == null || value.isEmpty() ? Collections.emptyList() : Arrays.asList(value.split(","));
	}

	private static LocalResponse ok(byte[] bytes) {
		return response(200, bytes);
	}

	private static LocalResponse notFound() {
		return response(404, "{\"errors\":[{\"msg\":\"not found\"}]}".getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Every response reports protobuf and has no headers; only the status and the body vary.
	 */
	private static LocalResponse response(int status, byte[] bytes) {
		return new LocalResponse() {
			public int getStatus() {
				return status;
			}

			public String getMediaType() {
				return "application/x-protobuf";
			}

			public byte[] getBytes() {
				return bytes;
			}

			public Collection<String> getHeaderNames() {
				return Collections.emptyList();
			}

			public String getHeader(String name) {
				return null;
			}
		};
	}

	/**
	 * Holds one value per parameter and takes its method and path from the action under call.
	 */
	static class TestRequest extends ValidatingRequest {
		final Map<String, String> params = new HashMap<>();

		public String method() {
			return action().isPost() ? "POST" : "GET";
		}

		public String getMediaType() {
			return "application/json";
		}

		public boolean hasParam(String key) {
			return params.containsKey(key);
		}

		public Map<String, String[]> getParams() {
			return params.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> new String[] {e.getValue()}));
		}

		public Optional<String> header(String name) {
			return Optional.empty();
		}

		public String getPath() {
			return action().path();
		}

		protected String readParam(String key) {
			return params.get(key);
		}

		/**
		 * A stored value comes back as one element, not split on commas.
		 */
		protected List<String> readMultiParam(String key) {
			return params.containsKey(key) ? Collections.singletonList(params.get(key)) : Collections.emptyList();
		}

		protected InputStream readInputStreamParam(String key) {
			return null;
		}

		protected Part readPart(String key) {
			return null;
		}
	}

	/**
	 * Captures handler output: JsonWriter text in json, streamed bytes in bytes, plus the status
	 * and any headers set.
	 */
	static class TestResponse implements Response {
		final StringWriter json = new StringWriter();
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		final Map<String, String> headers = new HashMap<>();
		/**
		 * Stays 0 unless the handler opens the stream and sets a status.
		 */
		int status;

		public JsonWriter newJsonWriter() {
			return JsonWriter.of(json);
		}

		public XmlWriter newXmlWriter() {
			throw new UnsupportedOperationException();
		}

		public Response noContent() {
			return this;
		}

		public Response setHeader(String name, String value) {
			headers.put(name, value);
			return this;
		}

		public Collection<String> getHeaderNames() {
			return headers.keySet();
		}

		public String getHeader(String name) {
			return headers.get(name);
		}

		public Stream stream() {
			return new Stream() {
				// The media type is dropped, so tests read Content-Type from the headers instead.
				public Stream setMediaType(String mediaType) {
					return this;
				}

				public Stream setStatus(int httpStatus) {
					status = httpStatus;
					return this;
				}

				public OutputStream output() {
					return bytes;
				}
			};
		}
	}
}
