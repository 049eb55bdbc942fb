/*
 * When Enter is pressed, commits the owner's text field contents to its editor and ends cell
 * editing; other keys are ignored.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EnterKeyHandler extends KeyAdapter {
   private final TextValueEditor owner;
   
   EnterKeyHandler(TextValueEditor owner) {
      this.owner = owner;
   }
   
   public void keyPressed(KeyEvent e) {
      if (e.getKeyCode() == KeyEvent.VK_ENTER) {
         ((CellEditorBase)owner).editor.setValue(owner.textField.getText());
         ((CellEditorBase)owner).editor.stopCellEditing();
      }
   }
}
