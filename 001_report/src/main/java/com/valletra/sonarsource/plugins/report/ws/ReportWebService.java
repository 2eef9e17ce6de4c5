/*
 * Registers a web API under api/cvreport that builds project quality reports by calling the
 * server's own web services through a local client. The two report actions run genSummaryInfo,
 * genRuleInfo and genIssueInfo in that order. Those methods fill one summary map of string keys
 * and values, a list of rule maps and a list of issue maps. genRuleInfo also fills a rule-key map
 * that genIssueInfo reads to label each issue, so the order matters. The summary action writes the
 * results as JSON, export-pdf hands them to PDFGenerator and streams back a PDF, and two more
 * actions read and write the license settings, checking them through LicenseUtils.
 */
package com.valletra.sonarsource.plugins.report.ws;

import com.valletra.sonarsource.plugins.report.license.LicenseInfo;
import com.valletra.sonarsource.plugins.report.license.LicenseUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.sonar.api.server.ws.Request;
import org.sonar.api.server.ws.RequestHandler;
import org.sonar.api.server.ws.Response;
import org.sonar.api.server.ws.WebService;
import org.sonar.api.utils.log.Logger;
import org.sonar.api.utils.log.Loggers;
import org.sonar.api.utils.text.JsonWriter;
import org.sonarqube.ws.Common.Facet;
import org.sonarqube.ws.Common.FacetValue;
import org.sonarqube.ws.Common.Facets;
import org.sonarqube.ws.Common.Metric;
import org.sonarqube.ws.Issues.Issue;
import org.sonarqube.ws.Issues.SearchWsResponse;
import org.sonarqube.ws.Measures.ComponentWsResponse;
import org.sonarqube.ws.Measures.Measure;
import org.sonarqube.ws.Rules.Rule;
import org.sonarqube.ws.Rules.ShowResponse;
import org.sonarqube.ws.Settings.Setting;
import org.sonarqube.ws.Settings.ValuesWsResponse;
import org.sonarqube.ws.Users.CurrentWsResponse;
import org.sonarqube.ws.client.WsClient;
import org.sonarqube.ws.client.WsClientFactories;
import org.sonarqube.ws.client.issues.SearchRequest;
import org.sonarqube.ws.client.navigation.ComponentRequest;
import org.sonarqube.ws.client.rules.ShowRequest;
import org.sonarqube.ws.client.settings.ResetRequest;
import org.sonarqube.ws.client.settings.SetRequest;
import org.sonarqube.ws.client.settings.ValuesRequest;

/**
 * Holds only constants; every handler creates its own client and collections per request, so
 * nothing is shared between calls.
 */
public class ReportWebService implements WebService{
	private static final Logger LOGGER = Loggers.get(ReportWebService.class);
	
	/**
	 * Page size for full issue listings in genIssueInfo; together with MAX_ISSUE_COUNT it bounds
	 * how many search calls one listing makes.
	 */
	private static final int PAGE_SPLIT_COUNT = 500;
	/**
	 * The paging loop stops once page times page size reaches this bound, so a listing holds at
	 * most 10000 issues, which is 20 pages of 500.
	 */
	private static final int MAX_ISSUE_COUNT = 10000;
	/**
	 * Default for the t parameter; it is split on commas before being sent as the issue type
	 * filter.
	 */
	private static final String ALL_TYPES = "BUG,VULNERABILITY,CODE_SMELL";
	/**
	 * Default for the s parameter; it is split on commas for searches and also tested with
	 * contains when counting severities.
	 */
	private static final String ALL_SEVERITIES = "BLOCKER,CRITICAL,MAJOR,MINOR,INFO";
	
	/**
	 * Maps a numeric rating measure to a letter by upper bounds: 1.0 gives A, 1.5 or 2.0 gives B,
	 * and so on up to 5.0 for E, while anything above 5 gives "?". A null value gives an empty
	 * string, and a non-numeric string makes parseFloat throw.
	 */
	private String formatRating(String rating) {
		if (rating != null) {
			float r = Float.parseFloat(rating);
			if (r <= 1) return "A";
			else if (r <= 2) return "B";
			else if (r <= 3) return "C";
			else if (r <= 4) return "D";
			else if (r <= 5) return "E";
			else return "?";
		} else {
			return "";
		}
	}
	
	/**
	 * Turns a minutes value into days and hours using eight-hour days. For 1000 minutes, days =
	 * floor(1000/480) = 2, 40 minutes remain, hours = 0, giving "2d 0h"; 600 gives "1d 2h".
	 * Leftover minutes under an hour are dropped, and null gives an empty string.
	 */
	private String formatDuration(String val) {
		if (val != null) {
			double min = Double.parseDouble(val);
			int days = (int) Math.floor(min / 8 / 60);
			double remaining = min - days * 8 * 60;
			int hours = (int) Math.floor(remaining / 60);
			return days + "d " + hours + "h";
		} else {
			return "";
		}
	}
	
	/**
	 * Gives the display label for an issue type; unknown types pass through unchanged and null
	 * becomes an empty string.
	 */
	private String convertTypeName(String name) {
		if (name != null) {
			switch (name) {
			case "BUG":
				return "Bug";
			case "VULNERABILITY":
				return "Vulnerability";
			case "CODE_SMELL":
				return "Code Smell";
			default:
				return name;
			}
		} else {
			return "";
		}
	}
	
	/**
	 * Gives the display label for a severity. The rule sort in genRuleInfo compares these labels
	 * with equalsIgnoreCase, so "Blocker" still matches "BLOCKER".
	 */
	private String convertSeverityName(String name) {
		if (name != null) {
			switch (name) {
			case "BLOCKER":
				return "Blocker";
			case "CRITICAL":
				return "Critical";
			case "MAJOR":
				return "Major";
			case "MINOR":
				return "Minor";
			case "INFO":
				return "Info";
			default:
				return name;
			}
		} else {
			return "";
		}
	}
	
