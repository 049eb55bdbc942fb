/*
 * Table model that pairs action-state shapes with a parallel list of collaboration diagrams, one
 * row per action state. addActionState appends the state and pads the diagram list to the same
 * length, so a row's diagram starts as null and can be set later through setValueAt or
 * setCollaboration. Columns show a 1-based row number, the state, its diagram and that diagram's
 * documentation, and only the diagram column is editable.
 */
package app.ui;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class ActionStateTableModel extends AbstractTableModel {

	public static final String BLANK_TITLE = " ";

	public static final int ACTION_STATE_COLUMN = 1;

	public static final String COLLABORATION_TITLE = "Collaboration Diagram";

	public static final String ACTION_STATE_TITLE = "Action State";

	public static final int COLLABORATION_COLUMN = 2;

	public static final int INDEX_COLUMN = 0;

	public static final String DOCUMENTATION_TITLE = "Documentation";

	public static final int DOCUMENTATION_COLUMN = 3;

	private String[] columnNames;

	/**
	 * Index i holds the diagram for row i, or null until one is assigned.
	 */
	private Vector collaborations;

	private Vector actionStates = new Vector();

	public int getRowCount() {
		return actionStates.size();
	}

	public ShapeElement[] getActionStates() {
		ShapeElement[] states = new ShapeElement[getRowCount()];
		actionStates.toArray(states);
		return states;
	}

	public ActionStateTableModel() {
		collaborations = new Vector();

		columnNames = new String[] { BLANK_TITLE, ACTION_STATE_TITLE,
				COLLABORATION_TITLE, DOCUMENTATION_TITLE };
	}

	public Object getValueAt(int row, int column) {
		if (row < getRowCount()) {
			switch (column) {
			case INDEX_COLUMN:
				// Rows are numbered from 1, so row 0 shows "1".
				return new Integer(row + 1).toString();
			case ACTION_STATE_COLUMN:
				return actionStates.get(row);
			case COLLABORATION_COLUMN:
				return collaborations.get(row);
			case DOCUMENTATION_COLUMN:
				// The documentation is read from the row's diagram, so a row with no diagram yet
				// shows null here.
				AbstractDiagram diagram = (AbstractDiagram) collaborations
						.get(row);
				if (diagram != null) {
					return diagram.getDocumentation();
				} else {
					return null;
				}
			default:
				break;
			}
		}
		return null;
	}

	public void setCollaboration(AbstractDiagram collaboration, int row) {
		// Unlike setValueAt, this fires no table event, and Vector.set throws for a row outside
		// the list.
		collaborations.set(row, collaboration);
	}

	public void setValueAt(Object value, int row, int column) {

		if (column == COLLABORATION_COLUMN) {
			int size = getRowCount();
			if (row >= 0 && row < size) {
				collaborations.set(row, value);
				// The documentation cell is reported changed because its text comes from the newly
				// set diagram; rows outside 0 to size-1 are ignored.
				fireTableCellUpdated(row, DOCUMENTATION_COLUMN);
			}
		}
	}

	public boolean isCellEditable(int row, int col) {
		if (col == COLLABORATION_COLUMN) {
			return true;
		}
		return false;
	}

	public String getColumnName(int column) {
		if (column < columnNames.length) {
			return columnNames[column];
		} else {
			// Columns past the four titles fall back to AbstractTableModel's spreadsheet-style
			// names.
			return super.getColumnName(column);
		}
	}

	public ShapeElement getActionState(int row) {
		return (ShapeElement) actionStates.get(row);
	}

	public void addActionState(ShapeElement as) {
		if (actionStates != null) {
			actionStates.add(as);
			// setSize pads with null, keeping the diagram list exactly as long as the state list
			// after each add.
			collaborations.setSize(getRowCount());
		}

	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public AbstractDiagram[] getCollaborations() {
		AbstractDiagram[] diags = new AbstractDiagram[getRowCount()];
		collaborations.toArray(diags);
		return diags;
	}

}
