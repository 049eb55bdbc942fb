/*
 * Wraps Batik. Parsing builds a BridgeContext over a default user agent, turns the document into a
 * GVT tree, and keeps the tree's root and the document size; getDocument and render both read
 * those two fields.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Dimension2D;
import java.io.InputStream;

import org.apache.batik.bridge.BridgeContext;
import org.apache.batik.bridge.DocumentLoader;
import org.apache.batik.bridge.GVTBuilder;
import org.apache.batik.bridge.UserAgentAdapter;
import org.apache.batik.dom.svg.SAXSVGDocumentFactory;
import org.apache.batik.gvt.GraphicsNode;
import org.apache.batik.util.XMLResourceDescriptor;
import org.w3c.dom.svg.SVGDocument;

/**
 * A parsed SVG document ready to paint: parseDocument reads it from a stream and builds its
 * graphics tree, render paints it scaled to the given area. Before a successful parse render
 * paints nothing.
 */
public class SvgRenderContext {

	private GraphicsNode root;
	private Dimension2D documentSize;

	/**
	 * Read errors are logged; the context then stays empty.
	 */
	public void parseDocument(InputStream inputStream) {
		try {
			SAXSVGDocumentFactory factory = new SAXSVGDocumentFactory(XMLResourceDescriptor.getXMLParserClassName());
			SVGDocument document = factory.createSVGDocument("file:/document.svg", inputStream);
			UserAgentAdapter userAgent = new UserAgentAdapter();
			BridgeContext context = new BridgeContext(userAgent, new DocumentLoader(userAgent));
			// Both fields are set only after build returns.
			root = new GVTBuilder().build(context, document);
			documentSize = context.getDocumentSize();
		} catch (Exception e) {
			Log.logThrowable(e);
		}
	}

	/**
	 * The document's area: its own width and height in whole pixels at the origin; 0 x 0 before a
	 * successful parse.
	 */
	public Box2 getDocument() {
		if (documentSize == null) {
			return new Box2(0, 0, 0, 0);
		}
		// Sizes are rounded up, so a 100.2 x 50 document gives 101 x 50.
		return new Box2(0, 0, (int) Math.ceil(documentSize.getWidth()), (int) Math.ceil(documentSize.getHeight()));
	}

	/**
	 * Paints the document stretched to width x height from the origin of g.
	 */
	public void render(Graphics2D g, int width, int height) {
		if (root == null) {
			return;
		}
		AffineTransform saved = g.getTransform();
		if (documentSize != null && documentSize.getWidth() > 0 && documentSize.getHeight() > 0) {
			// Each axis scales on its own, so the aspect ratio is not kept: a 200 x 100 document
			// drawn into 400 x 400 scales by 2 and 4. With a zero or unknown size, the tree paints
			// unscaled.
			g.scale(width / documentSize.getWidth(), height / documentSize.getHeight());
		}
		root.paint(g);
		// Restores the caller's transform, so the scale does not carry over into later painting on
		// g.
		g.setTransform(saved);
	}
}
