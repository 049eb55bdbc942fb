/*
 * Ignores the event's details and calls cancel on the owning dialog for every action it receives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * No button of the info message dialog: any action cancels the dialog.
 */
class ConfirmListener
    implements ActionListener
{
    private final InfoMessageDialog owner;

    ConfirmListener(InfoMessageDialog infomessagedialog)
    {
        owner = infomessagedialog;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        owner.cancel();
    }
}
