import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TextKeyListener extends KeyAdapter {

  private final ValueTextPanel panel;

public void keyPressed(KeyEvent e) {
          // Key code 10 is Enter: it commits the field text to the editor and ends editing.
          if (e.getKeyCode() == 10) // Enter
          {
            ((CellEditorBase)panel).editor.setValue(panel.textField.getText());
            ((CellEditorBase)panel).editor.stopCellEditing();
          }
        }


TextKeyListener(ValueTextPanel panel2) {
      panel=panel2;
    }

}
