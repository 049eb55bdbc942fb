/*
 * On an action event, calls commitTestWriter on the holder's selected item when there is one; with
 * no selection the event is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TestWriterCommitListener implements ActionListener {
	private final ModelSync holder;

	TestWriterCommitListener(ModelSync holder2) {
		this.holder = holder2;
	}

	public void actionPerformed(ActionEvent event) {
		if (this.holder.getSelectedItem() != null) {
			this.holder.getSelectedItem().commitTestWriter();
		}
	}
}
