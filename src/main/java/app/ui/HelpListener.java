/*
 * On any action, asks the shared HelpLauncher to show the topic keyed by the static
 * ConnectorOptionsDialog.TITLE. The result is therefore the same whichever dialog built the
 * listener.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Help button of the code generation confirmation: opens the help topic keyed by the dialog's
 * title, as the other dialogs' help buttons do.
 */
class HelpListener implements ActionListener
{
    private final ConnectorOptionsDialog dialog;

    HelpListener(ConnectorOptionsDialog dialog)
    {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent event)
    {
        HelpLauncher.getInstance().showHelp(ConnectorOptionsDialog.TITLE);
    }
}
