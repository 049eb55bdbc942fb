/*
 * Action handler that calls launchSelected on the FirstLaunchDialog it was built with, each time
 * the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TriggerListener2 implements ActionListener
{
    private final FirstLaunchDialog target;
    
    public void actionPerformed(ActionEvent evt)
    {
        target.launchSelected();
    }
    
    TriggerListener2(FirstLaunchDialog target)
    {
        this.target = target;
    }
}
