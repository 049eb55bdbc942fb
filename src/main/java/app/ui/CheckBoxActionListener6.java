/*
 * Forwards each action event from a check menu item to the options menu, turning the action
 * compartment on or off to match the item's current selected state.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckBoxActionListener6 implements ActionListener {

    private final PresentationOptionsMenu panel;
    private final CheckMenuItem checkBox;

    public void actionPerformed(ActionEvent event) {
        boolean selected = checkBox.isSelected();
        panel.setActionCompartmentVisible(selected);
    }

    CheckBoxActionListener6(PresentationOptionsMenu panel,
                           CheckMenuItem cb) {
        this.panel = panel;
        this.checkBox = cb;
    }
}
