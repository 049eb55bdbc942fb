/*
 * On each action, copies the check item's selected state into the owner's boolean option, found by
 * the editor's name among its element's attributes; the cast assumes that attribute is a
 * BooleanOption2.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleOptionListener implements ActionListener {
    private final CheckBoxEditor owner;
    private final CheckMenuItem toggle;

    public void actionPerformed(ActionEvent e) {
        ((BooleanOption2) ((ComponentEditor) this.owner).element.getAttribute(((ComponentEditor) this.owner).name)).setFlag(this.toggle.isSelected());
    }

    ToggleOptionListener(CheckBoxEditor owner2, CheckMenuItem toggle2) {
        this.owner = owner2;
        this.toggle = toggle2;
    }
}
