/*
 * Holder pairing a DiagramElement5 owner with foreground and background colours, all set once in
 * the constructor and exposed only through getters. Colours are stored as given, including null.
 */
package app.ui;

import java.awt.Color;

@SuppressWarnings({"UnusedDeclaration"})
public class ThemeColors {
    private DiagramElement5 owningFigure;
    private Object codeElement;

    public Color getForeground() {
        return foreground;
    }

    public ThemeColors(DiagramElement5 owningFigure, Color foregroundColor, Color backgroundColor) {
        this.owningFigure = owningFigure;
        foreground = foregroundColor;
        background = backgroundColor;
    }
    public DiagramElement5 getOwner() {
        return owningFigure;
    }

    public Color getBackground() {
        return background;
    }

    private Color foreground;
    private Color background;


}
