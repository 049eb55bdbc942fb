package app.ui;

import java.awt.Dimension;

/**
 * An interface for object that have a certain size.
 * 
 */
public interface Sizeable {
    /**
     * Width and height are ints, while scale is a double.
     */
    int getWidth();
    double getScale();
    int getHeight();
    Dimension getMinimumSize();
    void setScale(double scale);
    Dimension getSize();
}
