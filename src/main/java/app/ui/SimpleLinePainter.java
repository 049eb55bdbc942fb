/*
 * Shape drawer that strokes a horizontal line with the line weight and colour of its shape.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class SimpleLinePainter extends ShapeDrawer
{
    /**
     * Draws a horizontal line of the given width centered on p2.
     */
    public void draw(Graphics2D g, Point2D p1, Point2D p2, double x, double y) {
        // Half of x goes on each side of p2, so x = 10 at (50, 20) draws from (45, 20) to (55,
        // 20).
        double div = x/2;
        double x2 = p2.getX();
        double y2 = p2.getY();
        Line2D l = new Line2D.Double(x2-div,y2,x2+div,y2);
        int w = shape.getLineWeight();
        g.setStroke(new BasicStroke(w));
    	g.setColor(shape.getLineColor());
        try{
            g.draw(l);
        }catch(Exception ignore){}           
    }

    public SimpleLinePainter(LineShape2 s) {
        super(s);
    }

   

	
}
