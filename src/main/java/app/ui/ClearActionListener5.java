/*
 * Action listener that starts editing in its zoom editor frame each time the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearActionListener5 implements ActionListener {

    private final ZoomEditorFrame owner;

    ClearActionListener5(ZoomEditorFrame owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.startEdit();
    }
}
