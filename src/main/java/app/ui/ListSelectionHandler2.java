/*
 * Makes the operations panel recompute its button states on every list selection change, including
 * changes still being adjusted.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ListSelectionHandler2 implements ListSelectionListener
{
    private final OperationsPanel owner;

    ListSelectionHandler2(OperationsPanel owner)
    {
        this.owner = owner;
    }

    public void valueChanged(ListSelectionEvent event)
    {
        owner.updateButtonStates();
    }
}
