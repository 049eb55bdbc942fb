/*
 * Table model for use-case relations, kept as four parallel vectors, one per data column and
 * indexed by row; the row number column is computed. The add methods append to all four together
 * so the vectors stay the same length, and only the Insert After cell can be edited afterwards.
 * The array getters copy each vector out in row order.
 */
package app.ui;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class UseCaseRelationTableModel extends AbstractTableModel {
	public static final String HEADER_NUMBER = " ";
	public static final String HEADER_BASE_USE_CASE = "Base Use Case";
	public static final String HEADER_RELATED = "Extending/Including Use Case";
	public static final String HEADER_INSERT_AFTER = "Insert After";
	public static final String HEADER_TYPE = "Type";
	public static final int COLUMN_NUMBER = 0;
	public static final int COLUMN_BASE = 1;
	public static final int COLUMN_RELATED = 2;
	public static final int COLUMN_TYPE = 3;
	public static final int COLUMN_INSERT_AFTER = 4;
	private Vector baseUseCases;
	private Vector relatedUseCases;
	private Vector relationTypes;
	private Vector insertAfterValues;
	/**
	 * Holds the headers in column-index order.
	 */
	private String[] columnNames;

	public int getColumnCount() {
		return columnNames.length;
	}

	public String getColumnName(int index) {
		if (index < columnNames.length)
			return columnNames[index];
		else
			return super.getColumnName(index);
	}

	public OperationImpl[] getInsertAfterValues() {
		OperationImpl[] result = new OperationImpl[getRowCount()];
		insertAfterValues.toArray(result);
		return result;
	}

	public ShapeElement[] getBaseUseCases() {
		ShapeElement[] result = new ShapeElement[getRowCount()];
		baseUseCases.toArray(result);
		return result;
	}

	public Object getValueAt(int row, int column) {
		if (row < getRowCount()) {
			switch (column) {
			case COLUMN_NUMBER:
				// Displayed numbers start at 1, so row 0 shows "1".
				return new Integer(row + 1).toString();
			case COLUMN_BASE:
				return baseUseCases.get(row);
			case COLUMN_RELATED:
				return relatedUseCases.get(row);
			case COLUMN_TYPE:
				return relationTypes.get(row);
			case COLUMN_INSERT_AFTER:
				return insertAfterValues.get(row);
			}
		}
		// Rows past the end and unknown columns give null.
		return null;
	}

	public ShapeElement getBaseUseCase(int index) {
		return (ShapeElement) baseUseCases.get(index);
	}

	/**
	 * relatedUseCases sets the row count, and the other vectors are kept at the same length.
	 */
	public int getRowCount() {
		return relatedUseCases.size();
	}

	/**
	 * Both use cases must be non-null; the Insert After value starts as null until edited.
	 */
	public void addExtendRelation(ShapeElement baseUseCase,
			ShapeElement relatedUseCase) {
		if ((baseUseCase != null) && (relatedUseCase != null)) {
			int row = getRowCount();
			baseUseCases.add(row, baseUseCase);
			relatedUseCases.add(row, relatedUseCase);
			relationTypes.add(row, "extend");
			// This appends at the end, which equals row because all four vectors have the same
			// length.
			insertAfterValues.add(null);
		}
	}

	public UseCaseRelationTableModel() {
		baseUseCases = new Vector();
		relatedUseCases = new Vector();
		relationTypes = new Vector();
		insertAfterValues = new Vector();
		columnNames = new String[] { HEADER_NUMBER, HEADER_BASE_USE_CASE,
				HEADER_RELATED, HEADER_TYPE, HEADER_INSERT_AFTER };
	}

	public ShapeElement[] getRelatedUseCases() {
		ShapeElement[] result = new ShapeElement[getRowCount()];
		relatedUseCases.toArray(result);
		return result;
	}

	public boolean isCellEditable(int row, int column) {
		if (column == COLUMN_INSERT_AFTER)
			return true;
		else
			return false;
	}

	public String[] getRelationTypes() {
		String[] result = new String[getRowCount()];
		relationTypes.toArray(result);
		return result;
	}

	/**
	 * Unlike an extend relation, only the related use case is required, and a null base is stored
	 * as it is.
	 */
	public void addIncludeRelation(ShapeElement baseUseCase,
			ShapeElement relatedUseCase) {
		if (relatedUseCase != null) {
			int row = getRowCount();
			baseUseCases.add(row, baseUseCase);
			relatedUseCases.add(row, relatedUseCase);
			relationTypes.add(row, "include");
			insertAfterValues.add(null);
		}
	}

	/**
	 * Writes only the Insert After column for a row inside the range, then notifies listeners for
	 * that one cell; every other call does nothing.
	 */
	public void setValueAt(Object value, int row, int column) {
		if (column == COLUMN_INSERT_AFTER) {
			int count = getRowCount();
			if ((row >= 0) && (row < count)) {
				insertAfterValues.set(row, value);
				fireTableCellUpdated(row, COLUMN_INSERT_AFTER);
			}
		}
	}
}
