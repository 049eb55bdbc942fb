/*
 * On mouse release, stores the list's selected value as the element's "baseClassifier" property,
 * then clears the menu selection path to close the popup.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;

class BaseClassifierSelectListener extends MouseAdapter {

	private final AttributesMenu context;

	private final JList list;

	private final ModelElement5 element;

	public void mouseReleased(MouseEvent e) {
		// With nothing selected, getSelectedValue gives null, and null is stored as is.
		ModelBase selected = (ModelBase) list.getSelectedValue();
		element.setObjectProperty("baseClassifier", selected);

		javax.swing.MenuSelectionManager.defaultManager().clearSelectedPath(); // hide popup
	}

	BaseClassifierSelectListener(AttributesMenu context, JList list, ModelElement5 element) {
		this.context = context;
		this.list = list;
		this.element = element;
	}
}
