/*
 * Inner button of a SplitArrowButton. It shows the owner's tooltip at every mouse position and
 * draws the owner's main border over its own normal painting.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

class PopupAwareButton extends JButton
{
    private final SplitArrowButton owner;


    public String getToolTipText(MouseEvent e)
    {
        return owner.getToolTipText();
    }


    PopupAwareButton(SplitArrowButton button)
    {
        this.owner = button;
    }


    public void paint(Graphics g)
    {
        super.paint(g);
        owner.paintMainBorder(g);
    }
}
