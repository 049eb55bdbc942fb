/*
 * Forwards any action event to the parameter editor so that it adds a parameter; the event itself
 * is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandListener5 implements ActionListener {
    private final ParameterEditorPanel2 target;

    public void actionPerformed(ActionEvent actionEvent) {
        target.addParameter();
    }

    CommandListener5(ParameterEditorPanel2 parameterEditor) {
        target = parameterEditor;
    }
}
