/*
 * List model that shows a sorted, optionally filtered view of a fixed vector of model elements.
 * The constructor and each filter change rebuild the view by insertion sort on element name, and a
 * filter change then tells list listeners the contents changed.
 */
package app.ui;

import java.util.Vector;

import javax.swing.AbstractListModel;

public class FilterableListModel extends AbstractListModel {

/**
 * Held by reference, so later changes to the vector show up only on the next setFilter call.
 */
private Vector allItems = null;
private Vector filteredItems = new Vector();
private String filter = null;
/**
 * Method getFilter
 * Returns a String
 * @return a String
 */
public String getFilter() {
	return filter;
}
/**
 * Constructor
 */
public FilterableListModel(Vector initializer) {
	super();
	filter = null;
	allItems = initializer;
	int count = allItems.size();
	filteredItems.clear();
	for (int idx = 0; idx < count; idx++) {
		addSorted((ModelElement5 )allItems.elementAt(idx));
	}
}
/**
 * Keeps only the items whose names start with the given text, ignoring case.
 */
public void setFilter(String value) {
	filter = value;
	// The filter is stored lower-cased, so getFilter returns the normalized text rather than the
	// text passed in.
	if (filter != null) {
		filter = filter.toLowerCase();
	}
	filteredItems.clear();
	// Null and empty filters both show every element.
	if (filter == null || filter.length() == 0) {
		int count = allItems.size();
		for (int idx = 0; idx < count; idx++) {
			addSorted((ModelElement5 )allItems.elementAt(idx));
		}
	}
	else {
		int count = allItems.size();
		String name;
		for (int idx = 0; idx < count; idx++) {
			name = ((ModelElement5 )allItems.elementAt(idx)).getName();
			// Elements with a null name never match a non-empty filter; for filter ab, the names
			// Abc and ab match but xab does not.
			if (name != null && name.toLowerCase().startsWith(filter)) {
				addSorted((ModelElement5 )allItems.elementAt(idx));
			}
		}
	}
	fireContentsChanged(this, 0, filteredItems.size());
}
public int getSize() {
	return filteredItems.size();
}
/**
 * Inserts before the first element whose name sorts after the new one, so equal names keep arrival
 * order; compareTo is case-sensitive, so Zed sorts before apple, and names must not be null here.
 */
private void addSorted(ModelElement5 created) {
	int count = filteredItems.size();
	boolean added = false;
	for (int idx = 0; idx < count; idx++) {
		if ((((ModelElement5 )filteredItems.elementAt(idx)).getName()).compareTo(created.getName()) > 0) {
			filteredItems.insertElementAt(created, idx);
			added = true;
			break;
		}
	}
	if (!added) {
		filteredItems.addElement(created);
	}
}
public Object getElementAt(int index) {
	return filteredItems.elementAt(index);
}
}
