/*
 * Focus gain selects all of the field's text; focus loss commits the text and stops editing,
 * unless focus moved to a scroll bar, so scrolling keeps the edit open.
 */
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JScrollBar;

class CellFocusListener
    implements FocusListener {

    public void focusLost(FocusEvent e)
    {
        if(!(e.getOppositeComponent() instanceof JScrollBar))
        {
            ((CellEditorBase)editor).editor.setValue(editor.textField.getText());
            ((CellEditorBase)editor).editor.stopCellEditing();
        }
    }

    public void focusGained(FocusEvent e)
    {
        editor.textField.selectAll();
    }

    private final TextFieldEditor editor;

    CellFocusListener(TextFieldEditor editor) {
        this.editor = editor;
    }
}
