/*
 * Paints the swatch from the owner's color field on each repaint, so the owner must repaint after
 * changing that field.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * The swatch of a ColorChooserPanel6: a black-framed square filled with the panel's current color
 * (left empty while no color is set).
 */
class ColorSwatchComponent extends JComponent {
    private final ColorChooserPanel6 owner;

    ColorSwatchComponent(ColorChooserPanel6 owner) {
        this.owner = owner;
    }

    protected void paintComponent(Graphics g) {
        // Subtracting one keeps drawRect's right and bottom edges inside the component: a width of
        // 20 frames x 0 to 19.
        int w = getWidth() - 1;
        int h = getHeight() - 1;
        if (owner.color != null) {
            g.setColor(owner.color);
            g.fillRect(0, 0, w, h);
        }
        g.setColor(Color.black);
        g.drawRect(0, 0, w, h);
    }
}
