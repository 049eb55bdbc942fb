package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A selection listener that updates the tree and the text component when the template selection changes
 */
class DetailSelectionListener implements ListSelectionListener {
    
    /** The template panel instance */
	private final TemplateBrowserPanel panel;

    /**
     * Constructor
     * @param panel the instance of the template browser panel
     */
	DetailSelectionListener(TemplateBrowserPanel panel) {
        this.panel = panel;
    }
    
    /**
     * Updates text content to reflect the selection
     * @param e the list selection event instance
     */
	public void valueChanged(ListSelectionEvent e) {
		// Saves the edited description into the previous template before the selection switches,
		// so the edit is kept.
		if (panel.template != null) {
			panel.template.setName(panel.descriptionArea.getText()); 
		}
		// Details are shown only for exactly one selected row. With none or several, the tree and
		// text are cleared.
		if (panel.templateTable.getSelectedRowCount() == 1) {
			ProjectSettings3 template = (ProjectSettings3)panel.templateModel.getValueAt(
					panel.templateTable.getSelectedRow(), 0);
			panel.template = template;
			panel.treeModel.setTemplate(template.getSource());
			// updateUI makes the tree redraw after its model source was replaced.
			panel.templateTree.updateUI();
			panel.expandAllNodes();
			panel.descriptionArea.setText(template.getName()); 
		} else {
			panel.template = null;
			panel.treeModel.setTemplate(null);
			panel.templateTree.updateUI();
			panel.expandAllNodes();
			panel.descriptionArea.setText(""); 
		}
	}
}
