/*
 * Lays out a SonarQube-style PDF report into a PDFBox document that the caller supplies. The
 * report is either a summary (reportType "1") or an issue list. The constructor embeds three Type0
 * fonts in that document, and the cell helpers wrap easytable cell builders with those fonts,
 * sizes and colors. makePDF writes headings through a PDPageContentStream and draws tables with
 * TableDrawer. Layout runs top-down on a y coordinate: each heading lowers it by a gap, and each
 * table resets it to the table's final y. After the rule-list and issue tables, makePDF reopens
 * its stream in append mode on any page the drawer added; saving the document is left to the
 * caller.
 */
package com.valletra.sonarsource.plugins.report.ws;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDPageContentStream.AppendMode;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;
import org.sonar.api.utils.log.Logger;
import org.sonar.api.utils.log.Loggers;
import org.vandeseer.easytable.TableDrawer;
import org.vandeseer.easytable.settings.BorderStyle;
import org.vandeseer.easytable.settings.HorizontalAlignment;
import org.vandeseer.easytable.settings.VerticalAlignment;
import org.vandeseer.easytable.structure.Row;
import org.vandeseer.easytable.structure.Table;
import org.vandeseer.easytable.structure.cell.TextCell;
import org.vandeseer.easytable.structure.cell.paragraph.ParagraphCell;
import org.vandeseer.easytable.structure.cell.paragraph.ParagraphCell.Paragraph;
import org.vandeseer.easytable.structure.cell.paragraph.ParagraphCell.Paragraph.ParagraphBuilder;
import org.vandeseer.easytable.structure.cell.paragraph.StyledText;

/**
 * Keeps the target document, the three fonts and the palette in instance fields that every cell
 * helper reads, so a generator draws only into the document given to its constructor. genPage and
 * lastPageCount are fields too, and makePDF updates them as it runs.
 */
public class PDFGenerator {
	
	private static final Logger LOGGER = Loggers.get(PDFGenerator.class);
	
	/**
	 * Margin of 55 points with three uses: the first line of each fresh page sits this far below
	 * the top edge, tables stop at this y near the bottom (endY), and it is the yOffset handed to
	 * TableDrawer.draw for continuation pages.
	 */
	private static final float DOC_BOX_Y_OFFSET = 55;
	/**
	 * Left edge of headings and tables; the same margin is taken on the right when the box width
	 * is computed.
	 */
	private static final float DOC_BOX_X_OFFSET = 30;
	/**
	 * Note lines under headings and tables start 10 points further right than the box edge.
	 */
	private static final float DOC_SUBTITLE_X_OFFSET = 40;
	/**
	 * PDFBox's A4 is about 595.28 points wide, so the box is about 595.28 - 60 = 535.28 points.
	 * Every column width below is a fraction of it: 0.18 gives about 96.35 and 0.32 about 171.29,
	 * and the four fractions of each table add up to 1.
	 */
	private static final float DOC_BOX_WIDTH = PDRectangle.A4.getWidth() - (2*DOC_BOX_X_OFFSET);
	
	/**
	 * Gap between a heading's baseline and the top of the table drawn under it: most tables start
	 * at currentY - 8.
	 */
	private static final float DOC_HEADER_Y_OFFSET_AFTER = 8;
	private static final float DOC_HEADER_Y_OFFSET_AFTER_SUB = 8;
	/**
	 * Size of the main title and the numbered section headings; calcFontHeight at this size gives
	 * headerHeight, the spacing unit used throughout makePDF.
	 */
	private static final int DOC_HEADER_FONT_SIZE = 12;
	/**
	 * Size of the smaller note and bullet lines drawn under headings and tables.
	 */
	private static final int DOC_HEADER_SUB_FONT_SIZE = 9;
	private static final int DOC_HEADER_CONTENT_FONT_SIZE = 10;
	private static final float DOC_HEADER_CONTENT_LEADING = 14.0f;
	
	private static final int DOC_TABLE_TITLE_FONT_SIZE = 10;
	private static final int DOC_TABLE_HEADER_FONT_SIZE = 9;
	private static final int DOC_TABLE_CONTENT_FONT_SIZE = 9;
	/**
	 * Space kept below a table before the next heading, which is placed at finalY - (30 +
	 * headerHeight). Issue tables instead follow each other 22 points apart (30 minus 8).
	 */
	private static final float DOC_TABLE_Y_OFFSET_AFTER = 30;
	private static final float DOC_TABLE_BORDER_WIDTH = 0.5f;
	
	/**
	 * Target document, set once in the constructor; every page, font and stream created here is
	 * attached to it.
	 */
	PDDocument doc = null;
	
	/**
	 * Regular, bold and coding fonts, loaded in that order by the constructor; if a load throws,
	 * that font and the ones after it stay null.
	 */
	PDFont nanumFont = null;
	PDFont nanumFontBold = null;
	PDFont nanumFontCoding = null;
	
	/**
	 * fontColor1 colors ordinary text and restores the color after each highlighted word in notes.
	 * The cell helpers pick fontColor2 for text on the gray header background and on the green or
	 * red status backgrounds.
	 */
	Color fontColor1 = new Color(0, 0, 0);
	Color fontColor2 = new Color(0, 0, 0);
	/**
	 * Highlights the selected types, and the BLOCKER or CRITICAL severities, in the applied-filter
	 * cell.
	 */
	Color fontColor3 = new Color(56, 105, 147);
	/**
	 * fontColorBlue is set as the fill color for the words Blocker and Critical in note lines.
	 * fontColorRed colors the first two counts inside each bracketed statistics breakdown.
	 */
	Color fontColorBlue = new Color(0, 0, 255);
	Color fontColorRed = new Color(0, 0, 255);
	
	/**
	 * Passed to every table as its border color.
	 */
	Color borderColor = new Color(0, 0, 0);
	/**
	 * Default label background. textCellBuilderHeader compares against it with Color.equals, which
	 * compares RGB and alpha values, so a different Color object with the same values also counts
	 * as a match.
	 */
	Color headerColor = new Color(220, 220, 220);
	/**
	 * Header backgrounds that label the statistics, rule-list and issue cells instead of the
	 * default gray.
	 */
	Color headerColorBlue = new Color(202,223,184);
	Color headerColorGreen = new Color(202,223,184);
	/**
	 * contentColor is the default cell background. The yellow shade marks the applied filter and
	 * the Blocker/Critical total, and green or red marks a passed or failed quality status.
	 */
	Color contentColor = new Color(255, 255, 255);
	Color contentColorYellow = new Color(250,226,235); 
	Color contentColorGreen = new Color(112,173,71);
	Color contentColorRed = new Color(195,65,69);
	
	/* page created by the table drawer when a table overflows */
	PDPage genPage = null;
	
	/**
	 * Page count of doc after the latest issue table; comparing it with the current count tells
	 * makePDF whether the table drawer added pages during the last draw.
	 */
	int lastPageCount = 0;
	
	/**
	 * Returns the x at which text of the given size is centered in the box. Glyph widths come in
	 * 1/1000 em units, so width/1000 * fontSize gives points. Example: a width of 10000 units at
	 * size 12 is 120 points, giving 30 + (535.28 - 120) / 2 ≈ 237.64. Any exception, a null font
	 * included, yields 0, the left page edge.
	 */
	private static float calcTextCenterOffset(PDFont font, int fontSize, String text) {
		try {
			return DOC_BOX_X_OFFSET + ((DOC_BOX_WIDTH - ((font.getStringWidth(text) / 1000.0f) * fontSize)) / 2);
		}
		catch( Exception e ) {
			return 0;
		}
	}
	
	/**
	 * Gives the font height in points from the font bounding box, scaled the same way as widths: a
	 * box height of 1200 units at size 12 gives 14.4. Returns 0 on any exception, which shrinks
	 * every gap built from headerHeight.
	 */
	private static float calcFontHeight(PDFont font, int fontSize) {
		try {
			return (font.getFontDescriptor().getFontBoundingBox().getHeight()/1000.0f) * fontSize;
		}
		catch( Exception e ) {
			return 0;
		}
	}

