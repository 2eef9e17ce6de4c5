/*
 * Runs the summary, license and set_license actions against the sample data and reads the JSON
 * each handler writes. It checks the summary's project details, ratings, counts by type, severity
 * and resolution, and rule list, along with the refusal of a missing project key. It also checks
 * how licence settings are echoed, stored and reset.
 */
package com.valletra.sonarsource.plugins.report.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ReportWebServiceTest {
	private static final String ALL_TYPES = "BUG,VULNERABILITY,CODE_SMELL";
	private static final String ALL_SEVERITIES = "BLOCKER,CRITICAL,MAJOR,MINOR,INFO";

	private final FakeSonarQube sonarQube = FakeSonarQube.withSampleData();

	/**
	 * Parses what the handler wrote through newJsonWriter; streamed output does not appear here.
	 */
	private JsonObject json(FakeSonarQube.TestResponse response) {
		return JsonParser.parseString(response.json.toString()).getAsJsonObject();
	}

	@Test
	public void summaryComputesCountsRatingsAndSortedRules() throws Exception {
		JsonObject result = json(sonarQube.call("summary", "k", "proj", "t", ALL_TYPES, "s", ALL_SEVERITIES));
		JsonObject summary = result.getAsJsonObject("summary");

		assertEquals("Demo 프로젝트", summary.get("project").getAsString());
		assertEquals("Jane Tester", summary.get("user").getAsString());
		assertEquals("Sonar way", summary.get("gate").getAsString());
		assertEquals("Sonar way (java), Sonar way (xml)", summary.get("profile").getAsString());
		assertEquals("java, xml", summary.get("language").getAsString());
		// These come from the fake measures 4.0, 2.5 and 1.0.
		assertEquals("D", summary.get("reliability_rating").getAsString());
		assertEquals("C", summary.get("security_rating").getAsString());
		assertEquals("A", summary.get("maintainability_rating").getAsString());
		// This comes from sqale_index 1000.
		assertEquals("2d 0h", summary.get("maintainability_duration").getAsString());
		assertEquals("ERROR", summary.get("status").getAsString());

		// Counts cover the six unresolved proj issues unless the key names a resolution. d_C3 is 2
		// for the two Major java:S1068 issues, d_WF3 is 1 for the third one marked WONTFIX, d_FX4
		// is 1 for the FIXED Minor import, and d_FX1 is 0 because no Blocker is fixed.
		String[][] expected = {{"issueCount", "6"}, {"rule_count", "5"}, {"d_special_count", "2"},
				{"d_blocker", "1"}, {"d_critical", "1"}, {"d_major", "2"}, {"d_minor", "1"}, {"d_info", "1"},
				{"d_B", "1"}, {"d_B1", "1"}, {"d_V", "1"}, {"d_V2", "1"},
				{"d_C", "4"}, {"d_C3", "2"}, {"d_C4", "1"}, {"d_C5", "1"},
				{"unresolved", "6"}, {"fixed", "1"}, {"wontfix", "2"}, {"d_WF2", "1"}, {"false-positive", "1"},
				{"d_UR1", "1"}, {"d_FP1", "1"}, {"d_UR3", "2"}, {"d_WF3", "1"}, {"d_FX4", "1"}, {"d_UR5", "1"}, {"d_FX1", "0"}};
		for (String[] pair : expected) {
			// The key is passed as the message, so a failure names the count that differs.
			assertEquals(pair[0], pair[1], summary.get(pair[0]).getAsString());
		}

		List<String> rules = new ArrayList<>();
		for (com.google.gson.JsonElement rule : result.getAsJsonArray("rules")) {
			JsonObject r = rule.getAsJsonObject();
			rules.add(r.get("severity").getAsString() + " " + r.get("key").getAsString() + " " + r.get("count").getAsString());
		}
		// Rules come sorted from Blocker to Info with capitalised severities, and each count is
		// that rule's unresolved issues, so java:S1068 shows 2, not 3.
		assertEquals(List.of("Blocker java:S2259 1", "Critical java:S2077 1", "Major java:S1068 2", "Minor java:S1128 1", "Info java:S1135 1"), rules);
		// No licence setting is stored here, and the summary then has no license member.
		assertFalse(result.has("license"));
	}

	@Test
	public void summaryCountsOnlyTheRequestedSeverities() throws Exception {
		// Only the two Major S1068 issues and the Minor S1128 import remain, so code smells fall
		// from 4 to 3 and the Blocker and Critical counts drop to 0.
		JsonObject summary = json(sonarQube.call("summary", "k", "proj", "t", ALL_TYPES, "s", "MAJOR,MINOR")).getAsJsonObject("summary");

		assertEquals("3", summary.get("issueCount").getAsString());
		assertEquals("0", summary.get("d_blocker").getAsString());
		assertEquals("0", summary.get("d_critical").getAsString());
		assertEquals("0", summary.get("d_special_count").getAsString());
		assertEquals("2", summary.get("d_major").getAsString());
		assertEquals("0", summary.get("d_B").getAsString());
		assertEquals("0", summary.get("d_B1").getAsString());
		assertEquals("3", summary.get("d_C").getAsString());
	}

	@Test
	public void summaryWithoutTypesAndSeveritiesCountsThemAll() throws Exception {
		// Leaving out t and s behaves like passing the full lists, so the counts match the first
		// test.
		JsonObject summary = json(sonarQube.call("summary", "k", "proj")).getAsJsonObject("summary");

		assertEquals("6", summary.get("issueCount").getAsString());
		assertEquals("2", summary.get("d_special_count").getAsString());
		assertEquals("1", summary.get("d_info").getAsString());
		assertEquals("4", summary.get("d_C").getAsString());
	}

	@Test
	public void summaryRefusesAMissingProjectKey() {
		// The handler's exception passes straight out of FakeSonarQube.call.
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> sonarQube.call("summary", "t", ALL_TYPES, "s", ALL_SEVERITIES));
		assertEquals("The 'k' parameter is missing", e.getMessage());
	}

	@Test
	public void licenseEchoesTheSettingsAndTheParsedLicence() throws Exception {
		// Settings are put straight into the fake, without going through set_license.
		sonarQube.settings.put("valletra.projectreport.license", "abc.def");
		sonarQube.settings.put("valletra.projectreport.license.warning.email", "ops@example.com");
		sonarQube.settings.put("valletra.projectreport.license.sid", "SERVER-1");

		JsonObject license = json(sonarQube.call("license"));

		assertEquals("abc.def", license.get("LICENSE_KEY").getAsString());
		assertEquals("ops@example.com", license.get("WARNING_EMAIL").getAsString());
		assertEquals("SERVER-1", license.get("REAL_SID").getAsString());
		assertFalse(license.get("IS_VALID").getAsBoolean());
		// abc.def has the two parts parse wants but does not decode into a licence.
		assertEquals("License key cannot be decoded", license.get("ERROR").getAsString());
		// A stored but undecodable key still leaves the summary without a license member.
		assertFalse(json(sonarQube.call("summary", "k", "proj", "t", ALL_TYPES, "s", ALL_SEVERITIES)).has("license"));
	}

	@Test
	public void setLicenseStoresTheKeyWithoutSpacesAndResetsEmptyValues() throws Exception {
		// Spaces are stripped anywhere in the key, and the SID is taken from the server's System /
		// Server ID.
		sonarQube.call("set_license", "key", " ab c.d ef ", "email", "ops@example.com");

		assertEquals("abc.def", sonarQube.settings.get("valletra.projectreport.license"));
		assertEquals("ops@example.com", sonarQube.settings.get("valletra.projectreport.license.warning.email"));
		assertEquals("SERVER-1", sonarQube.settings.get("valletra.projectreport.license.sid"));

		// Empty values remove the key and email settings, while the stored SID stays.
		sonarQube.call("set_license", "key", "", "email", "");

		assertNull(sonarQube.settings.get("valletra.projectreport.license"));
		assertNull(sonarQube.settings.get("valletra.projectreport.license.warning.email"));
		assertEquals("SERVER-1", sonarQube.settings.get("valletra.projectreport.license.sid"));
	}
}
