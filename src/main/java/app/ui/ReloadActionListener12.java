/*
 * Forwards each action event to renameDiagram on the popup menu passed to its constructor; the
 * event itself is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadActionListener12 implements ActionListener {
    private final DiagramPopupMenu2 menu;

    ReloadActionListener12(DiagramPopupMenu2 diagramPopupMenu2) {
        this.menu = diagramPopupMenu2;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        this.menu.renameDiagram();
    }
}
