// Stand-in for the pdfbox-layout library, which no reachable registry serves: only what
// easytable's ParagraphCell calls, written from those calls.
package rst.pdfbox.layout.text;

/** Told of every text fragment that a paragraph draws. */
public interface DrawListener {

	void drawn(Object drawnObject, Position upperLeft, float width, float height);
}