	/**
	 * Builds the readable type filter passed to the PDF generator: "BUG,CODE_SMELL" becomes "Bug,
	 * Code Smell", an empty parameter becomes "All" and null becomes an empty string.
	 */
	private String convertTypesParam(String name) {
		if (name != null) {
			if (name.equalsIgnoreCase(""))
				return "All";
			// Starts as null so the first label is taken as is and each later one is added after a
			// comma and a space.
			String newTypeParam = null;
			String[] types = name.split(",");
			for (String type: types) {
				if (newTypeParam == null) {
					newTypeParam = convertTypeName(type);
				} else {
					newTypeParam += ", " + convertTypeName(type);
				}
			}
			return newTypeParam;
		} else {
			return "";
		}
	}
	/**
	 * Same joining as convertTypesParam, but for severities: "BLOCKER,MAJOR" becomes "Blocker,
	 * Major" and an empty parameter becomes "All".
	 */
	private String convertSeveritiesParam(String name) {
		if (name != null) {
			if (name.equalsIgnoreCase(""))
				return "All";
			
			String newSeveritiesParam = null;
			String[] types = name.split(",");
			for (String type: types) {
				if (newSeveritiesParam == null) {
					newSeveritiesParam = convertSeverityName(type);
				} else {
					newSeveritiesParam += ", " + convertSeverityName(type);
				}
			}
			return newSeveritiesParam;
		} else {
			return "";
		}
	}
	
	/**
	 * Fills summary with the current user, two timestamps, project navigation data and selected
	 * measures, using three calls: users current, navigation component and measures component. A
	 * metric the server returns no measure for leaves its summary key absent.
	 */
	private void genSummaryInfo(WsClient wsClient, String key, Map<String, String> summary) {
		CurrentWsResponse currentUser = wsClient.users().current();
		if (currentUser != null) {
			summary.put("user", currentUser.getName());
		} else {
			summary.put("user", "");
		}
		
		// Both formats use the same now value, so the readable date and the compact fdate used in
		// the PDF file name always agree.
		DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
		LocalDateTime now = LocalDateTime.now();
		summary.put("date", dateTimeFormatter.format(now));
		
		dateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd-HHmm");
		summary.put("fdate", dateTimeFormatter.format(now));
		
		
		// The navigation endpoint returns raw JSON text rather than a typed response, so it is
		// parsed with Gson below.
		String navigationInfo = wsClient.navigation().component(new ComponentRequest().setComponent(key));
		
		JsonParser jsonParser = new JsonParser();
		JsonElement root = jsonParser.parse(navigationInfo);
		if (root != null && root.isJsonObject()) {
			JsonObject jsonObject = root.getAsJsonObject();
			// The project name is stored under project and later used in the export-pdf file name.
			summary.put("project", jsonObject.get("name").getAsString());
			
			// The quality gate and the profile list may be missing from the payload, so each is
			// type-checked before it is read.
			JsonElement qg = jsonObject.get("qualityGate");
			if (qg != null && qg.isJsonObject()) {
				JsonObject qgObj = qg.getAsJsonObject();
				summary.put("gate", qgObj.get("name").getAsString());
			}
			
			// Profiles are joined as name (language), comma separated: two entries give "P1
			// (java), P2 (js)", and an empty array stores an empty string.
			JsonElement qp = jsonObject.get("qualityProfiles");
			if (qp != null && qp.isJsonArray()) {
				JsonArray qpArray = qp.getAsJsonArray();
				String profile = null;
				for (int i = 0; i < qpArray.size(); i++) {
					JsonElement qpa = qpArray.get(i);
					if (qpa != null && qpa.isJsonObject()) {
						JsonObject qpObj = qpa.getAsJsonObject();
						if (profile == null) {
							profile = qpObj.get("name").getAsString() + " (" + qpObj.get("language").getAsString() + ")";
						} else {
							profile += ", " + qpObj.get("name").getAsString() + " (" + qpObj.get("language").getAsString() + ")";
						}
					}
				}
				summary.put("profile", profile == null ? "" : profile);
			}
		}
			
		
		// Fully qualified because the navigation ComponentRequest is already imported under the
		// same simple name.
		org.sonarqube.ws.client.measures.ComponentRequest cr = new org.sonarqube.ws.client.measures.ComponentRequest();
		cr.setComponent(key);
		cr.setMetricKeys(Arrays.asList("alert_status", "quality_gate_details", 
				"bugs", "reliability_rating", 
				"vulnerabilities", "security_rating", 
				"code_smells", "sqale_index", "sqale_rating", 
				"coverage", "ncloc_language_distribution", "duplicated_lines_density", "ncloc",
				"classes","files", "coverage",
				"functions", "lines", "complexity", "violations", "comment_lines_density"));
		// Asks for the periods and metrics extra fields; the returned metric definitions are
		// collected into metricMap by key.
		cr.setAdditionalFields(Arrays.asList("periods", "metrics"));
		
		ComponentWsResponse mcr = wsClient.measures().component(cr);
		Map<String, Metric> metricMap = new HashMap<String, Metric>();
		List<Metric> mlist = mcr.getMetrics().getMetricsList();
		for (Metric metric: mlist) {
			metricMap.put(metric.getKey(), metric);
		}
		
		// Each measure is copied under a report key that often differs from the metric key: bugs
		// becomes reliability, vulnerabilities security, code_smells maintainability and ncloc
		// loc. Metrics not named in the switch are ignored.
		List<Measure> measureList = mcr.getComponent().getMeasuresList();
		for (Measure measure: measureList) {
			switch (measure.getMetric()) {
			case "alert_status":
				summary.put("status", measure.getValue());
				break;
				
			case "ncloc_language_distribution":
				// keep only the language names of "lang=count;lang=count"
				String tmpValue = measure.getValue();
				// For "java=1200;js=300" the loop keeps "java, js"; pieces without exactly one
				// equals sign are skipped.
				String[] tmps = tmpValue.split(";");
				if (tmps != null && tmps.length > 0) {
					String value = null;
					for (String tmp: tmps) {
						String[] values = tmp.split("=");
						if (values.length == 2) {
							if (value == null) {
								value = values[0];
							} else {
								value += ", " + values[0];
							}
						}
					}
					summary.put("language", value);
				} else {
					summary.put("language", measure.getValue());
				}
				break;
				
				
			case "bugs":
				summary.put("reliability", measure.getValue());
				break;
			// Rating measures are stored as letters through formatRating rather than as their raw
			// numbers.
			case "reliability_rating":
				summary.put("reliability_rating", formatRating(measure.getValue()));
				break;
				
			case "files":
				summary.put("files", measure.getValue());
				break;
			case "vulnerabilities":
				summary.put("security", measure.getValue());
				break;
			case "security_rating":
				summary.put("security_rating", formatRating(measure.getValue()));
				break;
				
			case "classes":
				summary.put("classes", measure.getValue());
				break;
			case "code_smells":
				summary.put("maintainability", measure.getValue());
				break;
			case "sqale_rating":
				summary.put("maintainability_rating", formatRating(measure.getValue()));
				break;
			// sqale_index is a minutes value, stored as "Nd Nh" through formatDuration.
			case "sqale_index":
				summary.put("maintainability_duration", formatDuration(measure.getValue()));
				break;
				
			case "functions":
				summary.put("functions", measure.getValue());
				break;
			case "coverage":
				summary.put("coverage", measure.getValue());
				break;
			case "ncloc":
				summary.put("loc", measure.getValue());
				break;
			case 	"duplicated_lines_density":
				summary.put("duplications", measure.getValue());
				break;
			case "lines":
				summary.put("lines", measure.getValue());
				break;
			case "comment_lines_density":
				summary.put("comments", measure.getValue());
				break;
				
			default:}
		}
	}
	
