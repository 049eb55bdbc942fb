/*
 * Empties a text field the first time it gains focus; the listener removes itself first, so later
 * focus changes keep typed text.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

class ClearOnFocusListener5 extends FocusAdapter
{
	private final ClassPickerPopup owner;
	private final JTextField field;

	public void focusGained( FocusEvent fe )
	{
		field.removeFocusListener( this );
		field.setText( "" );
	}

	ClearOnFocusListener5( ClassPickerPopup owner, JTextField field )
	{
		this.owner = owner;
		this.field = field;
	}
}
