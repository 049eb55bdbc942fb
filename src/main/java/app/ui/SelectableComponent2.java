package app.ui;

import javax.swing.JComponent;

/**
 * A selectable JComponent.
 */
public class SelectableComponent2 extends JComponent
{
	/**
	 * Flag to show whether or not we are selected.
	 */
	private boolean selected;

	/**
	 * Returns a value indicating whether or not we are selected.
	 * 
	 * @see		setSelected()
	 */
	public boolean getSelected()
	{
		return selected;
	}

	/**
	 * Sets a value indicating whether or not we are selected.
	 * 
	 * @see getSelected()
	 */
	public void setSelected(boolean newSelected)
	{
		// Stores the flag only; nothing here repaints or notifies listeners.
		selected = newSelected;
	}

}
