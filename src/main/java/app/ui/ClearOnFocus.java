package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

/**
 * Clear input item when it get's the focus.
 * 
 */
class ClearOnFocus extends FocusAdapter
{
  private final ClassSelectionMenu owner;
  private final JTextField field;
  
  ClearOnFocus( ClassSelectionMenu store, JTextField textField)
  {
    owner = store;
    field = textField;
  }

  /* (non-Javadoc)
   * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
   */
  public void focusGained(FocusEvent e)
  {
    // Removing the listener means only the first focus gain clears the field; later focus keeps
    // the text.
    field.setText( "");
    // remove no longer needed focus listener
    field.removeFocusListener( this);
  }
}
