package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class listens to refresh menu item
 */
class RefreshListener implements ActionListener
{
        /**
     * parent menu
     */
    private final ProjectMenu2 menu;

    /**
     * Constructor
     * @param m parent menu
     */
    RefreshListener( ProjectMenu2 m )
    {
        menu = m;
    }

    public void actionPerformed( ActionEvent e )
    {
        // controller3 is read at click time, so a controller assigned after construction is used.
        menu.controller3.refresh();
    }
}
