/*
 * When the action fires, asks the context menu's diagram to reset the property named by a fixed
 * key.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener8 implements ActionListener {
    private final ContextMenu3 menu;

    CommandActionListener8(ContextMenu3 menu) {
        this.menu = menu;
    }

    public void actionPerformed(ActionEvent event) {
        this.menu.diagram.firePropertyReset("12CbDg");
    }
}
