/*
 * Text field abstraction for text, column count, editability and focus listeners, the last through
 * the addFocusListener2 and removeFocusListener2 methods.
 */
package app.ui;

import java.awt.event.FocusListener;

public interface EditableTextField {
	public boolean isValid();

	public String getText();

	public void setText(String text);

	public void setColumns(int columns);

	public void setEditable(boolean editable);

	public void addFocusListener2(FocusListener listener);

	public void removeFocusListener2(FocusListener listener);
}
