/*
 * Menu action that shows or hides labels in the owner's diagram view to match the checkbox state;
 * events from other source types are ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class CheckBoxMenuHandler implements ActionListener {
	
	private final DiagramView3 owner;
	
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() instanceof JCheckBoxMenuItem) {
			JCheckBoxMenuItem source = (JCheckBoxMenuItem) e.getSource();
			owner.diagramView.setLabelsVisible(source.isSelected());
		}
	}
	
	CheckBoxMenuHandler(DiagramView3 owner) {
		this.owner = owner;
	}
}
