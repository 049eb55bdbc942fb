/*
 * Shows the card named by the combo box's selection. It then reapplies the owner's ratio when the
 * first mode name is selected, and its column and row grid for any other selection.
 */
package app.ui;

import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class CardSwitchListener3 implements ActionListener {
	private final ZoomControl owner;

	CardSwitchListener3(ZoomControl owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		// The event source must be a JComboBox, or this cast throws.
		JComboBox comboBox = (JComboBox) event.getSource();
		Object selectedItem = comboBox.getSelectedItem();
		CardLayout layout = (CardLayout) owner.cardPanel.getLayout();
		layout.show(owner.cardPanel, selectedItem.toString());
		if (owner.modeNames[0].equals(selectedItem)) {
			owner.applyRatio(owner.ratio);
		} else {
			owner.applyGrid(owner.columns, owner.rows);
		}
	}
}
