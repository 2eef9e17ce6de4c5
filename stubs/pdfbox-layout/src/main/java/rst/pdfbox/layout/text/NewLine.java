// Stand-in for the pdfbox-layout library, which no reachable registry serves: only what
// easytable's ParagraphCell calls, written from those calls.
package rst.pdfbox.layout.text;

import java.awt.Color;

/** An explicit line break; its font gives the height of an otherwise empty line. */
public class NewLine implements TextFragment {
	private final FontDescriptor fontDescriptor;

	public NewLine(FontDescriptor fontDescriptor) {
		this.fontDescriptor = fontDescriptor;
	}

	public String getText() {
		return "\n";
	}

	public FontDescriptor getFontDescriptor() {
		return fontDescriptor;
	}

	public Color getColor() {
		return Color.BLACK;
	}
}
