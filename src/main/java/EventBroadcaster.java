/*
 * Relays calls made through the Bounded interface to registered PanelListener objects, and answers
 * every geometry query with a fixed value. Listeners join and leave through onItemAdded and
 * onItemRemoved and are kept in one Vector. Each of select, deselect, addChild, removeChild and
 * placeAt wraps its argument in a SelectionEvent and passes it to one listener method, in
 * registration order. Sizes, position and visibility are constants and every setter is empty, so
 * the object keeps no layout state of its own.
 */
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The <code>EventBroadcaster</code> implements the <code>Bounded</code>
 * interface to serve as a central class for posting events to any
 * number of layout components that need to know the events happening
 * on the front.
 */
public class EventBroadcaster implements Bounded
{
    /**
     * The Vector keeps duplicates, so a listener added twice is notified twice, and removeElement
     * drops only its first occurrence.
     */
    private Vector listeners = new Vector();

    public void setBounds(Rectangle r)
    {
        // do nothing here
    }

    public Dimension getContentSize()
    {
        return new Dimension(20, 20);
    }

    public Dimension getExtent()
    {
        return new Dimension(300, 300);
    }

    /**
     * Mark as selected the given component.
     * @param comp the object to mark as selected
     */
    public void select(Object comp)
    {
        // Bounds are zero because only placeAt carries a position; select reaches listeners as
        // onHover, and deselect below as onHoverExit.
        SelectionEvent change = new SelectionEvent(comp,0,0,0,0);
        Enumeration items = listeners.elements();
        while (items.hasMoreElements())
        ((PanelListener) items.nextElement()).onHover(change);
    }

    public void onItemAdded(PanelListener comp)
    {
        listeners.addElement(comp);
    }

    public void onItemRemoved(PanelListener comp)
    {
        listeners.removeElement(comp);
    }

    public void addChild(Object comp)
    {
        // Adding a child is announced as onDragStart, and removeChild below as onDragEnd.
        SelectionEvent change = new SelectionEvent(comp,0,0,0,0);
        Enumeration items = listeners.elements();
        while (items.hasMoreElements())
        ((PanelListener) items.nextElement()).onDragStart(change);
    }

    public void removeChild(Object comp)
    {
        SelectionEvent change = new SelectionEvent(comp,0,0,0,0);
        Enumeration items = listeners.elements();
        while (items.hasMoreElements())
        ((PanelListener) items.nextElement()).onDragEnd(change);
    }

    public void deselect(Object comp)
    {
        SelectionEvent change = new SelectionEvent(comp,0,0,0,0);
        Enumeration items = listeners.elements();
        while (items.hasMoreElements())
        ((PanelListener) items.nextElement()).onHoverExit(change);
    }

    public void placeAt(Object comp, int x, int y, int width, int height)
    {
        // Only this event carries real bounds, passed on to onDrag; e.g. placeAt(c, 10, 20, 50,
        // 30) gives every listener an event built with those four numbers.
        SelectionEvent change = new SelectionEvent(comp,x,y,width,height);
        Enumeration items = listeners.elements();
        while (items.hasMoreElements())
        ((PanelListener) items.nextElement()).onDrag(change);
    }
    
    public int getWidth()
    {
        return 0;
    }

    public int getHeight()
    {
        return 0;
    }

    public int getX()
    {
        return 0;
    }

    public int getY()
    {
        return 0;
    }

    public void setBounds(int x, int y, int width, int height)
    {
    }

    public void setLocation(int x, int y)
    {
    }

    /**
     * {@inheritDoc}
     */
    public int getFrameWidth()
    {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    public void relayout()
    {
    }

    /**
     * {@inheritDoc}
     */
    public boolean isShown()
    {
        return true;
        
    }

}
