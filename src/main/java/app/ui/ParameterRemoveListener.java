/*
 * Forwards action events to the ParameterEditorPanel2 it was built with; the event object is never
 * read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls removeSelected on the owning panel when an action is performed.
 *
 * @see ParameterEditorPanel2
 */
class ParameterRemoveListener implements ActionListener {
    /**
     * Set once in the constructor; the listener keeps no other state.
     */
    private final ParameterEditorPanel2 owner;

    /**
     * Every action event removes the owner's current selection, whatever its source or command.
     */
    public void actionPerformed(ActionEvent e)
    {
        owner.removeSelected();
    }

    ParameterRemoveListener(ParameterEditorPanel2 owner) {
        this.owner = owner;
    }
}
