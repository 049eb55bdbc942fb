/*
 * Single-column table that shows the children of a root ModelElement5, one row per child. Edited
 * names are not written to the nodes. They go into a Hashtable of ValueHolder5 keyed by child and
 * supplied by the caller, and getValueAt uses that before the node's own name. Listener
 * registration is ignored, and a null root gives zero rows and null values.
 */
package app.ui;

import java.util.Hashtable;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class TreeChildrenTableModel implements TableModel {
	private ModelElement5 rootNode;

	/**
	 * Every cell reports itself editable, but setValueAt stores a value only for the name column.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return true;
	}

	protected void setRoot(ModelElement5 root) {
		rootNode = root;
	}

	public Class getColumnClass(int columnIndex) {
		Class type = null;

		// Only column 0 has a class, String, looked up once and cached; any other index gives
		// null.
		if (columnIndex == NAME_COLUMN) {
			type = ((stringClass == null) ? (stringClass = classForName("java.lang.String"))
					: stringClass);
		}

		return type;
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

	static Class stringClass;

	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	public int indexOfNode(ModelElement5 node) {
		int r = -1;

		if (rootNode != null) {
			r = rootNode.indexOfChild(node);
		}

		return r;
	}

	public void removeNode(ModelElement5 node) {
		if (rootNode != null) {
			rootNode.removeChild(node);
		}
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (rootNode != null) {
			ModelElement5 e = rootNode.getChildAt(rowIndex);
			ValueHolder5 vh = (ValueHolder5) nameMap.get(e);

			// A row's holder is created on its first edit and starts with the node's current name,
			// so an edit to any other column still records that name.
			if (vh == null) {
				vh = new ValueHolder5();
				nameMap.put(e, vh);
				vh.setValue(e.getName());
			}

			if (columnIndex == NAME_COLUMN) {
				// A value that is not a String throws ClassCastException here.
				vh.setValue((String) aValue);
			}
		}
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		String r = null;

		if (rootNode != null) {
			ModelElement5 e = rootNode.getChildAt(rowIndex);

			if (columnIndex == NAME_COLUMN) {
				ValueHolder5 vh = (ValueHolder5) nameMap.get(e);
				// Until a row has been edited, the node's own name is shown.
				r = (vh != null) ? vh.getValue() : e.getName();
			}
		}

		return r;
	}

	public void addNode(ModelElement5 node) {
		if (rootNode != null) {
			rootNode.addChild(node);
		}
	}

	/**
	 * Listeners are thrown away, so tables using this model get no event from addNode, removeNode
	 * or setValueAt.
	 */
	public void addTableModelListener(TableModelListener l) {
		// no op
	}

	public TreeChildrenTableModel(ModelElement5 root, Hashtable nameMap) {
		super();
		this.nameMap = nameMap;
		rootNode = root;
	}

	public ModelElement5 getNode(int row) {
		ModelElement5 node = null;

		if (rootNode != null) {
			node = rootNode.getChildAt(row);
		}

		return node;
	}

	public String getColumnName(int columnIndex) {
		// Only index 0 exists; any other index throws ArrayIndexOutOfBoundsException.
		return COLUMN_NAMES[columnIndex];
	}

	public void removeTableModelListener(TableModelListener l) {
		// no op
	}

	public int getRowCount() {
		return (rootNode == null) ? 0 : rootNode.childrenCount();
	}

	public static final String[] COLUMN_NAMES = { "Name" };
	public static final int NAME_COLUMN = 0;
	/**
	 * The map belongs to the caller, so names edited here can be seen by whoever supplied it.
	 */
	private final Hashtable nameMap;
}
