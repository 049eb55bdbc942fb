/*
 * Action listener that sets the project tree menu's sort mode to 1 on any action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SpecialActionListener implements ActionListener
{
    private final ProjectTreeMenu menu;

    SpecialActionListener(ProjectTreeMenu menu)
    {
        this.menu = menu;
    }

    public void actionPerformed(ActionEvent e)
    {
        menu.setSortMode(1);
    }
}
