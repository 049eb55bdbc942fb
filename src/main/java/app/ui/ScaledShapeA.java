/*
 * Arrow style that draws a triangle head through TriangleArrowHead, scaling a base width of 8 and
 * height of 7 by per-size factors.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ScaledShapeA extends FillColorOptions
{
    private TriangleArrowHead shape;
    
    
    /**
     * Picks both factors by the current size index: at index 3, 1.2 × 8 gives a width of 9.6 and
     * 1.2 × 7 a height of 8.4.
     */
    public void drawArrow(Graphics2D g, Point2D start, Point2D end)
    {
        int index = getSizeIndex();
        
        double scaleW = widthFactors[index];
        double scaleH = heightFactors[index];
        
        shape.draw(g, start, end, scaleW*getWidth(),
            scaleH*getHeight());
    }
    
    
    public ScaledShapeA()
    {
        setHeight(7);
        setWidth(8);
        
        setUseFillColor(false);

        // The drawer gets this object as its line shape.
        shape = new TriangleArrowHead(this);
        
        widthFactors[0] = 0.7;
        widthFactors[1] = 0.8;
        widthFactors[3] = 1.2;
        widthFactors[4] = 1.4;
        widthFactors[5] = 2.7;
        widthFactors[6] = 5.1;
        
        // Set to same values as widths.
        //
        heightFactors[0] = widthFactors[0];
        // Heights use the same factors as widths, so each size keeps the 8:7 proportion.
        heightFactors[1] = widthFactors[1];
        heightFactors[3] = widthFactors[3];
        heightFactors[4] = widthFactors[4];
        heightFactors[5] = widthFactors[5];
        heightFactors[6] = widthFactors[6];
    }
}
