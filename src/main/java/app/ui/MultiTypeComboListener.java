/*
 * On each item change, copies the string form of the owning editor's selected combo item into its
 * value field; a null selection leaves the value as it was.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class MultiTypeComboListener implements ItemListener {
	public void itemStateChanged(ItemEvent e) {
		Object select = owner.comboBox.getSelectedItem();
		if (select != null) {
			owner.value = select.toString();
		}
	}

	private final MultiTypeCellEditor owner;

	MultiTypeComboListener(MultiTypeCellEditor multiCellEditor) {
		owner = multiCellEditor;
	}

}
