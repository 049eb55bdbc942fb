/*
 * Color sink that ignores single colors; for a pair, it applies only the second color to the
 * owner's solid picker and repaints the preview.
 */
package app.ui;

import java.awt.Color;

class ColorChangeListener implements ColorSink {
    ColorChangeListener(final GradientFillPanel owner) {
        super();
        this.owner = owner;
    }

    public void setColor(Color newColor) {
    }

    public void setColors(Color color0, Color color1) {
        owner.solidColorPicker.setColor(color1);
        owner.previewPanel.repaint();
    }

    private final GradientFillPanel owner;
}
