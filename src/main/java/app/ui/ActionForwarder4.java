/*
 * Swing action listener that forwards every action event to the toolbar's selectTextualAnalysis,
 * ignoring the event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder4 implements ActionListener {
    private final DiagramToolbar target;

    public void actionPerformed(ActionEvent e) {
        target.selectTextualAnalysis();
    }

    ActionForwarder4(DiagramToolbar target) {
        this.target = target;
    }
}
