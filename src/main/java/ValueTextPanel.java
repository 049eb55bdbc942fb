/*
 * Editor showing an item's key in a text field with a "..." button to its right; the button, key
 * presses and focus loss each go to a listener built around this panel, which can read the typed
 * text through getText.
 */
import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * Editing panel that shows a value in a text box next to a browse button.
 */
public class ValueTextPanel extends CellEditorBase
{
	JTextField textField;
	JButton browseButton;

	public void applyValue(ItemDescriptor item)
	{
		String value = item.getKey();

		// A null key is shown as an empty field.
		if (value == null)
		{
			value = "";
		}

		this.textField.setText(value);
	}

	public ValueTextPanel()
	{
		this.textField = new JTextField();
		this.browseButton = new JButton();
		super.setLayout(new BorderLayout());
		this.browseButton.setText("...");
		this.browseButton.addActionListener(new BrowseButtonListener(this));
		this.textField.addKeyListener(new TextKeyListener(this));
		this.textField.addFocusListener(new CommitOnFocusLostListener(this));
		super.add(this.textField, BorderLayout.CENTER);
		super.add(this.browseButton, BorderLayout.EAST);
	}

	public String getText()
	{
		return this.textField.getText();
	}
}
