/*
 * Implements ButtonFactory by passing each method's arguments straight to the matching JButton or
 * JToggleButton constructor, so every call returns a new button that shares nothing with earlier
 * ones. No state is kept between calls, and the methods can be called in any order.
 */
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToggleButton;

public class ButtonFactory2 implements ButtonFactory
{
	public JButton createButtonDefault()
	{
		return new JButton();
	}

	/**
	 * label is the button text and icon its icon.
	 */
	public JButton createButtonWithIcon(String label, Icon icon)
	{
		return new JButton(label, icon);
	}

	/**
	 * Has no text and no icon, and starts unselected.
	 */
	public JToggleButton createToggleButtonDefault()
	{
		return new JToggleButton();
	}

	/**
	 * Swing's Action-aware constructor takes the text, icon and enabled state from the Action and
	 * uses it as the action listener.
	 */
	public JToggleButton createToggleButtonAction(Action action)
	{
		return new JToggleButton(action);
	}

	public JButton createIconButton(Icon icon)
	{
		return new JButton(icon);
	}

	/**
	 * selected is the initial selected state, as in JToggleButton(String, Icon, boolean).
	 */
	public JToggleButton createToggleButtonWithIcon(String label, Icon icon, boolean selected)
	{
		return new JToggleButton(label, icon, selected);
	}

	/**
	 * Starts unselected; createToggleButtonWithIcon sets the initial state.
	 */
	public JToggleButton createToggleButtonLabel(String label, Icon icon)
	{
		return new JToggleButton(label, icon);
	}

	public JButton createButton(String label)
	{
		return new JButton(label);
	}

	public JToggleButton createToggleTextButton(String label)
	{
		return new JToggleButton(label);
	}

	public JButton createActionButton(Action action)
	{
		return new JButton(action);
	}

	public JToggleButton createToggleIconButton(Icon icon, boolean selected)
	{
		return new JToggleButton(icon, selected);
	}

	public JToggleButton createToggleLabel(String label, boolean selected)
	{
		return new JToggleButton(label, selected);
	}

	public JToggleButton createToggleIcon(Icon icon)
	{
		return new JToggleButton(icon);
	}
}
