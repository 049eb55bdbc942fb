package app.ui;

import java.awt.Color;

public class ColorLabelUpdater extends AbstractTableEditor
{
	private final NameEditorPanel2 owner;

	public void onValueChanged()
	{
		// The target's value must be a Color, or the cast fails.
		owner.textField.setText(super.target.getKey());
		owner.handle.setColor((Color) super.target.getValue());
	}

	public ColorLabelUpdater(NameEditorPanel2 colornameeditorpanel2,
							 OptionTableModel optiontablemodel,
							 EditableValue editablevalue,
							 int i)
	{
		super(optiontablemodel, editablevalue, i);
		owner = colornameeditorpanel2;
	}
}
