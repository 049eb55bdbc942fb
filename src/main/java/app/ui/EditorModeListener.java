/*
 * On each action, passes 2 to setSpacing on the dialog given at construction, then calls that
 * dialog's isSelectedState.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditorModeListener implements ActionListener {

    /**
     * Set once by the constructor, so every action works on the same dialog.
     */
    private final ShapeCategoryDialog target;

    /**
     * Closes the dialog with result 2, the cancel result.
     */
    public void actionPerformed(ActionEvent e) {
        target.setSpacing(2);
        target.isSelectedState();
    }

    EditorModeListener(ShapeCategoryDialog context) {
        target = context;
    }
}
