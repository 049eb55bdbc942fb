/*
 * Action listener for model menu items: a selected item replaces the rows of the owner's list view
 * with its model element, and a deselected one removes that element's row.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LanguageToggleListener implements ActionListener {
	private CrcCardPanel owner;

	public void actionPerformed(ActionEvent event){
		ModelMenuItem2 item = (ModelMenuItem2) event.getSource();
	
		if (item.isSelected()) {
			this.owner.getListView().replaceRows(item.getModelElement());
		}
		else {
			this.owner.getListView().removeRow(item.getModelElement());
		}
	}
	

	
	public LanguageToggleListener(CrcCardPanel owner) {
		this.owner = owner;
	}

}
