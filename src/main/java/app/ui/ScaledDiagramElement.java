/*
 * Diagram element whose arrow is drawn by a curved shape painter, sized by the element's width and
 * height times factors chosen by the current size index. The constructor sets up eight sizes and
 * selects index 7, with no fill color.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ScaledDiagramElement extends FillColorOptions
{
    private CurvedShapePainter painter;
    
    public void drawArrow(Graphics2D g2, Point2D src, Point2D dst)
    {
        int sizeIndex = getSizeIndex();
        // For example, size index 5 with a width of 20 passes 2.7 * 20 = 54 as the arrow width.
        double widthFactor = widthFactors[sizeIndex];
        double heightFactor = heightFactors[sizeIndex];
        painter.draw(g2, src, dst, widthFactor * getWidth(), heightFactor * getHeight());
    }    
    
    public ScaledDiagramElement()
    {

        painter = new CurvedShapePainter(this);
        
        setSizeCount(8);
        setSizeIndex(7);
        setUseFillColor(false);
        // Only entries 0, 1 and 3 to 6 are set here; entries 2 and 7 are left unchanged.
        widthFactors[0] = 0.69999999999999996D;
        widthFactors[1] = 0.80000000000000004D;
        widthFactors[3] = 1.2D;
        widthFactors[4] = 1.3999999999999999D;
        widthFactors[5] = 2.7D;
        widthFactors[6] = 5.0999999999999996D;
        heightFactors[0] = 0.69999999999999996D;
        heightFactors[1] = 0.80000000000000004D;
        heightFactors[3] = 1.2D;
        heightFactors[4] = 1.3999999999999999D;
        heightFactors[5] = 2.7D;
        heightFactors[6] = 5.0999999999999996D;
    }
}
