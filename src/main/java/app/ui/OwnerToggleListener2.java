/*
 * Action listener for a column check-box item that asks the owner's owner to toggle column 1 on
 * every action. The event source is cast to JCheckBoxMenuItem, so any other source type throws
 * ClassCastException.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class OwnerToggleListener2 implements ActionListener {
    private final ColumnMenuMouseListener owner;

    @Override
    public void actionPerformed(ActionEvent e) {
        JCheckBoxMenuItem selected = (JCheckBoxMenuItem)e.getSource();
        this.owner.owner.toggleColumn(1);
    }

    OwnerToggleListener2(ColumnMenuMouseListener colMenuMouseListener) {
        this.owner = colMenuMouseListener;
    }
}
