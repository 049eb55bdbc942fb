import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ComboEditorFocusListener extends FocusAdapter {

    /**
     * Commits the selected item when the editor loses focus. With no selection the
     * current value is kept and editing still ends.
     */
    public void focusLost(FocusEvent event) {
        Object selected = editor.comboBox.getSelectedItem();
        if (selected != null) {
            editor.currentValue = selected.toString();
        }
        editor.stopCellEditing();
    }

    ComboEditorFocusListener(CompositeCellEditor editor) {
        this.editor = editor;
    }

    private final CompositeCellEditor editor;

}
