/*
 * Declares what a diagram backend offers: listing all shapes or shapes of one type, refreshing,
 * committing, resetting, printing and disposal.
 */
package app.ui;

import java.awt.Graphics;

public interface DiagramElementVisitor {
  
  public void commitChanges();
  public  DiagramElement5[] getAllShapes();

  public void refreshModel();
  
  public void reset();
  
  public boolean printToGraphics(Graphics g2, int wid, int hei);

  public  DiagramElement5[] getShapesByType(String elemType);

  public void dispose();
  
}
