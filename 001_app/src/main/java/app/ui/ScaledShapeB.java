package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ScaledShapeB extends FillColorOptions
{
    private TriangleArrowRenderer shape;
    
    
    /**
     * The per-size scales are multiplied by the overall width and height scales before drawing.
     */
    public void drawArrow(Graphics2D g, Point2D start, Point2D end)
    {
        int index = getSizeIndex();
        
        double scaleW = widthScales[index];
        double scaleH = heightScales[index];
        
        shape.draw(g, start, end, scaleW*getWidthScale(),
            scaleH*getHeightScale());
    }
    
    
    public ScaledShapeB()
    {
        setStyle(4);
        setLength(8);
        
        setUseFillColor(false);

        shape = new TriangleArrowRenderer(this);
        
        // Index 2 is left at the inherited value in both arrays.
        widthScales[0] = 0.7;
        widthScales[1] = 0.8;
        widthScales[3] = 1.2;
        widthScales[4] = 1.4;
        widthScales[5] = 2.7;
        widthScales[6] = 5.1;
        
        // Heights are sixths and differ from the widths: 4/6, 5/6, 7/6, 8/6, 14/6 and 26/6. Index
        // 0 is 0.7 wide by about 0.667 high.
        heightScales[0] = 0.6666666666666666;
        heightScales[1] = 0.8333333333333334;
        heightScales[3] = 1.1666666666666667;
        heightScales[4] = 1.3333333333333333;
        heightScales[5] = 2.3333333333333335;
        heightScales[6] = 4.333333333333333;
    }
}
