// Stand-in for the pdfbox-layout library, which no reachable registry serves: only what
// easytable's ParagraphCell calls, written from those calls.
package rst.pdfbox.layout.text;

public enum Alignment {
	Left, Center, Right, Justify
}
