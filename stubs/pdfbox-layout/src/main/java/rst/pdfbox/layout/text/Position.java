// Stand-in for the pdfbox-layout library, which no reachable registry serves: only what
// easytable's ParagraphCell calls, written from those calls.
package rst.pdfbox.layout.text;

/** A point on the page; for drawn text, its upper left corner. */
public class Position {
	private final float x;
	private final float y;

	public Position(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
