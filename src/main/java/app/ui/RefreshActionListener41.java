/*
 * Action listener that calls renameSelected on its SpecificationPanel owner for every action
 * event, ignoring the event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener41
    implements ActionListener
{

    public void actionPerformed(ActionEvent actionevent)
    {
        owner.renameSelected();
    }

    RefreshActionListener41(SpecificationPanel specificationpanel)
    {
        owner = specificationpanel;
    }

    private final SpecificationPanel owner;
}
