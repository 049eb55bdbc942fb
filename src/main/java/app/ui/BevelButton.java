/*
 * Draws a one-pixel bevel over an icon button in place of the standard border. Mouse events set
 * two flags, pressed and raised, and repaint; paint reads both to draw a raised edge (white top
 * and left, gray right and bottom), a sunken edge with the colours swapped, or nothing when not
 * raised or disabled.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

public class BevelButton extends JButton
{
    /**
     * Set only by a left-button press and cleared by any release; while raised, it swaps the bevel
     * colours.
     */
    private boolean pressed;

    /**
     * The bevel is drawn only while this is true; mouse movement sets it and leaving the button
     * clears it.
     */
    private boolean raised;

    /**
     * @param g Graphics
     */
    public void paint(Graphics g)
    {
        // The standard rendering runs first so the bevel lines land on top of it.
        super.paint(g);
        if (isEnabled())
        {
            // Border drawing
            if (!pressed && raised)
            {
                // Corners use width - 1 and height - 1 because pixels count from 0: a 20 by 20
                // button has corners (0,0) and (19,19).
                int width = getWidth();
                int height = getHeight();
                Point topLeft = new Point(0, 0);
                Point topRight = new Point(width - 1, 0);
                Point bottomLeft = new Point(0, height - 1);
                Point bottomRight = new Point(width - 1, height - 1);
                g.setColor(Color.white);
                g.drawLine(topLeft.x, topLeft.y, topRight.x, topRight.y);
                g.drawLine(topLeft.x, topLeft.y, bottomLeft.x, bottomLeft.y);
                g.setColor(Color.gray);
                g.drawLine(topRight.x, topRight.y, bottomRight.x, bottomRight.y);
                g.drawLine(bottomLeft.x, bottomLeft.y, bottomRight.x, bottomRight.y);
            }
            else if (pressed && raised)
            {
                int width = getWidth();
                int height = getHeight();
                Point topLeft = new Point(0, 0);
                Point topRight = new Point(width - 1, 0);
                Point bottomLeft = new Point(0, height - 1);
                Point bottomRight = new Point(width - 1, height - 1);
                g.setColor(Color.gray);
                g.drawLine(topLeft.x, topLeft.y, topRight.x, topRight.y);
                g.drawLine(topLeft.x, topLeft.y, bottomLeft.x, bottomLeft.y);
                g.setColor(Color.white);
                g.drawLine(topRight.x, topRight.y, bottomRight.x, bottomRight.y);
                g.drawLine(bottomLeft.x, bottomLeft.y, bottomRight.x, bottomRight.y);
            }
        }
    }

    /**
     * @param e MouseEvent
     */
    protected void onPress(MouseEvent e)
    {
        if (SwingUtilities.isLeftMouseButton(e))
        {
            pressed = true;
            repaint();
        }
    }

    /**
     * @param icon ImageIcon.
     */
    public BevelButton(ImageIcon icon)
    {
        // The cast selects the Icon constructor; passing the ImageIcon as is would name this same
        // constructor.
        this((Icon) icon);
    }

    /**
     * Creates a new BevelButton.
     *
     * @param icon Icon
     */
    public BevelButton(Icon icon)
    {
        super(icon);
        setFocusable(false);
        // With the border and focus ring off, the only edge shown is the one paint draws.
        setBorderPainted(false);
        setFocusPainted(false);

        if (icon != null)
        {
            // Four extra pixels leave two on each side for the bevel, so a 16 by 16 icon gives 20
            // by 20; a null icon keeps the default size.
            setPreferredSize(new Dimension(icon.getIconWidth() + 4, icon.getIconHeight() + 4));
        }

        addMouseListener(new CanvasMouseAdapter3(this));
    }

    /**
     * @param e MouseEvent
     */
    protected void onRelease(MouseEvent e)
    {
        pressed = false;
        repaint();
    }

    /**
     * @param e MouseEvent
     */
    protected void onExit(MouseEvent e)
    {
        raised = false;
        repaint();
    }

    /**
     * @param value boolean
     */
    public void setRaised(boolean value)
    {
        // No repaint here, so the change shows at the next paint.
        raised = value;
    }

    /**
     * @param e MouseEvent
     */
    protected void onMouseMoved(MouseEvent e)
    {
        // Moving with the left button held but no press recorded leaves the button flat; any other
        // move raises it.
        if ((e.getModifiers() & InputEvent.BUTTON1_MASK) > 0 && !pressed)
        {
            raised = false;
        }
        else
        {
            raised = true;
        }
        repaint();
    }
}
