/*
 * Text field whose document model is a DigitsOnlyDocument4 tied to its owning PageLayoutPanel.
 */
package app.ui;

import javax.swing.JTextField;
import javax.swing.text.Document;

class DocumentTextField extends JTextField {
	private final PageLayoutPanel owner;

	protected Document createDefaultModel() {
		return new DigitsOnlyDocument4(owner);
	}

	DocumentTextField(PageLayoutPanel this_) {
		owner = this_;
	}
}
