/*
 * Action listener bound to one CategoryEditorPanel; every action event, whatever its contents,
 * calls that panel's addShape.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate22 implements ActionListener {
    private final CategoryEditorPanel owner;

    ActionDelegate22(CategoryEditorPanel toolImageEditor) {
        owner = toolImageEditor;
    }

    public void actionPerformed(ActionEvent ae) {
        owner.addShape();
    }
}
