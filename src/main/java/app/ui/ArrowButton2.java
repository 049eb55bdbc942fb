/*
 * Paints a 14-by-22 arrow button whose look depends on three flags of its owning SelectionComboBox
 * (focused, pressed, dirty) and on whether the button is enabled. paint lets JButton draw first
 * and then paints over the whole face: a background fill, a three-point arrow centered on the
 * button, and a one-pixel left edge line. The checks run disabled, then focused, pressed, dirty
 * and default, and the first matching case decides the look.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JButton;
import javax.swing.UIManager;

class ArrowButton2 extends JButton
{
    /**
     * Read on every paint for its focused, pressed and dirty flags; the button never writes them.
     */
    private final SelectionComboBox owner;
    
    protected ArrowButton2(final SelectionComboBox owner) {
        this.owner = owner;
        // Only the preferred size is fixed, so a layout manager can still give the button other
        // bounds, and paint centers the arrow on the actual size.
        this.setPreferredSize(new Dimension(14, 22));
    }
    
    public void paint(final Graphics graphics) {
        super.paint(graphics);
        // Offsets that move the arrow template to the middle, for example width 14 gives 14/2-3 =
        // 4 and height 22 gives 22/2-1 = 10, and these are added to every template point.
        final int n = this.getWidth() / 2 - 3;
        final int n2 = this.getHeight() / 2 - 1;
        // Arrow polygon shifted to the middle of the button
        final int[] array = new int[ShapeConstants.ARROW_X.length];
        final int[] array2 = new int[ShapeConstants.ARROW_Y.length];
        for (int i = 0; i < ShapeConstants.ARROW_X.length; ++i) {
            array[i] = ShapeConstants.ARROW_X[i] + n;
            array2[i] = ShapeConstants.ARROW_Y[i] + n2;
        }
        // The highlight color comes from the look and feel; the background of the selection is the
        // fallback when no border color is defined.
        Color color = UIManager.getColor("MenuItem.selectionBorderColor");
        if (color == null) {
            color = UIManager.getColor("MenuItem.selectionBackground");
        }
        // A disabled button ignores the owner's flags entirely and always uses the gray-arrow look
        // in the else branch.
        if (this.isEnabled()) {
            // Focus wins over pressed and dirty: a focused, pressed button still gets the stronger
            // tint and a white arrow.
            if (this.owner.focused) {
                graphics.setColor(UIManager.getColor("MenuItem.background"));
                graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
                // Alpha 127 of 255 lays the highlight color at about half strength over the menu
                // background; the pressed and dirty cases use 76, roughly 30 percent.
                graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), 127));
                graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
                graphics.setColor(Color.white);
                graphics.fillPolygon(array, array2, 3);
                graphics.setColor(color);
                graphics.drawLine(0, 0, 0, this.getHeight() - 1);
            }
            else if (this.owner.pressed) {
                graphics.setColor(UIManager.getColor("MenuItem.background"));
                // Unlike the other branches, the pressed fills stop one pixel short, so the last
                // column and row keep what super.paint drew.
                graphics.fillRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);
                graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), 76));
                graphics.fillRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);
                graphics.setColor(Color.BLACK);
                graphics.fillPolygon(array, array2, 3);
                graphics.setColor(color);
                graphics.drawLine(0, 0, 0, this.getHeight() - 1);
            }
            else if (this.owner.dirty) {
                // The dirty look matches pressed except that its fills cover the full button.
                graphics.setColor(UIManager.getColor("MenuItem.background"));
                graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
                graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), 76));
                graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
                graphics.setColor(Color.BLACK);
                graphics.fillPolygon(array, array2, 3);
                graphics.setColor(color);
                graphics.drawLine(0, 0, 0, this.getHeight() - 1);
            }
            else {
                // The idle state uses the plain button background with a white left line and a
                // white inner rectangle as a raised edge.
                graphics.setColor(UIManager.getColor("Button.background"));
                graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
                graphics.setColor(Color.BLACK);
                graphics.fillPolygon(array, array2, 3);
                graphics.setColor(Color.WHITE);
                graphics.drawLine(0, 0, 0, this.getHeight() - 1);
                graphics.setColor(Color.WHITE);
                graphics.drawRect(1, 0, this.getWidth() - 2, this.getHeight() - 1);
            }
        }
        else {
            // Same frame as the idle state, but the arrow is gray to mark it as disabled.
            graphics.setColor(UIManager.getColor("Button.background"));
            graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
            graphics.setColor(Color.GRAY);
            graphics.fillPolygon(array, array2, 3);
            graphics.setColor(Color.WHITE);
            graphics.drawLine(0, 0, 0, this.getHeight() - 1);
            graphics.setColor(Color.WHITE);
            graphics.drawRect(1, 0, this.getWidth() - 2, this.getHeight() - 1);
        }
    }
}
