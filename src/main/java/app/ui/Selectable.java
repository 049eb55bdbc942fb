/*
 * Interface for objects whose boolean selected state can be read and set.
 */
package app.ui;

public abstract interface Selectable
{
  public abstract boolean isSelectedState();
  
  public abstract void setSelectedState(boolean selectedState);
}
