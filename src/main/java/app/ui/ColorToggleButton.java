/*
 * A toggle button that paints a gradient swatch inset 8 pixels from its edges and outlines it in
 * black. Each button keeps its own style index, while the two gradient colors are static and
 * shared by every instance, so a setter call changes all buttons at their next repaint. When the
 * button is disabled, a translucent light-gray layer is painted over the whole button.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JToggleButton;

public class ColorToggleButton extends JToggleButton {
    private int styleIndex;

    /**
     * Shared by all instances; setPrimaryColor stores it with alpha forced to 255, so this end of
     * the gradient is opaque.
     */
    private static Color primaryColor;

    /**
     * Shared by all instances; setSecondaryColor stores it with alpha forced to 1, so this end is
     * almost fully transparent.
     */
    private static Color secondaryColor;

    public ColorToggleButton(int style) {
        this.styleIndex = style;
    }

    /**
     * A null argument is ignored and the previous color stays. Example: (10, 20, 30, 255) is
     * stored as (10, 20, 30, 1).
     */
    public static void setSecondaryColor(Color secondaryColor2) {
        if (secondaryColor2 != null) {
            if (secondaryColor2.getAlpha() != 1) {
                secondaryColor2 = new Color(secondaryColor2.getRed(), secondaryColor2.getGreen(),
                        secondaryColor2.getBlue(), 1);
            }
            secondaryColor = secondaryColor2;
        }
    }

    public static void setPrimaryColor(Color primaryColor2) {
        if (primaryColor2 != null) {
            if (primaryColor2.getAlpha() != 255) {
                primaryColor2 = new Color(primaryColor2.getRed(), primaryColor2.getGreen(),
                        primaryColor2.getBlue(), 255);
            }
            primaryColor = primaryColor2;
        }
    }

    public void paint(Graphics display) {
        super.paint(display);
        Graphics2D g2d = (Graphics2D) display;
        int width = this.getWidth();
        int height = this.getHeight();
        // Example: a 40x30 button gives a swatch at (8, 8) sized 24x14.
        Rectangle rect = new Rectangle(8, 8, width - 16, height - 16);
        g2d.setPaint(PaintUtils.createGradientPaint(this.styleIndex, rect, primaryColor,
                secondaryColor));
        g2d.fill(rect);
        g2d.setPaint(Color.black);
        g2d.draw(rect);
        if (!this.isEnabled()) {
            // Alpha 200 of 255 lets the swatch show faintly through the gray.
            Rectangle rect2 = new Rectangle(0, 0, width - 1, height - 1);
            Color baseColor = Color.lightGray;
            g2d.setPaint(new Color(baseColor.getRed(), baseColor.getGreen(), baseColor.getBlue(),
                    200));
            g2d.fill(rect2);
        }
    }

    public int getStyleIndex() {
        return this.styleIndex;
    }
}
