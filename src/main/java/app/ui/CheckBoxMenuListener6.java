/*
 * Copies the toggled check-box item's selected state into the always-on-top setting of the popup
 * menu's target, which is cast to WindowSettings.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class CheckBoxMenuListener6 implements ActionListener {
    private final DockPopupMenu menu;

    public void actionPerformed(ActionEvent event) {
        ((WindowSettings)this.menu.target).setAlwaysOnTop(((JCheckBoxMenuItem)event.getSource()).isSelected());
    }

    CheckBoxMenuListener6(DockPopupMenu menu) {
        this.menu = menu;
    }
}
