/*
 * Contract for objects whose editable flag can be set and read.
 */
package app.ui;

public interface EditableItem {
  void setEditable(boolean editable);

  boolean isEditable();
  
}
