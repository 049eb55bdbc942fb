/*
 * A table model that lists model elements with name, classifier, visibility and return type
 * columns. Edits to name and visibility are never written to the elements. They are kept as
 * TextPair2 entries in the caller's edits map, with first holding the visibility and second the
 * name, and getValueAt shows them in place of the element's values. Row order comes from the
 * positions map. setModel, moveUp and moveDown rebuild items sorted by position, while selectRow
 * re-sorts with TableColumnComparator and brackets the work with begin and end calls on the
 * registered EditorCallbacks.
 */
package app.ui;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.TableModelListener;

/**
 * Handles operation information for certain classifier.
 */
public class FeatureTableModel extends SelectableTableModel {
	// Column constants
	public static final int COL_NAME = 0;
	public static final int COL_CLASSIFIER = 1;
	public static final int COL_VISIBILITY = 2;
	public static final int COL_RETURN_TYPE = 3;

	/**
	 * List of column names
	 */

	public static final String[] COLUMN_NAMES = {
		"Name",
		"Classifier",
		"Visibility",
		"Return type"
	};

	/**
	 * Shared with the caller and keyed by ModelElement5, so pending edits outlive any reordering
	 * of items.
	 */
	final Hashtable edits;
	/**
	 * Maps each element to an Integer rank, which IndexComparator2 uses to order the rows.
	 */
	final Hashtable positions;
	/**
	 * Becomes true on the first selectRow and is never reset.
	 */
	private boolean sorted = false;
	/**
	 * Stays null until setModel. getRowCount then reports 0, but the methods that read rows need
	 * setModel to have been called first.
	 */
	private MetaModelCollection items;

	//a vector of EditorCallback object
	private final Vector listeners = new Vector();

	/**
	 * Constructor
	 */
	@SuppressWarnings("unchecked")
    public FeatureTableModel(Hashtable edits1) {
		super();
		this.edits = edits1;
		this.positions = new Hashtable();
	}

	/**
	 * @see TableModel#addTableModelListener(TableModelListener)
	 */
	public void addTableModelListener(TableModelListener l) {
		// Table model listeners are not tracked.
	}

	/**
	 * Determines the type of a column's cells
	 *
	 * @see TableModel#getColumnClass(int)
	 */
	static Class stringType;
	/**
	 * These Class objects are cached lazily in statics shared by every instance.
	 */
	static Class featureType;
	public Class getColumnClass(int columnIndex) {
		Class type = null;
		// Column indexes outside 0 to 3 return null.
		switch (columnIndex) {
			case COL_NAME :
				type = stringType == null ? (stringType = classForName("java.lang.String")) : stringType;
				break;
			case COL_CLASSIFIER :
				// Typed as ModelElement5 because getValueAt returns the element's parent for this
				// column.
				type = featureType == null ? (featureType = classForName("app.ui.ModelElement5")) : featureType;
				break;
			case COL_VISIBILITY :
				type = stringType == null ? (stringType = classForName("java.lang.String")) : stringType;
				break;

			case COL_RETURN_TYPE :
				type = stringType == null ? (stringType = classForName("java.lang.String")) : stringType;
				break;
		}
		return type;
	}

	/**
	 * @see TableModel#getColumnCount()
	 */
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	/**
	 * @see TableModel#getColumnName(int)
	 */
	public String getColumnName(int columnIndex) {
		// An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
		return COLUMN_NAMES[columnIndex];
	}

	/**
	 * @see TableModel#getRowCount()
	 */
	public int getRowCount() {

		int countRow = 0;
		if(items != null) countRow = items.size();
		
		return countRow;
		
	}

    public MetaModelCollection getModel() {
    	return items;
    }

	/**
	 * Retrieves a value from the model
	 *
	 * @see TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		ModelElement5 info = null;
		Object answer = null;
		TextPair2 editInfo = null;
		info = items.getElement(rowIndex);
		if (columnIndex == COL_NAME) {
			// A pending edit takes precedence over the element's own name.
			editInfo = (TextPair2)edits.get(info);
			if (editInfo != null) {
				answer = editInfo.getSecond();
			} else {
				answer = info.getName();
			}
		}
		else if (columnIndex == COL_CLASSIFIER) {
			answer = info.getParentElement();
			
		}
		else if (columnIndex == COL_VISIBILITY) {
			editInfo = (TextPair2)edits.get(info);
			if (editInfo != null) {
				answer = editInfo.getFirst();
			} else {
				answer = info.getStringValue("visibility");
			}
			
		} else if(columnIndex == COL_RETURN_TYPE) {
			// The return type is always read from the element, because this column is not
			// editable.
			answer = info.getStringOf("returnType");
		}
		
		return answer;
	}
	/**
	 * determines whether a table cell is editable
	 *
	 * @see TableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		boolean answer = false;

		if (columnIndex == COL_NAME) {
			answer = true;
		} else if(columnIndex == COL_VISIBILITY) {
			answer = true;
		} else {
			answer= false;
		}
		return answer;
	}

	/**
	 * @see TableModel#removeTableModelListener(TableModelListener)
	 */
	public void removeTableModelListener(TableModelListener listener) {
		//Do nothing
	}

