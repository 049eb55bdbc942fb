/*
 * Keeps the export panel's "Number of selected Diagrams" label current by recounting on every node
 * change. Insertions, removals and structure changes leave it as it is.
 */
package app.ui;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

class SelectionCountListener implements TreeModelListener {

	private final ExportPanel panel;

	public void treeNodesChanged(TreeModelEvent event) {
		this.panel.selectedCountLabel.setText("Number of selected Diagrams: " + String.valueOf(panel.countSelected()));
	}

	public void treeNodesInserted(TreeModelEvent e) {}

	public void treeNodesRemoved(TreeModelEvent e) {}

	public void treeStructureChanged(TreeModelEvent e) {}

	SelectionCountListener(ExportPanel exportPanel) {
		panel = exportPanel;
	}
}
