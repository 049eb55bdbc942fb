package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener14 implements java.awt.event.ActionListener
{
    private final AlignPopupMenu owner;

    public void actionPerformed(java.awt.event.ActionEvent ae)
    {
        // Every action refreshes the view of the owner's area; the event itself is ignored.
        owner.area.getView().refreshView();
    }

    RunActionListener14(AlignPopupMenu owner)
    {
        this.owner = owner;
    }
}
