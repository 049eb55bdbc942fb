package app.ui;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

public class EventBroadcaster2 implements Placeable
{

    public void setBounds(Rectangle bounds)
    {
    }

    public void paintAt(Object source, int xpos, int xTo, int ypos, int yTo)
    {
        BoundsEvent boundsevent = new BoundsEvent(source, xpos, xTo, ypos, yTo);
        Enumeration enumeration = listeners.elements();
        while(enumeration.hasMoreElements()) 
            ((ElementVisitor3)enumeration.nextElement()).onDrag(boundsevent);
    }

    public int getY()
    {
        return 0;
    }

    public int getHeight()
    {
        return 0;
    }

    public void pack()
    {
    }

    public int getWidth()
    {
        return 0;
    }

    public void attach(Object element)
    {
        BoundsEvent boundsevent = new BoundsEvent(element, 0, 0, 0, 0);
        Enumeration enumeration = listeners.elements();
        while(enumeration.hasMoreElements()) 
            ((ElementVisitor3)enumeration.nextElement()).onMouseEnter(boundsevent);
    }

    public int getFrameWidth() {
        return 0;
    }

    public void detach(Object element)
    {
        BoundsEvent boundsevent = new BoundsEvent(element, 0, 0, 0, 0);
        Enumeration enumeration = listeners.elements();
        while(enumeration.hasMoreElements()) 
            ((ElementVisitor3)enumeration.nextElement()).onMouseExit(boundsevent);
    }

    public int getX()
    {
        return 0;
    }

    public boolean isAttached()
    {
        return true;
    }

    public void setLocation(int x, int y)
    {
    }

    public void setBounds(int x, int y, int width, int height)
    {
    }

    public void itemAdded(ElementVisitor3 listener)
    {
        listeners.addElement(listener);
    }

    public Dimension getPreferredSize() {
        return new Dimension(20, 20);
    }

    public void itemRemoved(ElementVisitor3 listener)
    {
        listeners.removeElement(listener);
    }

    public Dimension getMinimumSize() {
        return new Dimension(300, 300);
    }

    public void select(Object element)
    {
        BoundsEvent boundsevent = new BoundsEvent(element, 0, 0, 0, 0);
        Enumeration enumeration = listeners.elements();
        while(enumeration.hasMoreElements()) 
            ((ElementVisitor3)enumeration.nextElement()).onPress(boundsevent);
    }

    public void deselect(Object element)
    {
        BoundsEvent boundsevent = new BoundsEvent(element, 0, 0, 0, 0);
        Enumeration enumeration = listeners.elements();
        while(enumeration.hasMoreElements()) 
            ((ElementVisitor3)enumeration.nextElement()).endDrag(boundsevent);
    }

    private Vector listeners;

    public EventBroadcaster2()
    {
        listeners = new Vector();
    }
}
