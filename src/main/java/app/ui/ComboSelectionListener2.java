package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Applies the header style currently selected in the panel's combo box, passing its toString text,
 * and then refreshes the panel's header style.
 */
class ComboSelectionListener2 implements ActionListener {

	private final HeaderFooterPanel2 panel;
	
	ComboSelectionListener2(HeaderFooterPanel2 panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent actionEvent) {
		Object selectedItem = panel.headerStyle.getSelectedItem();
		panel.applyHeaderStyle(selectedItem.toString());
		panel.refreshHeaderStyle();
	}

}
