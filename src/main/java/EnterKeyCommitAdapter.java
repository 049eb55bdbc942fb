import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EnterKeyCommitAdapter extends KeyAdapter {
EnterKeyCommitAdapter(TextFieldEditor c) {
super();
editor = c;
}

public void keyPressed(KeyEvent e) {
    // Enter applies the text before stopping editing; editor is a CellEditorBase.
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
        ((CellEditorBase) editor).editor.setValue(editor.textField.getText());
        ((CellEditorBase) editor).editor.stopCellEditing();
    }
}

private final TextFieldEditor editor;
}
