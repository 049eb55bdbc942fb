/*
 * Shared constants that implementing or referring classes read: colour defaults for diagrams and
 * shapes, and the fully qualified look and feel class names offered as themes.
 */
import java.awt.Color;

/**
 * Default colours of diagrams and shapes, and the look and feel classes the options accept.
 */
public interface AppConstants {
    Color DEFAULT_DIAGRAM_BACKGROUND = Color.white;
    Color DEFAULT_SHAPE_BACKGROUND = new Color(255, 255, 204);
    Color DEFAULT_SHAPE_FOREGROUND = Color.black;
    Color DEFAULT_GRID_COLOR = new Color(192, 192, 192);
    Color DEFAULT_LINE_COLOR = Color.black;
    Color DEFAULT_SECONDARY_COLOR = Color.white;
    Color DEFAULT_TEXT_COLOR = Color.black;
    Color DEFAULT_FILL_COLOR = new Color(255, 255, 204);
    Color background = Color.white;
    Color bg = new Color(255, 255, 204);
    /**
     * The themes are plain class names, so a theme whose library is absent compiles fine and only
     * fails when its class is loaded.
     */
    String[] KNOWN_THEMES = {
        "javax.swing.plaf.metal.MetalLookAndFeel",
        "com.jidesoft.plaf.vsnet.VsnetMetalLookAndFeel",
        "com.sun.java.swing.plaf.windows.WindowsLookAndFeel",
        "com.sun.java.swing.plaf.motif.MotifLookAndFeel" };
}
