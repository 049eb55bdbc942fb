package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;

public class ColorPanel extends AbstractEditor2 {

	private ColorTableCellRenderer panel = new ColorTableCellRenderer();

	public ColorPanel() {
		setLayout(new BorderLayout());
		add(panel);
	}

	public void render(EditableValue value) {
		// The value must hold a Color, or the cast throws ClassCastException.
		panel.setColor((Color) value.getValue());
	}

	/**
	 * Sets the background color of the contained panel.
	 */
	public void setBackground(Color bg) {
		panel.setBackground(bg);
	}

	/**
	 * Sets the foreground color of the contained panel.
	 */
	public void setForeground(Color fg) {
		panel.setForeground(fg);
	}
}
