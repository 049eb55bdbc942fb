import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

/** A button that displays an icon and dresses itself like a toolbar button
 * when rolled over or pressed */
public class IconButton2 extends JButton {

  /** flag of button pressed */
  private boolean pressed;

  /** flag of button rollovered */
  private boolean rollover;

  /** Flat buttons flare when rolled over
    * and pop in when pressed */
  public void paint(Graphics g) {
    // The edges are drawn after the normal painting so they sit on top of the icon. Rolled over
    // and not pressed gives a light top and left with a dark bottom and right, so the button looks
    // raised.
    super.paint(g);
    if (isEnabled()) {
      if (!pressed && rollover) {
        int w = getWidth();
        int h = getHeight();
        Point topLeft = new Point(0, 0);
        // The right and bottom edges use w - 1 and h - 1 because pixel coordinates start at 0. A
        // 20 by 20 button has its last column at 19.
        Point topRight = new Point(w - 1, 0);
        Point bottomLeft = new Point(0, h - 1);
        Point bottomRight = new Point(w - 1, h - 1);
        g.setColor(Color.white);
        g.drawLine(topLeft.x, topLeft.y, topRight.x, topRight.y);
        g.drawLine(topLeft.x, topLeft.y, bottomLeft.x, bottomLeft.y);
        g.setColor(Color.gray);
        g.drawLine(topRight.x, topRight.y, bottomRight.x, bottomRight.y);
        g.drawLine(bottomLeft.x, bottomLeft.y, bottomRight.x, bottomRight.y);
      }
      else if (pressed && rollover) {
        int w = getWidth();
        int h = getHeight();
        Point topLeft = new Point(0, 0);
        Point topRight = new Point(w - 1, 0);
        Point bottomLeft = new Point(0, h - 1);
        Point bottomRight = new Point(w - 1, h - 1);
        g.setColor(Color.gray);
        g.drawLine(topLeft.x, topLeft.y, topRight.x, topRight.y);
        g.drawLine(topLeft.x, topLeft.y, bottomLeft.x, bottomLeft.y);
        g.setColor(Color.white);
        g.drawLine(topRight.x, topRight.y, bottomRight.x, bottomRight.y);
        g.drawLine(bottomLeft.x, bottomLeft.y, bottomRight.x, bottomRight.y);
      }
    }
  }

  protected void handlePress(MouseEvent e) {
    // Only the left button sets pressed, but any release clears it.
    if (SwingUtilities.isLeftMouseButton(e)) {
      pressed = true;
      repaint();
    }
  }

  /** Makes a new button showing the specified icon
    * @param icon a small icon */
  public IconButton2(ImageIcon icon) {
    this((Icon)icon);
  }

  /** Makes a new button showing the specified icon
    * @param icon a small icon */
  public IconButton2(Icon icon) {
    super(icon);
    setFocusable(false);
    setBorderPainted(false);
    setFocusPainted(false);
    if (icon != null)
      setPreferredSize(new Dimension(icon.getIconWidth() + 4, icon.getIconHeight() + 4));
    addMouseListener(new PanelMouseAdapter(this));
  }

  protected void handleRelease(MouseEvent e) {
    pressed = false;
    repaint();
  }

  protected void handleExit(MouseEvent e) {
    rollover = false;
    repaint();
  }

  /**
   * There is no repaint here, so the new state shows on the next paint.
   */
  public void setRollover(boolean value) {
    rollover = value;
  }

  protected void handleEnter(MouseEvent e) {
    // Entering with the left button already held, from a press that began elsewhere, shows no
    // rollover.
    if ((e.getModifiers() & MouseEvent.BUTTON1_MASK) > 0 && !pressed)
      rollover = false;
    else
      rollover = true;
    repaint();
  }
}
