/*
 * On every action event, asks the owning UseCaseRankPanel to fit its selected row; the event
 * itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener4 implements ActionListener {
	private final UseCaseRankPanel owner;

	RefreshActionListener4(UseCaseRankPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.fitSelectedRow();
	}
}
