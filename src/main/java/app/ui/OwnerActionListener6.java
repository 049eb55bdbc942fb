/*
 * Action listener that calls refreshTree on the ProjectTreeMenu it wraps for every action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener6 implements ActionListener
{
    private final ProjectTreeMenu owner;

    public void actionPerformed(ActionEvent actionevent)
    {
        owner.refreshTree();
    }

    OwnerActionListener6(ProjectTreeMenu projecttreemenu)
    {
        owner = projecttreemenu;
    }
}
