import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EnterKeyCommitAdapter extends KeyAdapter {
EnterKeyCommitAdapter(TextFieldEditor c) {
super();
editor = c;
}

public void keyPressed(KeyEvent e) {
    // Enter applies the text before stopping editing; editor must be an EditorPanel.
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
        ((EditorPanel) editor).cellEditor.applyValue(editor.textField.getText());
        ((EditorPanel) editor).cellEditor.stopCellEditing();
    }
}

private final TextFieldEditor editor;
}
