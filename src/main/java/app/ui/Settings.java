/*
 * Interface for key-based settings: getters and setters keyed by string for int, double, float,
 * boolean, String and Color values, plus an unkeyed string array. It also reports a preferred size
 * and per-cell visibility, paints with a Graphics2D, and accepts a DiagramPaintStyle as its
 * listener. The int getter is named getIntOption while its setter is setIntProperty.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

public interface Settings
{
    public abstract int getIntOption (String key);

    public abstract Color getColorProperty (String key);

    public abstract void setFloat (String key, float value);

    public abstract void setBooleanProperty (String key, boolean value);

    public abstract Dimension getPreferredSize ();

    public abstract double getDoubleProperty (String key);

    public abstract boolean isCellVisible (int row, int column);

    /**
     * The string array is a single unkeyed value, set and read as a whole.
     */
    public abstract void setStringArray (String values[]);

    public abstract void setDoubleProperty (String key, double value);

    public abstract void setIntProperty (String key, int value);

    public abstract float getFloat (String key);

    public abstract String[] getStringArray ();

    public abstract void setColorProperty (String key, Color color);

    public abstract boolean getBooleanProperty (String key);

    public abstract void paintSettings (Graphics2D graphics);

    public abstract void setStringProperty (String key, String value);

    public abstract String getStringProperty (String key);

    public abstract void setSettingsListener (DiagramPaintStyle paintStyle);
}
