/*
 * Arrow style that draws unfilled arrow heads from a base of width 8 and height 16, scaled by
 * tables of factors indexed by size.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ScaledArrowStyle extends FillColorOptions
{
    private ArrowHeadRenderer2 arrowRenderer;

    public void drawArrow(Graphics2D graphics2d, Point2D point2d, Point2D point2d1)
    {
        // The size index picks both factors; with the defaults, index 4 gives a head about 11.64
        // wide and 22.86 high.
        int i = getSizeIndex();
        double d = widthFactors[i];
        double d1 = heightFactors[i];
        arrowRenderer.draw(graphics2d, point2d, point2d1, d * getWidth(), d1 * getHeight());
    }

    public ScaledArrowStyle()
    {
        // The renderer is built around this style before the sizes are set.
        arrowRenderer = new ArrowHeadRenderer2(this);
        setWidth(8);
        setHeight(16);
        setUseFillColor(false);
        widthFactors[0] = 0.72727272727272729D;
        widthFactors[1] = 0.81818181818181823D;
        widthFactors[3] = 1.1818181818181819D;
        widthFactors[4] = 1.4545454545454546D;
        widthFactors[5] = 2.8181818181818183D;
        widthFactors[6] = 5.2727272727272725D;
        heightFactors[0] = 0.66666666666666663D;
        heightFactors[1] = 0.80952380952380953D;
        heightFactors[3] = 1.1904761904761905D;
        heightFactors[4] = 1.4285714285714286D;
        heightFactors[5] = 2.8571428571428572D;
        heightFactors[6] = 5.4285714285714288D;
    }
}
