/*
 * Action handler that calls cut on the owning ToolsMenu2's controller each time it fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener9 implements ActionListener
{
    private final ToolsMenu2 owner;
    
    public void actionPerformed(ActionEvent e)
    {
        owner.controller.cut();
    }
    
    RefreshListener9(ToolsMenu2 ref)
    {
        owner = ref;
    }
}
