// Stand-in for the pdfbox-layout library, which no reachable registry serves: only what
// easytable's ParagraphCell calls, written from those calls.
package rst.pdfbox.layout.text;

import java.awt.Color;

import org.apache.pdfbox.pdmodel.font.PDFont;

public class StyledText implements TextFragment {
	private final String text;
	private final FontDescriptor fontDescriptor;
	private final Color color;

	public StyledText(String text, float fontSize, PDFont font, Color color) {
		this.text = text;
		this.fontDescriptor = new FontDescriptor(font, fontSize);
		this.color = color;
	}

	public String getText() {
		return text;
	}

	public FontDescriptor getFontDescriptor() {
		return fontDescriptor;
	}

	public Color getColor() {
		return color;
	}
}
