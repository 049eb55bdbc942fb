package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** An ActionListener that asks a ModelToolBar to add a parameter. */
class ResetActionListener19 implements ActionListener {
    /** The reverse association to ModelToolBar. */
    private final ModelToolBar owner;
    /** Responds to an event by calling addParameter on the owner. 
        @param e The action event that happened.
    */ 
    public void actionPerformed(ActionEvent e) {
        // Each action adds one parameter through the owner, and the event's contents are never
        // read.
        owner.addParameter();
    }
    /** Returns a new ResetActionListener
        @param owner The owner of the action.
    */
    ResetActionListener19(ModelToolBar owner) {
        // The owner is fixed for the listener's lifetime.
        this.owner=owner;
    }
}
