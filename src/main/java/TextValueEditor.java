/*
 * Cell editor pairing a text field with a "..." browse button on its right; applyValue shows the
 * item's key text, with null shown as empty, and getText returns whatever the field holds.
 */
import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JTextField;

public class TextValueEditor extends CellEditorBase {
	JTextField textField;
	JButton browseButton = new JButton();
	public void applyValue(ItemDescriptor cellInfo) {
		String value = cellInfo.getKey();
		if (value == null)
			value = "";
		textField.setText(value);
	}
	public TextValueEditor() {
		textField = new JTextField();
		setLayout(new BorderLayout());

		browseButton.setText("...");
		browseButton.addActionListener(new BrowseFileListener(this));

		// Key and focus handlers sit on the text field, so they react only to events in the field.
		textField.addKeyListener(new EnterKeyHandler(this));
		textField.addFocusListener(new CellEditorFocusHandler(this));

		this.add(textField, BorderLayout.CENTER);
		this.add(browseButton, BorderLayout.EAST);
	}
	public String getText() {
		return textField.getText();
	}
}
