/*
 * On any action, asks the diagram specification dialog to save its values; the event itself is not
 * read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadActionListener5
    implements ActionListener
{

    public void actionPerformed(ActionEvent event)
    {
        panel.saveValues();
    }

    ReloadActionListener5(DiagramSpecificationDialog dialog)
    {
        panel = dialog;
    }

    private final DiagramSpecificationDialog panel;
}
