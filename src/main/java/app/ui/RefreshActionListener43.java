/*
 * On any action, asks the owning ModelChooserPanel to open its selected diagram; the event itself
 * is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener43 implements ActionListener
{

    public void actionPerformed(ActionEvent actionevent)
    {
        owner.openSelectedDiagram();
    }

    RefreshActionListener43(ModelChooserPanel modelchooserpanel)
    {
        owner = modelchooserpanel;
    }

    private final ModelChooserPanel owner;
}
