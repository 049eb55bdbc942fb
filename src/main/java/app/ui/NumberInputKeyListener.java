package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class NumberInputKeyListener extends KeyAdapter {

	NumberInputKeyListener (RowColumnPanel panel) {
		this.panel = panel;
	}

	public void keyPressed (KeyEvent keyevent) {
		int i = keyevent.getKeyCode();
		// Non-numeric text in either field is ignored and
		// nothing is set.
		if (i == KeyEvent.VK_ENTER) {
			try {
				Integer integer = new Integer (panel.columnField.getText().trim());
				Integer integer1 = new Integer (panel.rowField.getText().trim());
				// setValues takes the row first and the column second.
				panel.owner.setValues(integer1.intValue(), integer.intValue());
			} catch (NumberFormatException numberformatexception) {
			}
		}
	}

	private final RowColumnPanel panel;
}
