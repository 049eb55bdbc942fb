/*
 * Table cell renderer that shows a DiagramElement5 by its model element's name and shows any other
 * value the default way.
 */
package app.ui;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the action state of a row of the create-scenario table by its name.
 */
class StateCellRenderer extends DefaultTableCellRenderer {

	protected void setValue(Object value) {
		if (value instanceof DiagramElement5) {
			setText(((DiagramElement5) value).getModelElement().getName());
		} else {
			// Other values, null included, get the default text.
			super.setValue(value);
		}
	}
}
