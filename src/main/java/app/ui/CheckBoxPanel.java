package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JCheckBox;

public class CheckBoxPanel extends AbstractEditor2 {
	private JCheckBox checkBox = new JCheckBox();

	/*
	 * @see Component#setBackground(Color)
	 */
	public void setBackground(Color newColor){
		// Colours are applied to the check box that fills the panel.
		checkBox.setBackground(newColor);
	}

	/*
	 * @see Component#setForeground(Color)
	 */
	public void setForeground(Color newColor){
		checkBox.setForeground(newColor);
	}

	/**
	 * Constructor for CheckBoxPanel.
	 */
	public CheckBoxPanel() {
		super();

		setLayout(new BorderLayout());

	
		// Centres the box inside the cell.
		checkBox.setHorizontalAlignment(JCheckBox.CENTER);

	
		add(checkBox, BorderLayout.CENTER);
	}

	/**
	 * Sets this panel to contain the given value.
	 * @param value An object representing a boolean.
	 */
	public void render(EditableValue value) {
		String text = value.getKey();

		// Boolean.valueOf is true only for "true" in any case. null or any other text unchecks the
		// box.
		boolean selected = Boolean.valueOf(text).booleanValue();

		checkBox.setSelected(selected);
	}
}
