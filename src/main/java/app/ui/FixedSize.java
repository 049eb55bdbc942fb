package app.ui;

import java.awt.Dimension;

/**
 * A size provider which always return a fixed size dimension
 */
public class FixedSize implements SizeProvider, Marker2
{
    private int width, height;
    
    /**
     * Create a new instance of FixedSize object 
     * @param w - a fixed width
     * @param h - a fixed height
     */
    public FixedSize( int w, int h )
    {
        width = w ;
        height = h;
    }
    
    /**
     * Returns a new Dimension on each call, so a caller can change it without affecting this
     * provider.
     */
    public Dimension getSize()
    {
        return new Dimension( width, height );
    }
    
}
