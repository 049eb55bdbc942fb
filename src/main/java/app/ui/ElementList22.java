/*
 * Ordered list of candidate item presenters backed by a vector; it allows duplicates and looks
 * items up by equality or by display name.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

public class ElementList22
implements ElementList27 {

/** Holds value of property items. */
private Vector items = new Vector();

public ElementList22() {
	super();
}
public boolean isEmpty() {
	return items.isEmpty();
}
public void add(CandidateItemPresenter item) {
	items.addElement(item);
}
public void remove(CandidateItemPresenter item) {
	// Null is ignored rather than searched for; only the first equal entry is removed.
	if (item != null) {
		items.remove(item);
	}
}
/**
 * Linear scan that stops at the first presenter whose display name equals the given name exactly,
 * case included; every presenter must have a non-null display name.
 */
public boolean containsName(String elementName) {
	boolean result = false;
	Enumeration e = items.elements();
	CandidateItemPresenter presenter;
	while (e.hasMoreElements()) {
		presenter = (CandidateItemPresenter )e.nextElement();
		if (presenter.getDisplayName().equals(elementName)) {
			result = true;
			break;
		}
	}
	return result;
}
/**
 * Returns -1 when the item is not in the list.
 */
public int indexOf(CandidateItemPresenter child) {
	return items.indexOf(child);
}
public int size(){
	return items.size();
}
public CandidateItemPresenter get(int index) {
	return (CandidateItemPresenter )items.elementAt(index);
}
public Iterator iterator()
{
	return items.iterator();
}
public void clear()
{
	items.clear();
}
}
