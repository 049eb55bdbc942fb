package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelActionListener implements ActionListener 
{
    public void actionPerformed(ActionEvent e)
    {
        // Hands the import to the context's import handler, passing both dialogs and the current
        // project.
        owner.context.getImportHandler().importModel(owner.parentDialog, owner.dialog, owner.context.getProject());
    }           
    PanelActionListener(ImportDialog importdialog)
    {
        super();
        owner = importdialog;
    }

    private final ImportDialog owner;
}
