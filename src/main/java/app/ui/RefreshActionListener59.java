/*
 * On any action event, asks the OperationChooser to recompute its button state; the event itself
 * is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener59 implements ActionListener{

    private final OperationChooser editor;

    public void actionPerformed(ActionEvent e){
        editor.updateButtonState();
    }

    RefreshActionListener59(OperationChooser editor){
        this.editor = editor;
    }
}
