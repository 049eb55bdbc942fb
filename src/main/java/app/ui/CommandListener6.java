package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandListener6 implements ActionListener {
    private final LayoutPerspectiveDialog owner;
    
    CommandListener6(LayoutPerspectiveDialog owner) {
        this.owner = owner;
    }
    
    /**
     * Saves the owner dialog's perspective view on every action.
     */
    public void actionPerformed(ActionEvent e) {
        owner.perspectiveView.saveAll();
    }
}
