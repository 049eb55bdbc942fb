/*
 * Placeholder settings object whose property getters return fixed defaults (zero, false, an empty
 * string or null) and whose property setters do nothing. Its only real state is a list of option
 * names and a paint style. setStringArray grows the list by appending, and setItems replaces it.
 * isCellVisible tests points against the paint style's bounds.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class EmptyNode extends ObservableSettings
        implements Settings {
    public int getCount() {
        return 0;
    }

    public Dimension getPreferredSize() {
        // Fixed 50 by 50 size, whatever the content.
        return new Dimension(50, 50);
    }

    public void setSettingsListener(DiagramPaintStyle diagrampaintstyle) {
        shape = diagrampaintstyle;
    }

    public DiagramPaintStyle getShape() {
        return shape;
    }

    public int getIntProperty(String s) {
        return 0;
    }

    public void paintSettings(Graphics2D graphics2d) {
    }

    public String[] getPropertyNames() {
        return null;
    }

    public Color getColorProperty(String s) {
        return null;
    }

    public int getIntOption(String s) {
        return 0;
    }

    public boolean isCellVisible(int i, int j) {
        // The point is offset by the bounds' origin, so i and j are relative to the shape's
        // top-left corner. For example, with bounds at (10, 20) and size 30x30, the point (5, 5)
        // tests (15, 25), which is inside. A shape must be set first, because the constructor
        // leaves it null.
        Rectangle rectangle = shape.getBounds();
        return rectangle.contains(i + rectangle.x, j + rectangle.y);
    }

    public EmptyNode() {
        items = new String[0];
        shape = null;
    }

    public float getFloat(String s) {
        return 0.0F;
    }

    public void setBooleanProperty(String s, boolean value) {
    }

    public double getDoubleProperty(String s) {
        return 0.0D;
    }

    public String[] getOptionNames() {
        // The option names are the stored string list, so they start out empty.
        return getStringArray();
    }

    public void setIntProperty(String s, int i) {
    }

    public void setFloat(String s, float f) {
    }

    public void setColorProperty(String s, Color color) {
    }

    public boolean getBooleanProperty(String s) {
        return false;
    }

    public String[] getStringArray() {
        return items;
    }

    public String getStringProperty(String s) {
        return "";
    }

    public void setStringProperty(String name, String value) {
    }

    public void setDoubleProperty(String s, double d) {
    }

    public void setStringArray(String as[]) {
        // Builds a new array that holds the old items followed by the new ones; for example, items
        // {a, b} plus {c} gives {a, b, c}. The old array is replaced rather than edited in place.
        String as1[] = new String[items.length + as.length];
        for (int i = 0; i < items.length; i++) {
            as1[i] = items[i];
        }

        // The start index as1.length - as.length equals items.length, so index j maps to as[j -
        // items.length], beginning at zero.
        for (int j = as1.length - as.length; j < as1.length; j++) {
            as1[j] = as[j - items.length];
        }

        items = as1;
    }

    public void setItems(String as[]) {
        // Assigns the given array by reference; unlike setStringArray, it drops the old items.
        items = as;
    }

    private String items[];
    private DiagramPaintStyle shape;

    public String[] getDefaultKeys() {
        // Delegates to getPropertyNames, which returns null here.
        return getPropertyNames();
    }
}
