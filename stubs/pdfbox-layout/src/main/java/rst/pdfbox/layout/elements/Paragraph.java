// Stand-in for the pdfbox-layout library, which no reachable registry serves: only what
// easytable's ParagraphCell calls, written from those calls.
package rst.pdfbox.layout.elements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDFont;

import rst.pdfbox.layout.text.Alignment;
import rst.pdfbox.layout.text.DrawListener;
import rst.pdfbox.layout.text.FontDescriptor;
import rst.pdfbox.layout.text.NewLine;
import rst.pdfbox.layout.text.Position;
import rst.pdfbox.layout.text.TextFragment;

/**
 * Text fragments wrapped into lines no wider than the max width, breaking at spaces, with explicit
 * NewLines kept. A single word wider than a line stands alone on its line.
 */
public class Paragraph {
	private final LinkedList<TextFragment> fragments = new LinkedList<>();
	private float maxWidth = -1;
	private float lineSpacing = 1;
	private boolean applyLineSpacingToFirstLine = true;

	public void add(TextFragment fragment) {
		fragments.add(fragment);
	}

	public TextFragment removeLast() {
		return fragments.pollLast();
	}

	public void setMaxWidth(float maxWidth) {
		this.maxWidth = maxWidth;
	}

	public void setLineSpacing(float lineSpacing) {
		this.lineSpacing = lineSpacing;
	}

	public void setApplyLineSpacingToFirstLine(boolean applyLineSpacingToFirstLine) {
		this.applyLineSpacingToFirstLine = applyLineSpacingToFirstLine;
	}

	public float getHeight() throws IOException {
		float height = 0;
		List<Line> lines = wrap();
		for (int i = 0; i < lines.size(); i++) {
			height += spacedHeight(lines.get(i), i);
		}
		return height;
	}

	/** Draws the lines with the upper left corner of the text at upperLeft. */
	public void drawText(PDPageContentStream contentStream, Position upperLeft, Alignment alignment,
			DrawListener drawListener) throws IOException {
		float top = upperLeft.getY();
		List<Line> lines = wrap();
		for (int i = 0; i < lines.size(); i++) {
			Line line = lines.get(i);
			top -= spacedHeight(line, i);
			// top is now the bottom of the line; descent is negative, so the baseline sits above it.
			float baseline = top - line.descent;
			float free = maxWidth > 0 ? maxWidth - line.width() : 0;
			float x = upperLeft.getX() + (alignment == Alignment.Center ? free / 2 : alignment == Alignment.Right ? free : 0);
			long gaps = line.words.stream().filter(Word::isSpace).count();
			// The last line, and a line ended by a NewLine, are not stretched.
			float gap = alignment == Alignment.Justify && !line.endsParagraph && gaps > 0 ? free / gaps : 0;
			for (Word word : line.words) {
				if (!word.text.isEmpty()) {
					contentStream.saveGraphicsState();
					contentStream.beginText();
					contentStream.setFont(word.font.getFont(), word.font.getSize());
					contentStream.setNonStrokingColor(word.fragment.getColor());
					contentStream.newLineAtOffset(x, baseline);
					contentStream.showText(word.text);
					contentStream.endText();
					contentStream.restoreGraphicsState();
					drawListener.drawn(word.fragment, new Position(x, top + line.height), word.width, line.height);
				}
				x += word.width + (word.isSpace() ? gap : 0);
			}
		}
	}

	private float spacedHeight(Line line, int index) {
		return index > 0 || applyLineSpacingToFirstLine ? line.height * lineSpacing : line.height;
	}

	private List<Line> wrap() throws IOException {
		List<Line> lines = new ArrayList<>();
		Line line = new Line();
		for (TextFragment fragment : fragments) {
			if (fragment instanceof NewLine) {
				line.measure(fragment.getFontDescriptor());
				line.endsParagraph = true;
				lines.add(line.trimmed());
				line = new Line();
				continue;
			}
			for (String token : fragment.getText().split("(?<= )(?=[^ ])|(?<=[^ ])(?= )")) {
				Word word = new Word(fragment, token);
				if (!word.isSpace() && maxWidth > 0 && line.width() + word.width > maxWidth && !line.words.isEmpty()) {
					lines.add(line.trimmed());
					line = new Line();
				}
				if (!(word.isSpace() && line.words.isEmpty() && !lines.isEmpty())) {
					line.add(word);
				}
			}
		}
		line.endsParagraph = true;
		lines.add(line.trimmed());
		return lines;
	}

	private static class Word {
		final TextFragment fragment;
		final FontDescriptor font;
		final String text;
		final float width;

		Word(TextFragment fragment, String text) throws IOException {
			this.fragment = fragment;
			this.font = fragment.getFontDescriptor();
			this.text = text;
			this.width = font.getFont().getStringWidth(text) * font.getSize() / 1000;
		}

		boolean isSpace() {
			return text.trim().isEmpty();
		}
	}

	/** A line's height comes from its largest font: the font's height times its size / 1000. */
	private static class Line {
		final List<Word> words = new ArrayList<>();
		float height;
		float descent;
		boolean endsParagraph;

		void add(Word word) {
			words.add(word);
			measure(word.font);
		}

		void measure(FontDescriptor font) {
			PDFont pdFont = font.getFont();
			height = Math.max(height, pdFont.getFontDescriptor().getFontBoundingBox().getHeight() * font.getSize() / 1000);
			descent = Math.min(descent, pdFont.getFontDescriptor().getDescent() * font.getSize() / 1000);
		}

		float width() {
			return (float) words.stream().mapToDouble(w -> w.width).sum();
		}

		Line trimmed() {
			while (!words.isEmpty() && words.get(words.size() - 1).isSpace()) {
				words.remove(words.size() - 1);
			}
			return this;
		}
	}
}
