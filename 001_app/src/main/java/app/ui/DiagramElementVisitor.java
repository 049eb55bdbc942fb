package app.ui;

import java.awt.Graphics;

public interface DiagramElementVisitor {
  
  public void beginVisit();
  public  DiagramElement5[] getElements();

  public void endVisit();
  
  public void reset();
  
  /**
   * Paints into an area of the given width and height.
   */
  public boolean paintTo(Graphics g2, int wid, int hei);

  public  DiagramElement5[] findElements(String elemType);

  public void dispose();
  
}
