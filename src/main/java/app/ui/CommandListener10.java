/*
 * Passes the action command string of each action event to the handler's setScope; the stored
 * panel is not read by this class.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandListener10 implements ActionListener
{
    private final ScenarioMenu panel;
    private final ActivityDiagramType handler;
    
    public void actionPerformed(final ActionEvent actionEvent) {
        this.handler.setScope(actionEvent.getActionCommand());
    }
    
    CommandListener10(final ScenarioMenu panel, final ActivityDiagramType handler) {
        this.panel = panel;
        this.handler = handler;
    }
}
