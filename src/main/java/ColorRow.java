/*
 * Table-row editor that shows a color option. refresh copies the option's key into the panel's
 * text field and paints the option's value as the label color.
 */
import java.awt.Color;

public class ColorRow extends OptionEditor {
	private final BrowseTextPanel editor;

	public void refresh() {
		editor.textField.setText(super.option.getKey());
		// The option's value must be a Color; any other type makes this cast throw
		// ClassCastException.
		editor.labelPanel.setColor((Color) super.option.getValue());
	}

	public ColorRow(BrowseTextPanel panel, OptionTableModel model, ItemDescriptor descriptor, int i) {
		super(model, descriptor, i);
		editor = panel;
	}
}
