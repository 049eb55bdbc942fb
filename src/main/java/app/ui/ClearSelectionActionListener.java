/*
 * Menu action that commits a chosen value to a popup cell editor.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.MenuSelectionManager;

class ClearSelectionActionListener implements ActionListener {
    private final NamedValue2 selection;
    private final PopupCellEditor editor;

    ClearSelectionActionListener(PopupCellEditor e, NamedValue2 s) {
        super();
        editor = e;
        selection = s;
    }

    /**
     * The value is stored before the menu path is cleared and editing stops, so it is in place
     * when editing ends.
     */
    public void actionPerformed(ActionEvent e) {
        editor.value = selection.getValue();
        MenuSelectionManager.defaultManager().clearSelectedPath();
        editor.stopCellEditing();
    }
}
