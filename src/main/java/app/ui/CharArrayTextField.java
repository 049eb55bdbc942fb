/*
 * Text field that carries its own char array, empty until set, and uses as its document a
 * RestrictedTextDocument built with a reference to this field.
 */
package app.ui;

import javax.swing.JTextField;

public class CharArrayTextField extends JTextField {

	char[] chars = new char[0];

	public CharArrayTextField() {
		installDocument();
	}

	public void setChars(char[] chars) {
		this.chars = chars;
	}

	public CharArrayTextField(char[] chars) {
		this();
		setChars(chars);
	}

	public char[] getChars() {
		return chars;
	}

	private void installDocument() {
	
		setDocument(new RestrictedTextDocument(this));
	}

}
