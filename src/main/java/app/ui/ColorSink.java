package app.ui;

import java.awt.Color;

/**
 * Receives a color choice, either as a foreground and background pair or as a single color.
 */
public interface ColorSink {
    /**
     * Sets the internal color selection.
     * 
     * @param fg
     *            the foreground color
     * @param bg
     *            the background color
     */
    void setColors(Color fg, Color bg);

    /**
     * Sets the internal color selection.
     * 
     * @param color
     *            the color
     */
    void setColor(Color color);
}
