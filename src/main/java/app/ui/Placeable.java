/*
 * Contract for an ItemObserver node that can be sized, positioned and painted: it reports its
 * bounds and size hints, takes bounds as four ints or a Rectangle, and can attach, detach, select
 * and deselect an element.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Rectangle;

public interface Placeable extends ItemObserver {
    public int getHeight();
  
    public int getFrameWidth();
  
    public void pack();
  
    public void setLocation(int x, int y);
  
    public int getY();
  
    /**
     * Width of the node.
     */
    public int getWidth();
  
    public Dimension getMinimumSize();
  
    public int getX();
  
    public void attach(Object element);
  
    public void deselect(Object element);
  
    public void detach(Object element);
  
    public boolean isAttached();
  
    public void setBounds(int x, int y, int w, int h);
  
    public void setBounds(Rectangle rect);
  
    public void paintAt(Object pic, int xx, int yy, int ww, int hh);
  
    public void select(Object element);
  
    public Dimension getPreferredSize();
}
