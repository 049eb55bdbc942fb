/*
 * Reacts to combo box actions by appending the box's current selected item to its own list, unless
 * the panel's containsItem reports it is already there; events from any other source are ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class ComboBoxItemAdder implements ActionListener {
	private final CodeStylePanel2 panel;

	public void actionPerformed(ActionEvent evnt) {
		Object source = evnt.getSource();
		if (source instanceof JComboBox) {
			JComboBox combo = (JComboBox) source;
			Object item = combo.getSelectedItem();
			if (!panel.containsItem(combo, item)) combo.addItem(item);
		}
	}

	ComboBoxItemAdder(CodeStylePanel2 this_) {
		panel = this_;
	}
}
