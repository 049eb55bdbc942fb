/*
 * Removes the entry at the index fixed at construction from the owner's region provider when an
 * action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectIndexListener implements ActionListener {
    private final RegionMenuListener owner;
    private final int index;

    SelectIndexListener(RegionMenuListener menuListener, int i) {
        owner = menuListener;
        index = i;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        owner.regionProvider.removeAt(index);
    }
}
