/*
 * Forwards every action event to the popup menu it was built with, which then shows its diagram.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteListener6 implements ActionListener {
    private final DiagramPopupMenu target;

    public void actionPerformed(ActionEvent e) {
        target.showDiagram();
    }

    ExecuteListener6(DiagramPopupMenu target) {
        this.target = target;
    }
}