	/**
	 * Embeds the three fonts from the given streams into doc with PDType0Font.load. An IOException
	 * is printed and swallowed, so construction still succeeds, and the fonts that were not loaded
	 * stay null.
	 */
	public PDFGenerator(PDDocument doc, InputStream font, InputStream fontBold, InputStream fontCoding) {
		try {
			/* Initialization */
			this.doc = doc;
			
			/* Fonts : regular, bold, coding */
			nanumFont = PDType0Font.load(doc, font);
			nanumFontBold = PDType0Font.load(doc, fontBold);
			nanumFontCoding = PDType0Font.load(doc, fontCoding);
			
		} catch (IOException e) {
			e.printStackTrace();
		}	
	}
	
	/**
	 * Label cell on the default gray header background.
	 */
	public TextCell textCellBuilderHeader(String text) {
		return textCellBuilderHeader(text, headerColor);
	}
	/**
	 * Builds a bold 9-point label cell, centered vertically. Null text becomes an empty string.
	 * The text color is fontColor2 when the background equals headerColor, and fontColor1
	 * otherwise.
	 */
	public TextCell textCellBuilderHeader(String text, Color backgroundColor) {
		return TextCell.builder()
			.text(text==null ? "" : text)
			.textColor(backgroundColor.equals(headerColor) ? fontColor2 : fontColor1)
			.backgroundColor(backgroundColor)
			.font(nanumFontBold).fontSize(DOC_TABLE_HEADER_FONT_SIZE)
			
			.verticalAlignment(VerticalAlignment.MIDDLE)
			.build();
	}
	
	/**
	 * Same as the header builder that takes a background argument, plus horizontal centering; used
	 * for the Severity and defect-count headers of the rule list.
	 */
	public TextCell textCellBuilderHeaderCenter(String text, Color backgroundColor) {
		return TextCell.builder()
			.text(text==null ? "" : text)
			.textColor(backgroundColor.equals(headerColor) ? fontColor2 : fontColor1)
			.backgroundColor(backgroundColor)
			.font(nanumFontBold).fontSize(DOC_TABLE_HEADER_FONT_SIZE)
			
			.verticalAlignment(VerticalAlignment.MIDDLE)
			.horizontalAlignment(HorizontalAlignment.CENTER)
			.build();
	}
	
	/**
	 * Plain content cell spanning one column on the white background.
	 */
	public TextCell textCellBuilderContent(String text) {
		return textCellBuilderContent(text, 1, contentColor);
	}
	
	/**
	 * Content cell spanning colspan columns on the white background; a colspan of 3 fills the rest
	 * of a four-column row next to one label.
	 */
	public TextCell textCellBuilderContent(String text, int colspan) {
		return textCellBuilderContent(text, colspan, contentColor);
	}
	
	/**
	 * Builds a regular 9-point content cell, and null text becomes empty. Text on
	 * contentColorGreen or contentColorRed uses fontColor2; all other backgrounds use fontColor1.
	 */
	public TextCell textCellBuilderContent(String text, int colspan, Color backgroundColor) {
		return TextCell.builder()
				.text(text==null ? "" : text)
				.textColor((backgroundColor.equals(contentColorGreen)||backgroundColor.equals(contentColorRed)) 
						? fontColor2 : fontColor1)
				.backgroundColor(backgroundColor)
				.colSpan(colspan)
				.font(nanumFont).fontSize(DOC_TABLE_CONTENT_FONT_SIZE)
				.build();
	}
	
	/**
	 * Bold variant used for the pass/fail status and the Blocker/Critical total, with the same
	 * null and color rules.
	 */
	public TextCell textCellBuilderContentBold(String text, int colspan, Color backgroundColor) {
		return TextCell.builder()
				.text(text==null ? "" : text)
				.textColor((backgroundColor.equals(contentColorGreen)||backgroundColor.equals(contentColorRed)) 
						? fontColor2 : fontColor1)
				.backgroundColor(backgroundColor)
				.colSpan(colspan)
				.font(nanumFontBold).fontSize(DOC_TABLE_CONTENT_FONT_SIZE)
				.build();
	}
	
	/**
	 * Centered variant used for the severity and count columns of the rule list.
	 */
	public TextCell textCellBuilderContentCenter(String text, int colspan, Color backgroundColor) {
		return TextCell.builder()
				.text(text==null ? "" : text)
				.textColor((backgroundColor.equals(contentColorGreen)||backgroundColor.equals(contentColorRed)) 
						? fontColor2 : fontColor1)
				.backgroundColor(backgroundColor)
				.colSpan(colspan)
				.font(nanumFont).fontSize(DOC_TABLE_CONTENT_FONT_SIZE)
				.horizontalAlignment(HorizontalAlignment.CENTER)
				.build();
	}

	/**
	 * Paragraph cell of one column on white, for mixed-style text such as the resolution counts.
	 */
	public ParagraphCell textCellBuilderContent(Paragraph paragraph) {
		return textCellBuilderContent(paragraph, 1, contentColor);
	}
	
	/**
	 * Paragraph cell across colspan columns on white; the Bug, Vulnerability and Code Smell rows
	 * use it with colspan 3.
	 */
	public ParagraphCell textCellBuilderContent(Paragraph paragraph, int colspan) {
		return textCellBuilderContent(paragraph, colspan, contentColor);
	}
	
	/**
	 * Wraps a prebuilt paragraph with line spacing 1.2. The cell sets the regular font at 9
	 * points, while each StyledText piece in the paragraph carries its own font and size.
	 */
	public ParagraphCell textCellBuilderContent(Paragraph paragraph, int colspan, Color color) {
		return ParagraphCell.builder().paragraph(paragraph)
				.lineSpacing(1.2F)
				.backgroundColor(color)
				.colSpan(colspan)
				.font(nanumFont).fontSize(DOC_TABLE_CONTENT_FONT_SIZE)
				.build();
	}
	
	/**
	 * Same as the paragraph cell but with line spacing 1.6; used for the applied-filter cell,
	 * whose text has an explicit line break between types and severities.
	 */
	public ParagraphCell textCellBuilderContentMultiLine(Paragraph paragraph, int colspan, Color color) {
		return ParagraphCell.builder().paragraph(paragraph)
				.lineSpacing(1.6F)
				.backgroundColor(color)
				.colSpan(colspan)
				.font(nanumFont).fontSize(DOC_TABLE_CONTENT_FONT_SIZE)
				.build();
	}
	
	/**
	 * Content cell in the coding font for source excerpts. No text color is set, so the builder's
	 * default applies, and null text becomes empty.
	 */
	public TextCell textCellBuilderContentCode(String text, int colspan) {
		return TextCell.builder()
				.text(text==null ? "" : text)
				.backgroundColor(contentColor)
				.colSpan(colspan)
				.font(nanumFontCoding).fontSize(DOC_TABLE_CONTENT_FONT_SIZE)
				.build();
	}
	
	/**
	 * Caption cell for an issue message: bold at 10 points, with no left or right padding and zero
	 * border width, spanning colspan columns.
	 */
	public TextCell textCellBuilderTitleCode(String text, int colspan) {
		return TextCell.builder()
				.text(text==null ? "" : text)
				.paddingLeft(0)
				.paddingRight(0)
				.borderWidth(0)
				.backgroundColor(contentColor)
				.colSpan(colspan)
				.font(nanumFontBold).fontSize(DOC_TABLE_TITLE_FONT_SIZE)
				.build();
	}
	
