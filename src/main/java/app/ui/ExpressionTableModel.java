package app.ui;

import java.util.Hashtable;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Table model for editing the expressions of model elements.
 */

public class ExpressionTableModel implements TableModel {
	private final MetaModelCollection elements;
	/**
	 * Maps each element to a TextHolder with its edited text. The caller's table is stored by
	 * reference, so edits land there.
	 */
	private final Hashtable expressions;
	public static final int EXPRESSION_COLUMN = 0;
	public static final String[] COLUMN_NAMES = new String[]{ LanguageManager.getInstance().translate( "Expression") };//$NON-NLS-1$

	/**
	 * Constructs a new ExpressionTableModel.
	 * 
	 * @param tvec
	 * @param expressionTable
	 */
	public ExpressionTableModel(MetaModelCollection tvec, Hashtable expressionTable) {
		expressions = expressionTable;

		// Rows live in a new collection, not in tvec, so later changes to tvec don't change the
		// rows.
		elements = new MetaModelElementCollection();
		ModelElement5[] array = tvec.toArray();
		for (int i = 0; i < array.length; i++) {
			elements.add(array[i]);
		}
	}

	public void addElement(ModelElement5 element) {
		elements.add(element);
	}

	/**
	 * Listeners are neither kept nor notified, so a table does not refresh on its own after
	 * setValueAt.
	 */
	public void addTableModelListener(TableModelListener aListener) {
	}

	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	/**
	 * Get column name
	 * 
	 * @return String
	 * @param column
	 */
	public String getColumnName(int column) {
		return COLUMN_NAMES[column];
	}

	/**
	 * Get selected element for edit expression
	 * 
	 * @return ModelElement
	 * @param rowIndex
	 *            Integer - Index of element, from which is expected return
	 *            element
	 */
	public ModelElement5 getElementAt(int rowIndex) {
		return elements.getElement(rowIndex);
	}

	/**
	 * @return int
	 */
	public int getRowCount() {
		return elements.size();
	}

	/**
	 * Gets index of model element
	 * 
	 * @return int
	 * @param element
	 */
	public int indexOfElement(ModelElement5 element) {
		return elements.indexOfElement(element);
	}

	/**
	 * Returns the edited expression of the row's element, or its stored one
	 * 
	 * @return Object - Handled value
	 * @param rowIndex
	 *            Integer - Row index
	 * @param columnIndex
	 *            Integer - Column index
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		Object valueObject = null;
		ModelElement5 element = elements.getElement(rowIndex);

		if (columnIndex == EXPRESSION_COLUMN) {
			// Edited text takes precedence. Without a holder, the element's stored "expression"
			// string is shown, and other columns give null.
			TextHolder textHolder = (TextHolder) expressions.get(element);

			if (textHolder == null)
				valueObject = element.getStringOf("expression");
			else
				valueObject = textHolder.getText();
		}
		return valueObject;
	}

	/** All cells are editable. */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return true;
	}

	/** Deterine appropriate table cell type. */
	public Class getColumnClass(int columnIndex) {
		Class columnClass = null;

		// The String class is looked up once and cached in the static classRef. Columns other than
		// the expression column give null.
		if (columnIndex == EXPRESSION_COLUMN)
			columnClass = (classRef == null)
					? (classRef = classForName("java.lang.String")) : classRef;

		return columnClass;
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			// The checked exception is rethrown as an error. For "java.lang.String" the lookup
			// always succeeds.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	static Class classRef;

	/**
	 * removes element from the table model
	 * 
	 * @param element
	 */
	public void removeElement(ModelElement5 element) {
		elements.remove2(element);
	}

	/**
	 * @param aListener
	 */
	public void removeTableModelListener(TableModelListener aListener) {
	}

	/**
	 * Changes expresion for object
	 * 
	 * @param value
	 *            Object - Handled value
	 * @param row
	 *            Integer - Row index
	 * @param column
	 *            Integer - Column index
	 */
	public void setValueAt(Object value, int row, int column) {
		ModelElement5 element = elements.getElement(row);
		TextHolder textHolder = (TextHolder) expressions.get(element);

		// The first edit of a row creates a holder seeded with the stored expression. It is
		// created even when the column is not the expression column.
		if (textHolder == null) {
			textHolder = new TextHolder();
			expressions.put(element, textHolder);
			textHolder.setText(element.getStringOf("expression"));
		}

		if (column == EXPRESSION_COLUMN) {
			textHolder.setText((String) value);
		}
	}
}
