/*
 * Enables the fit-selected button only while a table row is selected; getSelectedRow returns -1
 * when no row is.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class TableSelectionListener2 implements ListSelectionListener {
	private final UseCaseRankPanel owner;

	public void valueChanged(ListSelectionEvent e) {

		int index = owner.table.getSelectedRow();

		owner.fitSelectedButton.setEnabled(index != -1);

	}

	TableSelectionListener2(UseCaseRankPanel owner) {
		this.owner = owner;
	}
}
