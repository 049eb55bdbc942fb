package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditorModeListener implements ActionListener {

    private final ShapeCategoryDialog target;

    /**
     * Switches the dialog to mode 2 and lays it out again.
     */
    public void actionPerformed(ActionEvent e) {
        target.setMode(2);
        target.refreshLayout();
    }

    EditorModeListener(ShapeCategoryDialog context) {
        target = context;
    }
}
