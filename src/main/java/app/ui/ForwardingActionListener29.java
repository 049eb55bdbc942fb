/*
 * Calls moveRowsUp on the panel given at construction each time an action event arrives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener29 implements ActionListener {

    private final ParameterEditorPanel2 target;

    @Override
    public void actionPerformed(ActionEvent e) {
        target.moveRowsUp();
    }

    ForwardingActionListener29(ParameterEditorPanel2 target) {
        this.target = target;
    }
}
