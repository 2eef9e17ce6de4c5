// Stand-in for the pdfbox-layout library, which no reachable registry serves: only what
// easytable's ParagraphCell calls, written from those calls.
package rst.pdfbox.layout.text;

import org.apache.pdfbox.pdmodel.font.PDFont;

public class FontDescriptor {
	private final PDFont font;
	private final float size;

	public FontDescriptor(PDFont font, float size) {
		this.font = font;
		this.size = size;
	}

	public PDFont getFont() {
		return font;
	}

	public float getSize() {
		return size;
	}
}
