package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

/**
 * The event source must be a JCheckBoxMenuItem. Its selected state turns real-time code synchronization (and its code pane) on or off.
 */
class CheckBoxActionListener implements ActionListener {

	private final ProjectMenu  menu;

	private final ClassDiagramEditor           view;

	CheckBoxActionListener(ProjectMenu  menu, ClassDiagramEditor classDiagramView) {
		super();
		this.menu = menu;
		view = classDiagramView;
	}

	public void actionPerformed(ActionEvent e) {
		JCheckBoxMenuItem gridItem = (JCheckBoxMenuItem) e.getSource();
		boolean visible = gridItem.isSelected();
		view.setCodePaneVisible(visible);
		view.setRealTimeGenCode(visible);
	}
}
