/*
 * Table header cell that paints itself in the look and feel's table header colours: an optional
 * square icon, a title cut short with "..." to fit, a bevelled border and the sort arrow at the
 * east edge. When the cell is pressed, the bevel is inverted and the content shifts one pixel
 * right and down. Highlighting the cell also presses it.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.RectangularShape;

import javax.swing.JComponent;
import javax.swing.UIManager;

public class SortableHeaderCell
  extends JComponent {

  private final CollapsableToolBarTab column;
  private boolean pressed;
  StripedHeader sortArrow;
  private boolean highlighted;

  public SortableHeaderCell(CollapsableToolBarTab column) {
    this.column = column;
    highlighted = false;
    pressed = false;
    sortArrow = new StripedHeader(this.column);

    setPreferredSize(new Dimension(50, 20));
    setLayout(new BorderLayout());
    add(sortArrow, BorderLayout.EAST);

    addMouseListener(new PressMouseHandler(this));
  }

  /**
   * Paints the whole cell without calling the superclass, so the sortArrow child is drawn here
   * explicitly rather than by the usual child painting.
   */
  public void paint(Graphics graphics) {
    Color headerBackgroundColor = (Color)(UIManager.get("TableHeader.background"));
    Color headerTextColor = (Color)(UIManager.get("TableHeader.foreground"));
    Font headerFont = (Font)(UIManager.get("TableHeader.font"));

    Graphics2D g2 = (Graphics2D)graphics;
    g2.setColor(headerBackgroundColor);
    g2.fillRect(0, 0, getWidth(), getHeight());

    g2.setFont(headerFont);
    g2.setColor(headerTextColor);
    FontMetrics fontMetrics = g2.getFontMetrics();
    String clipString = column.tabModel.getValue();
    RectangularShape clipBounds = fontMetrics.getStringBounds(clipString.toCharArray(),
      0, clipString.toCharArray().length, graphics);

    Image image = column.getIcon();
    // The icon is drawn as a square set two pixels in from each edge, so a 20-pixel-high cell gets
    // a 16-pixel icon.
    float imageWidth = getHeight() - 2.0F - 2.0F;
    float textX;

    int treshold;
    if(image != null) {
      // Room left for the title is the width minus the arrow width, a 5-pixel gap and the icon;
      // for example, 100 - 16 - 5 - 16 = 63.
      treshold = getWidth() - sortArrow.getWidth() - 5 - (int)imageWidth;
    }
    else {
      treshold = getWidth() - sortArrow.getWidth() - 5;
    }

    column.tabModel.getValue();
    if(treshold < clipBounds.getWidth()) {
      fontMetrics.getStringBounds("...".toCharArray(), 0, "...".length(), graphics);

      // shorten the title until it fits next to the sort arrow
      for(int i = clipString.length() - 1; i >= 0; i--) {
        String str = clipString.substring(0, i) + "...";
        clipBounds = fontMetrics.getStringBounds(str.toCharArray(), 0, str.length(), graphics);
        if(treshold > clipBounds.getWidth()) {
          clipString = str;
          break;
        }
      }
    }

    if(pressed) {
      textX = 6;
      if(image != null) {
        g2.drawImage(image, 3, 3, (int)(imageWidth), (int)(imageWidth), null);
        textX = 2 + imageWidth + 5;
        textX += 1;
      }
      // Puts the baseline near the vertical middle: half the height plus half the text height,
      // minus 2, plus 1 when pressed.
      g2.drawString(clipString, textX,
        getHeight() / 2 + (int)((clipBounds.getHeight() / 2)) - 2 + 1);
      g2.setColor(Color.black);
      g2.drawLine(0, 0, 0, getHeight());
      g2.drawLine(0, 0, getWidth(), 0);
      g2.setColor(Color.white);
      g2.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight());
      g2.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
      // Translating to the arrow's position lets the arrow paint in its own coordinates; g2 and
      // graphics are the same object, and the translation is undone right after.
      g2.translate(sortArrow.getX() + 1, sortArrow.getY() + 1);
      sortArrow.paint(graphics);
      g2.translate(-1 * (sortArrow.getX() + 1), -1 * (sortArrow.getY() + 1));
    }
    else {
      textX = 5;
      if(image != null) {
        g2.drawImage(image, 2, 2, (int)(imageWidth), (int)(imageWidth), null);
        textX = 2 + imageWidth + 5;
      }
      g2.drawString(clipString, textX, getHeight() / 2 + (int)(clipBounds.getHeight() / 2) - 2);

      g2.setColor(Color.white);
      g2.drawLine(0, 0, 0, getHeight());
      g2.drawLine(0, 0, getWidth(), 0);
      g2.setColor(Color.black);
      g2.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight());
      g2.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
      g2.translate(sortArrow.getX(), sortArrow.getY());
      sortArrow.paint(graphics);
      g2.translate(-1 * sortArrow.getX(), -1 * sortArrow.getY());
    }



  }

  public boolean isHighlighted() {
    return highlighted;
  }

  /**
   * Sets pressed as well, so a highlighted cell is drawn pressed; setPressed alone leaves
   * highlighted unchanged.
   */
  public void setHighlighted(boolean highlight) {
    highlighted = highlight;
    pressed = highlighted;
    repaint();
  }

  public void setPressed(boolean pressed) {
    this.pressed = pressed;
    repaint();
  }

  public boolean isPressed() {
    return pressed;
  }

}
