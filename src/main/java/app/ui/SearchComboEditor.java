/*
 * Text field used as a combo box editor. It is its own editor component, shows an item's string
 * form or the "<< Search >>" placeholder for null, and returns the typed text as the item.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.FocusListener;

import javax.swing.ComboBoxEditor;
import javax.swing.JTextField;

public class SearchComboEditor extends JTextField implements ComboBoxEditor {
	private FocusListener focusListener;
	public static final String PLACEHOLDER = "<< Search >>";

	/**
	 * Mirrors the string last passed through setItem; typing in the field does not change it.
	 */
	String currentItem = PLACEHOLDER;

	public SearchComboEditor() {
		this.focusListener = new SearchFieldFocusHandler(this);
		this.addFocusListener(this.focusListener);
	}

	public void resetToPlaceholder() {
		this.setText(PLACEHOLDER);
	}

	public Component getEditorComponent() {
		return this;
	}

	public void setItem(Object item) {
		if (item != null) {
			this.setText(item.toString());
			this.currentItem = item.toString();
		}
		else {
			this.setText(PLACEHOLDER);
			this.currentItem = PLACEHOLDER;
		}
	}

	public Object getItem() {
		// Returns the current text, so an untouched field gives back the placeholder itself.
		return this.getText();
	}
}
