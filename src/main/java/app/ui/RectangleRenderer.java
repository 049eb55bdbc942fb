package app.ui;

import java.awt.Graphics2D;

/**
 *  RectangleRenderer
 **/
public class RectangleRenderer
    extends DiagramOverlayRenderer
{
    /**
     *  tests whether the point lies within the shape's size
     *
     *  @param  q                          x coordinate
     *  @param  p                          y coordinate
     *  @param  diagramShape               shape tested
     *  @param  isOnSelectionIncluded      not used
     *  @return                            true when inside
     */
    public boolean  hitTest( int q, int p, DiagramShape diagramShape, boolean isOnSelectionIncluded)
    {
		// Bounds are inclusive. For a 10x5 shape, q from 0 to 10 and p from 0 to 5 hit.
		if ((q >= 0) && (p >= 0))
		{
            // cachedSize is overwritten on every call, so one renderer must not be used by two
            // threads at once.
            diagramShape.getSize(cachedSize);
            if ((q <= cachedSize.width) &&
                (p <= cachedSize.height))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * fills the background if the shape has one, then draws the outline 
     *
     * @param graphics target graphics 
     * @param diagramShape shape painted 
     */
    public void paintLayers(Graphics2D graphics, DiagramShape diagramShape)
    {
        diagramShape.getSize(cachedSize);
		if (diagramShape.
            isFilled()) 
        {
			// The paint is restored before the stroke is applied, so the outline is drawn with the
			// shape's stroke only.
			applyPaint(diagramShape,graphics);
            graphics.fillRect( 0, 0, cachedSize.width, cachedSize.height );
            restorePaint(diagramShape,graphics);
        }
		saveAndApplyStroke(diagramShape,graphics);
        // Width and height minus 1 keep the outline inside the shape. Example: 10x5 draws from 0,0
        // to 9,4.
        graphics.drawRect( 0, 0, cachedSize.width - 1, cachedSize.height - 1 );
		restoreStroke(diagramShape,graphics);
     }
}
