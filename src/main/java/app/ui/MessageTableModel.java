package app.ui;

import java.util.Hashtable;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Table model over the From and To messages of one container. Name edits go into the shared edits
 * table and are never written back to the message elements here.
 */
public class MessageTableModel implements TableModel {
	
	public static final String[] COLUMN_NAMES = { "Name", "Action Type", "Begins", "Ends" };

	public static final int ENDS_COLUMN = 3;
	
	public static final int NAME_COLUMN = 0;
	public static final int ACTION_TYPE_COLUMN = 1;
	public static final int BEGINS_COLUMN = 2;
	
	private final ElementContainer4 model;
	private final Hashtable edits;
	
	private final ElementList3 rows;
	
	public ModelBase getMessageAt(int row) {
		return rows.getElement(row);
	}
	/**
	 * Constructor.
	 */
	public MessageTableModel(ElementContainer4 model, Hashtable edits) {
		this.model = model;
		this.edits = edits;
		
		//collect the message elements in a single list.
		rows = new ElementList3();
		// Rows hold all From messages first, then all To messages. getMessageAt and getValueAt
		// rely on this order for row indices.
		int childCount = model.childrenCount("CollaborationMessageFrom");
		for (int k = 0; k < childCount; k++) {
			ModelBase child = (ModelBase)model.getChildAt("CollaborationMessageFrom", k);
			rows.add(child);
		}
		childCount = model.childrenCount("CollaborationMessageTo");
		for (int k = 0; k < childCount; k++) {
			ModelBase child = (ModelBase)model.getChildAt("CollaborationMessageTo", k);
			rows.add(child);
		}
		
	}
	
	
	/**
	 * Implementation of  TableModel.
	 * Listeners are not registered.
	 * @param	TableModelListener listener
	 */
	public void addTableModelListener(TableModelListener listener) {}

	/**
	 * Implementation of  TableModel.
	 * Return the class type of the given column.
	 * @param	column			the column index
	 * @return	Class			the class type of the column indexed
	 */
	static Class stringClass;
	static Class modelElementClass;
	/**
	 * Name reports String, and the other three columns share one cached class loaded by name. A
	 * column outside 0..3 returns null.
	 */
	public Class getColumnClass(int column) {
		Class result = null;
		if (column == NAME_COLUMN) {
			result = (stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
		} else if (column == BEGINS_COLUMN || column == ENDS_COLUMN ) {
			result = (modelElementClass == null ? modelElementClass = classForName("app.ui.ModelElement5") : modelElementClass);
		} else if (column == ACTION_TYPE_COLUMN) {
		   result = (modelElementClass == null ? modelElementClass = classForName("app.ui.ModelElement5") : modelElementClass);
		}
		return result;
	}
	
	/**
	 * Wraps the checked ClassNotFoundException in an unchecked error so it can be used inside the
	 * cached-class expressions.
	 */
	static Class classForName(String name) throws NoClassDefFoundError {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Implementation of  TableModel.
	 * Return the column count for this table model.
	 * @return	int
	 */
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}
	
	/**
	 * Implementation of  TableModel.
	 * Return a String description for the column specified at the index.
	 * @param		column
	 * @return	String				the column header string
	 */
	public String getColumnName(int column) {
		// An index outside 0..3 throws ArrayIndexOutOfBoundsException.
		return COLUMN_NAMES[column];
	}
	
	/**
	 * Implementation of  TableModel.
	 * Return the row count for this table model.
	 * @return	int
	 */
	public int getRowCount() {
		return rows.size();
	}

	/**
	 * Implementation of  TableModel.
	 * Return the value for the cell specified by the row, column arguments compensating
	 * for changes that have not been committed to the underlying model.
	 * @param		int			the row index
	 * @param		int			the column index
	 */
	public Object getValueAt(int row, int column) {
		Object result = null;
		ModelBase message = rows.getElement(row);
		if (column == NAME_COLUMN) {
			//check to see if the edits hashtable contains a value for this cell.
			ValueHolder edit = (ValueHolder)edits.get(message);
			if (edit != null) {
				result = edit.getValue();
			} else {
				result = message.getName();
			}
		} else if (column == ACTION_TYPE_COLUMN) {
			result = message.getObject("actionType");
		} else if (column == BEGINS_COLUMN) {
			// Begins and Ends swap with the message kind. A From message runs from the container's
			// from element to its to element, and any other kind runs the opposite way.
			String messageKind = message.getModelName();
			if ("CollaborationMessageFrom".equals(messageKind)) {
				result = model.getFromElements();
			} else {
				result = model.getToElements();
			}
		} else if (column == ENDS_COLUMN) {
			String messageKind = message.getModelName();
			if ("CollaborationMessageFrom".equals(messageKind)) {
				result = model.getToElements();
			} else {
				result = model.getFromElements();
			}
		}
		return result;
	}
	
	/**
	 * Implementation of  TableModel.
	 * Listeners are not registered.
	 * @param	TableModelListener listener
	 */
	public void removeTableModelListener(TableModelListener listener) {}
	
	/**
	 * Implementation of  TableModel.
	 * Return true only if the column is the name column.
	 * @param	int			the row position of the cell
	 * @param	int			the column position of the cell
	 * @return boolean		 
	 */
	public boolean isCellEditable(int row, int column) {
		boolean result = false;
		if (column == NAME_COLUMN) {
			result = true;
		}
		return result;
	}
	
	/**
	 * Implementation of  TableModel.
	 * Stores the new name for the cell in the edits table.
	 * @param	int			the row index
	 * @param	int			the column index
	 */
	public void setValueAt(Object value, int row, int column) {
		if (column == NAME_COLUMN) {
			ModelElement5 message = rows.getElement(row);
			ValueHolder edit = (ValueHolder )edits.get(message);
			// The first edit of a row seeds its holder with the current name before overwriting
			// it. The value is cast to String, so any other type throws ClassCastException.
			if (edit == null) {
				edit = new ValueHolder();
				edit.setValue(message.getName());
				edits.put(message, edit);
			}
			edit.setValue((String)value);
		}
	}

}
