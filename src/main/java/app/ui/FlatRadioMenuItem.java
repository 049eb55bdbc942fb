/*
 * A radio-button menu item whose UI delegate is replaced while an Eclipse-style look and feel is
 * active; the constructors only pass their arguments on to JRadioButtonMenuItem.
 */
package app.ui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.plaf.MenuItemUI;

public class FlatRadioMenuItem extends JRadioButtonMenuItem {

	public FlatRadioMenuItem() {
		super();
	}
	
	public FlatRadioMenuItem(Action a) {
		super(a);	
	}

	public FlatRadioMenuItem(Icon icon) {
		super(icon);	
	}

	public FlatRadioMenuItem(String label, Icon icon, boolean selected) {
		super(label, icon, selected);
	}

	public FlatRadioMenuItem(String label, Icon icon) {
		super(label, icon);
	}

	public FlatRadioMenuItem(String label, boolean selected) {
		super(label, selected);
	}

	public FlatRadioMenuItem(String label) {
		super(label);
	}

	/**
	 * Under that look and feel the given delegate is ignored and a new CheckedRadioMenuItemUI is
	 * installed instead.
	 */
	public void setUI(MenuItemUI ui) {
		if (LookAndFeelChecker.isEclipseStyleLaf()) {
			super.setUI(new CheckedRadioMenuItemUI());
		} else {
			super.setUI(ui);
		}
	}

}
