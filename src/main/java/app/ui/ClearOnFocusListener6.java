/*
 * One-shot focus listener that empties the OperationPopupMenu2 search field on its first focus
 * gain.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

/**
 * Clears the operation search field of OperationPopupMenu2 on its first focus gain only.
 */
class ClearOnFocusListener6 extends FocusAdapter
{
	private final OperationPopupMenu2 owner;
	private final JTextField field;

	public void focusGained( FocusEvent fe )
	{
		// It is removed before the clearing, which gives the same result as the reverse order
		// because setText fires no focus event.
		field.removeFocusListener( this );
		field.setText( "" );
	}

	ClearOnFocusListener6( OperationPopupMenu2 owner, JTextField field )
	{
		this.owner = owner;
		this.field = field;
	}
}
