/*
 * Tracks hover and press state on a ToolbarButton2 by writing its rollover and pressed fields and
 * repainting it. Press and enter take effect only on enabled buttons, but release and exit always
 * clear the flags, so a button disabled mid-gesture still ends up unpressed and not highlighted.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class ButtonMouseHandler implements MouseListener
{
    private final ToolbarButton2 button;


    public void mouseExited(MouseEvent e)
    {
        button.rollover = false;
        button.repaint();
    }


    ButtonMouseHandler(ToolbarButton2 button)
    {
        this.button = button;
    }


    /**
     * Clicks change no state, since pressed is handled on press and release.
     */
    public void mouseClicked(MouseEvent e)
    {
    }


    public void mouseReleased(MouseEvent e)
    {
        button.pressed = false;
        button.repaint();
    }


    public void mousePressed(MouseEvent e)
    {
        if (button.isEnabled())
        {
            button.pressed = true;
            button.repaint();
        }
    }


    public void mouseEntered(MouseEvent e)
    {
        if (button.isEnabled())
        {
            button.rollover = true;
            button.repaint();
        }
    }

}
