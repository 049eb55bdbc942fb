/*
 * Constant sizes and texts; the bounds start at the origin and match the preferred 800 by 600
 * size.
 */
import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Default sizes and texts of the UI options.
 */
public interface Defaults {
    Dimension DEFAULT_MINIMUM_SIZE = new Dimension(400, 300);
    Dimension DEFAULT_PREFERRED_SIZE = new Dimension(800, 600);
    Dimension DEFAULT_MAX_SIZE = new Dimension(1024, 768);
    Rectangle DEFAULT_BOUNDS = new Rectangle(0, 0, 800, 600);
    String DEFAULT_LABEL = "Import...";
    String DEFAULT_TEXT = "";
}
