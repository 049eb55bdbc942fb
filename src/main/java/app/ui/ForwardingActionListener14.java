/*
 * Action handler that asks the owning WindowMenu2's desktop to tile its frames side by side,
 * fetching the desktop anew on each event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener14 implements ActionListener
{
    private final WindowMenu2 owner;
    
    public void actionPerformed(ActionEvent e)
    {
        
        owner.getDesktop().tileFramesSideBySide();
    
    }
    
    ForwardingActionListener14(WindowMenu2 ref)
    {
        this.owner = ref;
    }
}
