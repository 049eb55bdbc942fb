/*
 * Holds a named pair of foreground and background colors, set at construction or later through
 * setters. equals and hashCode both depend on the name and both colors, so two schemes with the
 * same three values count as one key in hash collections.
 */
package app.ui;

import java.awt.Color;
import java.util.Objects;

public class NamedColorScheme {

    public String getName() {
        return name;
    }

    /**
     * Equal only when name and both colors match. This instance's name and colors must be
     * non-null; nulls on the other side just give false.
     */
    public boolean equals(Object other) {
        if ( other instanceof NamedColorScheme ) {
            NamedColorScheme other1 = (NamedColorScheme) other;
            // Short-circuit order: the name is compared first, and the colors are only read when
            // the names match.
            if ( !getName().equals(other1.getName())
                    || !getForegroundColor().equals(other1.getForegroundColor())
                    || !getBackgroundColor().equals(other1.getBackgroundColor()) ) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Objects.hash accepts null fields, so this works even before any setter has run.
        return Objects.hash(getName(), getForegroundColor(), getBackgroundColor());
    }

    public void setColors(Color p_foregroundColor, Color p_backgroundColor) {
        foregroundColor = p_foregroundColor;
        backgroundColor = p_backgroundColor;
    }

    /**
     * Leaves the name and colors null until the setters are called.
     */
    public NamedColorScheme() {
    }

    public void setForegroundColor(Color foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Color getForegroundColor() {
        return foregroundColor;
    }

    public NamedColorScheme(String name, Color foregroundColor,
            Color backgroundColor) {
        this.name = name;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * All three fields stay mutable; changing one while the scheme is a hash key makes it
     * unfindable there.
     */
    private String name;

    private Color foregroundColor;

    private Color backgroundColor;

    public void setName(String p_name) {
        name = p_name;
    }
}
