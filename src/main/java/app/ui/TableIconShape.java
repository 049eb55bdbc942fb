/*
 * Draws a table-like icon scaled to the view bounds: a page outline with a folded top-right
 * corner, a header bar, a body box and an 8 by 5 grid of cells. The outline path is rebuilt on
 * every paint and kept for containsPoint. Hit testing therefore reflects the last painted size,
 * and finds nothing before the first paint, while the path is still empty.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;

public class TableIconShape extends ShapeBase {
  private String[] colorNames = { "Background", "Foreground" };

  private GeneralPath outline = new GeneralPath();

  public boolean containsPoint(int x, int y) {
    return this.outline.contains(x, y);
  }

  public TableIconShape() {
    bounds = new Rectangle();
    setColorNames(new String[] { "Background", "Foreground" });
  }

  private Rectangle bounds;

  public void paintIcon(Graphics2D g) {
    // The bounds rectangle is reused and refreshed from the view configuration on each paint, so
    // the icon follows resizing.
    bounds.setBounds(getViewConfiguration().getBounds());
    outline.reset();
    // The first four points trace the fold. For a 100 by 100 view, it is the triangle from (79,0)
    // down to (79,14), across to (99,14) and back.
    outline.moveTo(bounds.width / 10.0f * 8.0f - 1.0f,
        0.0f);
    outline.lineTo(bounds.width / 10.0f * 8.0f - 1.0f,
        bounds.height / 10.0f * 1.5f - 1.0f);
    outline.lineTo((float) bounds.width - 1.0f,
        bounds.height / 10.0f * 1.5f - 1.0f);
    outline.lineTo(bounds.width / 10.0f * 8.0f - 1.0f,
        0.0f);
    // The path then runs round the left, bottom and right sides, and closePath returns to the
    // fold's top, leaving the top-right corner cut off.
    outline.lineTo(0.0f, 0.0f);
    outline.lineTo(0, (float) bounds.height - 1.0f);
    outline.lineTo((float) bounds.width - 1.0f,
        (float) bounds.height - 1.0f);
    outline.lineTo((float) bounds.width - 1.0f,
        bounds.height / 10.0f * 1.5f - 1.0f);
    outline.closePath();
    // Filled before being drawn, so the border stays on top of the fill.
    g.setColor(getFillColor());
    g.fill(outline);
    g.setColor(getLineColor());
    g.draw(outline);
    // Header bar and body box use integer tenths of the size; at 100 by 100 they are (19,29,59,9)
    // and (19,39,59,39).
    g.drawRect((bounds.width / 10) * 2 - 1,
        (bounds.height / 10) * 3 - 1, (bounds.width / 10) * 6 - 1,
        (bounds.height / 10) * 1 - 1);
    g.drawRect((bounds.width / 10) * 2 - 1,
        (bounds.height / 10) * 4 - 1, (bounds.width / 10) * 6 - 1,
        (bounds.height / 10) * 4 - 1);
    for (int i = 0; i < 8; i++) {
      for (int j = 0; j < 5; j++) {
        // i*width/20 multiplies before dividing. At 100 by 100, columns start at x 29, 34 up to 64
        // and rows at y 49 up to 69, each cell 4 wide and high, all inside the body box. Below 20
        // pixels wide, the cell width passed is -1.
        g.drawRect(
            (this.bounds.width / 10 * 3) + i
                * this.bounds.width / 20 - 1,
            (this.bounds.height / 10 * 5) + j
                * this.bounds.height / 20 - 1,
            this.bounds.width / 20 - 1,
            this.bounds.height / 20 - 1);
      }
    }
  }
}
