/*
 * Shared constants: colour defaults, of which bg is the same Color object as
 * DEFAULT_SHAPE_BACKGROUND, and the class names of two Metal themes.
 */
package app.ui;

import java.awt.Color;

/**
 * Defaults shared by the option handlers: the diagram colours a fresh installation starts with,
 * and the look-and-feel themes the general options accept.
 */
public interface Configurable2 {

    Color DEFAULT_DIAGRAM_BACKGROUND = Color.white;

    /**
     * The "Default" entry of ColorChoices.
     */
    Color DEFAULT_SHAPE_BACKGROUND = new Color(200, 200, 240);

    Color DEFAULT_SHAPE_FOREGROUND = Color.black;

    Color DEFAULT_GRID_COLOR = Color.lightGray;

    /**
     * The fill colour shapes get when no option says otherwise.
     */
    Color bg = DEFAULT_SHAPE_BACKGROUND;

    /**
     * Theme classes of the Metal look and feel.
     */
    String[] themeClasses = { "javax.swing.plaf.metal.DefaultMetalTheme", "javax.swing.plaf.metal.OceanTheme" };
}
