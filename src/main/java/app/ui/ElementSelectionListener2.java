/*
 * Callback contract for adding, selecting and removing model elements, where canRemove is asked
 * before a removal.
 */
package app.ui;

public interface ElementSelectionListener2 
{
  public void onAdd(ModelElement5 n);
  public void onSelect(ModelElement5 n);
  public boolean canRemove(Object n);
  public void onRemove(Object n);
}
