/*
 * On action, navigates the menu's owner to the last component of the selected tree path and
 * updates its navigation buttons. Does nothing when no path is selected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectPathListener implements ActionListener
{
    private final TreeContextMenu menu;

    public void actionPerformed(ActionEvent actionevent)
    {
        if(menu.selectedPath != null)
        {
            menu.owner.navigateTo((DiagramElement4)menu.selectedPath.getLastPathComponent());
            menu.owner.updateNavButtons();
        }
    }

    SelectPathListener(TreeContextMenu menu)
    {
        this.menu = menu;
    }
}