	/**
	 * Updates a value in the model
	 *
	 * @see TableModel#setValueAt(Object, int, int)
	 */
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		// The first edit of a row seeds a TextPair2 with the current name and visibility. Editing
		// one field then leaves the other at its real value.
		ModelElement5 info = items.getElement(rowIndex);
		TextPair2 editInfo = (TextPair2)edits.get(info);
		boolean changeFire = false;
		
		if (editInfo == null) {
			editInfo = new TextPair2();
			editInfo.setSecond(info.getName());
			editInfo.setFirst(info.getStringValue("visibility"));
			
			edits.put(info, editInfo);
		}

		if (columnIndex == COL_NAME) {
			String newName = (String)value;
			// changeFire is set only when the new text differs from the stored value.
			if (!newName.equals(editInfo.getSecond())) {
				changeFire = true;
				editInfo.setSecond(newName);
			}
		} else if (columnIndex == COL_VISIBILITY) {
			String newVisibileType = (String)value;
			if (!newVisibileType.equals(editInfo.getFirst())) {
				changeFire = true;
				editInfo.setFirst(newVisibileType);
			}
		}
		
		if (this.getSelectedRow() == columnIndex) {
			if (changeFire) {
				// Reload the rows because the edited value changed.
				this.selectRow(columnIndex, super.isEnabled());			
			}
				
		} 
		
	}

	/**
	 * @see Model#addListener(EditorCallback)
	 */
	public void addListener(EditorCallback listener) {
		// Null listeners and duplicates are ignored.
		if (!listeners.contains(listener) && listener != null) {
			listeners.add(listener);
		}
	}

	/**
	 * @see Model#selectRow(int, boolean)
	 */
	public void selectRow(int rowId, boolean enabled) {
		// rowId is stored as selectedRow and passed, together with enabled, to
		// TableColumnComparator, which decides the new order.
		sorted = true;
		int size = listeners.size();

		// Callbacks are called on an array copy, so listeners added or removed during a callback
		// don't change this pass.
		EditorCallback[] model = new EditorCallback[size];
		listeners.toArray(model);
		// Downward notify
		for (int i = 0; i < model.length; ++i) {
			model[i].begin();
		}
		selectedRow = rowId;
		{
		Vector ms = new Vector();
		{ 
			ModelElement5[] items1 = items.toArray();
			for (int i = 0; i < items1.length; ++i) {
				ms.add(items1[i]);
			}
		}
		// A new collection is built and assigned. The previous collection object is left
		// untouched.
		MetaModelCollection temp = new MetaModelElementCollection();
		Collections.sort(ms, new TableColumnComparator(this, rowId, enabled));
		Iterator itor = ms.iterator();
		while (itor.hasNext()) {
			temp.add((ModelElement5)itor.next());
		}
		this.items = temp;
		}

		// Upward notify
		for (int i = 0; i < model.length; ++i) {
			model[i].end();
		}
	}

	/**
	 * @see Model#removeListener(EditorCallback)
	 */
	public void removeListener(EditorCallback listener) {
		listeners.remove(listener);
	}

	public int rowOf(ModelElement5 op) {
		// Returns whatever indexOfElement reports for the current order.
		return this.items.indexOfElement(op);
	}

	public ModelElement5 itemAt(int rowId) {
		return this.items.getElement(rowId);
	}

	/**
	 * @see Model#canSelect(int)
	 */
	public boolean canSelect(int rowId) {
		return true;
	}

	/**
	 * Initializes the mode
	 */
	@SuppressWarnings("unchecked")
    public void setModel(MetaModelCollection items1) {
		// items is replaced first, so the position loop and the sort below read the new
		// collection.
		this.items = items1;
		ModelElement5[] ms = items.toArray();
		for (int i = 0; i < ms.length; ++i) {
			// Only elements with no position yet are given one. Known elements keep their rank, so
			// the previous order is preserved.
			if ((Integer)this.positions.get(ms[i]) == null) {
				assignPosition(ms[i]);
			}
		}
		Vector ps = new Vector();
		{
			ModelElement5[] items2 = items.toArray();
			for (int i = 0; i < items2.length; ++i) {
				ps.add(items2[i]);
			}
		}
		MetaModelCollection temp = new MetaModelElementCollection();
		Collections.sort(ps, new IndexComparator2(this));
		Iterator itor = ps.iterator();
		while (itor.hasNext()) {
			temp.add((ModelElement5)itor.next());
		}
		this.items = temp;
	}

	/**
	 * Swaps the positions of the given rows with the rows above them
	 * and re-sorts the items by position.
	 *
	 * @param rowId the rows to move up
	 */
	@SuppressWarnings("unchecked")
    public void moveUp(int[] rowId) {
		// Walking from the last entry down gives the right result for ascending rows. For example,
		// with rows 0, 1 and 2 holding A:1, B:2, C:3 and rowId {1,2}, C swaps with B, giving C:2
		// and B:3. Then B swaps with A, giving B:1 and A:3, so the order becomes B, C, A. A row of
		// 0 would look up row -1.
		for (int i = rowId.length - 1; i >= 0; i--) {
			int row = rowId[i];
			ModelElement5 target = items.getElement(row);
			ModelElement5 theTop = items.getElement(row - 1);
			
			// Both elements must already have positions, which setModel guarantees for the
			// elements it was given.
			int tempPosition = ((Integer)this.positions.get(target)).intValue();
			int topPosition = ((Integer)this.positions.get(theTop)).intValue();
			
			this.positions.put(target, new Integer(topPosition));
			this.positions.put(theTop, new Integer(tempPosition));
		}
		
		Vector ps = new Vector();
		{
			ModelElement5[] items2 = items.toArray();
			for (int i = 0; i < items2.length; ++i) {
				ps.add(items2[i]);
			}
		}
		MetaModelCollection temp = new MetaModelElementCollection();
		Collections.sort(ps, new IndexComparator2(this));
		Iterator itor = ps.iterator();
		while (itor.hasNext()) {
			temp.add((ModelElement5)itor.next());
		}
		this.items = temp;
	}

	/**
	 * Swaps the positions of the given rows with the rows below them
	 * and re-sorts the items by position.
	 *
	 * @param rowId the rows to move down
	 */
	@SuppressWarnings("unchecked")
    public void moveDown(int[] rowId) {
		// Walks forward. For example, with A:1, B:2, C:3 and rowId {0,1}, A swaps with B, giving
		// A:2 and B:1. Then B swaps with C, giving B:3 and C:1, so the order becomes C, A, B. The
		// last row has no row below it to swap with.
		for (int i = 0; i < rowId.length; ++i) {
			int row = rowId[i];
			ModelElement5 target = items.getElement(row);
			ModelElement5 theDown = items.getElement(row + 1);
			
			int tempPosition = ((Integer)this.positions.get(target)).intValue();
			int downPosition = ((Integer)this.positions.get(theDown)).intValue();
			
			this.positions.put(target, new Integer(downPosition));
			this.positions.put(theDown, new Integer(tempPosition));
		}

		Vector ps = new Vector();
		{
			ModelElement5[] items2 = items.toArray();
			for (int i = 0; i < items2.length; ++i) {
				ps.add(items2[i]);
			}
		}
		MetaModelCollection temp = new MetaModelElementCollection();
		Collections.sort(ps, new IndexComparator2(this));
		Iterator itor = ps.iterator();
		while (itor.hasNext()) {
			temp.add((ModelElement5)itor.next());
		}
		this.items = temp;
	}

	public void forgetPosition(ModelElement5 item) {
		// A forgotten element gets a fresh max+1 rank the next time setModel sees it.
		this.positions.remove(item);
	}

	public boolean isSorted() {
		return this.sorted;
	}

	@SuppressWarnings("unchecked")
	private void assignPosition(ModelElement5 item) {
		// Starting max at 0 gives the first element rank 1. For example, with existing ranks {1,4}
		// the new element gets 5. Each call scans every rank.
		int max = 0;
		Enumeration keys = this.positions.keys();
		while (keys.hasMoreElements()) {
			Object key = keys.nextElement();
			int temp = ((Integer)this.positions.get(key)).intValue();
			if (temp > max) {
				max = temp;
			}
		}
		this.positions.put(item, new Integer(max + 1));
	}
	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so getColumnClass
	 * declares no exception.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
