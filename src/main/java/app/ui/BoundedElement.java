/*
 * Contract for a diagram element exposing its texts, a settable bounding rectangle, a region,
 * child layout items and visibility.
 */
package app.ui;

import java.awt.Rectangle;

public interface BoundedElement {

  public String getLabel();

  public String getTitle();

    public Rectangle getBounds();

   public void setBounds(Rectangle bounds);

  public String getText();

  public Rectangle getRegion();

  public LayoutItem[] getChildren();

  public boolean isVisible();
  

}
