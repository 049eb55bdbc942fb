/*
 * On any action event, calls firePropertyReset with a fixed property key on the diagram held by
 * the popup menu.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendCommandListener implements ActionListener {

    private final DiagramPopupMenu2 frame;

    public void actionPerformed(ActionEvent avt) {
        frame.diagram.firePropertyReset("0ps");
    }

    SendCommandListener(DiagramPopupMenu2 frame) {
        this.frame = frame;
    }
}
