package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action command to the host's handler.
 */
class ActionCommandDispatcher implements ActionListener {
    private final DiagramPopupMenu3 host;

    /**
     * Constructs an <code>ActionCommandDispatcher</code> instance.
     * 
     * @param host The hosting component.
     */
    ActionCommandDispatcher(DiagramPopupMenu3 host) {
        this.host = host;
    }

    /**
     * Invoked when an action occurs.
     * 
     * @param e The action event received.
     */
    public void actionPerformed(ActionEvent e) {
        // Passes the event's action command unchanged to the host's handler; this listener keeps
        // no state besides the host.
        host.applyToShapes(e.getActionCommand());
    }
}
