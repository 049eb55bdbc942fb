package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelActionListener implements ActionListener 
{
    public void actionPerformed(ActionEvent e)
    {
        // Hands both dialogs to the installer's closing callback, with whether the integration
        // succeeded.
        owner.context.getConfigEntries().handleDialogPair(owner.parentDialog, owner.dialog, owner.context.isRunning());
    }           
    PanelActionListener(ImportDialog importdialog)
    {
        super();
        owner = importdialog;
    }

    private final ImportDialog owner;
}
