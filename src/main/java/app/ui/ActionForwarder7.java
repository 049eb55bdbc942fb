/*
 * Forwards every action event to confirmRemove on the RelationshipsPanel given at construction,
 * ignoring the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder7 implements ActionListener {
    private final RelationshipsPanel owner;

    public void actionPerformed(ActionEvent e) {
        owner.confirmRemove();
    }

    /**
     * Internal constructor.
     */
    ActionForwarder7(RelationshipsPanel owner) {
        this.owner = owner;
    }
}
