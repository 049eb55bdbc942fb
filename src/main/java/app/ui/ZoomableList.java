/*
 * JList painted at an adjustable scale: paint scales the graphics and raises the scaling flag,
 * while getWidth, getHeight and getSize then report sizes divided by the scale, so the list lays
 * itself out in unscaled units. processEvent divides mouse coordinates by the scale so hit testing
 * matches what is drawn.
 */
package app.ui;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.ListModel;

/**
 * List which allows arbitrary zooming.
 */
public class ZoomableList extends JList
{
  
    /**
     * True only during a scaled paint; it switches the size getters to unscaled units.
     */
    boolean scaling;
    double scale = 1;
    
    public void setScale(double scale)
    {
        this.scale = scale;
        
        repaint();
    }
    
    public Dimension getSize()
	{
	    if (scaling)
	    {
	        return new Dimension(getWidth(), getHeight());
	    }
	    
	    return super.getSize();
	}

    public void paint(Graphics g)
    {
        // At scale 1 the normal path runs and the size getters stay unchanged.
        if (scale == 1)
        {
            super.paint(g);
        }
        else
        {
            Graphics2D g2 = (Graphics2D) g;
            scaling = true;
            try
            {
                g2.scale(scale, scale);
                super.paint(g2);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            // Reset after the catch, so an exception while painting does not leave the size
            // getters scaled.
            scaling = false;
        }
    }
    
    public double getScale()
    {
        return scale;
    }
    
    public int getHeight()
	{
	    if (scaling)
	    {
	        // Example: a real height of 300 at scale 1.5 reports 200, the height the scaled
	        // drawing fills.
	        int height = (int) (super.getHeight() / scale);
	        
	        return height;
	    }
	    
	    return super.getHeight();
	}
    
    public ZoomableList(ListModel dataModel)
    {
        super(dataModel);
        scaling = false;
    }
 
    public int getWidth()
	{
	    if (scaling)
	    {
	        return (int) (super.getWidth() / scale);
	    }
	    
	    return super.getWidth();
	}
    
    public void processEvent(AWTEvent evt)
    {
        try
        {
            if (evt instanceof MouseEvent)
            {
                // Example: at scale 2 a click at (80, 40) reaches the list as (40, 20); the list
                // repaints after each mouse event.
                MouseEvent event = (MouseEvent) evt;
                
                // map the mouse position back to unscaled list coordinates
                MouseEvent mouseEvent = new MouseEvent(
                        (Component)event.getSource(), event.getID(), 
	        			event.getWhen(), event.getModifiers(),
	        			(int)(event.getX() / scale), 
	        			(int)(event.getY() / scale),
						event.getClickCount(), event.isPopupTrigger() );
                super.processEvent(mouseEvent);
                repaint();
        	}
        	else
        	{
        		super.processEvent(evt);
        	}
        }
        catch (Exception ex) { }
    }
}
