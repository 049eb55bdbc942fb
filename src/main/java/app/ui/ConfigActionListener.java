package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Referenced classes of package app.ui:
//            ProjectMenuBase

class ConfigActionListener
    implements ActionListener
{

    private final ProjectMenuBase menu;

    public void actionPerformed(ActionEvent actionevent)
    {
        // Reads the menu's controller field on each click, so a controller replaced later is the
        // one that opens the new textual analysis.
        menu.controller.enableTextualAnalysis();
    }

    ConfigActionListener(ProjectMenuBase i)
    {
        menu = i;
    }
}
