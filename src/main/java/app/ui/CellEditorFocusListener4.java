/*
 * Whenever the listened component loses focus, ends editing on the TextCellEditorRenderer; gaining
 * focus does nothing.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class CellEditorFocusListener4 implements FocusListener {


	public void focusLost(FocusEvent event)
	{
		editor.stopCellEditing();
		

	}	

	public void focusGained(FocusEvent event)
	{
		

	}	
	private final TextCellEditorRenderer editor;
	

	CellEditorFocusListener4(TextCellEditorRenderer c)
	{
		editor = c;

	}
}
