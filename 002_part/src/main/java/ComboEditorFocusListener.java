import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ComboEditorFocusListener extends FocusAdapter {

    /**
     * Commits the selected item when the editor loses focus. A null selection throws
     * NullPointerException here.
     */
    public void focusLost(FocusEvent event) {
        editor.currentValue = editor.comboBox.getSelectedItem().toString();
        editor.stopCellEditing();
    }

    ComboEditorFocusListener(CompositeCellEditor editor) {
        this.editor = editor;
    }

    private final CompositeCellEditor editor;

}
