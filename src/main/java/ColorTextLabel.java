/*
 * Label of a color selector panel; its tool tip is computed from the panel's color each time Swing
 * asks for it.
 */
import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

/**
 * Label of a color selector; its tool tip gives the RGB values of the selector's color.
 */
class ColorTextLabel extends JLabel {
    private final ColorSelectorPanel owner;

    ColorTextLabel(ColorSelectorPanel owner, String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
        this.owner = owner;
    }

    /**
     * A null color gives a null tip, so none is shown; a color of (255, 200, 0) reads "255, 200,
     * 0".
     */
    public String getToolTipText(MouseEvent event) {
        Color color = owner.getColor();
        return color == null ? null : color.getRed() + ", " + color.getGreen() + ", " + color.getBlue();
    }
}
