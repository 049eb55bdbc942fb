import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A component with a label, a text field for entering a value by hand and a button
 * with 3 dots on it. The typed value is committed on enter or when focus is lost.
 */
public class BrowseTextPanel extends JPanel implements KeyListener, FocusListener
{
	ColorSwatch labelPanel;
	JTextField textField;
	ColorRow controller;
	JButton browseButton;

	public BrowseTextPanel(OptionTableModel table, ItemDescriptor item, int itemIndex)
	{
		this.labelPanel = new ColorSwatch(this);
		this.textField = new JTextField();
		this.browseButton = new JButton("...");
		this.controller = new ColorRow(this, table, item, itemIndex);
		this.controller.refresh();
		this.textField.addKeyListener(this);
		this.textField.addFocusListener(this);
		this.browseButton.addActionListener(new ColorPickerAction(this));
		this.setLayout(new GridBagLayout());
		/* Label */
		this.add(labelPanel, new GridBagConstraints(0, 0, 1, 1, 0.2, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 3), 0, 0));
		// The 3 pixel horizontal gap separates the text field from the button.
		JPanel textAndBrowsePanel = new JPanel(new BorderLayout(3, 0));
		/* Value field - text */
		textAndBrowsePanel.add(this.textField, BorderLayout.CENTER);
		/* Value field - button */
		textAndBrowsePanel.add(this.browseButton, BorderLayout.EAST);
		// Both cells fill their grid area, so the button can grow to the row's height.
		this.add(textAndBrowsePanel, new GridBagConstraints(1, 0, 1, 1, 0.8, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		/* Make the button's height match the preferred height of the text field. */
		final Dimension tfPreferredSize = this.textField.getPreferredSize();
		final Dimension oldButtonPreferredSize = this.browseButton.getPreferredSize();
		final Dimension newButtonPreferredSize = new Dimension(oldButtonPreferredSize.width, tfPreferredSize.height);
		this.browseButton.setPreferredSize(newButtonPreferredSize);
		// The minimum size is also set, so GridBagLayout keeps this size when space is short.
		this.browseButton.setMinimumSize(newButtonPreferredSize);
	}

	/*
	 * Key and focus listener methods.
	 */

	public void keyTyped(KeyEvent e){}

	public void focusGained(FocusEvent e){}

	public void keyReleased(KeyEvent e){}

	/**
	 * Together with the enter handling, pressing enter and then leaving the field calls setValue
	 * twice with the same text.
	 */
	public void focusLost(FocusEvent e)
	{
		// The whole text field contents are passed on every commit, even when they are unchanged.
		this.controller.setValue(this.textField.getText());
	}

	public void keyPressed(KeyEvent e)
	{
		/* If the user hits enter while focus is in the value field, lock the new value in
		 * and fire an update. */
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
		{
			this.controller.setValue(this.textField.getText());
		}
	}
}
