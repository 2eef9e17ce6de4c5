/*
 * Runs the export-pdf action against the sample data and checks the text PDFBox extracts from the
 * result. Report type 1 yields the summary with totals per type, severity and resolution. Type 2
 * yields the numbered issue list with source excerpts and rule descriptions, including a list
 * longer than five hundred issues.
 */
package com.valletra.sonarsource.plugins.report.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;

public class ExportPdfTest {
	private static final String ALL_TYPES = "BUG,VULNERABILITY,CODE_SMELL";
	private static final String ALL_SEVERITIES = "BLOCKER,CRITICAL,MAJOR,MINOR,INFO";

	/**
	 * JUnit builds a new instance for each test, so the issues one test adds never reach another.
	 */
	private final FakeSonarQube sonarQube = FakeSonarQube.withSampleData();

	private String export(String reportType) throws Exception {
		return text(sonarQube.call("export-pdf", "r", reportType, "k", "proj", "t", ALL_TYPES, "s", ALL_SEVERITIES));
	}

	private String text(FakeSonarQube.TestResponse response) throws Exception {
		assertEquals(200, response.status);
		// The content type comes from the header the handler sets, since the stream's media type
		// is not recorded.
		assertTrue(response.getHeader("Content-Type").startsWith("application/pdf"));
		try (PDDocument document = PDDocument.load(response.bytes.toByteArray())) {
			// The NanumSquare fonts map U+0000 to the space glyph too, and PDFBox's ToUnicode map
			// names the lower code, so spaces are read back as NUL.
			return new PDFTextStripper().getText(document).replace("\r", "").replace('\0', ' ');
		}
	}

	@Test
	public void summaryReportShowsTheComputedValues() throws Exception {
		String text = export("1");

		assertTrue(text.contains("SonarQube Summary Report"));
		assertTrue(text.contains("Project Demo 프로젝트"));
		assertTrue(text.contains("Issue Type (룰 유형):  Bug, Vulnerability, Code Smell"));
		// Four of the ten proj issues are resolved, which leaves six spread over all five rules;
		// the issue of the other project is filtered out.
		assertTrue(text.contains("Total defects 6 # of violated rules 5"));
		assertTrue(text.contains("Blocker/Critical 2 [ 1/1 ] Major 2"));
		assertTrue(text.contains("Minor 1 Info 1"));
		assertTrue(text.contains("Code Smell 4 [ 0 / 0 / 2 / 1 / 1 ]"));
		// Bracketed counts run from Blocker to Info: the FIXED issue is the Minor import, and the
		// two WONTFIX issues are one Critical and one Major.
		assertTrue(text.contains("Fixed 1 [ 0 / 0 / 0 / 1 / 0 ] Unresolved 6 [ 1 / 1 / 2 / 1 / 1 ]"));
		assertTrue(text.contains("False positive 1 [ 1 / 0 / 0 / 0 / 0 ] Won't Fix 2 [ 0 / 1 / 1 / 0 / 0 ]"));
		assertTrue(text.contains("Code Smell Unused private fields should be removed Major 2"));
		assertTrue(text.contains("Bug Null pointers should not be dereferenced Blocker 1"));
		// The summary names rules, not issue messages.
		assertFalse(text.contains("Complete the task"));
	}

	@Test
	public void summaryReportWithoutTypesAndSeveritiesShowsThemAll() throws Exception {
		String text = text(sonarQube.call("export-pdf", "r", "1", "k", "proj"));

		assertTrue(text.contains("Issue Type (룰 유형):  Bug, Vulnerability, Code Smell"));
		assertTrue(text.contains("Total defects 6 # of violated rules 5"));
	}

	@Test
	public void issueListReportShowsIssuesWithNumberedSourceLines() throws Exception {
		String text = export("2");

		assertTrue(text.contains("SonarQube Issue List Report"));
		assertTrue(text.contains("3. 정적분석 룰 위반 사항 별 세부 정보 (6)"));
		assertTrue(text.contains("1) Fix the null dereference"));
		assertTrue(text.contains("6) Complete the task"));
		assertTrue(text.contains("Path / Line src/A.java / 3"));
		assertTrue(text.contains("1: class A {\n2:   void a() {\n3:     o.call();\n4:   }\n5: }"));
		assertTrue(text.contains("10:   q(\"a\" + x < y);"));
		assertTrue(text.contains("Null pointers should not be dereferenced."));
	}

	@Test
	public void issueListReportPagesThroughMoreThanFiveHundredIssues() throws Exception {
		for (int i = 0; i < 520; i++) {
			sonarQube.issue("java:S1128", "proj:src/B.java", 0, "", "Remove import " + i);
		}

		String text = export("2");

		assertTrue(text.contains("세부 정보 (526)"));
		// Sorted Blocker first, five issues come before the new Minor ones, which keep their
		// insertion order. Import i is therefore item 6 + i, so import 495 lands at 501, and the
		// Info issue closes the list at 526.
		assertTrue(text.contains("501) Remove import 495"));
		assertTrue(text.contains("526) Complete the task"));
	}
}
