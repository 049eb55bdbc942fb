/*
 * Picks the editor component for one row of an option table by inspecting that row's value. A
 * value offering choices wins first, then BooleanOption, ColorValue, text or placeholder classes,
 * and password values; every other value class falls back to CommitOnEnterTextField.
 */
package app.ui;

import java.awt.Component;

public class CellRendererFactory
{
	private CellRendererFactory()
	{
	}

	public static Component createEditor(OptionTableModel model, int row)
	{
		// Column 0 must hold an EditableValue: another type throws ClassCastException, and a null
		// item throws on getChoices.
		EditableValue item = (EditableValue) model.getValueAt(row, 0);
		Component renderedComp = null;
		if (item.getChoices() != null)
		{
			renderedComp = new OptionPanel(model, item, row);
		}
		else if (item instanceof BooleanOption)
		{
			renderedComp = new BooleanCheckBox(model, (BooleanOption) item, row);
		}
		else if (item instanceof ColorValue)
		{
			renderedComp = new NameEditorPanel2(model, (ColorValue) item, row);
		}
		else
		{
			Class objectClass = item.getValueClass();
			if (objectClass == TextValue.class || objectClass == PlaceholderMarker.class)
			{
				renderedComp = new ValueEditorPanel2(model, item, row);
			}
			else if (objectClass == PasswordValue.class)
			{ // for passwd
				renderedComp = new PasswordField(model, item, row);
			}
			else
				renderedComp = new CommitOnEnterTextField(model, item, row);
		}
		return renderedComp;
	}
}
