package app.ui;

import java.awt.Graphics2D;

/**
 * used for paint graphics to a drawingpanel
 */
 
public interface GraphicsPainter {
  /**
   * All three receive the same Graphics2D; the names give back, middle and front layers.
   */
  public void paintBackground(Graphics2D g2d);

  public void paintContent(Graphics2D g2d);

  public void paintForeground(Graphics2D g2d);

}
