package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener25 implements ActionListener
{
    private final DiagramView3 owner;

    RunActionListener25(DiagramView3 diagramview3)
    {
        owner = diagramview3;
    }

    /**
     * Every action refreshes the owner's diagram view; the event itself is not read.
     */
    public void actionPerformed(ActionEvent ev)
    {
        owner.diagramView.refreshView();
    }
}
