/*
 * Presents the extension points referenced by an element's Extend relationships as a one-column
 * table of names, keeping edited names in a table supplied by the caller rather than on the
 * elements.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Table model for extension points
 * 
 */
public class ExtensionTableModel implements TableModel {
	/**
	 * One entry per Extend relationship with an extensionPoint attribute, so a point used twice
	 * fills two rows that share one stored name.
	 */
	private Vector extensionPoints = new Vector();

	public static final String[] COLUMN_NAMES = { "Name" };

	public ExtensionTableModel(Hashtable items, RelationshipModel item) {
		super();
		this.valuesByItem = items;
		this.owner = item;
		for (Iterator i = java.util.Arrays.asList(item.getFromRelationships()).iterator(); i.hasNext();) {
			ModelElementSource elementValue = (ModelElementSource) i.next();
			// Only relationships whose type is exactly Extend are read, and those without an
			// extensionPoint attribute are skipped.
			if ("Extend".equals(elementValue.getType())) {
				ElementChoice choice = (ElementChoice) elementValue
						.getAttribute("extensionPoint");
				if (choice != null)
					extensionPoints.add(choice.getSelectedElement());
			}
		}
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return true;
	}

	public void addTableModelListener(TableModelListener listener) {

	}

	public int getRowCount() {
		return extensionPoints.size();
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		ModelElement5 item = (ModelElement5) extensionPoints.get(rowIndex); 
		NameHolder names = (NameHolder) valuesByItem.get(item);
		// An edited name from the shared table wins; otherwise the element's own name is shown.
		return names != null ? names.getName() : item.getElementName();
	}

	public Class getColumnClass(int columnIndex) {
		// The String class is looked up once and cached in a static field.
		return stringClass == null ? (stringClass = lookupClass("java.lang.String"))
				: stringClass;
	}

	public void removeTableModelListener(TableModelListener listener) {

	}

	public String getColumnName(int columnIndex) {
		return COLUMN_NAMES[columnIndex];
	}

	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	/**
	 * Returns the extension point at the specified row
	 */
	public ModelElement5 getExtensionAt(int index) {
		return (ModelElement5) extensionPoints.get(index);
	}

	static Class lookupClass(String className) {
		Class result = null;
		try {
			result = Class.forName(className);
		} catch (ClassNotFoundException cnf) {
			// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with
			// the same message.
			throw new NoClassDefFoundError(cnf.getMessage());
		}
		return result;
	}

	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		ModelElement5 item = (ModelElement5) extensionPoints.get(rowIndex); 
		NameHolder names = (NameHolder) valuesByItem.get(item);
		// The NameHolder is created on the first edit of a row; the value must be a String or the
		// cast throws.
		if (names == null) {
			names = new NameHolder();
			valuesByItem.put(item, names);
		}
		names.setName((String) value);
	}

	private final ModelBase owner;
	private final Hashtable valuesByItem;

	static Class stringClass;
}
