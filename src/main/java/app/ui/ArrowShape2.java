package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;

public class ArrowShape2 extends ShapeBase
{


    /**
     * This holds the bounds of the owner so the outline can
     * be rebuilt if the size changes
     */
    private Rectangle bounds = new Rectangle();

    private Color background;

    private Color foreground;

    private GeneralPath outline;

    /**
     * The outline is rebuilt from the owner's bounds on every paint, so it follows size changes.
     */
    public void paintSettings(Graphics2D gr)
    {
        int outlineWidth = getOutlineWidth ();
        getOwner().getBounds (bounds);
        
        // left-pointing arrow: tip on the left, shaft to the right
        outline.reset ();
        // The head takes the left 30% of the width, and the shaft spans 30% to 70% of the height.
        // At 100x50 with outline width 1: tip (0,24), head base x 29, shaft y 14 to 34.
        outline.moveTo (0,bounds.height /2f - outlineWidth);
        outline.lineTo (bounds.width/10f*3f - outlineWidth, bounds.height - outlineWidth);
        outline.lineTo (bounds.width/10f*3f - outlineWidth, bounds.height/10f*7f - outlineWidth);
        outline.lineTo (bounds.width - outlineWidth, bounds.height/10f*7f - outlineWidth);
        outline.lineTo (bounds.width - outlineWidth, bounds.height/10f*3f - outlineWidth);
        outline.lineTo (bounds.width/10f*3f - outlineWidth, bounds.height/10f*3f - outlineWidth);
        outline.lineTo (bounds.width/10f*3f - outlineWidth, 0);
        outline.lineTo (0,bounds.height /2f - outlineWidth);
        
        // Fill comes before draw so the stroke stays visible over the fill.
        beforeFill(gr);
        gr.fill(outline);
        afterFill(gr);
        beforeDraw(gr);
        gr.draw(outline);
        afterDraw(gr);
    }

    /**
     * Tests the outline from the last paint. The path is empty before the first paint, so this
     * returns false until then.
     */
    public boolean isCellVisible (int x,int y)
    {
        return outline.contains(x, y);
    }


    /**
     * Builds the arrow shape and sets the property names proper to this class.
     */
    public ArrowShape2()
    {
        super();
        
        background = Color.WHITE;
        foreground = Color.BLACK;

        outline = new GeneralPath ();

        String[] namesArray = {"Background","Foreground"};

        setPropertyNames(namesArray);

    }


    /**
     * Default size of the shape: 100 by 50.
     */
    public java.awt.Dimension getDefaultSize()
    {
        return new Dimension(100,50);
    }
}
