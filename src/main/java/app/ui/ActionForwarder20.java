package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Receiver for an action.
 */
class ActionForwarder20 implements ActionListener {
    /**
     * The target.
     */
    private final DiagramPopupMenu5 target;


    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent) */
    /**
     * Forward the action to the target.
     * 
     * @param e the action event
     */
    public void actionPerformed(final ActionEvent e) {
        // Every action reaches the same target call, whatever its command string.
        this.target.showDiagram();
    } // end of actionPerformed(ActionEvent)


    /**
     * Constructor.
     * 
     * @param c the target
     */
    ActionForwarder20(final DiagramPopupMenu5 c) {
        super();
        // The target is fixed at construction and cannot be changed afterwards.
        this.target = c;
    } // end of ActionForwarder20(DiagramPopupMenu5)
} // end of class ActionForwarder20
