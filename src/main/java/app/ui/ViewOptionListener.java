/*
 * Toggles column 2 of the menu listener's owner on each action. The event source must be a
 * JCheckBoxMenuItem, or the cast throws ClassCastException.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class ViewOptionListener implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
        JCheckBoxMenuItem item = (JCheckBoxMenuItem) evt.getSource();
        this.menuListener.owner.toggleColumn(2);
    }

    private final ColumnMenuMouseListener menuListener;

    ViewOptionListener(ColumnMenuMouseListener asd) {
        this.menuListener = asd;
    }
}
