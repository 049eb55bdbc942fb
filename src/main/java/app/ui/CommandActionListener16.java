/*
 * Action listener that forwards each action event, unchanged, to onOkClicked of its
 * ActivityDiagramDialog.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener16 implements ActionListener {
    private final ActivityDiagramDialog target;

    public void actionPerformed(ActionEvent e) {
        target.onOkClicked(e);
    }

    CommandActionListener16(ActivityDiagramDialog target) {
        this.target = target;
    }
}
