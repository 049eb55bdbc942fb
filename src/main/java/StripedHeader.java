/*
 * Paints a striped grip header: a table-header background inset two pixels from each edge, then
 * gray and white line pairs every four pixels. It prefers a 20x20 size and has a
 * HoverCursorListener attached for mouse events.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;

public class StripedHeader extends JComponent {

  private final CollapsableToolBarTab tab;
  protected final Color shadowColor;
  protected static final int stripeHeight = 4;
  protected static final int headerHeight = 20;
  protected final Color highlightColor;
  private int lineCount;

  public void paint(Graphics g) {
    Color background = UIManager.getColor("TableHeader.background");
    g.setColor(background);
    g.fillRect(2, 2, this.getWidth() - 4, this.getHeight() - 4);
    int top = this.getHeight();
    int right = this.getWidth();
    int leftMargin = 4;
    int rightMargin = 4;
    // With height 20, the loop draws at y = 2, 6, 10 and 14, stopping before 18. Each pair is a
    // gray line at y and a white line at y+1, running from x 4 to width-4.
    for (int y = 2; y < top - 2; y+= 4) {
      g.setColor(shadowColor);
      g.drawLine(leftMargin, y, right - rightMargin, y);
      g.setColor(highlightColor);
      g.drawLine(leftMargin, y + 1, right - rightMargin, y + 1);
    }
  }

  protected StripedHeader(CollapsableToolBarTab collapsingpanel) {
    tab = collapsingpanel;
    shadowColor = Color.GRAY;
    highlightColor = Color.WHITE;
    lineCount = 12;
    setPreferredSize(new Dimension(headerHeight, headerHeight));
    addMouseListener(new HoverCursorListener(this));
  }
}
