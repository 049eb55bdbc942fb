package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadActionListener15 implements ActionListener
{

    public void actionPerformed(ActionEvent actionevent)
    {
        // Resets the sync button to state 0, then goes to the IDE.
        owner.updateSyncButton(0, ElementKind.getInstance());
        owner.model.openIDE();
    }

    ReloadActionListener15(DiagramToolbar diagramtoolbar)
    {
        owner = diagramtoolbar;
    }

    private final DiagramToolbar owner;
}
