/*
 * Reacts to any action by calling setSpacing(2) on the owning dialog and then isSelectedState,
 * whose return value is not used.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetModeActionListener
    implements ActionListener
{

    public void actionPerformed(ActionEvent actionevent)
    {
        // Cancel: the dialog closes with the cancel result (2).
        owner.setSpacing(2);
        owner.isSelectedState();
    }

    SetModeActionListener(LayoutPerspectiveDialog layoutperspectivedialog)
    {
        owner = layoutperspectivedialog;
    }

    private final LayoutPerspectiveDialog owner;
}
