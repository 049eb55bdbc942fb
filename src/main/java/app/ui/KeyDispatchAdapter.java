/*
 * Forwards each key press to the text field's insertParagraphMark, which receives the raw event.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyDispatchAdapter extends KeyAdapter {
	private final MultiLineTextField handler;

	KeyDispatchAdapter(MultiLineTextField handler) {
		this.handler = handler;
	}

	public void keyPressed(KeyEvent ev) {
		handler.insertParagraphMark(ev);
	}
}
