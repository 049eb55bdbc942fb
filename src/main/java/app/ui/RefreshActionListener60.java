/*
 * Hands each action event to closeIfValid on the export dialog given at construction; the event
 * itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener60 implements ActionListener
{

    RefreshActionListener60(DiagramExportDialog diagramexportdialog)
    {
        target = diagramexportdialog;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        target.closeIfValid();
    }

    private final DiagramExportDialog target;
}
