import java.awt.Dimension;
import java.awt.event.ComponentListener;

/**
 * SizedComponent2 - Interface for components that have size and location properties.
 * This interface defines common methods for components that need size management,
 * location setting, and component listener registration.
 */
public interface SizedComponent2
{
    /**
     * Sets the location of this component using integer coordinates.
     * @param x the x-coordinate of the new location
     * @param y the y-coordinate of the new location
     */
    public void setLocation2(int x, int y);

    /**
     * Gets the minimum size of this component.
     * @return the minimum size of this component
     */
    public Dimension getMinimumSize();
    
    /**
     * Applies a new minimum size to this component.
     * @param minimumSize the new minimum size of this component
     */
    public void applyMinimumSize(Dimension minimumSize);
    
    /**
     * Adds the specified component listener to receive component events from this component.
     * @param l the component listener
     */
    public void addComponentListener(ComponentListener l);
    
    /**
     * Applies a new maximum size to this component.
     * @param maximumSize the new maximum size of this component
     */
    public void applyMaximumSize(Dimension maximumSize);
    
    /**
     * Sets the size of this component to the specified size.
     * @param d the dimension specifying new size for this component
     */
    public void setSize(Dimension d);
    
    /**
     * Returns the current size of this component.
     * @return the current size of this component
     */
    public Dimension getSize();
    
    /**
     * Sets the bounds of this component to the specified width and height values.
     * @param width the new width for this component
     * @param height the new height for this component
     */
    public void setBounds(int width, int height);
    
    /**
     * Gets the maximum size of this component.
     * @return the maximum size of this component
     */
    public Dimension getMaximumSize();
}
