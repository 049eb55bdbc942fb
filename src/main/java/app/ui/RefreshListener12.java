/*
 * Held by a ConnectPointStylePanel, it calls that panel's showHelp for every action event it
 * receives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener12 implements ActionListener {
	private final ConnectPointStylePanel owner;

	/**
	 * The Help button: opens the panel's help page.
	 */
	public void actionPerformed(ActionEvent ev) {
		owner.showHelp();
	}

    RefreshListener12(ConnectPointStylePanel owner) {
        this.owner = owner;
    }
}
