/*
 * Calls editRoleBName on the target RoleNameMenu whenever an action event arrives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener31 implements ActionListener
{
    private final RoleNameMenu target;
    
    public void actionPerformed(final ActionEvent actionEvent) {
        this.target.editRoleBName();
    }
    
    ForwardingActionListener31(final RoleNameMenu target) {
        this.target = target;
    }
}
