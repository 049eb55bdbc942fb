/*
 * Forwards every action event to the rename method of the menu object given at construction, never
 * inspecting the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionHandler10 implements ActionListener
{
    
    public void actionPerformed(ActionEvent e)
    {
        
      controller.rename();
    }

    private final ModelMenu2 controller;

    ActionHandler10(ModelMenu2 menuController)
    {
        super();
        controller = menuController;
    }

}
