/*
 * On each action, passes the selected state of the owner menu's showRelationshipsItem to the
 * owner's setShowDataTypes.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckBoxListener5 implements ActionListener {
    private final DiagramPopupMenu5 owner;

    public void actionPerformed(final ActionEvent e) {
        owner.setShowDataTypes(owner.showRelationshipsItem.isSelected());
    }

    CheckBoxListener5(DiagramPopupMenu5 newdiagrampopupmenu) {
        this.owner = newdiagrampopupmenu;
    }
}
