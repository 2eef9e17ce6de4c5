// Stand-in for the pdfbox-layout library, which no reachable registry serves: only what
// easytable's ParagraphCell calls, written from those calls.
package rst.pdfbox.layout.text.annotations;

import rst.pdfbox.layout.elements.render.RenderContext;
import rst.pdfbox.layout.text.DrawContext;
import rst.pdfbox.layout.text.DrawListener;
import rst.pdfbox.layout.text.Position;

/**
 * Would turn annotated text into page annotations. The text that easytable's StyledText hands on
 * carries no annotations, so there is nothing to add.
 */
public class AnnotationDrawListener implements DrawListener {
	public AnnotationDrawListener(DrawContext drawContext) {
	}

	public void drawn(Object drawnObject, Position upperLeft, float width, float height) {
	}

	public void afterPage(RenderContext renderContext) {
	}

	public void afterRender() {
	}
}
