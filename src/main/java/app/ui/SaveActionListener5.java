/*
 * Handles an action by calling save on the owner of the given options menu.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Event handler for save actions
 * 
 * @see ActionListener
 */
class SaveActionListener5 implements ActionListener {

    private final OptionsMenu menu;

    SaveActionListener5(OptionsMenu menu) {
        this.menu = menu;
    }

    public void actionPerformed(ActionEvent e) {
        menu.owner.save();
    }
}
