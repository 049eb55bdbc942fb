/*
 * Forwards every action event to the scenario menu, which refreshes its scenarios; the event's
 * contents are never read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener17 implements ActionListener {
    private final ScenarioMenu menu;

    DelegatingActionListener17(ScenarioMenu menu) {
        this.menu = menu;
    }

    public void actionPerformed(ActionEvent e) {
        menu.refreshScenarios();
    }
}
