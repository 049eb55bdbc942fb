package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * 
 * A rendering of a color preview. It is rendered as two rectangles
 * representing the background and foreground.
 * 
 */
public class ColorPreview extends ShapeBase {

  /** The bounds of the whole preview. */
  private Rectangle bounds;

  /** The bounds of the upper rectangle. */
  private Rectangle upperBounds = new Rectangle();

  /** The bounds of the lower rectangle. */
  private Rectangle lowerBounds;

  /**
   * Creates a new ColorPreview object.
   */
  public ColorPreview() {
    super();
    lowerBounds = new Rectangle();
    bounds = new Rectangle();
    setColorNames(new String[] {"Background", "Foreground"});
  }

  /**
   * @{inheritDoc}
   */
  public void paint(Graphics2D g) {
    // Refreshed from the view on every paint, so the layout follows resizing.
    bounds.setBounds(getView().getBounds());
    // Integer division truncates first: width 95 gives (95 / 10) * 4 - 1 = 35. The upper rectangle
    // is about 40% wide and 20% tall.
    upperBounds.setBounds(0, 0, (bounds.width / 10) * 4 - 1, (bounds.height / 10) * 2 - 1);
    // Starts where the upper rectangle ends and spans the full width: height 100 gives y = 19 and
    // height 79.
    lowerBounds.setBounds(0, (bounds.height / 10) * 2 - 1, bounds.width - 1, (bounds.height / 10) * 8 - 1);
    g.setColor(getFillColor());
    g.fill(upperBounds);
    g.fill(lowerBounds);
    g.setColor(getLineColor());
    g.draw(upperBounds);
    g.draw(lowerBounds);
  }

  /**
   * Returns whether this handle contains a point.
   * 
   * @param x The x location of the point.
   * @param y The y location of the point.
   * @return Whether this handle contains a point.
   */
  public boolean contains(int x, int y) {
    // Hit testing uses the rectangles from the last paint; both are empty before the first paint,
    // so nothing matches.
    if (upperBounds.contains(x, y) || lowerBounds.contains(x, y)) {
      return true;
    }
    return false;
  }
}
