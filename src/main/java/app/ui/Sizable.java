/*
 * Size contract for components; several methods match java.awt.Component signatures, so a
 * Component subclass gets those, while the numbered and dimension setters must be written.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.event.ComponentListener;

public interface Sizable {
  public void setLocation2(int width, int height);

  public Dimension getMinimumSize();
  public void setPreferredDimension(Dimension dim);
  public void addComponentListener(ComponentListener listener);
  public void setMaximumDimension(Dimension dim);
  public void setSize(Dimension dim);
  public Dimension getSize();
  public void setBounds4(int width,int height);
  public Dimension getMaximumSize();

}
