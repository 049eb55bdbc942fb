/*
 * Name label for a CRC card that swaps, through a CardLayout, between a JLabel and a JTextField.
 * startEditing shows the field with all its text selected. stopEditing writes the text to both the
 * card and its class model and shows the label again. cancelEditing restores the model's name.
 * Resizing, mouse, focus and key events are handled by separate listener objects.
 */
package app.ui;

import java.awt.CardLayout;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

class EditableLabel extends JPanel {

	JTextField textField;

	JLabel label;

	private CrcCardPanel element;

	private static final String FIELD_CARD = "field";

	private static final String LABEL_CARD = "label";

	private boolean editing;

	public EditableLabel(CrcCardPanel element) {

		setLayout(new java.awt.CardLayout());

		this.element = element;

		label = new JLabel();
		textField = new JTextField();
		label.setSize(getSize());
		textField.setSize(getSize());
		textField.setBorder(label.getBorder());
		add(this.label, LABEL_CARD);
		add(this.textField, FIELD_CARD);
		// Starts from the card's current name without writing it back to the model.
		setText(this.element.getModelName(), false);

		addComponentListener(new ResizeSyncListener(this));
		addMouseListener(new EditingMouseListener(element));
		textField.addFocusListener(new OwnerFocusListener(element));
		textField.addKeyListener(new InputFieldKeyListener(this));

	}

	public void startEditing() {

		editing = true;
		getCardLayout().show(this, FIELD_CARD);
		textField.requestFocus();
		textField.setCaretPosition(textField.getText().length());
		textField.selectAll();
	}

	public void stopEditing() {

		// The name is written twice: through setNameInModel inside setText, and then directly on
		// the class model.
		setText(textField.getText(), true);
		element.getClassModel().setName(textField.getText());
		editing = false;
		getCardLayout().show(this, "label");

	}

	public boolean isEditing() {

		return editing;
	}

	public void setText(String text, boolean updateModel) {

		label.setText(text);
		textField.setText(text);

		if (updateModel) {
			element.setNameInModel(text);
		}

	}

	public Font getLabelFont() {

		return label.getFont();
	}

	private CardLayout getCardLayout() {

		return (CardLayout) getLayout();
	}

	public void cancelEditing() {

		setText(element.getModelName(), false);
		editing = false;
		getCardLayout().show(this, LABEL_CARD);
	}

}
