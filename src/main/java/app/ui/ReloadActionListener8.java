package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadActionListener8 implements ActionListener
{
    private final HelpButtonPanel owner;
    
    ReloadActionListener8(final HelpButtonPanel owner) {
        this.owner = owner;
    }
    
    /**
     * Runs the owner's help action (reset) on every action. The listener holds no state of its own.
     */
    public void actionPerformed(final ActionEvent actionEvent) {
        this.owner.selection.reset();
    }
}
