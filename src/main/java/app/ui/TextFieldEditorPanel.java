/*
 * Edits one value in a single text field that fills the panel: updateFrom loads the value's key
 * into the field, and getTitle returns whatever text the field holds now.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class TextFieldEditorPanel extends ElementPanel2 {

	JTextField textField = new JTextField();

	/**
	 * @see app.ui.ElementPanel2#updateFrom(app.ui.EditableValue)
	 */
	public void updateFrom(EditableValue value) {
		// Integer values are right-aligned. Nothing resets the alignment, so a reused panel stays
		// right-aligned after an Integer.
		if (value.getValueClass() == Integer.class) {
			textField.setHorizontalAlignment(JTextField.RIGHT);
		}
		textField.setText(value.getKey());
	}

	/**
	 * @see app.ui.ElementPanel2#getTitle()
	 */
	public String getTitle() {
		return textField.getText();
	}

	/**
	 * Colours go to the text field, since it covers the whole panel.
	 */
	public void setForeground(Color color) {
		textField.setForeground(color);
	}

	/**
	 * @see java.awt.Component#setBackground(java.awt.Color)
	 */
	public void setBackground(Color color) {
		textField.setBackground(color);
	}

	public TextFieldEditorPanel() {
		super();
		setLayout(new BorderLayout());
		// Adds 10 pixels of padding left and right, and gives the Enter-key and focus listeners
		// this panel so they can act on the edit.
		textField.setBorder(new EmptyBorder(0, 10, 0, 10));
		add(textField, BorderLayout.CENTER);
		textField.addKeyListener(new EnterKeyListener(this));
		textField.addFocusListener(new CellEditorFocusListener3(this));
	}
}
