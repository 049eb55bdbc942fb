/*
 * Keeps one shared history of the 16 most recently set colors, newest at index 0; unfilled slots
 * stay null.
 */
package app.ui;

import java.awt.Color;

public class ColorHistory implements ColorPalette {
    private Color[] colors = new Color[16];
    private static ColorHistory instance;

    private ColorHistory() {
    }

    @Override // app.ui.ColorPalette
    public void setColor(Color color) {
        // Shifts each entry one slot later, dropping the one at index 15, to free index 0.
        for (int length = this.colors.length - 1; length >= 1; length--) {
            this.colors[length] = this.colors[length - 1];
        }
        this.colors[0] = color;
    }

    @Override // app.ui.ColorPalette
    public Color[] getColors() {
        return this.colors;
    }

    public static ColorHistory getInstance() {
        if (instance == null) {
            instance = new ColorHistory();
        }
        return instance;
    }
}
