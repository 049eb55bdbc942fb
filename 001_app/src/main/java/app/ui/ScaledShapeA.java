package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ScaledShapeA extends FillColorOptions
{
    private TriangleArrowHead shape;
    
    
    /**
     * The per-size scales from the arrays are multiplied by the overall width and height scales.
     */
    public void drawArrow(Graphics2D g, Point2D start, Point2D end)
    {
        int index = getSizeIndex();
        
        double scaleW = widthScales[index];
        double scaleH = heightScales[index];
        
        shape.draw(g, start, end, scaleW*getWidthScale(),
            scaleH*getHeightScale());
    }
    
    
    public ScaledShapeA()
    {
        // Fill colour is turned off for this arrow.
        setStyle(7);
        setLength(8);
        
        setUseFillColor(false);

        shape = new TriangleArrowHead(this);
        
        // Index 2 is not assigned here, so it keeps the value the inherited array already holds.
        widthScales[0] = 0.7;
        widthScales[1] = 0.8;
        widthScales[3] = 1.2;
        widthScales[4] = 1.4;
        widthScales[5] = 2.7;
        widthScales[6] = 5.1;
        
        // Set to same values as widths.
        //
        heightScales[0] = widthScales[0];
        heightScales[1] = widthScales[1];
        heightScales[3] = widthScales[3];
        heightScales[4] = widthScales[4];
        heightScales[5] = widthScales[5];
        heightScales[6] = widthScales[6];
    }
}
