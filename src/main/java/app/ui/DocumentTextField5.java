/*
 * Text field whose default document is an IntegerOnlyDocument built with this field.
 */
package app.ui;

import javax.swing.JTextField;
import javax.swing.text.Document;

public class DocumentTextField5 extends JTextField {
	protected Document createDefaultModel() {
		return new IntegerOnlyDocument(this);
	}
}
