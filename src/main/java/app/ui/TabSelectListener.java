/*
 * Reacts to any action by setting the owner menu's sort mode to 0.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TabSelectListener implements ActionListener {
    private final ProjectTreeMenu owner;

    TabSelectListener(ProjectTreeMenu owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        owner.setSortMode(0);
    }
}
