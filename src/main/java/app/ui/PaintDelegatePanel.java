/*
 * Panel that hands its entire paint call to the owner's paintStyle2. Because paint is overridden
 * without calling super, Swing's default background, border and child painting is skipped.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

class PaintDelegatePanel extends JPanel {

    private final ArrowHeadDemo owner;

    public void paint(Graphics g) {
        owner.paintStyle2(g);
    }

    PaintDelegatePanel(ArrowHeadDemo owner) {
        this.owner = owner;
    }
}
