package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener14 implements java.awt.event.ActionListener
{
    private final AlignPopupMenu owner;

    public void actionPerformed(java.awt.event.ActionEvent ae)
    {
        // Every action aligns the selection of the owner's area to the left; the event is ignored.
        owner.area.getDiagram().applyTool();
    }

    RunActionListener14(AlignPopupMenu owner)
    {
        this.owner = owner;
    }
}
