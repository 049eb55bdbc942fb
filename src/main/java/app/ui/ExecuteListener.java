/*
 * Menu action that calls execute on the owning EditMenu3's controller2. The field is read at event
 * time, so a replaced controller is the one used.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteListener implements ActionListener
{
    private final EditMenu3 owner;
    
    public void actionPerformed(ActionEvent e)
    {
        
       owner.controller2.execute();
   
    }
    
    ExecuteListener(EditMenu3 ref)
    {
        this.owner = ref;
    }
}
