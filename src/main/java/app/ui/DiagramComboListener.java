package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class DiagramComboListener implements ActionListener {

	DiagramComboListener (UseCaseRankPanel ext) {
		panel = ext;
	}

	/**
	 * A null selection is ignored. After the table is filtered by the selected rank, all rows are refitted.
	 */
	public void actionPerformed (ActionEvent actionevent) {
		Object selected = ((JComboBox) actionevent.getSource()).getSelectedItem ();
		if (selected != null) {
			panel.tableModel.filterBy (selected.toString());
			panel.fitAllRows();
		}
	}
	
	private final UseCaseRankPanel panel;
}
