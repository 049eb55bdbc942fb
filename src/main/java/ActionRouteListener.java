/*
 * Routes a fired action to the owner's toolbar: when the owner's button is a ToolBarControl, the
 * clicked button's Action is added to it; otherwise nothing happens.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.Action;

class ActionRouteListener implements ActionListener {
    
    private final DropdownMenuController owner;
    
    public void actionPerformed(ActionEvent e) {
        if (owner.button instanceof ToolBarControl) {
            Action action = ((AbstractButton)e.getSource()).getAction();
            ((ToolBarControl)owner.button).addAction(action);
        }
    }
    
    ActionRouteListener(DropdownMenuController owner) {
        this.owner = owner;
    }
    
}
