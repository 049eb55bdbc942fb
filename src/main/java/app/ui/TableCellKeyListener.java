package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Listens to key events of the cell text field and ends the editing on Enter.
 *
 */
class TableCellKeyListener extends KeyAdapter {
 
 /** 
  * Implements the KeyPressed method.
  * On Enter, passes the text field value on and stops the cell editing.
  */

 private final TextFieldEditor owner;
 
 public void keyPressed(KeyEvent aEvent) {
   // The owner must be an ElementPanel2. The typed text is pushed to the diagram before cell
   // editing stops.
   if (aEvent.getKeyCode() == KeyEvent.VK_ENTER) {
	((ElementPanel2)owner).diagram.setValue(owner.textField.getText());
	((ElementPanel2)owner).diagram.stopCellEditing();
   }
 }
 
 /** 
  * Constructor for TableCellKeyListener.
  *
  * @param aEditor editor to listen to.
  */
 TableCellKeyListener(TextFieldEditor aEditor) {
	owner = aEditor;
 }
}
