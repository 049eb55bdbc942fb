/*
 * Key listener for a text cell editor that colours the text area orange while its text fails name
 * validation for the current item's label, and white otherwise, and ends editing on Enter.
 */
package app.ui;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class EditorKeyListener implements KeyListener {
	private final TextCellEditor owner;

	public void keyReleased(KeyEvent evt){
		String text = this.owner.textArea.getText();

		// do some validation
		if (!IdentifierValidator.isValidName(this.owner.currentItem.getLabel(), text)) {
			this.owner.textArea.setBackground(Color.ORANGE);
		}
		else {
			this.owner.textArea.setBackground(Color.WHITE);
		}
	}

	public void keyTyped(KeyEvent evt){
		if (evt.getKeyChar() == '\n') {
			// Italic items keep a plain Enter for the text area; only Control+Enter stops editing
			// for them.
			if (this.owner.currentItem.isItalic()) {
				if (evt.isControlDown()) {
					this.owner.stopCellEditing();
				}
			}
			else {
				// single line: drop the typed line break and stop editing
				String text = this.owner.textArea.getText();
				// One trailing line break is removed if present, so "abc\n" becomes "abc" before
				// editing stops.
				if (text.endsWith("\n")) {
					text = text.substring(0, text.length() - 1);
				}
				this.owner.textArea.setText(text);
				this.owner.stopCellEditing();
			}
		}
	}

	public void keyPressed(KeyEvent evt){
	}

	
	EditorKeyListener(TextCellEditor owner) {
		this.owner = owner;
	}

}
