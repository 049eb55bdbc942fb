/*
 * Keeps a Swing list of ClassLabelModel entries for the features, of one metaclass, owned by a
 * model element. A FeatureListModel supplies the features in the chosen display mode and sort key.
 * One property-change listener is attached to the element and every descendant. Its callback
 * either rebuilds the whole list, when features are added, removed, reordered or change their sort
 * field, or refreshes the single affected entry. dispose detaches the listener tree and drops the
 * filter, so the model must not be used afterwards.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.DefaultListModel;

/** 
 * A list model of the features of a model element.
 */
public class ElementListModel extends DefaultListModel implements UmlConstants {
	private Object userObject;
	private ModelElement5 element;
	private PropertyChangeListener listener;
	private FeatureListModel filter;
	/**
	 * Model name of the feature type this list shows; children of a "Class" element with any other
	 * model name are ignored.
	 */
	private final String metaclass;
/** 
 * A  callback from the change listener.
 */
final void onPropertyChange(PropertyChangeEvent e) {
	if (e.getSource() instanceof ModelElement5) {
		ModelElement5 child, parent = (ModelElement5)e.getSource();
		String eventName = e.getPropertyName();
		String elementName = parent.getModelName();
		if ("Class".equals(elementName)) {
			if ("childAdded".equals(eventName)
				&& e.getNewValue() instanceof ModelElement5) {
				child = (ModelElement5)e.getNewValue();
				// A new feature gets only its own listener here; its descendants are hooked later
				// by the metaclass branch when their childAdded events arrive.
				if (child.getModelName().equals(metaclass)) {
					child.addPropertyChangeListener(listener);
					rebuild();
				}
			}
			else if ("childRemoved".equals(eventName) && e.getOldValue() instanceof ModelElement5) {
				child = (ModelElement5)e.getOldValue();
				if (child.getModelName().equals(metaclass)) {
					removeListenerRecursive(child);
					rebuild();
				}
			}
			
			// Tested separately from the add and remove branch, so a reorder always forces a
			// rebuild.
			if ("reorderChild".equals(eventName)) {
				rebuild();
			}
		}
		// a feature is changed.
		else if (metaclass.equals(elementName)) {
			int sort = filter.getSortKey();
			// A change to the field the list is sorted by can move the entry, so the whole list is
			// rebuilt. Example: with sort key 2, a "visibility" event rebuilds, while a "name"
			// event only refreshes that one entry.
			if (sort == 1 && "name".equals(eventName)) {
				rebuild();
			}
			else if (sort == 2 && "visibility".equals(eventName)) {
				rebuild();
			}
			else {
				refreshItem(parent);
			}
			
			// These checks run after the rebuild or refresh above, so listeners on a feature's new
			// or removed children are kept in step whatever the sort key is.
			if ("childAdded".equals(eventName) && e.getNewValue() instanceof ModelElement5) {
				child = (ModelElement5)e.getNewValue();
				addListenerRecursive(child);
			}
			else if ("childRemoved".equals(eventName) && e.getOldValue() instanceof ModelElement5) {
				child = (ModelElement5)e.getOldValue();
				removeListenerRecursive(child);
			}
		}
		// a deeper model change is made.
		else if (parent != null && parent.getParent() != null) {
			// For a change below a feature, the entry refreshed is the one for the source's
			// parent, one level up.
			refreshItem(parent.getParent());
		}
	}
}
private void refreshVisibility(ModelElement5 item) {
	if (item.hasProperty("visible")) {
		// DefaultListModel does not reject duplicates, so calling this twice for a visible item
		// lists it twice.
		addElement(item);
	}
	else {
		removeElement(item);
	}
}
/** 
 * Rebuild the list models and the table.
 */
private void rebuild() {
	// Clears the list before asking the filter to recompute, so the list holds exactly one wrapper
	// for each feature that the filter returns, in the filter's order.
	removeAllElements();
	filter.refresh();
	ModelBase[] array;
	array = filter.getFeatures();
	for (int i = 0, n = array.length; i < n; i++) {
		addElement(new ClassLabelModel(array[i]));
	}
}
/** 
 * Set the sort mode: 1 sorts by name, 2 by visibility, anything else not at all.
 */
public void setFilterMode(int value) {
	// Example: setFilterMode(1) sorts by name, setFilterMode(2) by visibility, and
	// setFilterMode(0) or any other value sets SORT_NONE. Each call ends in a full rebuild.
	if (value == 1) {
		filter.setSortKey(1);
	}
	else if (value == 2) {
		filter.setSortKey(2);
	}
	else {
		// No sorting.
		filter.setSortKey(FeatureListModel.SORT_NONE);
	}
	rebuild();
}
/** 
 * Remove a model and its children from the change listener.
 */
private void removeListenerRecursive(ModelElement5 item) {
	// Mirrors addListenerRecursive so that the same subtree is detached; a null item or a leaf
	// with no children ends the recursion.
	if (item != null) {
		item.removePropertyChangeListener(listener);
		ModelElement5[] array = item.toChildrenArray();
		if (array != null && array.length > 0) {
			for (int i = array.length - 1; i >= 0; --i) {
				removeListenerRecursive(array[i]);
			}
		}
	}
}
/** 
 * Set the display mode and rebuild this list.
 */
public void toggleMode(int value) {
	// Mode 12 is passed straight through; any other value resets the mode to attribute or
	// operation kind, chosen by what the filter lists.
	if (value == 12) {
		if (filter.isAttribute()) {
			filter.setMode(12);
		}
		else {
			filter.setMode(12);
		}
	}
	else {
		if (filter.isAttribute()) {
			filter.setMode(FeatureListModel.KIND_ATTRIBUTE);
		}
		else {
			filter.setMode(FeatureListModel.KIND_OPERATION);
		}
	}
	rebuild();
}
/** 
 * Refresh any entries associated with an item.
 */
private void refreshItem(ModelElement5 item) {
	Object object;
	ClassLabelModel entry;
	// get the index of the last entry changed.
	int index = -1;
	// Scans from the end and refreshes every entry wrapping the item. index ends as the lowest
	// matching position, and only that row is announced. Example: matches at 2 and 5 refresh both
	// but fire a change for row 2 only. No match fires with -1.
	for (int i = this.size() - 1; i >= 0; --i) {
		object = get(i);
		if (object instanceof ClassLabelModel) {
			entry = (ClassLabelModel)object;
			if (entry.getModelElement() == item) {
				entry.refresh();
				index = i;
			}
		}
		else {
			// Entries that are not ClassLabelModel are logged and skipped rather than cast.
			Log.logStringWarning("wrong type: " + object.getClass().getName());
		}
	}
	fireContentsChanged(this, index, index);
}
/** 
 * Dispose of an object and its contents.
 */
public void dispose() {
	try {
		Enumeration enumeration = elements();
		while (enumeration.hasMoreElements()) {
			Object item = enumeration.nextElement();
			if (item instanceof ModelElement5) {
				((ModelElement5)item).removePropertyChangeListener(listener);
			}
		}
		// The listener tree is detached from the root element down before the references are
		// cleared; after this filter is null, so rebuild or the mode setters would throw
		// NullPointerException.
		removeListenerRecursive(element);
		
		filter = null;
		element = null;
		removeAllElements();
		userObject = null;
	}
	catch (Exception e) {
		// Any failure during disposal is logged at debug level and swallowed, which can leave the
		// later fields uncleared.
		Log.logStackTraceDebug(e);
	}
}
/** 
 * Create a new list model.
 */
public ElementListModel(ModelElement5 item, String metaclass) {
	super();
	// The element must be a RelationshipModel or construction fails with ClassCastException; the
	// filter is built before the other fields because the display mode is set on it next.
	filter = new FeatureListModel((RelationshipModel)item, metaclass, false);
	// Ensure that the display mode is set properly.
	DiagramProperties options = OptionsManager.getInstance().getDiagramOptions();
	if (filter.isAttribute()) {
		// The initial display mode comes from the global diagram options, using the attribute or
		// operation default depending on what the filter lists.
		filter.setMode(options.getDefaultShowAttribute());
	}
	else {
		filter.setMode(options.getDefaultShowOperation());
	}
	
	this.metaclass = metaclass;
	this.element = item;
	listener = new PropertyChangeHandler4(this);
	addListenerRecursive(element);
	
	// The first rebuild uses the filter's initial sort. The sort key 2 set afterwards only takes
	// effect at the next rebuild, for example through setFilterMode or a structural change.
	rebuild();
	filter.setSortKey(2);
}
public Iterator iterator() {
	// Iterates the filter's features, not the list entries, so it reflects the filter even when
	// the list was last rebuilt earlier.
	return filter.iterator();
}
/** 
 * Add the change listener to a model and its children.
 */
private void addListenerRecursive(ModelElement5 item) {
	// Attaches the same listener instance to the item and, depth first, to every descendant; a
	// null item is ignored.
	if (item != null) {
		item.addPropertyChangeListener(listener);
		ModelElement5[] array = item.toChildrenArray();
		if (array != null && array.length > 0) {
			for (int i = array.length - 1; i >= 0; --i) {
				addListenerRecursive(array[i]);
			}
		}
	}
}
}