	/**
	 * Fills summary with issue counts by severity, type and resolution, fills rules with one
	 * display row per rule and fills dRules with the full rule objects genIssueInfo reads later.
	 * types and severities must be non-null comma lists. Every search here asks for page 1 with
	 * size 1, because only the total and the facets are read.
	 */
	private void genRuleInfo(WsClient wsClient, String key, String types, String severities,
			Map<String, String> summary, 
			List<Map<String, String>> rules, Map<String, Rule> dRules) {
		
		SearchRequest sReq = new SearchRequest();
		sReq.setComponentKeys(Arrays.asList(key));
		sReq.setTypes(Arrays.asList(types.split(",")));
		sReq.setSeverities(Arrays.asList(severities.split(",")));
		sReq.setP("1");
		sReq.setPs("1");
		sReq.setS("SEVERITY");
		sReq.setAsc("false");
		// Only unresolved issues are counted in issueCount and in the severity and rule facets.
		sReq.setResolved("false");
		sReq.setFacets(Arrays.asList("severities", "types", "rules", "resolutions"));
		SearchWsResponse issues = wsClient.issues().search(sReq);
		
		summary.put("issueCount", Long.toString(issues.getTotal()));
		
		Facets rFacets = issues.getFacets();
		// Facets come back as a list tagged by property name, so each one is matched by name; the
		// types and resolutions facets are not read here.
		for (Facet rFacet: rFacets.getFacetsList()) {
			if (rFacet.getProperty().equalsIgnoreCase("severities")) {
				// specialCount adds up only BLOCKER and CRITICAL issues: 3 blockers, 4 criticals
				// and 10 majors give d_special_count = 7.
				long specialCount = 0;
				for (FacetValue rSeverity: rFacet.getValuesList()) {
					if (rSeverity.getVal() != null) {
						switch (rSeverity.getVal()) {
						case "BLOCKER":
							// contains is a substring test on the comma list. A severity missing
							// from the filter has its d_ key set to 0 instead of its count.
							if (severities.contains("BLOCKER")) {
								specialCount += rSeverity.getCount();
								summary.put("d_blocker", Long.toString(rSeverity.getCount()));
							} else {
								summary.put("d_blocker", "0");
							}
							break;
						case "CRITICAL":
							if (severities.contains("CRITICAL")) {
								specialCount += rSeverity.getCount();
								summary.put("d_critical", Long.toString(rSeverity.getCount()));
							} else {
								summary.put("d_critical", "0");
							}
							break;
						case "MAJOR":
							if (severities.contains("MAJOR")) {
								summary.put("d_major", Long.toString(rSeverity.getCount()));
							} else {
								summary.put("d_major", "0");
							}
							break;
						case "MINOR":
							if (severities.contains("MINOR")) {
								summary.put("d_minor", Long.toString(rSeverity.getCount()));
							} else {
								summary.put("d_minor", "0");
							}
							break;
						case "INFO":
							if (severities.contains("INFO")) {
								summary.put("d_info", Long.toString(rSeverity.getCount()));
							} else {
								summary.put("d_info", "0");
							}
							break;
						default:
						}
					}
				}
				summary.put("d_special_count", Long.toString(specialCount));
				
			} else if (rFacet.getProperty().equalsIgnoreCase("types")) {
				
			} else if (rFacet.getProperty().equalsIgnoreCase("rules")) {
				
				// rule_count is the number of rule values the facet returned.
				summary.put("rule_count", Integer.toString(rFacet.getValuesList().size()));
				for (FacetValue rRule: rFacet.getValuesList()) {
					// Makes one rules show call per rule in the facet, so a project with many
					// violated rules makes as many extra requests.
					ShowResponse ruleDetail = wsClient.rules().show(new ShowRequest().setKey(rRule.getVal()));
					
					Map<String, String> rule = new HashMap<String, String>();
					rule.put("key", rRule.getVal());
					rule.put("name", ruleDetail.getRule().getName());
					rule.put("count", Long.toString(rRule.getCount()));
					// Severity and type in the row come from the rule definition, not from the
					// individual issues.
					rule.put("severity", convertSeverityName(ruleDetail.getRule().getSeverity()));
					rule.put("type", convertTypeName(ruleDetail.getRule().getType().name()));
					// dRules is keyed by the rule key from the detail response; genIssueInfo looks
					// each issue's rule key up in this map.
					dRules.put(ruleDetail.getRule().getKey(), ruleDetail.getRule());
					
					rules.add(rule);
				}
				
			} else if (rFacet.getProperty().equalsIgnoreCase("resolutions")) {
					
			}
			
		}
		
		// Orders rule rows by severity, highest first. Collections.sort is stable, so rules with
		// equal severity keep the order the facet gave them.
		Collections.sort(rules, new Comparator<Map<String, String>>() {
			private int toOrder(Map<String, String> val) {
				if (val != null && val.containsKey("severity")) {
					String type = val.get("severity");
					if (type != null) {
						if (type.equalsIgnoreCase("BLOCKER"))
							return 100;
						else if (type.equalsIgnoreCase("CRITICAL"))
							return 90;
						else if (type.equalsIgnoreCase("MAJOR"))
							return 80;
						else if (type.equalsIgnoreCase("MINOR"))
							return 70;
						else if (type.equalsIgnoreCase("INFO"))
							return 10;
					}
				}
				// Rows with a missing or unknown severity rank 0 and sort after INFO.
				return 0;
			}

			@Override
			public int compare(Map<String, String> o1, Map<String, String> o2) {
				// The arguments are swapped to get a descending order.
				return Integer.compare(toOrder(o2), toOrder(o1));
			}
		});
		
		// Every per-type counter is zeroed first, so the keys exist even for types not requested
		// or with no issues. B, V and C go with BUG, VULNERABILITY and CODE_SMELL in the switch
		// below. Digits 1 to 5 follow BLOCKER down to INFO, and the bare key holds their sum.
		summary.put("d_B", "0");
		summary.put("d_B1", "0");
		summary.put("d_B2", "0");
		summary.put("d_B3", "0");
		summary.put("d_B4", "0");
		summary.put("d_B5", "0");

		summary.put("d_V", "0");
		summary.put("d_V1", "0");
		summary.put("d_V2", "0");
		summary.put("d_V3", "0");
		summary.put("d_V4", "0");
		summary.put("d_V5", "0");

		summary.put("d_C", "0");
		summary.put("d_C1", "0");
		summary.put("d_C2", "0");
		summary.put("d_C3", "0");
		summary.put("d_C4", "0");
		summary.put("d_C5", "0");

		// Runs one extra search per requested type, with only the severities facet. BUG with 3
		// blockers and 5 majors gives d_B1 = 3, d_B3 = 5 and d_B = 8.
		String[] subTypes = types.split(",");
		for (String subType: subTypes) {
			String subPrefix = "";
			switch (subType) {
			case "BUG":
				subPrefix = "d_B";
				break;
			case "VULNERABILITY":
				subPrefix = "d_V";
				break;
			case "CODE_SMELL":
				subPrefix = "d_C";
				break;
			// d_S keys are not zeroed above; they appear only when SECURITY_HOTSPOT is in the
			// types list.
			case "SECURITY_HOTSPOT":
				subPrefix = "d_S";
				break;
			}
			
			SearchRequest subSearchRequest = new SearchRequest();
			subSearchRequest.setComponentKeys(Arrays.asList(key));
			List<String> tmpTypes = new ArrayList<String>();
			tmpTypes.add(subType);
			subSearchRequest.setTypes(tmpTypes);
			subSearchRequest.setSeverities(Arrays.asList(severities.split(",")));
			subSearchRequest.setP("1");
			subSearchRequest.setPs("1");
			subSearchRequest.setS("SEVERITY");
			subSearchRequest.setAsc("false");
			subSearchRequest.setResolved("false");
			subSearchRequest.setFacets(Arrays.asList("severities"));
			SearchWsResponse subIssues = wsClient.issues().search(subSearchRequest);
			
			Facets subFacets = subIssues.getFacets();
			for (Facet rFacet: subFacets.getFacetsList()) {
				if (rFacet.getProperty().equalsIgnoreCase("severities")) {
					long sumCount = 0;
					for (FacetValue rSeverity: rFacet.getValuesList()) {
						if (rSeverity.getVal() != null) {
							switch (rSeverity.getVal()) {
							case "BLOCKER":
								if (severities.contains("BLOCKER")) {
									sumCount += rSeverity.getCount();
									summary.put(subPrefix + "1", Long.toString(rSeverity.getCount()));
								}
								break;
							case "CRITICAL":
								if (severities.contains("CRITICAL")) {
									sumCount += rSeverity.getCount();
									summary.put(subPrefix + "2", Long.toString(rSeverity.getCount()));
								}
								break;
							case "MAJOR":
								if (severities.contains("MAJOR")) {
									sumCount += rSeverity.getCount();
									summary.put(subPrefix + "3", Long.toString(rSeverity.getCount()));
								}
								break;
							case "MINOR":
								if (severities.contains("MINOR")) {
									sumCount += rSeverity.getCount();
									summary.put(subPrefix + "4", Long.toString(rSeverity.getCount()));
								}
								break;
							case "INFO":
								if (severities.contains("INFO")) {
									sumCount += rSeverity.getCount();
									summary.put(subPrefix + "5", Long.toString(rSeverity.getCount()));
								}
								break;
							default:
							}
						}
					}
					summary.put(subPrefix, Long.toString(sumCount));
				}
			}
		}
		
		// Resolution counters per severity, zeroed the same way. Each prefix is filled from the
		// switch at the end: FX from FIXED, UR from an empty resolution, FP from FALSE-POSITIVE
		// and WF from WONTFIX.
		summary.put("d_FX", "0");
		summary.put("d_FX1", "0");
		summary.put("d_FX2", "0");
		summary.put("d_FX3", "0");
		summary.put("d_FX4", "0");
		summary.put("d_FX5", "0");
		
		summary.put("d_UR", "0");
		summary.put("d_UR1", "0");
		summary.put("d_UR2", "0");
		summary.put("d_UR3", "0");
		summary.put("d_UR4", "0");
		summary.put("d_UR5", "0");
		
		summary.put("d_FP", "0");
		summary.put("d_FP1", "0");
		summary.put("d_FP2", "0");
		summary.put("d_FP3", "0");
		summary.put("d_FP4", "0");
		summary.put("d_FP5", "0");
		
		summary.put("d_WF", "0");
		summary.put("d_WF1", "0");
		summary.put("d_WF2", "0");
		summary.put("d_WF3", "0");
		summary.put("d_WF4", "0");
		summary.put("d_WF5", "0");
		

		// The resolution searches use fixed type and severity lists and no resolved filter, so
		// they count every issue of the project whatever the t and s parameters were.
		List<String> fixedTypes = Arrays.asList("BUG", "VULNERABILITY", "CODE_SMELL");
		List<String> fixedSeverities = Arrays.asList("BLOCKER", "CRITICAL", "MAJOR", "MINOR", "INFO");
		List<String> specialSeverities = Arrays.asList("BLOCKER", "CRITICAL");
		
		SearchRequest rSearchRequest = new SearchRequest();
		rSearchRequest.setComponentKeys(Arrays.asList(key));
		rSearchRequest.setTypes(fixedTypes);
		rSearchRequest.setSeverities(fixedSeverities);
		rSearchRequest.setP("1");
		rSearchRequest.setPs("1");
		rSearchRequest.setFacets(Arrays.asList("resolutions"));
		SearchWsResponse rIssues = wsClient.issues().search(rSearchRequest);
		
		if (rIssues != null && rIssues.getFacets() != null && rIssues.getFacets().getFacetsList() != null
				&& rIssues.getFacets().getFacetsList().size() > 0) {
			for (Facet facet: rIssues.getFacets().getFacetsList()) {
				if (facet.getProperty().equalsIgnoreCase("resolutions") && facet.getValuesList() != null) {
					for (FacetValue facetValue: facet.getValuesList()) {
						// An empty facet value is the bucket of issues without a resolution,
						// stored under unresolved.
						switch (facetValue.getVal()) {
						case "":
							summary.put("unresolved", Long.toString(facetValue.getCount()));
							break;
						case "FALSE-POSITIVE":
							summary.put("false-positive", Long.toString(facetValue.getCount()));
							break;
						case "WONTFIX":
							summary.put("wontfix", Long.toString(facetValue.getCount()));
							break;
						case "FIXED":
							summary.put("fixed", Long.toString(facetValue.getCount()));
							break;
						
						}
					}
				}
			}
		}
		
		// Reuses rSearchRequest and changes only its severity, making five more searches that fill
		// the per-severity resolution keys, such as d_FX1 for fixed blockers.
		for (String severity: fixedSeverities) {
			String severityDigit = "";
			switch (severity) {
			case "BLOCKER":
				severityDigit = "1";
				break;
			case "CRITICAL":
				severityDigit = "2";
				break;
			case "MAJOR":
				severityDigit = "3";
				break;
			case "MINOR":
				severityDigit = "4";
				break;
			case "INFO":
				severityDigit = "5";
				break;
			}
			
			rSearchRequest.setSeverities(Arrays.asList(severity));
			rIssues = wsClient.issues().search(rSearchRequest);
			
			if (rIssues != null && rIssues.getFacets() != null && rIssues.getFacets().getFacetsList() != null
					&& rIssues.getFacets().getFacetsList().size() > 0) {
				for (Facet facet: rIssues.getFacets().getFacetsList()) {
					if (facet.getProperty().equalsIgnoreCase("resolutions") && facet.getValuesList() != null) {
						for (FacetValue facetValue: facet.getValuesList()) {
							switch (facetValue.getVal()) {
							case "":
								summary.put("d_UR" + severityDigit, Long.toString(facetValue.getCount()));
								break;
							case "FALSE-POSITIVE":
								summary.put("d_FP" + severityDigit, Long.toString(facetValue.getCount()));
								break;
							case "WONTFIX":
								summary.put("d_WF" + severityDigit, Long.toString(facetValue.getCount()));
								break;
							case "FIXED":
								summary.put("d_FX" + severityDigit, Long.toString(facetValue.getCount()));
								break;
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Pages through unresolved issues that match the filters, sorted by severity descending, and
	 * appends one map per issue to issues. With infoOnly it fetches a single issue at page size 1
	 * and stops. Labels come from dRules, so genRuleInfo must run first; an issue whose rule is
	 * absent gets empty type, severity, name and description.
	 */
	private void genIssueInfo(boolean infoOnly, WsClient wsClient, String key, String types, String severities,
			Map<String, Rule> dRules, List<Map<String, String>> issues) {
		
		long total = 0;
		long page = 0;
		long pageSize = PAGE_SPLIT_COUNT;
		
		if (infoOnly) {
			pageSize = 1;
		}
		
		SearchRequest sReq = new SearchRequest();
		sReq.setComponentKeys(Arrays.asList(key));
		sReq.setTypes(Arrays.asList(types.split(",")));
		sReq.setSeverities(Arrays.asList(severities.split(",")));
		sReq.setPs(Long.toString(pageSize));
		sReq.setS("SEVERITY");
		sReq.setAsc("false");
		sReq.setResolved("false");
		
		// count keeps running across pages, so issue messages are numbered 1), 2), 3) through the
		// whole list.
		int count = 0;
		// The loop continues while issues remain, the fetched count is below MAX_ISSUE_COUNT and
		// infoOnly is false. A total of 1200 reads pages 1 to 3 (3 × 500 = 1500 ≥ 1200), and a
		// total of 20000 stops after page 20.
		do {
			page++;

			sReq.setP(Long.toString(page));
			SearchWsResponse rIssues = wsClient.issues().search(sReq);
			// The total is read again from each page's response and used in the loop condition.
			total = rIssues.getTotal();
			
			for (Issue issue: rIssues.getIssuesList()) {
				count++;
				Rule rule = dRules.get(issue.getRule());
				Map<String, String> issueMap = new HashMap<String, String>();
				issueMap.put("message", count + ") " + issue.getMessage());
				if (rule != null) {
					if (rule.getType() != null) {
						issueMap.put("type", this.convertTypeName(rule.getType().name()));
					} else {
						issueMap.put("type", "");
					}
					issueMap.put("severity", this.convertSeverityName(rule.getSeverity()));
					issueMap.put("name", rule.getName());
					issueMap.put("description", rule.getHtmlDesc());
				} else {
					issueMap.put("type", "");
					issueMap.put("severity", "");
					issueMap.put("name", "");
					issueMap.put("description", "");
				}
				
				// Component keys are split on colons and only the last segment is kept:
				// "proj:src/A.java" gives "src/A.java".
				String[] cNames = issue.getComponent().split(":");
				issueMap.put("path", cNames[cNames.length-1]);
				
				
				if (issue.getLine() > 0) {
					// fetch a few source lines around the issue line
					int line = issue.getLine();
					int startLine = line - 2;
					if (startLine <= 0)
						startLine = 1;
					int endLine = startLine + 4;
					
					// One sources show call per issue that has a line; the returned text is stored
					// as is.
					String sourceCode = wsClient.sources().show(new org.sonarqube.ws.client.sources.ShowRequest().setKey(issue.getComponent())
							.setFrom(Integer.toString(startLine)).setTo(Integer.toString(endLine)));
					issueMap.put("source", sourceCode != null ? sourceCode : "");
					issueMap.put("line", Integer.toString(line));
					
					// The text range bounds are stored as strings under the short keys sL, eL,
					// sOff and eOff.
					if (issue.getTextRange() != null) {
						issueMap.put("sL", Integer.toString(issue.getTextRange().getStartLine()));
						issueMap.put("eL", Integer.toString(issue.getTextRange().getEndLine()));
						issueMap.put("sOff", Integer.toString(issue.getTextRange().getStartOffset()));
						issueMap.put("eOff", Integer.toString(issue.getTextRange().getEndOffset()));
					}
				}
				
				// Tags are joined with a comma and a space; an issue without tags gets an empty
				// string.
				issueMap.put("tag", String.join(", ", issue.getTagsList()));
				
				issues.add(issueMap);
			}
		}
		while (total > page*pageSize && page*pageSize < MAX_ISSUE_COUNT && !infoOnly);
	}
	
	/**
	 * Declares the api/cvreport controller and its four actions. Each handler builds a WsClient
	 * over request.localConnector, so its inner calls reach this server's own web services
	 * in-process.
	 */
	@Override
	public void define(Context context) {
        NewController controller = context.createController("api/cvreport");
        controller.setDescription("Project report web service");

        NewAction summaryAction = controller.createAction("summary")
                .setSince("7.0")
                .setPost(false)
                .setDescription("Summary Info")
                .setHandler(new RequestHandler() {
                	public void handle(Request request, Response response) throws Exception {
                		// k, t and s are read as strings; t and s fall back to the ALL_TYPES and
                		// ALL_SEVERITIES defaults declared below the handler.
                		String key = request.getParam("k").getValue();
                		String types = request.getParam("t").getValue();
                		String severities = request.getParam("s").getValue();
		
                		WsClient wsClient = WsClientFactories.getLocal().newClient(request.localConnector());
                		Map<String, String> summary = new HashMap<String, String>();
                		List<Map<String, String>> rules = new ArrayList<Map<String, String>>();
                		List<Map<String, String>> issues = new ArrayList<Map<String, String>>();
                		// Filled by genRuleInfo and read by genIssueInfo, which is why the three
                		// gen calls must keep this order.
                		Map<String, Rule> dRules = new HashMap<String, Rule>(); 
                		
                		genSummaryInfo(wsClient, key, summary);
                		
                		genRuleInfo(wsClient, key, types, severities, summary, rules, dRules);
                		
                		// With infoOnly set, only one issue is fetched, and the issues list is not
                		// written to this response.
                		genIssueInfo(true, wsClient, key, types, severities, dRules, issues);
                		
                		//license
                		ValuesRequest valuesRequest = new ValuesRequest();
                		// If either setting is absent, its variable keeps its initial value: null
                		// for the license and an empty string for the server ID.
                		valuesRequest.setKeys(Arrays.asList("valletra.projectreport.license",
                				"valletra.projectreport.license.sid"));
                		ValuesWsResponse valuesWsResponse = wsClient.settings().values(valuesRequest);
                		
                		String licenseVal = null;
                		String serverId = "";
                		for (Setting setting: valuesWsResponse.getSettingsList()) {
                			if ("valletra.projectreport.license".equals(setting.getKey())) {
                				licenseVal = setting.getValue();
                			}
                			
                			if ("valletra.projectreport.license.sid".equals(setting.getKey())) {
                				serverId = setting.getValue();
                			}
                		}
                		// The stored license and server ID go to LicenseUtils.parse; the license
                		// flag is written only when it returns a non-null result that reports
                		// isValid.
                		LicenseInfo licenseInfo = LicenseUtils.parse(licenseVal, serverId);
                		
                		
                		JsonWriter jsonWriter = response.newJsonWriter();
                		// The response has the shape {"summary": {...}, "license": true when
                		// valid, "rules": [...]}, with summary written as a flat object of
                		// strings.
                		jsonWriter.beginObject().name("summary");
                		jsonWriter.valueObject(summary);
                		
                		if (licenseInfo != null && licenseInfo.isValid()) {
                			jsonWriter.prop("license", true);
                		}
                		
                		jsonWriter.name("rules");
                		jsonWriter.beginArray();
                		// Rows are written in the severity order set by the sort in genRuleInfo.
                		for (Map<String, String> rule: rules) {
                			jsonWriter.valueObject(rule);
                		}
                		jsonWriter.endArray();
                		
                		jsonWriter.endObject().close();
                	}
                });
        summaryAction.createParam("k").setRequired(true);
        summaryAction.createParam("t").setRequired(false).setDefaultValue(ALL_TYPES);
        summaryAction.createParam("s").setRequired(false).setDefaultValue(ALL_SEVERITIES);
        
        
        NewAction exportPDFAction = controller.createAction("export-pdf")
                .setSince("7.0")
                .setPost(false)
                .setDescription("PDF Export")
                .setHandler(new RequestHandler() {
                	public void handle(Request request, Response response) throws Exception {
                		// r selects the report: "1" builds a summary with a single issue fetched,
                		// and any other value a full issue listing.
                		String reportType = request.getParam("r").getValue();
                		String key = request.getParam("k").getValue();
                		String types = request.getParam("t").getValue();
                		String severities = request.getParam("s").getValue();
                		
                		WsClient wsClient = WsClientFactories.getLocal().newClient(request.localConnector());
                		Map<String, String> summary = new HashMap<String, String>();
                		List<Map<String, String>> rules = new ArrayList<Map<String, String>>();
                		List<Map<String, String>> issues = new ArrayList<Map<String, String>>();
                		Map<String, Rule> dRules = new HashMap<String, Rule>();
                		
                		genSummaryInfo(wsClient, key, summary);
                		genRuleInfo(wsClient, key, types, severities, summary, rules, dRules);
                		genIssueInfo(reportType.equalsIgnoreCase("1"), wsClient, key, types, severities, dRules, issues);
                		
                		// try-with-resources closes the PDDocument once it has been saved, and
                		// also if generation throws.
                		try (PDDocument document = new PDDocument()) {
                			// Three TrueType fonts are loaded from the plugin's classpath
                			// resources and handed to PDFGenerator along with the document.
                			PDFGenerator pdfGenerator = new PDFGenerator(document, this.getClass().getResourceAsStream("/fonts/NanumSquareRegular.ttf"), this.getClass().getResourceAsStream("/fonts/NanumSquareBold.ttf"), this.getClass().getResourceAsStream("/fonts/Coding.ttf"));
                		
                			// The raw type and severity filters are converted to display labels
                			// such as "Bug, Code Smell" before being passed on.
                			pdfGenerator.makePDF(reportType, convertTypesParam(types), convertSeveritiesParam(severities), summary, rules, issues);

                			response.setHeader("Content-Type", "application/pdf; UTF-8");
                			// The file name is encoded as UTF-8 and read back as ISO-8859-1, so
                			// each header character carries one UTF-8 byte. It reads "[Summary]
                			// project (fdate).pdf" for r = 1 and starts with "[Issue list]"
                			// otherwise.
                			response.setHeader("Content-disposition", "attachment; filename=" + new String(((reportType.equalsIgnoreCase("1") ? "[Summary] " : "[Issue list] ")
                					+ summary.get("project") + " (" + summary.get("fdate") + ")").getBytes("UTF-8"), "ISO-8859-1") + ".pdf");
                		
                			// Both headers are set before the output stream is opened and the
                			// document is written to it.
                			OutputStream os = response.stream().output(); 
                			document.save(os);
                		}
                		response.stream().setStatus(200);
                	}
                });
        
        exportPDFAction.createParam("r").setRequired(true);
        exportPDFAction.createParam("k").setRequired(true);
        exportPDFAction.createParam("t").setRequired(false).setDefaultValue(ALL_TYPES);
        exportPDFAction.createParam("s").setRequired(false).setDefaultValue(ALL_SEVERITIES);
        
        // Returns the raw license, email and server ID settings, plus the parsed license fields
        // and validity when parsing gives a result; the action takes no parameters.
        NewAction licenseAction = controller.createAction("license")
                .setSince("7.0")
                .setPost(false)
                .setDescription("Get license Information")
                .setHandler(new RequestHandler() {
                	public void handle(Request request, Response response) throws Exception {
                		WsClient wsClient = WsClientFactories.getLocal().newClient(request.localConnector());
                		
                		ValuesRequest valuesRequest = new ValuesRequest();
                		valuesRequest.setKeys(Arrays.asList("valletra.projectreport.license",
                				"valletra.projectreport.license.warning.email",
                				"valletra.projectreport.license.sid"));
                		ValuesWsResponse valuesWsResponse = wsClient.settings().values(valuesRequest);
                		
                		String licenseVal = null;
                		// Missing email or server ID settings are returned as empty strings, while
                		// a missing license stays null.
                		String emailVal = "";
                		String serverId = "";
                		for (Setting setting: valuesWsResponse.getSettingsList()) {
                			if ("valletra.projectreport.license".equals(setting.getKey())) {
                				licenseVal = setting.getValue();
                			}
                			
                			if ("valletra.projectreport.license.sid".equals(setting.getKey())) {
                				serverId = setting.getValue();
                			}
                			
                			if ("valletra.projectreport.license.warning.email".equals(setting.getKey())) {
                				emailVal = setting.getValue();
                			}
                		}
         
                		LicenseInfo licenseInfo = LicenseUtils.parse(licenseVal, serverId);
                		
                		JsonWriter jsonWriter = response.newJsonWriter();
                		jsonWriter.beginObject();
                		
                		jsonWriter.prop("LICENSE_KEY", licenseVal);
                		jsonWriter.prop("WARNING_EMAIL", emailVal);
                		jsonWriter.prop("REAL_SID", serverId);
                		
                		// The detailed fields are written only when parse returns an object;
                		// otherwise the response carries just the three raw settings.
                		if (licenseInfo != null) {
                    		jsonWriter.prop("SEN", licenseInfo.getSEN());
                    		jsonWriter.prop("COMPANY", licenseInfo.getCompany());
                    		jsonWriter.prop("EMAIL", licenseInfo.getEmail());
                    		jsonWriter.prop("NAME", licenseInfo.getName());
                    		jsonWriter.prop("PRODUCT", licenseInfo.getProduct());
                    		jsonWriter.prop("TYPE", licenseInfo.getType());
                    		jsonWriter.prop("LOC", licenseInfo.getLoc());
                    		jsonWriter.prop("SID", licenseInfo.getSid());
                    		// Start and end dates are formatted with LicenseUtils.makeDateToString
                    		// before output.
                    		jsonWriter.prop("START_DATE", LicenseUtils.makeDateToString(licenseInfo.getStart()));
                    		jsonWriter.prop("END_DATE", LicenseUtils.makeDateToString(licenseInfo.getEnd()));
                    		jsonWriter.prop("IS_VALID", licenseInfo.isValid());
                    		jsonWriter.prop("ERROR", licenseInfo.getErrorMessage());
                		}
                		
                		jsonWriter.endObject().close();
                	}
                });
        // POST action that stores or clears the license key and warning email, then records the
        // server ID in the sid setting that the other actions pass to LicenseUtils.parse.
        NewAction licenseUpdateAction = controller.createAction("set_license")
                .setSince("7.0")
                .setPost(true)
                .setDescription("Update license Information")
                .setHandler(new RequestHandler() {
                	public void handle(Request request, Response response) throws Exception {
                		String key = request.getParam("key").getValue();
                		String email = request.getParam("email").getValue();
                		
                		// trim
                		if (key != null) {
                			key = key.trim();
                			// Every space is removed, not only those at the ends, so a key pasted
                			// with inner spaces is stored without them.
                			key = key.replace(" ", "");
                		}
                		
                		WsClient wsClient = WsClientFactories.getLocal().newClient(request.localConnector());

                		// A non-empty key is saved; an empty one resets the setting through the
                		// settings reset endpoint.
                		if (StringUtils.isNotEmpty(key)) {
                    		SetRequest setRequest = new SetRequest();
                    		setRequest.setKey("valletra.projectreport.license");
                    		setRequest.setValue(key);
                    		wsClient.settings().set(setRequest);
                		} else {
                    		ResetRequest resetRequest = new ResetRequest();
                    		resetRequest.setKeys(Collections.singletonList("valletra.projectreport.license"));
                    		wsClient.settings().reset(resetRequest);
                		}
                		
                		// The email follows the same rule: it is saved when non-empty and the
                		// setting is reset otherwise.
                		if (StringUtils.isNotEmpty(email)) {
                    		SetRequest setRequest = new SetRequest();
                    		setRequest.setKey("valletra.projectreport.license.warning.email");
                    		setRequest.setValue(email);
                    		wsClient.settings().set(setRequest);
                		} else {
                    		ResetRequest resetRequest = new ResetRequest();
                    		resetRequest.setKeys(Collections.singletonList("valletra.projectreport.license.warning.email"));
                    		wsClient.settings().reset(resetRequest);
                		}
                		
                		// Reads the System section of system info for its Server ID and stores it.
                		// Any exception here is caught and dropped, so the request still completes
                		// with the key and email already written.
                		try {
                    		String info = wsClient.system().info();
                    		JsonObject jsonObject = JsonParser.parseString(info).getAsJsonObject();
                    		JsonObject systemObject = jsonObject.getAsJsonObject("System");
                            String serverId = systemObject.get("Server ID").getAsString();
                            
                    		SetRequest setRequest = new SetRequest();
                    		setRequest.setKey("valletra.projectreport.license.sid");
                    		setRequest.setValue(serverId);
                    		wsClient.settings().set(setRequest);
                		} catch (Exception e) {
                			
                		}
                		
                	}
                });
        
        // Both are declared required; the reset branches in the handler run when a value arrives
        // empty.
        licenseUpdateAction.createParam("key").setRequired(true);
        licenseUpdateAction.createParam("email").setRequired(true);
        // done() registers the controller and its actions with the context, so every action must
        // be created before this call.
        controller.done();
	}
	
}
