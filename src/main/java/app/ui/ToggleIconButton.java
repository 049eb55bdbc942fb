/*
 * Runs a draggable handle placed beside one end of a Connector, showing the active or inactive
 * image according to that end's style. With useAlternate false, it follows the path's end point
 * near the target shape and reads the side mode. With useAlternate true, it follows the start
 * point near the source shape and reads the end type. onMove runs the matching state method, then
 * repositions and repaints the handle. Nothing is shown until setElement is called, because
 * updateIcon returns at once while element is null.
 */
package app.ui;

import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;

public class ToggleIconButton extends DraggableHandle
{
    /**
     * Shown when the followed end's style equals STYLE_STRAIGHT, and its size sets the handle's
     * size at construction.
     */
    private Image activeIcon;

    /**
     * False selects the target end, side mode and refreshTargetLink; true selects the source end,
     * end type and refreshSourceLink.
     */
    private boolean useAlternate;

    private Image inactiveIcon;

    protected Connector element;

    protected void toggleState()
    {
        // Passes true to refreshTargetLink exactly when the side mode is STYLE_STRAIGHT. This
        // expects element to be non-null, which onMove checks first.
        Connector connector = element;
        if(connector.getSideMode() == Connector.STYLE_STRAIGHT)
            connector.refreshTargetLink(true);
        else
            connector.refreshTargetLink(false);
    }

    protected void onPress(MouseEvent mouseevent)
    {
    }

    protected void onMove(MouseEvent mouseevent)
    {
        Connector connector = element;
        // Meta-down events, which AWT reports for the right button, and popup triggers are
        // ignored, as are events before setElement.
        if(!mouseevent.isMetaDown() && !mouseevent.isPopupTrigger() && connector != null)
        {
            if(useAlternate)
                toggleAltState();
            else
                toggleState();
            // updateIcon runs after the state call so that the image and position reflect the
            // connector's new state.
            updateIcon();
            repaint();
        }
    }

    public void setElement(Connector connector)
    {
        // element must be assigned before updateIcon, which reads it.
        setHitTarget(connector);
        element = connector;
        updateIcon();
    }

    public void updateIcon()
    {
        Connector connector = element;
        if(connector != null)
            if(useAlternate)
            {
                Point pathPoint = connector.getPath().getStartPoint();
                // Path points are relative to the connector, so its x and y are added. For
                // example, start (10,5) on a connector at (100,200) gives (110,205).
                Point location = new Point(pathPoint.x + connector.getX(), pathPoint.y + connector.getY());
                adjustForSide(connector.getSourceShape(), location);
                setLocation(location.x, location.y);
                if(connector.getEndType() == Connector.STYLE_STRAIGHT)
                    image = activeIcon;
                else
                    image = inactiveIcon;
            } else
            {
                Point pathPoint = connector.getPath().getEndPoint();
                Point location = new Point(pathPoint.x + connector.getX(), pathPoint.y + connector.getY());
                adjustForSide(connector.getTargetShape(), location);
                setLocation(location.x, location.y);
                if(connector.getSideMode() == Connector.STYLE_STRAIGHT)
                    image = activeIcon;
                else
                    image = inactiveIcon;
            }
    }

    // shifts the handle off the connector end, away from the attached shape
    private void adjustForSide(DiagramShape diagramshape, Point point)
    {
        // A null shape leaves the point unchanged.
        if(diagramshape != null)
        {
            int i = diagramshape.getCenterX();
            int j = diagramshape.getCenterY();
            // The shape centre's position relative to the point picks the case, and the handle's
            // top-left moves 6 pixels clear on the side away from the centre. For example, centre
            // (50,50) and point (80,70) give (86,70).
            if(i < point.x && j < point.y)
                point.x += 6;
            else
            if(i < point.x && j > point.y)
            {
                point.x += 6;
                point.y -= getHeight();
            } else
            if(i > point.x && j > point.y)
            {
                point.x -= 6 + getWidth();
                point.y -= getHeight();
            } else
            if(i > point.x && j < point.y)
                point.x -= 6 + getWidth();
            else
            if(i == point.x && j < point.y)
            {
                point.x += 6;
                point.y += 6;
            } else
            if(i == point.x && j > point.y)
            {
                point.x += 6;
                point.y -= 6 + getHeight();
            } else
            if(j == point.y && i > point.x)
            {
                point.x -= 6 + getWidth();
                point.y += 6;
            } else
            if(j == point.y && i < point.x)
            {
                point.x += 6;
                point.y += 6;
            }
        }
    }

    public ToggleIconButton(DiagramCanvas6 canvas, boolean useAlternate, Image inactiveIcon, Image activeIcon, String tooltip)
    {
        super(canvas, 7);
        this.useAlternate = useAlternate;
        this.inactiveIcon = inactiveIcon;
        this.activeIcon = activeIcon;
        // The handle takes the active image's size; with no active image, the inherited size
        // stays.
        if(this.activeIcon != null)
           setSize(this.activeIcon.getWidth(null), this.activeIcon.getHeight(null));
        setToolTipText(tooltip);
    }

    protected void toggleAltState()
    {
        Connector connector = element;
        // Mirrors toggleState for the source end, passing whether the end type is STYLE_STRAIGHT
        // to refreshSourceLink.
        if(connector.getEndType() == Connector.STYLE_STRAIGHT)
            connector.refreshSourceLink(true);
        else
            connector.refreshSourceLink(false);
    }

    protected void onDrag(MouseEvent mouseevent)
    {
    }

    protected void completeDrop(MouseEvent mouseevent)
    {
    }


}
