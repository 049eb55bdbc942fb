/*
 * A constant array of 48 colours, written six lines of eight in the source; the order of the array
 * is the order of the swatches.
 */
import java.awt.Color;

/**
 * The 48 preset swatches of the color picker, in rows of eight; custom swatches follow them.
 */
public interface PresetColors {
    /**
     * Interface fields are implicitly public static final, but only the reference is final:
     * assigning colors[0] changes that swatch for every class using this array.
     */
    Color[] colors = {
        new Color(255, 128, 128), new Color(255, 255, 128), new Color(128, 255, 128), new Color(0, 255, 128),
        new Color(128, 255, 255), new Color(0, 128, 255), new Color(255, 128, 192), new Color(255, 128, 255),
        new Color(255, 0, 0), new Color(255, 255, 0), new Color(128, 255, 0), new Color(0, 255, 64),
        new Color(0, 255, 255), new Color(0, 128, 192), new Color(128, 128, 192), new Color(255, 0, 255),
        new Color(128, 64, 64), new Color(255, 128, 64), new Color(0, 255, 0), new Color(0, 128, 128),
        new Color(0, 64, 128), new Color(128, 128, 255), new Color(128, 0, 64), new Color(255, 0, 128),
        new Color(128, 0, 0), new Color(255, 128, 0), new Color(0, 128, 0), new Color(0, 128, 64),
        new Color(0, 0, 255), new Color(0, 0, 160), new Color(128, 0, 128), new Color(128, 0, 255),
        new Color(64, 0, 0), new Color(128, 64, 0), new Color(0, 64, 0), new Color(0, 64, 64),
        new Color(0, 0, 128), new Color(0, 0, 64), new Color(64, 0, 64), new Color(64, 0, 128),
        new Color(0, 0, 0), new Color(128, 128, 0), new Color(128, 128, 64), new Color(128, 128, 128),
        new Color(64, 128, 128), new Color(192, 192, 192), new Color(64, 0, 64), new Color(255, 255, 255) };
}
