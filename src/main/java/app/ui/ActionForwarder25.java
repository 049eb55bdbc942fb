/*
 * Action listener that, on every action event, tells the ResultsPanel it was built with to clear
 * its results.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder25 implements ActionListener {
    private final ResultsPanel owner;

    public void actionPerformed(ActionEvent e) {
        owner.clearResults();
    }

    ActionForwarder25(ResultsPanel owner) {
        this.owner = owner;
    }
}
