/*
 * Action listener that copies the message button's selected state into the menu's model on each
 * action, keeping the two in step.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleActionListener7 implements ActionListener {
    private final PaneViewMenu menu;

    public void actionPerformed(ActionEvent actionEvent) {
        this.menu.model.setSelected(this.menu.messageButton.isSelected());
    }

    ToggleActionListener7(PaneViewMenu paneViewMenu) {
        this.menu = paneViewMenu;
    }
}
