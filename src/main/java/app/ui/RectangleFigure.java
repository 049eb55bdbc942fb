/*
 * Stores the bounding rectangle of the shape each time paint settings are applied, without using
 * the Graphics2D argument.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;

public class RectangleFigure extends ShapeBase 
{    
    private GeneralPath outline;
    private Rectangle bounds;
        
    
    public void paintSettings(Graphics2D g)
    {        
        bounds = getShape().getBounds();        
    }
}
