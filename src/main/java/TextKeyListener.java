import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TextKeyListener extends KeyAdapter {

  private final ValueTextPanel panel;

public void keyPressed(KeyEvent e) {
          // Enter commits the field text to the editor and ends editing.
          if (e.getKeyCode() == KeyEvent.VK_ENTER)
          {
            ((CellEditorBase)panel).editor.setValue(panel.textField.getText());
            ((CellEditorBase)panel).editor.stopCellEditing();
          }
        }


TextKeyListener(ValueTextPanel panel2) {
      panel=panel2;
    }

}
