/*
 * Sets the language selector's name to the action command of whichever radio menu item fired the
 * item event, whatever that item's new selection state.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;
import javax.swing.JRadioButtonMenuItem;

class RadioMenuItemListener implements ItemListener {
	public void itemStateChanged(ItemEvent e) {
		AbstractButton source = (JRadioButtonMenuItem) e.getSource();
		languageSelector.setName(source.getActionCommand());
	}
	RadioMenuItemListener(RadioButtonMenuBuilder owner, NamedItem9 languageSelector) {
		this.owner = owner;
		this.languageSelector = languageSelector;
	}
	private final RadioButtonMenuBuilder owner;
	private final NamedItem9 languageSelector;
}
