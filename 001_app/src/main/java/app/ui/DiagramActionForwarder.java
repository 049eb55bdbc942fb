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
     * Refreshes the owner's diagram on any action and ignores the event.
     */
    public void actionPerformed(ActionEvent e) 
    {
        owner.diagram.refresh();
    }
}
