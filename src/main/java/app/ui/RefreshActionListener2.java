/*
 * Makes the search panel show its next result each time the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener2 implements ActionListener {
	public void actionPerformed(ActionEvent e) {
		this.owner.showNextResult();
	}
	RefreshActionListener2(SearchPanel owner) {
		this.owner = owner;
	}
	private final SearchPanel owner;
}
