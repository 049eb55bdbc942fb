/*
 * Paints a 7-pixel resize handle for one edge of a Placeable host and adds mouse listeners that
 * share the dragPoint, startPoint and pressed fields with this component. paintComponent compares
 * the edge index with host.getFrameWidth(); cases 0 to 3 draw against the right, top, bottom and
 * left side. HORIZONTAL style fills a 4-pixel gray bar, VERTICAL draws two one-pixel lines, and
 * any other style draws nothing.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JComponent;

/**
 * A resize handle drawn along one edge.
 */
class DividerComponent extends JComponent {

  /** The width and height of this component in pixels. */
  public static final int SIZE = 7;

  /** A style drawn as a filled bar. */
  public static final int HORIZONTAL = 1;

  /** A style drawn as two thin lines. */
  public static final int VERTICAL = 0;

  /** A point used by the mouse listeners. */
  Point dragPoint;

  /** A second point used by the mouse listeners. */
  Point startPoint;

  /** The edge index of this component. */
  int index;

  /** The style of this component. */
  private int style;

  Placeable host;

  /**
   * An index or frame width of 4 matches no switch case, so nothing is drawn.
   */
  public static final int NONE = 4;

  /** A flag used by the mouse listeners. */
  boolean pressed = false;

  public void paintComponent(Graphics g) {
    // Draws only when the index equals the frame width, apart from the two fallbacks for frame
    // widths 0 and 3 below.
    if (index == host.getFrameWidth()) {
      switch (host.getFrameWidth()) {
        case 0:
          if (style == DividerComponent.HORIZONTAL) {
            g.setColor(Color.GRAY);
            // At a width of 7 this covers columns 3 to 6, the rightmost four.
            g.fillRect(getWidth() - 4, 0, 4, getHeight());
          } else if (style == DividerComponent.VERTICAL) {
            g.setColor(Color.GRAY);
            g.drawLine(getWidth() - 2, 0, getWidth() - 2, getHeight());
            g.setColor(Color.BLACK);
            g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight());
          }
          break;
        case 1:
          if (style == DividerComponent.HORIZONTAL) {
            g.setColor(Color.GRAY);
            g.fillRect(0, 0, getWidth(), 4);
          } else if (style == DividerComponent.VERTICAL) {
            // Top and left lines use light gray and white, which are lighter than the gray and
            // black used on the right and bottom.
            g.setColor(Color.LIGHT_GRAY);
            g.drawLine(0, 0, getWidth(), 0);
            g.setColor(Color.WHITE);
            g.drawLine(0, 1, getWidth(), 1);
          }
          break;
        case 2:
          if (style == DividerComponent.HORIZONTAL) {
            g.setColor(Color.GRAY);
            g.fillRect(0, getHeight() - 4, getWidth(), 4);
          } else if (style == DividerComponent.VERTICAL) {
            g.setColor(Color.GRAY);
            g.drawLine(0, getHeight() - 2, getWidth(), getHeight() - 2);
            g.setColor(Color.BLACK);
            g.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
          }
          break;
        case 3:
          if (style == DividerComponent.HORIZONTAL) {
            g.setColor(Color.GRAY);
            g.fillRect(0, 0, 4, getHeight());
          } else if (style == DividerComponent.VERTICAL) {
            g.setColor(Color.LIGHT_GRAY);
            g.drawLine(0, 0, 0, getHeight());
            g.setColor(Color.WHITE);
            g.drawLine(1, 0, 1, getHeight());
          }
          break;
      }
    } else if (host.getFrameWidth() == 0) {
      if (index != 3) {
        if (style == DividerComponent.HORIZONTAL) {
          g.setColor(Color.GRAY);
          g.fillRect(getWidth() - 4, 0, 4, getHeight());
        } else if (style == DividerComponent.VERTICAL) {
          g.setColor(Color.GRAY);
          g.drawLine(getWidth() - 2, 0, getWidth() - 2, getHeight());
          g.setColor(Color.BLACK);
          g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight());
        }
      }
    } else if (host.getFrameWidth() == 3) {
      if (index != 0) {
        if (style == DividerComponent.HORIZONTAL) {
          g.setColor(Color.GRAY);
          g.fillRect(0, 0, 4, getHeight());
        } else if (style == DividerComponent.VERTICAL) {
          g.setColor(Color.LIGHT_GRAY);
          g.drawLine(0, 0, 0, getHeight());
          g.setColor(Color.WHITE);
          g.drawLine(1, 0, 1, getHeight());
        }
      }
    }
  }

  DividerComponent(int index, Placeable host, int style) {
    this.index = index;
    this.host = host;
    this.style = style;
    setPreferredSize(new Dimension(SIZE, SIZE));
    // Both listeners get this component so they can use its shared drag fields.
    this.addMouseListener(new HandleMouseAdapter(this));
    this.addMouseMotionListener(new DragMouseMotionListener(this));
  }
}
