package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PropertyPanelActionListener
    implements ActionListener
{

    public void actionPerformed(ActionEvent actionevent)
    {
        // Forwards any action to the owner's controller to show the project properties.
        owner.controller.showProjectProperties();
    }

    PropertyPanelActionListener(ProjectMenuBase projectmenubase)
    {
        owner = projectmenubase;
    }

    private final ProjectMenuBase owner;
}
