/*
 * A JLabel whose tool tip text is computed on each hover from the picker's current color.
 */
import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

/**
 * Shows the picker's selected color as its background; the tool tip gives its RGB values.
 */
class ColorPreviewLabel extends JLabel {
    private final ColorPicker owner;

    ColorPreviewLabel(ColorPicker owner) {
        this.owner = owner;
        // A non-null text registers the label with the ToolTipManager; without it the overridden
        // getToolTipText would never be asked.
        setToolTipText("");
    }

    public String getToolTipText(MouseEvent event) {
        Color color = owner.getColor();
        return color == null ? null : color.getRed() + ", " + color.getGreen() + ", " + color.getBlue();
    }
}
