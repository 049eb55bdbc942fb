package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramActionForwarder implements ActionListener {
    private final NavigationPanel owner;

    DiagramActionForwarder(NavigationPanel owner)    
    {
        this.owner = owner;
    }
    
    /**
     * Next Diagram: calls stop on the owner's navigation action on any action and ignores the event.
     */
    public void actionPerformed(ActionEvent e) 
    {
        owner.diagram.stop();
    }
}
