package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteActionListener13 implements ActionListener
{

    ExecuteActionListener13(ProjectMenuBase projectmenubase)
    {
        target = projectmenubase;
    }

    /**
     * File > Close Project: closes the project through the menu's controller; the event is ignored.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        target.controller.closeProject();
    }

    private final ProjectMenuBase target;
}
