/*
 * Button handler that resets a fixed named property on the owning scheduling menu's diagram on
 * each action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener2 implements ActionListener 
{
    public void actionPerformed(ActionEvent e)
    {
        owner.diagram.firePropertyReset("0ucSch");
    }
    ToolbarActionListener2(SchedulingMenu schedulingpanel)
    {
        owner = schedulingpanel;
    }

    private final SchedulingMenu owner;
}
