/*
 * Read-only Swing table model with one row for each child of a root element whose type name is in
 * a filter list, and one column for each entry in the column list. Each column's key names the
 * property read from a row, and its value is the header text. Filtering happens once, in the
 * constructor. addNode and removeNode change the rows afterwards, but listener registration does
 * nothing, so no table is told about those changes.
 */
package app.ui;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class ElementTableModel implements TableModel {
	private ModelElement5 rootNode;
	private MetaModelCollection childList;
	final private String[] filterNames;
	private ElementList19 columns;
	/**
	 * The type comes from the first row's meta type, looking up the attribute named by the column
	 * key; with no rows it is null.
	 */
	public Class getColumnClass(int columnIndex) {
		Class attName = null;
		if (childList.size() > 0) {

			attName =
					childList.getElement(0).getMetaType().findByName(columns.get(columnIndex).getKey()).getType();
		}

		return attName;
	}
	public int getColumnCount() {
		return columns.size();
	}
	public String getColumnName(int columnIndex) {
		return columns.get(columnIndex).getValue();
	}
	public int getRowCount() {
		return childList.size();
	}
	public Object getValueAt(int row, int col) {

		return childList.getElement(row).getProperty(columns.get(col).getKey());

	}
	/**
	 * No cell is editable, and setValueAt ignores any value.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {

		return false;
	}
	public void addTableModelListener(TableModelListener l) {

	}
	public void removeTableModelListener(TableModelListener l) {

	}
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

	}
	/**
	 * A null children array counts as no children; only exact type-name matches become rows, in
	 * child order.
	 */
	public ElementTableModel(
			ElementList19 columns,
			ModelElement5 rootNode,
			String[] kinds) {
		this.columns = columns;
		this.rootNode = rootNode;
		filterNames = kinds;

		childList = new MetaModelElementCollection();
		ModelElement5[] children = this.rootNode.toChildrenArray();
		ModelElement5 current;

		int count = (children == null) ? 0 : children.length;
		for (int k = 0; k < count; k++) {
			current = children[k];

			if (matchesFilter(current.getTypeName()))
				childList.add(current);
		}

	}
	/**
	 * A null type name never matches.
	 */
	private boolean matchesFilter(String contained) {
		boolean found = false;
		if (contained != null) {
			int fcount = filterNames.length;
			for (int u = 0; !found && u < fcount; u++) {
				if (contained.equals(filterNames[u]))
					found = true;

			}
		}
		return found;
	}
	public void addNode(ModelElement5 node) {
		childList.add(node);

	}
	public void removeNode(ModelElement5 node) {
		childList.remove2(node);
	}
	public ModelElement5 getNode(int row) {

		return childList.getElement(row);

	}
	public int indexOfNode(ModelElement5 node) {
		return childList.indexOfElement(node);
	}
}
