/**
 * Option editor whose refresh copies the option's current key into the given validated text field.
 */
public class TextFieldOptionEditor extends OptionEditor {

	private final ValidatedTextField textField;


	public void refresh() {
		textField.setText(option.getKey());
	}


	public TextFieldOptionEditor(ValidatedTextField field, OptionTableModel tableModel, ItemDescriptor option, int row) {
		super(tableModel, option, row);
		textField = field;
	}

}
