/*
 * Table model with one row per state shape and four columns: row number, the state, a diagram
 * attached to that row, and that diagram's documentation. Two parallel vectors hold states and
 * diagrams; addState keeps them the same length, so a new row's diagram starts as null.
 */
package app.ui;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class StateTableModel extends AbstractTableModel {
	// Column labels
	public final static String BLANK_LABEL = " ";
	public final static String ACTION_LABEL = "Action State";
	public final static String COLLAB_LABEL = "Collaboration Diagram";
	public final static String DOC_LABEL = "Documentation";
	
	// Column indices
	public final static int INDEX_COLUMN = 0;
	public final static int KIND_COLUMN_ARG = 1;
	public final static int ELEMENT_COLUMN = 2;
	public final static int DOC_COLUMN = 3;


	private Vector states=new Vector();
	private Vector documentations;
	private String[] columnNames;

	public StateTableModel() {
		/* Column headings */
		documentations=new Vector();
		columnNames = new String[] { BLANK_LABEL,
				ACTION_LABEL, COLLAB_LABEL, DOC_LABEL };		
	}
	
	/**
	 * Rows at or past the state count and unknown columns give null. Column 0 is the 1-based row
	 * number as text, so row 0 shows "1"; column 3 reads documentation from the row's diagram, or
	 * null when none is set.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {

			if (rowIndex < getRowCount()) {
				switch (columnIndex) {
				case INDEX_COLUMN:
					return (new Integer(rowIndex+1)).toString();
				case KIND_COLUMN_ARG:
					return (states.get(rowIndex));
				case ELEMENT_COLUMN:
					return (documentations.get(rowIndex));
				case DOC_COLUMN:
					// Values stored in the diagram column must be AbstractDiagram or null for this
					// cast.
					AbstractDiagram diagram = (AbstractDiagram) documentations.get(rowIndex);
					if (diagram!=null) {
						return diagram.getDocumentation();
					}
					
					return (null);
				default:
				}
			}
		return (null);
	}
	
	/**
	 * Returns a new array sized to the row count, filled from the state vector.
	 */
	public ShapeElement[] getStates() {
		ShapeElement[] stateArray=new ShapeElement[this.getRowCount()];
		states.toArray(stateArray);
		return stateArray;
	}
	
	
	/**
	 * The index must be an existing row; unlike setValueAt, this fires no table event.
	 */
	public void setDocumentation(AbstractDiagram doc, int index) {		
		documentations.set(index,doc);
	}
	
	/**
	 * Only the diagram column is written, and an out-of-range row is ignored. The documentation
	 * column is refreshed afterwards because its text comes from that diagram.
	 */
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		if (columnIndex == ELEMENT_COLUMN) {
		int rows = getRowCount();

		if ((rowIndex < 0) || (rowIndex >= rows)) {
			return;
		}
		
		documentations.set(rowIndex, value);
		
		this.fireTableCellUpdated(rowIndex, DOC_COLUMN);
		}
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (columnIndex == ELEMENT_COLUMN) {
			return (true);
		}

		return (false);
	}

	/**
	 * Columns past the four labels fall back to AbstractTableModel's default names.
	 */
	public String getColumnName(int column) {
		if (column < columnNames.length) {
			return (columnNames[column]);
		}

		return (super.getColumnName(column));
	}

	public int getRowCount() {
		return (states.size());
	}

	public int getColumnCount() {
		return (columnNames.length);
	}
	
	public ShapeElement getState(int index) {
		return (ShapeElement)states.get(index);
	}
	
	public void addState(ShapeElement  shape) {
		 if (states!=null) {
			 states.add(shape);
			 // setSize pads the diagram vector with null for the new row, keeping both vectors
			 // aligned by index.
			 documentations.setSize(this.getRowCount());
		 }
	}
	
	public AbstractDiagram[] getDocumentations() {
		AbstractDiagram[] docArray=new AbstractDiagram[this.getRowCount()];
		documentations.toArray(docArray);
		return docArray;
	}	
}
