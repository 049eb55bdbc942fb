/*
 * Action listener that opens the given color chooser panel's popup on each action event it
 * receives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditActionListener implements ActionListener {

    private final ColorChooserPanel5 editor;

    EditActionListener(ColorChooserPanel5 editor) {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent e) {
        editor.showPopup();
    }
}
