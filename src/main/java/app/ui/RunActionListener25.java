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
     * Save Perspective as: every action saves the layout as a new perspective; the event itself is not read.
     */
    public void actionPerformed(ActionEvent ev)
    {
        owner.diagramView.save();
    }
}
