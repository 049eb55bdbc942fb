package app.ui;

import java.util.Vector;

/**
 * Table model for choices.
 */
public class ElementTableModel3
	extends SelectableTableModel
	implements UseCaseDescriptionStrings {

	public static final int DESCRIPTION_COLUMN = 1;

	public static final int NAME_COLUMN = 0;

	public static final int TYPE_COLUMN = 2;

	/**
	 * current filter name
	 */
	private String filterName = "All";

	/**
	 * the visible choices.
	 */
	private ChoiceSetting[] visibleElements;

	/**
	 * all available choices.
	 */
	private ChoiceSetting[] allElements;

	/**
	 * sort the elements by their selected index.
	 * Sort ascending
	 * @param items array to be sorted.
	 * @param first first item to handle.
	 * @param last last item to handle.
	 */
	private void quickSortAscending(ChoiceSetting items[], int first, int last) {

		// Sorts items[first..last] in place by selected index, smallest first. Items with equal
		// indexes may end up in any order.
		int lo = first; // index into the low partition
		int hi = last;
		ChoiceSetting x; // one item of the array
		ChoiceSetting t; // temp item

		if (first >= last) {
			return;
		}

		if (first == last - 1) {
			if (items[first].getSelectedIndex() > items[last].getSelectedIndex()) {
				t = items[first];
				items[first] = items[last];
				items[last] = t;
			}
		}

		// The middle element becomes the pivot x and stays at last while the range is partitioned.
		int mid = (first + last) / 2;
		x = items[mid];
		items[mid] = items[last];
		items[last] = x;

		while (true) {

			// The scans stop once lo reaches hi, so lo never passes hi.
			while ((items[lo].getSelectedIndex() <= x.getSelectedIndex()) && (lo < hi)) {
				++lo;
			}

			while ((x.getSelectedIndex() <= items[hi].getSelectedIndex()) && (lo < hi)) {
				--hi;
			}

			if (lo < hi) {
				// switch elements
				t = items[lo];
				items[lo] = items[hi];
				items[hi] = t;
			}
			else {
				// The scans have met, so lo equals hi. Putting the pivot at hi places it between
				// the two partitions, and neither recursive range includes it.
				items[last] = items[hi];
				items[hi] = x;

				// sort partions left of hi and right of hi
				quickSortAscending(items, first, lo - 1); // left partition
				quickSortAscending(items, hi + 1, last); // right partition

				return;
			}
		}
	}

	/**
	 * sort the elements by their selected index.
	 * Sort descending
	 * @param items array to be sorted.
	 * @param first first item to handle.
	 * @param last last item to handle.
	 */
	private void quickSortDescending(ChoiceSetting items[], int first, int last) {

		// Mirror of quickSortAscending with the comparisons reversed, so the largest selected
		// index comes first.
		int lo = first; // index into the low partition
		int hi = last;
		ChoiceSetting x; // one item of the array
		ChoiceSetting t; // temp item

		if (first >= last) {
			return;
		}

		if (first == last - 1) {
			if (items[first].getSelectedIndex() < items[last].getSelectedIndex()) {
				t = items[first];
				items[first] = items[last];
				items[last] = t;
			}
		}

		int mid = (first + last) / 2;
		x = items[mid];
		items[mid] = items[last];
		items[last] = x;

		while (true) {

			while ((items[lo].getSelectedIndex() >= x.getSelectedIndex()) && (lo < hi)) {
				++lo;
			}

			while ((x.getSelectedIndex() >= items[hi].getSelectedIndex()) && (lo < hi)) {
				--hi;
			}

			if (lo < hi) {
				// switch elements
				t = items[lo];
				items[lo] = items[hi];
				items[hi] = t;
			}
			else {
				items[last] = items[hi];
				items[hi] = x;

				// sort partions left of hi and right of hi
				quickSortDescending(items, first, lo - 1); // left partition
				quickSortDescending(items, hi + 1, last); // right partition

				return;
			}
		}
	}

	/**
	 * Only row 0 reacts, matching canSelect. Selecting it sorts by selected index in descending
	 * order and deselecting sorts in ascending order. The sort reorders visibleElements in place,
	 * and without a filter that array is allElements itself.
	 */
	@Override
	public void selectRow(int row, boolean value) {
		if (row == 0) {
			super.selectRow(row, value);
			if (value) {
				quickSortDescending(visibleElements, 0, visibleElements.length - 1);
			}
			else {
				quickSortAscending(visibleElements, 0, visibleElements.length - 1);
			}
		}
		fireTableDataChanged();
	}

	/**
	 * get the visible elements.
	 * @return array with visible elements.
	 */
	public ChoiceSetting[] getElements() {
		return (visibleElements);
	}

	/**
	 * set the filter name.
	 * @param selection filter name.
	 */
	public void filterBy(String selection) {
		// "All" shows every element and reapplies the ordering through selectRow. Any other name
		// keeps the elements whose selected option equals it, in allElements order and unsorted.
		filterName = selection;

		if ("All".equals(selection)) {
			// show all
			visibleElements = allElements;
			selectRow(0, enabled);
			return;
		}

		// filter others
		final Vector vector = new Vector();

		// The filtered list goes into a new array, so sorting it never reorders allElements.
		for (int i = 0; i < allElements.length; i++) {
			if (allElements[i].getSelectedOption().equals(selection)) {
				vector.addElement(allElements[i]);
			}
		}

		final int count = vector.size();
		visibleElements = new ChoiceSetting[count];

		for (int i = 0; i < count; i++) {
			visibleElements[i] = (ChoiceSetting)(vector.elementAt(i));
		}

		fireTableDataChanged();
	}

	/**
	 * get all elements.
	 * @return all elements.
	 */
	public ChoiceSetting[] getAllElements() {
		return (allElements);
	}

	public String getColumnName(int column) {
		return (columnNames[column]);
	}

	public int getColumnCount() {
		return (columnNames.length);
	}

	public boolean canSelect(int row) {
		if (row == 0) {
			return (true);
		}
		return (false);
	}

	public int getRowCount() {
		return (visibleElements.length);
	}

	/**
	 * Column 0 returns the ChoiceSetting itself, column 1 its name and column 2 its value. Any
	 * other column gives null.
	 */
	public Object getValueAt(int row, int column) {
		switch (column) {
			case 0:
				return (visibleElements[row]);
			case 1:
				return (visibleElements[row].getName());
			case 2:
				return (visibleElements[row].getValue());
		}
		return (null);
	}

	// - static cache fields------------------------------------------------------

	// - cache of the element class------------------
	static  Class elementClassCache = null;
	// - usage of class java.lang.String------------------
	static  Class stringClassCache = null;

	// - static methods-----------------------------------------------------------

	static  Class loadClass(String className) {
		// Turns the checked ClassNotFoundException into an unchecked error, so callers need no
		// throws clause.
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Each Class is loaded by name once and cached in a static field. Column 0 uses the element
	 * class, and every other column uses String.
	 */
	public Class getColumnClass(int columnIndex) {

		switch (columnIndex) {
			case 0:

				if (elementClassCache == null) {
					// assign loaded class to variable
					elementClassCache = loadClass("v.C03974");
				}

				return elementClassCache;
			case 1:

				if (stringClassCache == null) {
					// assign loaded class to variable
					stringClassCache = loadClass("java.lang.String");
				}

				return stringClassCache;
			case 2:

				if (stringClassCache == null) {
					// assign loaded class to variable
					stringClassCache = loadClass("java.lang.String");
				}

				return stringClassCache;
			default:

				if (stringClassCache == null) {
					// assign loaded class to variable
					stringClassCache = loadClass("java.lang.String");
				}

				return stringClassCache;
		}
	}

	public boolean isCellEditable(int row, int column) {
		return (true);
	}

	/**
	 * Under a filter, a changed option can make the row stop matching, so the visible list is
	 * rebuilt. Values that are not Strings are ignored, but columns 1 and 2 still fire an update.
	 */
	public void setValueAt(Object value, int row, int column) {
		switch (column) {
			case 0:
				if (value instanceof String) {
					visibleElements[row].selectOption(value.toString());
					if (!filterName.equals("All")) {
						filterBy(filterName);
						fireTableDataChanged();
					}
					else {
						fireTableCellUpdated(row, column);
					}
				}
				break;
			case 1:
				if (value instanceof String) {
					visibleElements[row].setName(value.toString());
				}
				fireTableCellUpdated(row, column);
				break;
			case 2:
				if (value instanceof String) {
					visibleElements[row].setValue(value.toString());
				}
				fireTableCellUpdated(row, column);
				break;
		}
	}

	/**
	 * create the table model.
	 * @param elements all elements.
	 */
	public ElementTableModel3(ChoiceSetting[] elements) {
		// Both fields share the caller's array until a filter other than "All" is applied. Until
		// then, sorting reorders the caller's array.
		allElements = elements;
		visibleElements = elements;
	}
}
