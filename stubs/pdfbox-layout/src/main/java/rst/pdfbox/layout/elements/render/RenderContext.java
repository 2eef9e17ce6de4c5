// Stand-in for the pdfbox-layout library, which no reachable registry serves: only what
// easytable's ParagraphCell calls, written from those calls.
package rst.pdfbox.layout.elements.render;

/** Only named by AnnotationDrawListener.afterPage, to which easytable passes null. */
public class RenderContext {
}
