/*
 * Action listener that forwards every action event to its ImportSourcePanel2 owner by calling
 * importProject, ignoring the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelActionListener2
    implements ActionListener
{

    public void actionPerformed(ActionEvent actionevent)
    {
        owner.importProject();
    }

    CancelActionListener2(ImportSourcePanel2 importsourcepanel2)
    {
        owner = importsourcepanel2;
    }

    private final ImportSourcePanel2 owner;
}
