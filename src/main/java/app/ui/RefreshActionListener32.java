/*
 * On any action, calls showProperties on the owning tools menu's controller, which is read afresh
 * at each event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener32 implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        owner.controller.showProperties();
    }
    RefreshActionListener32(ToolsMenu2 owner1) {
        owner = owner1;
    }
    private final ToolsMenu2 owner;
}
