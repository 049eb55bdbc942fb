/*
 * Draws a figure from ellipses laid out on a grid that divides the model's width into 14 units and
 * its height into 10. Three of them are filled and outlined, and a fourth is outlined with a basic
 * stroke. The frames use only width and height, so drawing is in local coordinates, and hit
 * testing reuses the three filled frames from the last draw. The preferred size is fixed at 50 by
 * 50.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;

/**
 * Shape drawing three overlapping ellipses.
 */
public class TripleEllipseFigure extends ShapeBase {

    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    private Ellipse2D topRightEllipse;
    private Ellipse2D rightEllipse;
    private Ellipse2D leftEllipse;
    private DiagramPaintStyle model;
    private Rectangle bounds;
    private Ellipse2D bottomRightEllipse;
    private Ellipse2D centerEllipse;
    private Ellipse2D topLeftEllipse;
    private GeneralPath path = new GeneralPath();

    //~ Constructors ///////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new TripleEllipseFigure object.
     */
    public TripleEllipseFigure() {
        bounds = new Rectangle();
        topLeftEllipse = new Ellipse2D.Double();
        leftEllipse = new Ellipse2D.Double();
        centerEllipse = new Ellipse2D.Double();
        rightEllipse = new Ellipse2D.Double();
        bottomRightEllipse = new Ellipse2D.Double();
        topRightEllipse = new Ellipse2D.Double();
        setLayerNames(new String[] { "Background", "Foreground" });
    }

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    public void drawFigure(Graphics2D g) {
        bounds.setBounds(getModel().getBoundsRect());
        // Each frame is offset and shrunk by 1 pixel. With bounds of 140 by 100 one unit is 10 by
        // 10, giving topLeft (9,9,39,39), left (9,49,39,39) and center (49,9,79,79).
        topLeftEllipse.setFrame((bounds.width / 14D) - 1D,
            (bounds.height / 10D) - 1D, bounds.width / 14D * 4D - 1D,
            bounds.height / 10D * 4D - 1D);
        leftEllipse.setFrame((bounds.width / 14D) - 1D,
            (bounds.height / 10D * 5D) - 1D, bounds.width / 14D * 4D - 1D,
            bounds.height / 10D * 4D - 1D);
        centerEllipse.setFrame((bounds.width / 14D * 5D) - 1D,
            (bounds.getHeight() / 10D) - 1D, bounds.width / 14D * 8D - 1D,
            bounds.height / 10D * 8D - 1D);
        // For bounds of 140 by 100, rightEllipse comes to (69,29,39,39), which lies inside the
        // bounding box of the center ellipse.
        rightEllipse.setFrame((bounds.width / 14D * 7D) - 1D,
            (bounds.getHeight() / 10D * 3D) - 1D, bounds.width / 14D * 4D - 1D,
            bounds.height / 10D * 4D - 1D);
        bottomRightEllipse.setFrame((bounds.width / 14D * 5D) - 1D,
            (bounds.getHeight() / 10D * 7D) - 1D, bounds.width / 14D * 4D - 1D,
            bounds.height / 10D * 4D - 1D);
        topRightEllipse.setFrame((bounds.width / 14D * 7D) - 1D,
            (bounds.getHeight() / 10D * 3D) - 1D, bounds.width / 14D * 4D - 1D,
            bounds.height / 10D * 4D - 1D);
        g.setColor(getFillColor());
        g.fill(topLeftEllipse);
        g.fill(leftEllipse);
        g.fill(centerEllipse);
        g.setColor(getLineColor());
        g.draw(topLeftEllipse);
        g.draw(leftEllipse);
        g.draw(centerEllipse);
        // The stroke is set only here, so the three earlier outlines use whatever stroke g arrived
        // with, and g keeps the basic stroke afterwards.
        g.setStroke(new BasicStroke());
        g.draw(rightEllipse);
    }

    /**
     * Before the first draw every frame is empty, so no point matches.
     */
    public boolean containsPoint(int x, int y) {
        return topLeftEllipse.contains(x, y) ||
        leftEllipse.contains(x, y) || centerEllipse.contains(x, y);
    }

    public Dimension getPreferredSize() {
        return new Dimension(50, 50);
    }
}
