/*
 * Draws an ellipse from an EllipseShapeHolder onto the graphics that the target returns for the
 * holder's name. Mode 0 draws the outline, and any other mode fills the ellipse.
 */
package app.ui;

import java.awt.geom.Ellipse2D;

public class EllipseVisitor extends ElementVisitor2 {
    public void visit(RenderTarget target, ZoomState state) {
        // The state passed in must be an EllipseShapeHolder, or the cast throws
        // ClassCastException.
        EllipseShapeHolder set = (EllipseShapeHolder)state;
        if (set.getMode()==0) {
            // x and width scale by getOffsetY()/getWidth(), and y and height by
            // getOffsetX()/getHeight(); with getX() 10, getOffsetY() 200 and getWidth() 100, the
            // left edge is 10*200/100 = 20.
            target.getGraphics(set.getName()).draw( new Ellipse2D.Double(set.getX()*target.getOffsetY()/target.getWidth(), set.getY()*target.getOffsetX()/target.getHeight(),  set.getWidth()*target.getOffsetY()/target.getWidth(), set.getHeight()*target.getOffsetX()/target.getHeight()) );
        }
        else {
            target.getGraphics(set.getName()).fill( new Ellipse2D.Double(set.getX()*target.getOffsetY()/target.getWidth(), set.getY()*target.getOffsetX()/target.getHeight(),  set.getWidth()*target.getOffsetY()/target.getWidth(), set.getHeight()*target.getOffsetX()/target.getHeight()) );
        }
    }
}
