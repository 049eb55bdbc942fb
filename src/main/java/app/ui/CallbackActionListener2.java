/*
 * Holds a ModelMenu2 and answers every action event, whatever its source or command, by calling
 * showSpecification on it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// forwards the action to the menu
class CallbackActionListener2 implements ActionListener 
{
    private final ModelMenu2 target;

    public void actionPerformed(ActionEvent event) 
	{
        target.showSpecification();
    }

    CallbackActionListener2(ModelMenu2 menu) 
	{
        target = menu;
    }
}
