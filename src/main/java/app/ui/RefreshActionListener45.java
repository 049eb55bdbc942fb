/*
 * Lets a button or menu item close the open diagrams through the main window's project handler.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener45 implements ActionListener {
    private final MainWindow window;

    RefreshActionListener45(MainWindow window) {
        this.window = window;
    }

    /**
     * The event's source and command are ignored.
     */
    public void actionPerformed(ActionEvent e) {
        // Every action closes all diagrams.
        window.projectHandler.closeAllDiagrams();
    }
}
