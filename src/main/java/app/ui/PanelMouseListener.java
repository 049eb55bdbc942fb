/*
 * Mouse listener that makes a ModelPanel5 act like a link: entering shows the hand cursor and
 * underline, leaving restores the default cursor and removes the underline, and releasing a button
 * calls select.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class PanelMouseListener
    implements MouseListener
{

    PanelMouseListener(ModelPanel5 _pan)
    {
        panel = _pan;
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
        panel.select();
    }

    public void mouseEntered(MouseEvent e)
    {
        panel.setCursor(ModelPanel5.HAND_CURSOR);
        panel.underlined = true;
        panel.repaint();
    }

    public void mouseExited(MouseEvent e)
    {
        panel.setCursor(ModelPanel5.DEFAULT_CURSOR);
        panel.underlined = false;
        panel.repaint();
    }

    private final ModelPanel5 panel;
}
