/*
 * Arrow style that draws a triangle through TriangleArrowRenderer with a base width of 8 and
 * height of 4, and its own height factors.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ScaledShapeB extends FillColorOptions
{
    private TriangleArrowRenderer shape;
    
    
    /**
     * At size index 0 the width is 0.7 × 8 = 5.6 and the height about 0.667 × 4 ≈ 2.67.
     */
    public void drawArrow(Graphics2D g, Point2D start, Point2D end)
    {
        int index = getSizeIndex();
        
        double scaleW = widthFactors[index];
        double scaleH = heightFactors[index];
        
        shape.draw(g, start, end, scaleW*getWidth(),
            scaleH*getHeight());
    }
    
    
    public ScaledShapeB()
    {
        setHeight(4);
        setWidth(8);
        
        setUseFillColor(false);

        shape = new TriangleArrowRenderer(this);
        
        widthFactors[0] = 0.7;
        widthFactors[1] = 0.8;
        widthFactors[3] = 1.2;
        widthFactors[4] = 1.4;
        widthFactors[5] = 2.7;
        widthFactors[6] = 5.1;
        
        // Unlike the width factors, these are thirds and sixths: 2/3, 5/6, 7/6, 4/3, 7/3 and 13/3.
        heightFactors[0] = 0.6666666666666666;
        heightFactors[1] = 0.8333333333333334;
        heightFactors[3] = 1.1666666666666667;
        heightFactors[4] = 1.3333333333333333;
        heightFactors[5] = 2.3333333333333335;
        heightFactors[6] = 4.333333333333333;
    }
}
