/*
 * Keeps one lazily created history of 16 colors, newest first.
 */
import java.awt.Color;

public class ColorHistory implements ColorPalette2 {
    private Color colors[] = new Color[16];

    private static ColorHistory instance;

    private ColorHistory() {
    }

    public void setColor(Color c) {
        // Moves every entry one slot later and drops the color at index 15; slots never filled
        // stay null.
        for (int i = colors.length - 1; i >= 1; i--) colors[i] = colors[i - 1];
        colors[0] = c;
    }

    public static ColorHistory getInstance() {
        if (instance == null) instance = new ColorHistory();
        return instance;
    }

    public Color[] getColors() {
        return colors;
    }
}
