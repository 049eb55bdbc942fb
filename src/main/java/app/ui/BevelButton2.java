/*
 * Button that paints itself as usual and then draws a one-pixel bevel whose direction follows the
 * state of its owner IconButton2. The bevel is drawn only while the owner's main button is
 * enabled. The constructor removes the border, so this painted edge is the only frame.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Button that paints a raised or lowered bevel depending on the owner's state.
 */
class BevelButton2 extends JButton {
    final IconButton2 owner;

    /**
    * This paints the button
    */
   public void paint(Graphics g) {
        super.paint(g);

        Icon bIcon = owner.icon;
        int bWidth = getWidth() / 2 - bIcon.getIconWidth() / 2;
        int bHeight = getHeight() / 2 - bIcon.getIconHeight() / 2;

        // Checks run in the order popup, selected, armed. An open popup or the armed state gets a
        // raised edge, with background on top and left and shadow on bottom and right. Selected
        // gets the reverse, lowered edge. In any other state no bevel is drawn.
        if (owner.mainButton.isEnabled()) {
            if (owner.popupVisible) {
                g.setColor(IconButton2.BACKGROUND_COLOR);
                // The lines end at getHeight() - 1 and getWidth() - 1 because those are the last
                // pixel row and column inside the component.
                g.drawLine(0, 0, 0, getHeight() - 1);
                g.drawLine(0, 0, getWidth() - 1, 0);

                g.setColor(IconButton2.SHADOW_COLOR);
                g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
                g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
            } else if (owner.selected) {
                g.setColor(IconButton2.SHADOW_COLOR);
                g.drawLine(0, 0, 0, getHeight() - 1);
                g.drawLine(0, 0, getWidth() - 1, 0);

                g.setColor(IconButton2.BACKGROUND_COLOR);
                g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
                g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
            } else if (owner.armed) {
                g.setColor(IconButton2.BACKGROUND_COLOR);
                g.drawLine(0, 0, 0, getHeight() - 1);
                g.drawLine(0, 0, getWidth() - 1, 0);

                g.setColor(IconButton2.SHADOW_COLOR);
                g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
                g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
            }
        }
    }

   BevelButton2(IconButton2 owner) {
        super();
        this.owner = owner;

        addActionListener(new ForwardingActionListener37(BevelButton2.this));
        setBorder(null);
    }
}
