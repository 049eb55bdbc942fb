package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

class RecentFileListener implements ActionListener {
	
	/**
	 * The chosen item is stored before its text is saved as the alignment text, and the model is
	 * updated last.
	 */
	public void actionPerformed(ActionEvent e) {
		owner.alignItem = (JMenuItem) e.getSource();
		owner.zoomField.setMainIcon(Icons.SELECTED_ICON);
		OptionsManager.getInstance().getUIOptions().setAlignText(owner.alignItem.getText());
		owner.model.update();
	}
	
	RecentFileListener(LayoutToolbar owner) {
		this.owner = owner;
	}
	
	private final LayoutToolbar owner;
}
