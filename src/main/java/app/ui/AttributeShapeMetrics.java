/*
 * Declares paired getters and setters for a labelled shape's position, size and padding, with no
 * behaviour of its own.
 */
package app.ui;

public interface AttributeShapeMetrics {
  public void setLabel(String label);
  public int getWidth();
  public void setWidth(int newWidth);
  public void setHeight(int newHeight);
  public int getHeight();
  public void setPadding(int padding);
  public String getLabel();
  public int getX();
  public int getY();
  public void setX(int x);
  public void setY(int y);
  public int getPadding();
}
