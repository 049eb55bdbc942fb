package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectionActionListener4 implements ActionListener {

    private final ShapeModelDialog dialog;

    public void actionPerformed(ActionEvent e) {
        // Only when the editor is valid does the dialog close with result 0.
        if (dialog.editor.isValid()) {
            dialog.setSpacing(0);
            dialog.isSelectedState();
        }
    }

    SelectionActionListener4(ShapeModelDialog dialog) {
        this.dialog = dialog;
    }
}
