/*
 * Selects all text in the owner's field whenever it gains focus, so typing replaces the old value.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class SelectAllOnFocus2 extends FocusAdapter
{
	private final LabeledTextField2 owner;
	SelectAllOnFocus2(LabeledTextField2 owner)
	{
		this.owner = owner;
	}
	public void focusGained(FocusEvent fe)
	{
		owner.field.selectAll();
	}
}