	/****************************************************************************/
	/* @param reportType "1" : summary report, "2" : issue list report
	 * @param types (comma separated)
	 * @param severities (comma separated)
	 * @param summary : project, user, date, profile, gate, language, status, statistics and size values
	 * @param rules : type, name, severity, count
	 * @param issues : message, type, severity, tag, name, description, path, line, source
	 ****************************************************************************/
	public void makePDF(
			String reportType,
			String types,
			String severities,
			Map<String, String> summary,
			List<Map<String, String>> rules,
			List<Map<String, String>> issues ) throws IOException {
		
		try
		{
			// Set once to the header size and reused for the main title, the section 1 heading and
			// the issue-list heading.
			int fontSize = 0;
			// Running baseline y in PDF coordinates, which grow upward, so moving down the page
			// means subtracting from it.
			float currentY = 0;
			
			/**********************************************/
			/* Create a new page 1 and a new content stream*/
			/**********************************************/
			PDPage page = new PDPage(PDRectangle.A4);
			// The page is added to doc before the stream is opened on it; this first stream
			// receives all headings and notes until it is closed or replaced.
			doc.addPage(page);
			PDPageContentStream contentStream = new PDPageContentStream(doc, page);
			
			/*********************************/
			/* Draw a main title : line offset */
			/*********************************/

			fontSize = DOC_HEADER_FONT_SIZE;
			// headerHeight is the spacing unit for the gaps between sections and between bullet
			// lines.
			float headerHeight = calcFontHeight (nanumFontBold, fontSize);
			// Top baseline: about 841.89 - 55 = 786.89 on A4.
			currentY = page.getMediaBox().getUpperRightY() - DOC_BOX_Y_OFFSET;
			
			// Any reportType other than "1" gets the issue-list title, while the issue section
			// below is drawn only for "2". A null reportType throws NullPointerException here.
			String mainTitle = reportType.equalsIgnoreCase("1")
							? "SonarQube Summary Report" 
							: "SonarQube Issue List Report"; 
			contentStream.beginText();
			// Centers the title horizontally using the bold font's string width.
			contentStream.newLineAtOffset(calcTextCenterOffset(nanumFontBold, fontSize, mainTitle),currentY);
			contentStream.setFont(nanumFontBold, fontSize);
			contentStream.showText(mainTitle);
			contentStream.endText();

			/************************************/
			/* Draw a common title(info) : line offset */
			/************************************/
			String title1 = "1. Overview";
			contentStream.beginText();

			// The section heading goes 25 + headerHeight below the title. With a headerHeight of
			// 14.4 that is 39.4 points, about y 747.49.
			currentY = currentY - (25 + headerHeight);
			contentStream.newLineAtOffset(DOC_BOX_X_OFFSET,currentY);
			
			contentStream.setFont(nanumFontBold, fontSize);
			contentStream.showText(title1);
			contentStream.endText();
			
			/***********************************/
			/* Draw a common table (overview) */
			/***********************************/
			Table.TableBuilder tableBuilder = Table.builder()
					.addColumnsOfWidth(new float[] {DOC_BOX_WIDTH*0.18f, DOC_BOX_WIDTH*0.32f, DOC_BOX_WIDTH*0.18f, DOC_BOX_WIDTH*0.32f})
					.fontSize(DOC_TABLE_CONTENT_FONT_SIZE)
					.font(nanumFont)
					.borderColor(borderColor)
					.borderStyle(BorderStyle.SOLID)
					.borderWidth(DOC_TABLE_BORDER_WIDTH)
					.padding(8)
					.wordBreak(true);
			
			/************
			 * - Project
			 ************/
			tableBuilder.addRow(Row.builder()
				    .add(textCellBuilderHeader("Project"))
				    .add(textCellBuilderContent(summary.get("project"), 3) )
				    .build());
			
			/************************
			 * - User / date
			 ************************/
			tableBuilder.addRow(Row.builder()
				    .add(textCellBuilderHeader("User"))
				    .add(textCellBuilderContent(summary.get("user")) )
				    .add(textCellBuilderHeader("Date"))
				    .add(textCellBuilderContent(summary.get("date")) )
				    .build());
			
			
			/************************
			 * - Profile / gate
			 ************************/
			tableBuilder.addRow(Row.builder()
					.add(textCellBuilderHeader("Profile"))
					.add(textCellBuilderContent(summary.get("profile")))
					.add(textCellBuilderHeader("Quality Gate"))
					.add(textCellBuilderContent(summary.get("gate")))
					.build());

			/********************************************
			 * - Language / status(OK = passed, otherwise failed)
			 *******************************************/
			tableBuilder.addRow(Row.builder()
					.add(textCellBuilderHeader("Language"))
					.add(textCellBuilderContent(summary.get("language")))
					.add(textCellBuilderHeader("Quality index"))
					.add(textCellBuilderContentBold(summary.get("status").equalsIgnoreCase("OK") 
							? "Passed" : "Failed", 1, summary.get("status").equalsIgnoreCase("OK")
								? contentColorGreen : contentColorRed))  
					.build());
			
			/****************************************
			 * - Coverage / duplications
			 ****************************************/
			tableBuilder.addRow(Row.builder()
					.add(textCellBuilderHeader("Coverage"))
					.add(textCellBuilderContent(summary.get("coverage")+"%"))
					.add(textCellBuilderHeader("Duplications"))
					.add(textCellBuilderContent(summary.get("duplications")+"%"))
					.build());
			
			/****************************************
			 * - Applied Filter : Type 
			 ****************************************/
			ParagraphBuilder paragraphBuilder = ParagraphCell.Paragraph.builder();
			// The applied-filter paragraph is built piece by piece: a regular label, then each
			// type in bold fontColor3, with comma separators between them.
			paragraphBuilder.append(
				StyledText.builder()
					.text("Issue Type (룰 유형):  ")
					.font(nanumFont)
					.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
					.build());
			
			// Splitting "BUG, VULNERABILITY" gives two entries that trim to BUG and VULNERABILITY.
			// An empty types string gives one empty entry, and a null one throws
			// NullPointerException.
			String[] aTypes = types.split(","); 
			for ( int i=0; i<aTypes.length; i++ ) {
				String type = aTypes[i].trim();
				paragraphBuilder.append(
						StyledText.builder()
							.text(type)
							.color(fontColor3)
							.font(nanumFontBold)
							.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
							.build()
						);
				// A separator follows every entry except the last, so "A,B,C" renders as A, B, C.
				if ( i+1 < aTypes.length ) {
					paragraphBuilder.append(
							StyledText.builder()
								.text(", ")
								.color(fontColor1)
								.font(nanumFontBold)
								.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
								.build()
							);
				}
				
			}
			
			/****************************************
			 * - Applied Filter : Severity 
			 ****************************************/			
			paragraphBuilder.append(
				StyledText.builder()
					.text("\nSeverity (룰 등급):      ")
					.font(nanumFont)
					.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
					.build());
			
			// Severities are split and trimmed the same way; the line break at the start of the
			// label above puts them on the cell's second line.
			String[] aSeverities = severities.split(","); 
			for ( int i=0; i<aSeverities.length; i++ ) {
				String severity = aSeverities[i].trim();
				// Only BLOCKER and CRITICAL, in any letter case, are set in bold fontColor3. Every
				// other value, unknown ones included, is written in the regular font and
				// fontColor1.
				if ( severity.equalsIgnoreCase("BLOCKER") || severity.equalsIgnoreCase("CRITICAL") ) {
					paragraphBuilder.append(
							StyledText.builder()
								.text(severity)
								.color(fontColor3)
								.font(nanumFontBold)
								.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
								.build()
							);
				}
				else {
					paragraphBuilder.append(
							StyledText.builder()
								.text(severity)
								.color(fontColor1)
								.font(nanumFont)
								.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
								.build()
							);
				}
				
				if ( i+1 < aSeverities.length ) {
					paragraphBuilder.append(
							StyledText.builder()
								.text(", ")
								.color(fontColor1)
								.font(nanumFontBold)
								.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
								.build()
							);
				}
			}
						
			// The filter row pairs a blue-named header with the yellow, 1.6-spaced paragraph cell
			// spanning the remaining three columns.
			tableBuilder.addRow(Row.builder()
					.add(textCellBuilderHeader("Applied Filter", headerColorBlue))
					.add(textCellBuilderContentMultiLine(paragraphBuilder.build(), 3, contentColorYellow))
					.build());
			
			// The overview table starts 8 points below the section heading and may not go below y
			// 55. Its rows have already called equalsIgnoreCase on summary.get("status"), so a
			// summary without that key throws NullPointerException before drawing. Other missing
			// keys show as empty cells, or as "null%" where a % sign is appended.
			TableDrawer tableDrawer = TableDrawer.builder()
					.contentStream(contentStream)
					.startX(DOC_BOX_X_OFFSET).startY(currentY-DOC_HEADER_Y_OFFSET_AFTER)
					.endY(DOC_BOX_Y_OFFSET).table(tableBuilder.build()).build();
			// Overflow pages come from a plain A4 supplier that does not record them, and the
			// headings below keep writing through contentStream. Only the rule-list and
			// issue-table draws track new pages.
			tableDrawer.draw(() -> doc, () -> new PDPage(PDRectangle.A4), DOC_BOX_Y_OFFSET);

			/**************************************/
			/****** Start of Violation Statistics : currentY ******/
			/**************************************/
			
			/*********************************/
			/* Draw a new line (sub title) */
			/*********************************/
			String title2 = "2. Issue statistics";
			contentStream.beginText();
			
			// The next heading sits 30 + headerHeight below the table's final y, which is 44.4
			// points with a headerHeight of 14.4.
			currentY = tableDrawer.getFinalY() - (DOC_TABLE_Y_OFFSET_AFTER + headerHeight);
			contentStream.newLineAtOffset(DOC_BOX_X_OFFSET, currentY);
			contentStream.setFont(nanumFontBold, fontSize);
			contentStream.showText(title2);
			
			contentStream.endText();
			
			String title2sub = "* 상기 챕터는 Applied filter에 해당하는 룰 유형 및 등급에 대한 통계를 보여줌";
			contentStream.beginText();

			// The note line goes 16 points below the heading, at the 40-point indent and 9-point
			// size.
			currentY = currentY - 16;
			contentStream.newLineAtOffset(DOC_SUBTITLE_X_OFFSET, currentY);
			contentStream.setFont(nanumFont, DOC_HEADER_SUB_FONT_SIZE);
			
			contentStream.showText(title2sub);
			contentStream.endText();
			
			/*********************************/
			/* Draw a new line (sub title) */
			/*********************************/
			if ( reportType.equalsIgnoreCase("1") ) { 
				// Only the summary report numbers this subsection; the issue list draws the same
				// severity table straight under the note line.
				String title21 = "(1) Issue severity statistics";
				contentStream.beginText();
				// Goes 30 points below the note, and the severity table then starts 8 points
				// lower. The issue list skips this step, so its table starts at the note's y - 8.
				currentY = currentY - 30;
				
				contentStream.newLineAtOffset(DOC_BOX_X_OFFSET, currentY);
				contentStream.setFont(nanumFontBold, DOC_HEADER_FONT_SIZE);
				contentStream.showText(title21);
				contentStream.endText();
			}
				
			/*****************************************/
			/* Draw a table (severity statistics) */
			/*****************************************/
			tableBuilder = Table.builder()
					.addColumnsOfWidth(new float[] {DOC_BOX_WIDTH*0.18f, DOC_BOX_WIDTH*0.32f, DOC_BOX_WIDTH*0.18f, DOC_BOX_WIDTH*0.32f})
					.fontSize(DOC_TABLE_CONTENT_FONT_SIZE)
					.font(nanumFont)
					.borderColor(borderColor)
					.borderStyle(BorderStyle.SOLID)
					.borderWidth(DOC_TABLE_BORDER_WIDTH)
					.padding(8)
					.wordBreak(true);
			
			/****************************************
			 * - Total Defects / # of violated rules
			 ****************************************/
			tableBuilder.addRow(Row.builder()
				    .add(textCellBuilderHeader("Total defects", headerColorBlue))
				    .add(textCellBuilderContent(summary.get("issueCount")))
				    .add(textCellBuilderHeader("# of violated rules", headerColorBlue))
				    .add(textCellBuilderContent(summary.get("rule_count")) )
				    .build());
			
			/********************************
			 * - Blocker/Critical / Major
			 ********************************/
			tableBuilder.addRow(Row.builder()
				    .add(textCellBuilderHeader("Blocker/Critical", headerColorBlue))
				    .add(textCellBuilderContentBold(summary.get("d_special_count")+" [ "
				    		+summary.get("d_blocker")+"/"+summary.get("d_critical")+" ]", 1, contentColorYellow))
				    .add(textCellBuilderHeader("Major", headerColorBlue))
				    .add(textCellBuilderContent(summary.get("d_major")))
				    .build());
			
			/********************************
			 * - Minor / Info 
			 ********************************/
			tableBuilder.addRow(Row.builder()
					.add(textCellBuilderHeader("Minor", headerColorBlue))
					.add(textCellBuilderContent(summary.get("d_minor")) )
					.add(textCellBuilderHeader("Info", headerColorBlue))
					.add(textCellBuilderContent(summary.get("d_info")))
					.build());

			// Starts 8 points under currentY, which is the subsection heading in a summary and the
			// note line in an issue list.
			tableDrawer = TableDrawer.builder()
					.contentStream(contentStream)
					.startX(DOC_BOX_X_OFFSET).startY(currentY - DOC_HEADER_Y_OFFSET_AFTER)
					.endY(DOC_BOX_Y_OFFSET).table( tableBuilder.build()).build();
			// Drawn like the overview table. Its final y places the legend line and, for the issue
			// list, also the section 3 heading.
			tableDrawer.draw(() -> doc, () -> new PDPage(PDRectangle.A4), DOC_BOX_Y_OFFSET);
			
			/*********************************/
			/* Draw a sub title */
			/*********************************/
			
			contentStream.beginText();
			
			currentY = tableDrawer.getFinalY() - 16;
			contentStream.newLineAtOffset(DOC_SUBTITLE_X_OFFSET, currentY);
			contentStream.setFont(nanumFont, DOC_HEADER_SUB_FONT_SIZE);	
			contentStream.showText("* 룰 등급 순위: ");
			// setNonStrokingColor sets the fill color used for the glyphs. It is reset to
			// fontColor1 right after each highlighted word, so the text that follows is drawn in
			// the normal color.
			contentStream.setNonStrokingColor(fontColorBlue);
			contentStream.showText("Blocker");
			contentStream.setNonStrokingColor(fontColor1);
			contentStream.showText(" > ");
			contentStream.setNonStrokingColor(fontColorBlue);
			contentStream.showText("Critical");
			contentStream.setNonStrokingColor(fontColor1);
			contentStream.showText(" > Major > Minor > Info");
			contentStream.endText();
			
			/*********************************/
			/* Draw a new line (sub title) */
			/*********************************/
			if ( reportType.equalsIgnoreCase("1") ) {
				
				String title22 = "(2) Issue type statistics";
				contentStream.beginText();
				// Measured from the severity table's final y, not from the legend line, so the
				// legend's 16-point drop fits inside the 30 + headerHeight gap.
				currentY = tableDrawer.getFinalY() - (DOC_TABLE_Y_OFFSET_AFTER + headerHeight);
				contentStream.newLineAtOffset(DOC_BOX_X_OFFSET, currentY);
				contentStream.setFont(nanumFontBold, DOC_HEADER_FONT_SIZE);
				contentStream.showText(title22);
				contentStream.endText();
			
				tableBuilder = Table.builder()
					.addColumnsOfWidth(new float[] {DOC_BOX_WIDTH*0.18f, DOC_BOX_WIDTH*0.32f, DOC_BOX_WIDTH*0.18f, DOC_BOX_WIDTH*0.32f})
					.fontSize(DOC_TABLE_CONTENT_FONT_SIZE)
					.font(nanumFont)
					.borderColor(borderColor)
					.borderStyle(BorderStyle.SOLID)
					.borderWidth(DOC_TABLE_BORDER_WIDTH)
					.padding(8)
					.wordBreak(true);
			
				/***************/
				/* Bug         */
				/***************/
				ParagraphBuilder bugBuilder = ParagraphCell.Paragraph.builder();
				// Each type row reads total [ blocker / critical / major / minor / info ],
				// following the legend drawn under the table. The total and bracket are regular
				// text, the first two counts are bold fontColorRed, and the last three are one
				// regular piece. With d_B=12, d_B1=1, d_B2=3, d_B3=5, d_B4=2, d_B5=1 it reads 12 [
				// 1 / 3 / 5 / 2 / 1 ]. Missing keys inside concatenated pieces print as null.
				bugBuilder.append(
					StyledText.builder()
						.text( summary.get("d_B")+" [ ")
						.font(nanumFont)
						.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
						.build());
				
				bugBuilder.append(
					StyledText.builder()
							.text(summary.get("d_B1"))
							.color(fontColorRed)
							.font(nanumFontBold)
							.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
							.build());
					
				bugBuilder.append(
						StyledText.builder()
								.text(" / ")
								.font(nanumFont)
								.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
								.build());
						
				bugBuilder.append(
						StyledText.builder()
								.text(summary.get("d_B2"))
								.color(fontColorRed)
								.font(nanumFontBold)
								.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
								.build());
						
				bugBuilder.append(
						StyledText.builder()
							.text(" / "+summary.get("d_B3")+" / "+summary.get("d_B4")+" / "+summary.get("d_B5")+" ] ")
							.font(nanumFont)
							.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
							.build());
					
				// Label plus a paragraph spanning the other three columns.
				tableBuilder.addRow(Row.builder()
						.add(textCellBuilderHeader("Bug", headerColorBlue))
						.add(textCellBuilderContent(bugBuilder.build(), 3))
						.build()); 
			
				/*******************/
				/* Vulnerability   */
				/*******************/	
				ParagraphBuilder vulnerabilityBuilder = ParagraphCell.Paragraph.builder();
				// Same five-piece pattern as the Bug row, fed from the d_V keys.
				vulnerabilityBuilder.append(
					StyledText.builder()
							.text( summary.get("d_V")+" [ ")
							.font(nanumFont)
							.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
							.build());
				
				vulnerabilityBuilder.append(
					StyledText.builder()
							.text(summary.get("d_V1"))
							.color(fontColorRed)
							.font(nanumFontBold)
							.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
							.build());
					
				vulnerabilityBuilder.append(
						StyledText.builder()
								.text(" / ")
								.font(nanumFont)
								.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
								.build());
						
				vulnerabilityBuilder.append(
						StyledText.builder()
								.text(summary.get("d_V2"))
								.color(fontColorRed)
								.font(nanumFontBold)
								.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
								.build());
						
				vulnerabilityBuilder.append(
						StyledText.builder()
							.text(" / "+summary.get("d_V3")+" / "+summary.get("d_V4")+" / "+summary.get("d_V5")+" ] ")
							.font(nanumFont)
							.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
							.build());
				
				tableBuilder.addRow(Row.builder()
						.add(textCellBuilderHeader("Vulnerability", headerColorBlue))
						.add(textCellBuilderContent(vulnerabilityBuilder.build(), 3))
						.build());
						
				/***********************/
				/* Code Smell          */
				/***********************/
				ParagraphBuilder codeSmellBuilder = ParagraphCell.Paragraph.builder();
				// Same pattern again, fed from the d_C keys.
				codeSmellBuilder.append(
					StyledText.builder()
							.text( summary.get("d_C")+" [ ")
							.font(nanumFont)
							.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
							.build());
				
				codeSmellBuilder.append(
					StyledText.builder()
							.text(summary.get("d_C1"))
							.color(fontColorRed)
							.font(nanumFontBold)
							.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
							.build());
					
				codeSmellBuilder.append(
						StyledText.builder()
								.text(" / ")
								.font(nanumFont)
								.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
								.build());
						
				codeSmellBuilder.append(
						StyledText.builder()
								.text(summary.get("d_C2"))
								.color(fontColorRed)
								.font(nanumFontBold)
								.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
								.build());
						
				codeSmellBuilder.append(
						StyledText.builder()
							.text(" / "+summary.get("d_C3")+" / "+summary.get("d_C4")+" / "+summary.get("d_C5")+" ] ")
							.font(nanumFont)
							.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
							.build());		
				tableBuilder.addRow(Row.builder()
						.add(textCellBuilderHeader("Code Smell", headerColorBlue))
						.add(textCellBuilderContent(codeSmellBuilder.build(), 3))
						.build());
				
				// Draw a table (type statistics)
				tableDrawer = TableDrawer.builder()
						.contentStream(contentStream)
						.startX(DOC_BOX_X_OFFSET).startY(currentY - DOC_HEADER_Y_OFFSET_AFTER)
						.endY(DOC_BOX_Y_OFFSET).table( tableBuilder.build()).build();
				// The type table uses the same start gap and bottom limit as the tables before it.
				tableDrawer.draw(() -> doc, () -> new PDPage(PDRectangle.A4), DOC_BOX_Y_OFFSET);
				
				/*********************************/
				/* Draw a sub title */
				/*********************************/
				
				contentStream.beginText();
				
				// Legend for the bracket order used in the three rows above, drawn 16 points under
				// the table.
				currentY = tableDrawer.getFinalY() - 16;
				contentStream.newLineAtOffset(DOC_SUBTITLE_X_OFFSET, currentY);
				contentStream.setFont(nanumFont, DOC_HEADER_SUB_FONT_SIZE);	
				contentStream.showText("* 유형 별 표기 방법: 총 이슈 수 [ 각 Severity에 해당하는 이슈 수: ");
						
				contentStream.setNonStrokingColor(fontColorBlue);
				contentStream.showText("Blocker");
				contentStream.setNonStrokingColor(fontColor1);
				contentStream.showText(" / ");
				contentStream.setNonStrokingColor(fontColorBlue);
				contentStream.showText("Critical");
				contentStream.setNonStrokingColor(fontColor1);
				
				contentStream.showText(" / Major / Minor / Info ]");
				contentStream.endText();

			
				/*********************************/
				/* Draw a new line (sub title) */
				/*********************************/
				

				String title3 = "(3) Issue resolution statistics";
				contentStream.beginText();
				// Resolution heading, again measured from the table's final y with the 30 +
				// headerHeight gap.
				currentY = tableDrawer.getFinalY() - (DOC_TABLE_Y_OFFSET_AFTER + headerHeight);
				contentStream.newLineAtOffset(DOC_BOX_X_OFFSET, currentY);
				contentStream.setFont(nanumFontBold, DOC_HEADER_FONT_SIZE);
				contentStream.showText(title3);
				contentStream.endText();
					/*****************************************/
					/* Draw a table (resolution statistics) */
					/*****************************************/
					tableBuilder = Table.builder()
							.addColumnsOfWidth(new float[] {DOC_BOX_WIDTH*0.18f, DOC_BOX_WIDTH*0.32f, DOC_BOX_WIDTH*0.18f, DOC_BOX_WIDTH*0.32f})
							.fontSize(DOC_TABLE_CONTENT_FONT_SIZE)
							.font(nanumFont)
							.borderColor(borderColor)
							.borderStyle(BorderStyle.SOLID)
							.borderWidth(DOC_TABLE_BORDER_WIDTH)
							.padding(8)
							.wordBreak(true);
				
					/**********************/
					/* Fixed / Unresolved    */
					/**********************/
					ParagraphBuilder fixedBuilder = ParagraphCell.Paragraph.builder();
					// Fixed and Unresolved each use the total-and-breakdown pattern, but in
					// one-column paragraph cells, so both pairs fit in one four-column row; the
					// d_FX and d_UR keys supply the counts.
					fixedBuilder.append(
						StyledText.builder()
							.text( summary.get("fixed")+" [ ")
							.font(nanumFont)
							.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
							.build());				
					
					fixedBuilder.append(
							StyledText.builder()
									.text(summary.get("d_FX1"))
									.color(fontColorRed)
									.font(nanumFontBold)
									.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
									.build());
							
					fixedBuilder.append(
							StyledText.builder()
									.text(" / ")
									.font(nanumFont)
									.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
									.build());
								
					fixedBuilder.append(
							StyledText.builder()
									.text(summary.get("d_FX2"))
									.color(fontColorRed)
									.font(nanumFontBold)
									.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
									.build());
								
					fixedBuilder.append(
							StyledText.builder()
								.text(" / "+summary.get("d_FX3")+" / "+summary.get("d_FX4")+" / "+summary.get("d_FX5")+" ] ")
								.font(nanumFont)
								.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
								.build());
					
					// Built from the unresolved total and the d_UR1 to d_UR5 keys, in the same
					// order as the fixed paragraph.
					ParagraphBuilder unresolvedBuilder = ParagraphCell.Paragraph.builder();
					unresolvedBuilder.append(
						StyledText.builder()
							.text( summary.get("unresolved")+" [ ")
							.font(nanumFont)
							.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
							.build());
							
					unresolvedBuilder.append(
							StyledText.builder()
									.text(summary.get("d_UR1"))
									.color(fontColorRed)
									.font(nanumFontBold)
									.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
									.build());
							
					unresolvedBuilder.append(
							StyledText.builder()
									.text(" / ")
									.font(nanumFont)
									.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
									.build());
								
					unresolvedBuilder.append(
							StyledText.builder()
									.text(summary.get("d_UR2"))
									.color(fontColorRed)
									.font(nanumFontBold)
									.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
									.build());
								
					unresolvedBuilder.append(
							StyledText.builder()
								.text(" / "+summary.get("d_UR3")+" / "+summary.get("d_UR4")+" / "+summary.get("d_UR5")+" ] ")
								.font(nanumFont)
								.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
								.build());		
					tableBuilder.addRow(Row.builder()
							.add(textCellBuilderHeader("Fixed", headerColorGreen))
							.add(textCellBuilderContent(fixedBuilder.build()))
							.add(textCellBuilderHeader("Unresolved", headerColorGreen))
							.add(textCellBuilderContent(unresolvedBuilder.build()))
							.build());	
					
					/********************/
					/* FP / WF             */
					/********************/
					ParagraphBuilder falsePositiveBuilder = ParagraphCell.Paragraph.builder();
					// False positive and Won't Fix follow the same layout, fed from the
					// false-positive, wontfix, d_FP and d_WF keys.
					falsePositiveBuilder.append(
						StyledText.builder()
							.text(summary.get("false-positive")+" [ ")
							.font(nanumFont)
							.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
							.build());		
					
					falsePositiveBuilder.append(
							StyledText.builder()
									.text(summary.get("d_FP1"))
									.color(fontColorRed)
									.font(nanumFontBold)
									.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
									.build());
							
					falsePositiveBuilder.append(
							StyledText.builder()
									.text(" / ")
									.font(nanumFont)
									.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
									.build());
								
					falsePositiveBuilder.append(
							StyledText.builder()
									.text(summary.get("d_FP2"))
									.color(fontColorRed)
									.font(nanumFontBold)
									.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
									.build());
								
					falsePositiveBuilder.append(
							StyledText.builder()
								.text(" / "+summary.get("d_FP3")+" / "+summary.get("d_FP4")+" / "+summary.get("d_FP5")+" ] ")
								.font(nanumFont)
								.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
								.build());		
					
					ParagraphBuilder wontFixBuilder = ParagraphCell.Paragraph.builder();
					wontFixBuilder.append(
						StyledText.builder()
							.text(summary.get("wontfix")+" [ ")
							.font(nanumFont)
							.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
							.build());		

					wontFixBuilder.append(
							StyledText.builder()
									.text(summary.get("d_WF1"))
									.color(fontColorRed)
									.font(nanumFontBold)
									.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
									.build());
							
					wontFixBuilder.append(
							StyledText.builder()
									.text(" / ")
									.font(nanumFont)
									.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
									.build());
								
					wontFixBuilder.append(
							StyledText.builder()
									.text(summary.get("d_WF2"))
									.color(fontColorRed)
									.font(nanumFontBold)
									.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
									.build());
								
					wontFixBuilder.append(
							StyledText.builder()
								.text(" / "+summary.get("d_WF3")+" / "+summary.get("d_WF4")+" / "+summary.get("d_WF5")+" ] ")
								.font(nanumFont)
								.fontSize((float) DOC_TABLE_CONTENT_FONT_SIZE)
								.build());		
					
					tableBuilder.addRow(Row.builder()
							.add(textCellBuilderHeader("False positive", headerColorGreen))
							.add(textCellBuilderContent(falsePositiveBuilder.build()))
							.add(textCellBuilderHeader("Won't Fix", headerColorGreen))
							.add(textCellBuilderContent(wontFixBuilder.build()))
							.build());
					
					tableDrawer = TableDrawer.builder()
							.contentStream(contentStream)
							.startX(DOC_BOX_X_OFFSET).startY(currentY - DOC_HEADER_Y_OFFSET_AFTER)
							.endY(DOC_BOX_Y_OFFSET).table( tableBuilder.build()).build();
					// Resolution table, drawn like the earlier statistics tables.
					tableDrawer.draw(() -> doc, () -> new PDPage(PDRectangle.A4), DOC_BOX_Y_OFFSET);
					
					/*********************************/
					/* Draw a sub title */
					/*********************************/
					
					contentStream.beginText();
					
					// Bullet list under the resolution table: each bullet glyph is drawn in the
					// coding font and the rest of the line in the regular font, switching fonts
					// within one text block.
					currentY = tableDrawer.getFinalY() - 16;
					contentStream.newLineAtOffset(DOC_SUBTITLE_X_OFFSET, currentY);
					contentStream.setFont(nanumFontCoding, DOC_HEADER_SUB_FONT_SIZE);	
					contentStream.showText("• ");
					contentStream.setFont(nanumFont, DOC_HEADER_SUB_FONT_SIZE);
					
					contentStream.showText("Fixed: 정적분석 수행 중 수정되어 룰 위반사항이 해결 된 건 수");
					
					// newLineAtOffset is relative to the start of the current line, so (0,
					// -(headerHeight + 4)) moves straight down at the same indent. With a
					// headerHeight of 14.4, each bullet sits 18.4 points below the previous one.
					contentStream.newLineAtOffset(0, -(headerHeight + 4));
					contentStream.setFont(nanumFontCoding, DOC_HEADER_SUB_FONT_SIZE);	
					contentStream.showText("• ");
					contentStream.setFont(nanumFont, DOC_HEADER_SUB_FONT_SIZE);	
					
					contentStream.showText("Unresolved: 정적분석 수행 시, 룰 위반으로 탐지 되었으나 해결되지 않고 남아 있는 건 수");
					
					contentStream.newLineAtOffset(0, -(headerHeight + 4));
					contentStream.setFont(nanumFontCoding, DOC_HEADER_SUB_FONT_SIZE);	
					contentStream.showText("• ");
					contentStream.setFont(nanumFont, DOC_HEADER_SUB_FONT_SIZE);	
					
					contentStream.showText("False positive: 룰 위반으로 탐지 되었으나, 확인 결과 오류가 아닌 건 수");
					
					contentStream.newLineAtOffset(0, -(headerHeight + 4));
					contentStream.setFont(nanumFontCoding, DOC_HEADER_SUB_FONT_SIZE);	
					contentStream.showText("• ");
					contentStream.setFont(nanumFont, DOC_HEADER_SUB_FONT_SIZE);	
					
					contentStream.showText("Won’t Fix: 룰 위반이 맞으나, 의도된 상황으로 수정하지 않고 넘어간 건 수");	
					
					contentStream.newLineAtOffset(0, -(headerHeight + 4));
					contentStream.setFont(nanumFontCoding, DOC_HEADER_SUB_FONT_SIZE);	
					contentStream.showText("• ");
					contentStream.setFont(nanumFont, DOC_HEADER_SUB_FONT_SIZE);	
					// The last bullet repeats the bracket legend, with Blocker and Critical in
					// blue.
					contentStream.showText("표기 형식: 전체 룰 해당건수 [ ");
					contentStream.setNonStrokingColor(fontColorBlue);
					contentStream.showText("Blocker");
					contentStream.setNonStrokingColor(fontColor1);
					contentStream.showText(" / ");
					contentStream.setNonStrokingColor(fontColorBlue);
					contentStream.showText("Critical");
					contentStream.setNonStrokingColor(fontColor1);
					contentStream.showText(" / Major / Minor / Info ]");
					
					contentStream.endText();
											
					// Closed here because a fresh stream is opened for the next page, and only the
					// stream held in contentStream is closed at the end.
					contentStream.close();
					
				// Section 3 of the summary always begins on a new page, whatever space is left on
				// the previous one.
				page = new PDPage(PDRectangle.A4);
				doc.addPage(page);	
				contentStream = new PDPageContentStream(doc, page);
				
				/*********************************/
				/* Draw a common title(size) */
				/*********************************/
				String title4 = "3. Project size information";
				contentStream.beginText();
				
				// The heading returns to the top baseline, about 786.89.
				currentY = page.getMediaBox().getUpperRightY() - DOC_BOX_Y_OFFSET;	
				contentStream.newLineAtOffset(DOC_BOX_X_OFFSET, currentY);
				
				contentStream.setFont(nanumFontBold, DOC_HEADER_FONT_SIZE);
				contentStream.showText(title4);
				contentStream.endText();
					
				/*********************************/
				/* Draw a common table (size) */
				/*********************************/
				
				tableBuilder = Table.builder()
						.addColumnsOfWidth(new float[] {DOC_BOX_WIDTH*0.18f, DOC_BOX_WIDTH*0.32f, DOC_BOX_WIDTH*0.18f, DOC_BOX_WIDTH*0.32f})
						.fontSize(DOC_TABLE_CONTENT_FONT_SIZE)
						.font(nanumFont)
						.borderColor(borderColor)
						.borderStyle(BorderStyle.SOLID)
						.borderWidth(DOC_TABLE_BORDER_WIDTH)
						.padding(8)
						.wordBreak(true);
				
				/*****************************/
				/* - Files / Classes                 */
				/******************************/
				tableBuilder.addRow(Row.builder()
						.add(textCellBuilderHeader("# of Files"))
						.add(textCellBuilderContent(summary.get("files")) )
						.add(textCellBuilderHeader("# of Classes"))
						.add(textCellBuilderContent(summary.get("classes")) )
						.build());

				/******************************/
				/* - Function / Comments        */
				/******************************/
				tableBuilder.addRow(Row.builder()
						.add(textCellBuilderHeader("# of Functions"))
						.add(textCellBuilderContent(summary.get("functions")) )
						.add(textCellBuilderHeader("Comments"))
						.add(textCellBuilderContent(summary.get("comments")+"%") )
						.build());

				/*********************/
				/* - Lines / LoC      		*/
				/*********************/
				tableBuilder.addRow(Row.builder()
					    .add(textCellBuilderHeader("# of Lines"))
					    .add(textCellBuilderContent(summary.get("lines")) )
					    .add(textCellBuilderHeader("LoC"))
					    .add(textCellBuilderContent(summary.get("loc")) )
					    .build());

				// The size table begins 8 points below the section heading.
				tableDrawer = TableDrawer.builder()
						.contentStream(contentStream)
						.startX(DOC_BOX_X_OFFSET).startY(currentY - DOC_HEADER_Y_OFFSET_AFTER)
						.endY(DOC_BOX_Y_OFFSET).table(tableBuilder.build()).build();
				tableDrawer.draw(() -> doc, ()->new PDPage(PDRectangle.A4), DOC_BOX_Y_OFFSET);
					
				/*********************************/
				/* Draw a sub title */
				/*********************************/
				
				contentStream.beginText();
				
				// Two bullets, for Comments and LoC, with the same font switching and line step as
				// the resolution bullets.
				currentY = tableDrawer.getFinalY() - 16;
				contentStream.newLineAtOffset(DOC_SUBTITLE_X_OFFSET, currentY);
				contentStream.setFont(nanumFontCoding, DOC_HEADER_SUB_FONT_SIZE);	
				contentStream.showText("• ");
				contentStream.setFont(nanumFont, DOC_HEADER_SUB_FONT_SIZE);
				
				contentStream.showText("Comments: 전체 코드 중 주석이 차지하는 비율 표시");
				
				contentStream.newLineAtOffset(0, -(headerHeight + 4));
				contentStream.setFont(nanumFontCoding, DOC_HEADER_SUB_FONT_SIZE);	
				contentStream.showText("• ");
				contentStream.setFont(nanumFont, DOC_HEADER_SUB_FONT_SIZE);	
				
				contentStream.showText("LoC: 주석을 제외 한 적어도 하나의 문자를 포함하는 라인 수");
					
				contentStream.endText();
				/*****************************/
				/***** Draw a new line (sub title) */
				/*****************************/
				

				String ruleText = "4. Number of issues by rule";
				contentStream.beginText();
				// headerHeight*3.2 leaves room for the two bullet lines. With a headerHeight of
				// 14.4, the bullets sit at finalY-16 and finalY-34.4 and the heading at
				// finalY-76.08.
				currentY = tableDrawer.getFinalY() - (DOC_TABLE_Y_OFFSET_AFTER + headerHeight*3.2f);
				contentStream.newLineAtOffset(DOC_BOX_X_OFFSET, currentY);
				contentStream.setFont(nanumFontBold, DOC_HEADER_FONT_SIZE);
				contentStream.showText(ruleText);
				contentStream.endText();
				
				 /********************************/
				 /* Draw a table (rule list)  */
				 /********************************/			
				tableBuilder = Table.builder()
						.addColumnsOfWidth(new float[] {DOC_BOX_WIDTH*0.15f, DOC_BOX_WIDTH*0.56f, DOC_BOX_WIDTH*0.15f, DOC_BOX_WIDTH*0.14f})
						.fontSize(DOC_TABLE_CONTENT_FONT_SIZE)
						.font(nanumFont)
						.borderColor(borderColor)
						.borderStyle(BorderStyle.SOLID)
						.borderWidth(DOC_TABLE_BORDER_WIDTH)
						.padding(8)
						.wordBreak(true);
				
				/***********************************/
				/* Add Header row for violation  */
				/***********************************/			
				tableBuilder.addRow(Row.builder()
						.add(textCellBuilderHeader("Type", headerColorBlue))
						.add(textCellBuilderHeader("Rule", headerColorBlue))
						.add(textCellBuilderHeaderCenter( "Severity", headerColorBlue))
						.add(textCellBuilderHeaderCenter("# of defects", headerColorBlue))
						.build());
			
				// Adds one row per rule map, in list order, under the header row. Missing keys
				// give empty cells, and an empty list leaves only the header.
				for ( Map<String, String> rule : rules ) {
					/***********************************/
					/* Add a row for violation  */
					/***********************************/		
					tableBuilder.addRow(Row.builder()
							.add(textCellBuilderContent(rule.get("type")))
							.add(textCellBuilderContent(rule.get("name")))
							.add(textCellBuilderContentCenter(rule.get("severity"), 1, contentColor))
							.add(textCellBuilderContentCenter(rule.get("count"), 1, contentColor))
							.build());
				}
				
				tableDrawer = TableDrawer.builder()
						.contentStream(contentStream)
						.startX(DOC_BOX_X_OFFSET).startY(currentY - DOC_HEADER_Y_OFFSET_AFTER)
						.endY(DOC_BOX_Y_OFFSET).table( tableBuilder.build()).build();
				
				// The page supplier stores every page it creates in genPage. After drawing,
				// genPage holds the last page the rule list spilled onto, or keeps its earlier
				// value (null on a new generator) when the table fits.
				tableDrawer.draw(() -> doc, new Supplier<PDPage>() {
					public PDPage get() {
						return genPage = new PDPage( PDRectangle.A4 );
					}
				}, DOC_BOX_Y_OFFSET);
				
				// If the table spilled, the old stream is closed and a new one is opened on the
				// last created page, in APPEND mode without compression, so the final close acts
				// on that page's stream. genPage is cleared afterwards.
				if ( genPage != null ) {
					contentStream.close();
					contentStream = new PDPageContentStream(doc, genPage, AppendMode.APPEND,false);
					genPage = null;
				}
			} 
			else if ( reportType.equalsIgnoreCase("2") ) {
				/****************************************************/
				/***** Draw a title & new Page for issue list *****/
				/****************************************************/
				String issueText = "3. 정적분석 룰 위반 사항 별 세부 정보 ("+issues.size()+")";
				// Section title that ends with the number of issues in parentheses.
				contentStream.beginText();
				
				// In this branch tableDrawer still holds the severity table, and the gap adds a
				// second headerHeight to clear the legend line. With a headerHeight of 14.4, the
				// heading sits 58.8 points below that table's final y.
				currentY = tableDrawer.getFinalY() - (DOC_TABLE_Y_OFFSET_AFTER + headerHeight + headerHeight);
				contentStream.newLineAtOffset(DOC_BOX_X_OFFSET, currentY);
				contentStream.setFont(nanumFontBold, fontSize);
				contentStream.showText(issueText);
				contentStream.endText();
				
				String titleIssueSub = "* 상기 챕터는 Applied filter에 해당하는 룰 유형 및 등급에서 발생한 위반 사항에 대한 정보를 보여 줌";
				contentStream.beginText();

				// The note goes 16 points below the heading, as in section 2.
				currentY = currentY - 16;
				contentStream.newLineAtOffset(DOC_SUBTITLE_X_OFFSET, currentY);
				contentStream.setFont(nanumFont, DOC_HEADER_SUB_FONT_SIZE);
				
				contentStream.showText(titleIssueSub);
				contentStream.endText();
				
				// The first issue table starts 8 points below the note. Later ones start
				// below the end of the previous issue table.
				currentY = currentY - DOC_HEADER_Y_OFFSET_AFTER;
				
				// Baseline page count, taken after all earlier tables so that only pages added by
				// issue tables are detected.
				lastPageCount = doc.getNumberOfPages();
				// Each issue gets its own table, drawn below the previous one in list order; an
				// empty list draws only the heading and note.
				for ( Map<String, String> issue : issues ) {
					/*********************************************/
					/* Draw a table for issue defect                  */
					/*********************************************/	
					tableBuilder = Table.builder()
							.addColumnsOfWidth(new float[] {DOC_BOX_WIDTH*0.18f, DOC_BOX_WIDTH*0.32f, DOC_BOX_WIDTH*0.18f, DOC_BOX_WIDTH*0.32f})
							.fontSize(DOC_TABLE_CONTENT_FONT_SIZE)
							.font(nanumFont)
							.borderColor(borderColor)
							.borderStyle(BorderStyle.SOLID)
							.borderWidth(DOC_TABLE_BORDER_WIDTH)
							.padding(8)
							.wordBreak(true);
					
					/***************************************/
					/* Issue message / Rule Type / Severity */
					/**************************************/
					tableBuilder.addRow(Row.builder()
							.add(textCellBuilderTitleCode(issue.get("message"), 4))
							.build());
					
					// Type and severity share one row. Tag, rule name, description and path each
					// span three columns next to a label. The path row appends " / line" only when
					// a line value is present.
					tableBuilder.addRow(Row.builder()
							.add(textCellBuilderHeader("Type", headerColorBlue))
							.add(textCellBuilderContent(issue.get("type")))
							.add(textCellBuilderHeader("Severity", headerColorBlue))
							.add(textCellBuilderContent(issue.get("severity")))
							.build());
					/***************************************/
					/* Tag */
					/**************************************/
					tableBuilder.addRow(Row.builder()
							.add(textCellBuilderHeader("Tag", headerColorBlue))
							.add(textCellBuilderContent(issue.get("tag"), 3))
							.build());
					
					/***************************************/
					/* Header Rule : Rule */
					/**************************************/
					tableBuilder.addRow(Row.builder()
							.add(textCellBuilderHeader("Rule Name", headerColorBlue))
							.add(textCellBuilderContent(issue.get("name"), 3))
							.build());
					
					/*****************************************/
					/* Rule Description  */
					/*****************************************/
					Document desc = Jsoup.parse(issue.get("description"));
					// Keeps only the text of <p> elements in the description HTML, which Jsoup
					// joins with spaces. A description without <p> tags yields an empty cell.
					Elements descs = desc.select("p");
					
					tableBuilder.addRow(Row.builder()
							.add(textCellBuilderHeader("Description", headerColorBlue))
							.add(textCellBuilderContent(descs.text(), 3))
							.build());
					
					/*****************************************/
					/* Rule Path  / Line*/
					/*****************************************/
					tableBuilder.addRow(Row.builder()
							.add(textCellBuilderHeader("Path / Line", headerColorBlue))
							.add(textCellBuilderContent(issue.get("path") + (issue.get("line")!=null ? " / " + issue.get("line") : ""), 3))
							.build());
					
					/***********************************/
					/* Parse source lines : [line, html] */
					/***********************************/
					String source = null;
					
					// The source value is a JSON object whose "sources" array holds [line, html]
					// pairs, and each pair becomes one text line. With no source entry, or when
					// the parsed value is not an object, the cell shows N/A.
					if ( issue.get("source") != null ) {
						JsonElement jresponse = JsonParser.parseString(issue.get("source"));
						if ( jresponse != null && jresponse.isJsonObject() ) {
							// Gson's get returns null for a missing "sources" key, so such an
							// object throws NullPointerException here. An empty array leaves
							// source null, which also shows N/A.
							JsonArray sources = jresponse.getAsJsonObject().get("sources").getAsJsonArray();
							for(int j=0; j<sources.size(); j++) {
								JsonArray sourceLine = sources.get(j).getAsJsonArray();
									
								// Whitelist.none removes every tag and keeps the text;
								// prettyPrint(false) keeps the original spacing, which code
								// indentation depends on.
								String cleaned = Jsoup.clean(
										sourceLine.get(1).getAsString(),
										"",
										Whitelist.none(),
										new Document.OutputSettings().prettyPrint(false));
								
								// The first line starts without a newline and each later one is
								// prefixed with one. Tabs become four spaces, and the escaped <
								// and > that clean produces are turned back. Example: [12,
								// "<span>if</span> (a &lt; b)"] becomes "12: if (a < b)".
								source = (source==null ? "" : source + "\n")
										+ sourceLine.get(0).getAsString() + ": " 
										+ cleaned.replaceAll("\t", "    ")
												.replaceAll("&lt;", "<")
												.replaceAll("&gt;", ">");
								}		 
							}
					}
					
					/*****************************************/
					/* Defect  Code Line*/
					/*****************************************/
					tableBuilder.addRow(Row.builder()
							.add(textCellBuilderHeader("Defect Code", headerColorBlue))
							.add(textCellBuilderContentCode(
									source==null ? "N/A" : source, 3))
							.build());
						
					// Issue tables start exactly at currentY, without the 8-point heading gap,
					// because currentY was already lowered for the first table and is set 22
					// points below the previous table for the rest.
					tableDrawer = TableDrawer.builder()
							.contentStream(contentStream)
							.startX(DOC_BOX_X_OFFSET).startY(currentY)
							.endY(DOC_BOX_Y_OFFSET).table( tableBuilder.build()).build();
					
					// As with the rule list, the supplier keeps the last page it creates in
					// genPage.
					tableDrawer.draw(() -> doc, new Supplier<PDPage>() {
								public PDPage get() {
									return genPage = new PDPage( PDRectangle.A4 );
								}
							}, DOC_BOX_Y_OFFSET);
				
					// continue drawing on the page created by the table drawer
					if ( lastPageCount != doc.getNumberOfPages() ) {
						// A changed count means the drawer added at least one page. The count is
						// updated, the old stream is closed, and a new one is opened in append
						// mode on genPage, the last added page, where the next issue table
						// continues.
						lastPageCount = doc.getNumberOfPages();
						contentStream.close();
						contentStream = new PDPageContentStream(doc, genPage, AppendMode.APPEND,false);
					}
					
					// The next table starts 22 points below this one's final y (30 - 8).
					currentY = tableDrawer.getFinalY() - DOC_TABLE_Y_OFFSET_AFTER + 8;
				}
			}
			
			// Closes whichever stream is current: the page-one stream, the one on the size page,
			// or one reopened on an overflow page.
			contentStream.close();

		} catch (IOException e ) {
			throw e;
		}
	}
}
