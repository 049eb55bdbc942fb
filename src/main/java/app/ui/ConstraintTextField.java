package app.ui;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * A text field whose document model is an IntegerDocument2 created with the layout settings panel.
 */
class ConstraintTextField extends JTextField {

	private final DiagramLayoutSettingsPanel panel;

	protected Document createDefaultModel() {
		return new IntegerDocument2(panel);
	}

	ConstraintTextField(DiagramLayoutSettingsPanel panel) {
		this.panel = panel;
	}

}
