package app.ui;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxEditor;
import javax.swing.JTextField;

public class IntegerComboEditor extends JTextField implements ComboBoxEditor
{

	private int value;
	private NumericRangeComboBox range;

	/**
	 * Method setItem.
	 * @param    item                a  Object
	 */
	public void setItem(Object item)
	{
		// The item must be a non-null Integer or this throws.
		value = ((Integer) item).intValue();
		setText(String.valueOf(value));
	}

	/**
	 * Method getItem.
	 * @return   an Object
	 */
	public Object getItem()
	{
		int res = value;
		try
		{
			// Unparsable or out-of-range text falls back to the last value set; bounds are
			// inclusive. With range 1 to 10 and last value 5, "12" gives 5 and " 7 " gives 7.
			res = Integer.parseInt(getText().trim());
			if (res > range.getMax())
			{
				res = value;
			}
			else
				if (res < range.getMin())
				{
					res = value;
				}
		}
		catch (Throwable t)
		{
		}
		return new Integer(res);
	}

	/**
	 * Method addActionListener.
	 * @param    l                   an ActionListener
	 */
	public void addActionListener(ActionListener l)
	{
		super.addActionListener(l);
	}

	/**
	 * Creates a IntegerComboEditor
	 */
	public IntegerComboEditor(NumericRangeComboBox aRangeCombo)
	{
		setHorizontalAlignment(JTextField.LEFT);
		range = aRangeCombo;
	}
	/**
	 * Method getEditorComponent.
	 * @return   a  Component
	 */
	public Component getEditorComponent()
	{
		return this;
	}
}
