/*
 * Applies a chosen color to the owner's solid color picker, then repaints the preview panel so it
 * shows the change.
 */
package app.ui;

import java.awt.Color;

class ColorChangeListener2 implements ColorListener2 {
    private final GradientFillPanel owner;

    public void applyColor(Color color) {
        owner.solidColorPicker.setColor(color);
        owner.previewPanel.repaint();
    }

    ColorChangeListener2(GradientFillPanel owner) {
        this.owner = owner;
    }
}
