package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyActionListener5 implements ActionListener
{
    private final ModelPopupMenu2 owner;

    public void actionPerformed(ActionEvent actionevent)
    {
        // Sets the owner's element to candidate type 3 on a menu click.
        owner.element.setCandidateType(CandidateItemPresenter.CANDIDATE_TYPE_3);
    }

    ApplyActionListener5(ModelPopupMenu2 modelpopupmenu)
    {
        owner = modelpopupmenu;
    }
}
