/*
 * A ShapeView whose hit test accepts points from 0 up to the width and height inclusive, and which
 * keeps an SvgPanel created through MessageFactory.
 */
package app.ui;

public class ResizableCanvas extends ShapeView {

    SvgPanel iconRef;

    public boolean contains(int x, int y) {
	return (x >= 0) && (y >= 0)
		&& (x <= getWidth())
		&& (y <= getHeight());
    }

    public ResizableCanvas(DiagramCanvas owner, ShapeNode diagram) {
	super(owner, diagram);
	iconRef = (SvgPanel) MessageFactory.getInstance().createElement(3);
    }
}
