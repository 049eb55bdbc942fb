/*
 * Table renderer that shows diagram values by name and leaves every other value to the default
 * rendering.
 */
package app.ui;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the collaboration diagram chosen for a row of the create-scenario table by its name; an
 * empty cell stays blank.
 */
class ObjectCellRenderer extends DefaultTableCellRenderer {

	protected void setValue(Object value) {
		if (value instanceof AbstractDiagram) {
			setText(((AbstractDiagram) value).getName());
		} else {
			// Any other value, null included, gets the default text, which is blank for null.
			super.setValue(value);
		}
	}
}
