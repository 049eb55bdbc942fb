/*
 * Action listener that calls excludeSelected on the project tree menu for each action, without
 * reading the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewActionHandler implements ActionListener {
    private final ProjectTreeMenu host;

    ViewActionHandler(ProjectTreeMenu host) {
        this.host = host;
    }

    public void actionPerformed(ActionEvent e) {
        host.excludeSelected();
    }
}
