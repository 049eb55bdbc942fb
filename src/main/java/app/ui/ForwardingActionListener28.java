package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An ActionListener that forwards events to a ToggleMenuItem.
 */
class ForwardingActionListener28 implements ActionListener{
    /** the reverse association to ToggleMenuItem. */
    private final ToggleMenuItem owner;
    /** Calls onAction(e) on the outer ToggleMenuItem. */
    public void actionPerformed(ActionEvent e) {
        // Each event is passed on unchanged to the owner fixed at construction. A null owner would
        // throw here.
        owner.onAction(e);
    }
    ForwardingActionListener28(ToggleMenuItem owner){
        this.owner=owner;
    }
}
