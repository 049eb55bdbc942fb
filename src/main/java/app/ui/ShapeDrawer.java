/*
 * Base for arrow drawers: holds the line shape whose settings subclasses use, and declares draw,
 * which takes the start and end points and two scale factors.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public abstract class ShapeDrawer
{
     protected LineShape2 shape;
     
     
     public abstract void draw(Graphics2D g, Point2D start, Point2D end, 
        double scaleFactor, double lengthFactor);
     
        
     public ShapeDrawer(LineShape2 lineShape)
     {
         shape = lineShape;
     }
}
