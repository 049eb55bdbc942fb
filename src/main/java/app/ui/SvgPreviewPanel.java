/*
 * Hosts an SVG canvas with separate horizontal and vertical scroll bars. saveStream parses a
 * document, records its declared size and hands it to the canvas. updateScrollBars then maps the
 * canvas's rendering transform onto the bars, while moving a bar goes to a ZoomResetListener2.
 * syncScrollBars gates both directions and also guards the bars while they are set in code. Each
 * panel stays in a static list until dispose, so disposeAll can release every panel.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.geom.AffineTransform;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

import org.apache.batik.dom.svg.SAXSVGDocumentFactory;
import org.apache.batik.swing.JSVGCanvas;
import org.apache.batik.util.XMLResourceDescriptor;
import org.w3c.dom.svg.SVGDocument;

/**
 * Shows a diagram's SVG image in a canvas with its own scroll bars, which follow the canvas's
 * rendering transform while syncScrollBars is on.
 */
public class SvgPreviewPanel extends JPanel {
    private static final Vector panels = new Vector();
    JComponent canvas;
    JScrollBar horizontalScrollBar = new JScrollBar(JScrollBar.HORIZONTAL);
    JScrollBar verticalScrollBar = new JScrollBar(JScrollBar.VERTICAL);
    boolean fitEnabled = true;
    boolean syncScrollBars = true;
    /**
     * The declared width and height of the current document; they stay 0 x 0 until a document with
     * both attributes is loaded.
     */
    private Dimension contentSize = new Dimension(0, 0);

    public SvgPreviewPanel() {
        super(new BorderLayout());
        canvas = new TransformNotifyingShape(this);
        add(canvas, BorderLayout.CENTER);
        add(verticalScrollBar, BorderLayout.EAST);
        add(horizontalScrollBar, BorderLayout.SOUTH);
        // Moving a bar scrolls the canvas (ZoomResetListener2); the bars' own updates are skipped.
        final Visitor scroller = new ZoomResetListener2(this);
        horizontalScrollBar.addAdjustmentListener(e -> { if (syncScrollBars) scroller.visit(e); });
        verticalScrollBar.addAdjustmentListener(e -> { if (syncScrollBars) scroller.visit(e); });
        panels.add(this);
    }

    /**
     * Reads an SVG document from the stream, shows it and closes the stream.
     */
    public void saveStream(InputStream stream) throws Exception {
        try {
            SAXSVGDocumentFactory factory = new SAXSVGDocumentFactory(XMLResourceDescriptor.getXMLParserClassName(), false);
            SVGDocument document = (SVGDocument) factory.createDocument("http://localhost/diagram.svg", stream);
            String width = document.getRootElement().getAttribute("width");
            String height = document.getRootElement().getAttribute("height");
            // getAttribute gives "" for a missing attribute, so a document lacking either one
            // keeps the previous size. A value such as "640.7" becomes 640, while one with units,
            // such as "640px", makes parseDouble throw; then the stream is still closed.
            if (width.length() > 0 && height.length() > 0) {
                contentSize = new Dimension((int) Double.parseDouble(width), (int) Double.parseDouble(height));
            }
            ((JSVGCanvas) canvas).setSVGDocument(document);
            updateScrollBars();
        } finally {
            stream.close();
        }
    }

    /**
     * Sets the bars' ranges to the scaled image and their values to the current translation.
     */
    void updateScrollBars() {
        if (!syncScrollBars) {
            return;
        }
        AffineTransform transform = ((JSVGCanvas) canvas).getRenderingTransform();
        double scale = transform == null ? 1 : transform.getScaleX();
        int width = (int) (contentSize.width * scale);
        int height = (int) (contentSize.height * scale);
        int x = transform == null ? 0 : (int) -transform.getTranslateX();
        int y = transform == null ? 0 : (int) -transform.getTranslateY();
        // setValues fires adjustment events. With the flag off, the listeners skip those events,
        // so the update does not feed back into scrolling.
        syncScrollBars = false;
        // Example: content 800 wide at scale 0.5 gives 400, and translateX -30 gives value 30; a
        // canvas 300 wide gives extent 300 and maximum 400. When the canvas is wider than the
        // image, the maximum is the canvas width and the bar cannot move.
        horizontalScrollBar.setValues(Math.max(0, x), canvas.getWidth(), 0, Math.max(width, canvas.getWidth()));
        verticalScrollBar.setValues(Math.max(0, y), canvas.getHeight(), 0, Math.max(height, canvas.getHeight()));
        syncScrollBars = true;
    }

    public void dispose() {
        ((JSVGCanvas) canvas).dispose();
        panels.remove(this);
    }

    /**
     * Releases every preview panel's canvas, as when the project is closed.
     */
    public static void disposeAll() {
        // The list is copied to an array first, because dispose removes each panel from the list
        // being walked.
        Object[] open = panels.toArray();
        for (int i = 0; i < open.length; i++) {
            ((SvgPreviewPanel) open[i]).dispose();
        }
    }
}
