package app.ui;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * A text field that uses an IntegerDocument as its model.
 */
class ModelTextField2 extends JTextField {
	private final ProxySettingsPanel2 owner;

	/**
	 * Swing calls this to build the field's document, so the field holds an IntegerDocument unless
	 * setDocument replaces it.
	 */
	protected Document createDefaultModel() {
		return new IntegerDocument(this.owner);
	}

	ModelTextField2(ProxySettingsPanel2 owner) {
		this.owner = owner;
		setDocument(new IntegerDocument(this.owner));
	}
}
