/*
 * Renderer that carries a settable color and compares equal to any other ColorHolder whose color
 * is equal.
 */
package app.ui;

import java.awt.Color;

public class ColorHolder extends Graphics2DRenderer {

    private Color color;

    public final Color getColor() {
        return color;
    }

    public final void setColor(Color c) {
        color = c;
    }

    public boolean equals(Object o) {
        if (o instanceof ColorHolder) {
            // Colors are compared with Color.equals, which compares their RGBA value.
            return ((ColorHolder)o).getColor().equals(getColor());
        }
        return false;
    }

}
