package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectionActionListener4 implements ActionListener {

    private final ShapeModelDialog dialog;

    public void actionPerformed(ActionEvent e) {
        // Only when the editor is valid does the dialog go back to the first entry and refresh.
        if (dialog.editor.isValid()) {
            dialog.setSelectedIndex(0);
            dialog.refreshEditor();
        }
    }

    SelectionActionListener4(ShapeModelDialog dialog) {
        this.dialog = dialog;
    }
}
