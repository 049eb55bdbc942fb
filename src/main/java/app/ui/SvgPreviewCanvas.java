package app.ui;

import org.apache.batik.swing.JSVGCanvas;

/**
 * An SVG canvas that never reports containing a point.
 */
class SvgPreviewCanvas extends JSVGCanvas {

/**
 * Returning false keeps Swing hit testing from choosing this canvas, so mouse events go to the
 * components beneath it.
 */
public boolean contains(int x, int y) {
	return false;
}

public SvgPreviewCanvas() {
}

}
