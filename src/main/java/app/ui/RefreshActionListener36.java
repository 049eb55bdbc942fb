/*
 * Action listener that calls noop on the ToolsMenu2 owner's controller for every action, without
 * reading the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener36 implements ActionListener {

	public void actionPerformed(ActionEvent e) {
		this.owner.controller.noop();
	}

    private final ToolsMenu2 owner;

    RefreshActionListener36(ToolsMenu2 menu) {
        super();
        this.owner = menu;
    }
}
