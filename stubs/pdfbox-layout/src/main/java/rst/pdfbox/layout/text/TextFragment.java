// Stand-in for the pdfbox-layout library, which no reachable registry serves: only what
// easytable's ParagraphCell calls, written from those calls.
package rst.pdfbox.layout.text;

import java.awt.Color;

/** A piece of text in one font, size and colour. */
public interface TextFragment {

	String getText();

	FontDescriptor getFontDescriptor();

	Color getColor();
}
