/*
 * On any action, calls sameWidth on the diagram held by the menu window.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainWindowActionListener implements ActionListener {
    private final DiagramMenuBase window;

    public void actionPerformed(ActionEvent e) {
        window.diagram.sameWidth();
    }

    MainWindowActionListener(DiagramMenuBase window) {
        this.window = window;
    }
}
