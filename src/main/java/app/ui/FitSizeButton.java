/*
 * Small button shown beside a diagram shape that needs resizing. setTarget positions it from the
 * target and shows it only while the target reports needsResize. highlight and unhighlight switch
 * its background between translucent gray and white. When onMove fires, the target is fitted to
 * its content and the background goes back to white. Press, drag, select and drop do nothing.
 */
package app.ui;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.MouseEvent;

public class FitSizeButton extends DraggableHandle
{

    private DiagramShape target;
    /**
     * The same Point is passed to placeHandle on each update and then read back for setLocation.
     */
    Point location;

    public void setTarget(DiagramShape newTarget)
    {
        target = newTarget;
        updateLocation();
        // A null target hides the button, and updateLocation then leaves its position unchanged.
        setVisible(target != null && target.needsResize());
        setStartNode(newTarget);
    }

    protected void onDrag(MouseEvent mouseevent)
    {
    }

    private void updateLocation()
    {
        if(target != null)
        {
            target.placeHandle(location, getHeight());
            setLocation(location.x, location.y);
        }
    }

    protected void unhighlight(MouseEvent mouseevent)
    {
        setBackground(Color.WHITE);
    }

    protected void completeDrop(MouseEvent mouseevent)
    {
    }

    protected void onMove(MouseEvent event)
    {
        // Without a target there is nothing to fit, so the background is also left as it is.
        if (target != null) {
            target.fitToContent();
            setBackground(Color.WHITE);
        }
    }

    protected void highlight(MouseEvent mouseevent)
    {
        setBackground(GRAY_TRANSLUCENT);
    }

    protected void onSelect(MouseEvent mouseevent)
    {
    }

    public FitSizeButton(DiagramCanvas canvas)
    {
        super(canvas, 7);
        location = new Point();
        setImage(Icons.fitSizeIcon.getImage());
        setBackground(Color.WHITE);
        setToolTipText(LanguageManager.getInstance().translate("Fit Size"));
    }

    protected void onPress(MouseEvent mouseevent)
    {
    }
}
