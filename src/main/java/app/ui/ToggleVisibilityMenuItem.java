/*
 * Checkbox menu item titled with a toolbar's name and checked when the toolbar is visible at
 * creation. A ToggleVisibilityListener that receives this item is attached to it.
 */
package app.ui;

import javax.swing.JCheckBoxMenuItem;

class ToggleVisibilityMenuItem extends JCheckBoxMenuItem {
	DiagramToolBar owner;

	FrameToolBar element;

	public ToggleVisibilityMenuItem(FrameToolBar element, DiagramToolBar owner) {
		super(element.getName());
		this.element = element;
		this.owner = owner;
		this.setSelected(this.element.isVisible());
		this.addActionListener(new ToggleVisibilityListener(this));
	}
}
