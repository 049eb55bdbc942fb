/*
 * Moves the panel's grid to the row and column typed into its two fields when Enter is pressed.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class NumberInputKeyListener2 extends KeyAdapter {
	private final CoordinateInputPanel panel;

	NumberInputKeyListener2(CoordinateInputPanel panel) {
		this.panel = panel;
	}

	public void keyPressed(KeyEvent event) {
		if(event.getKeyCode() == KeyEvent.VK_ENTER) {
			try {
				// Non-numeric text in either field throws before setPosition is reached, so the
				// grid is not moved.
				int column=new Integer(panel.columnField.getText().trim()).intValue();
				int row=new Integer(panel.rowField.getText().trim()).intValue();
				panel.grid.setPosition(row, column);
			}
			catch(NumberFormatException exception) {
			}
		}
	}

}
