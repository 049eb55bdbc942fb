/*
 * Icon provider that draws nothing: it reports icons as not visible and returns null for every
 * size and image, so callers must handle null results.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Image;

public class NullImageProvider implements IconProvider2
{
    public boolean isIconVisible()
    {
        return false;
    }

    
    /**
     * Null means no size is available for any diagram or variant.
     */
    public Dimension getIconSize(AbstractDiagram diagram, int variant)
    {
        return null;
    }

    
    /**
     * Every render method, this one included, returns null whatever arguments it gets, so callers
     * using this provider must skip drawing instead of passing the result on.
     */
    public Image renderFullIcon(AbstractDiagram diagram, boolean inverted, 
        boolean small, int modelIndex, boolean smallIcon)
    {
        return null;
    }

    
    public Image renderOverlayIcon(AbstractDiagram diagram, int x, int maxY, 
        boolean inverted, boolean small, boolean smallIcon, int modelIndex)
    {
        return null;
    }

    
    public Image renderStateIcon(AbstractDiagram diagram, int modelIndex)
    {
        return null;
    }

    
    public Image renderSmallIcon(AbstractDiagram diagram, boolean inverted, 
        boolean small, int modelIndex)
    {
        return null;
    }

    
    public Image renderDecoratedIcon(AbstractDiagram diagram, int x, int maxY, 
        boolean inverted, boolean small,
        boolean smallIcon, int modelIndex)
    {
        return null;
    }

    
    public Image renderLabelIcon(AbstractDiagram diagram, int widthPercent, 
        int heightPercent, boolean inverted, boolean small, 
        int modelIndex)
    {
        return null;
    }
}
