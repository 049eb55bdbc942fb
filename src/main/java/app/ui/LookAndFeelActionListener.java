/*
 * Action listener for a check box menu item. It reads the item's selection from the event source,
 * stores it as the auto-naming setting in SettingsAccess, and redraws the owning LogPanel's log
 * list.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class LookAndFeelActionListener
    implements ActionListener
{

    public void actionPerformed(ActionEvent actionevent)
    {
        // The cast assumes the event comes from a JCheckBoxMenuItem; any other source throws
        // ClassCastException.
        JCheckBoxMenuItem jcheckboxmenuitem = (JCheckBoxMenuItem)actionevent
            .getSource();
        boolean autoNaming = jcheckboxmenuitem.isSelected();
        SettingsAccess.getInstance().setAutoNaming(autoNaming);
        owner.logList.updateUI();
    }

    LookAndFeelActionListener(LogPanel logpanel)
    {
        owner = logpanel;
    }

    private final LogPanel owner;
}
