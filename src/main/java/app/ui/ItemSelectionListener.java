/*
 * Switches the panel to the template chosen in its combo box, acting only on SELECTED events so
 * that deselecting the previous item triggers nothing.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemSelectionListener implements ItemListener {

	private final TemplateEditorPanel panel;

	ItemSelectionListener(TemplateEditorPanel panel) {
		super();
		this.panel = panel;
	}

	public void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			NodeList2 content = (NodeList2) panel.templateCombo.getSelectedItem();
			panel.switchTemplate(content);
		}
	}
}
