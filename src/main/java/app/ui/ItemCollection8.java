/*
 * Ordered list of DeclarationInfo items backed by a Vector, with a modified flag that each
 * successful add or remove sets. Items are found by classifier identity or by the name of their
 * default value. createFor and createByName add a new item only when no match exists. The
 * ItemCollection10 methods at the end delegate to these same operations on the same Vector.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ItemCollection8 implements ItemCollection10 {

    /**
     * Only mutations set this to true; nothing shown here clears it except an explicit setModified
     * or setReadOnly call.
     */
    private boolean modified = false;
    private final Vector items = new Vector();
    
    public int size18() {
        return getItems().size();
    }

    public boolean isModified() {
        return modified;
    }
   
    public Iterator iterator16() { 
        return getItems().iterator();
    }

    public DeclarationInfo[] toArray11() {
        // Because the array is sized exactly, Vector fills it in place and returns it with the
        // DeclarationInfo element type.
        return (DeclarationInfo[]) getItems().toArray(new DeclarationInfo[size18()]);
    }

    private Vector getItems() {
        return items;
    }
    
    public DeclarationInfo getAt(int index) {
        // An index at or past the end returns null, but a negative index reaches Vector.get, which
        // throws ArrayIndexOutOfBoundsException.
        if (index < size18()) {
            return (DeclarationInfo) getItems().get(index);
        }

        return null;
    }

    public int indexOf8(DeclarationInfo item) {
        return getItems().indexOf(item);
    }

    public boolean addItem(DeclarationInfo item) {
        // Vector.add always returns true, so every add marks the collection modified, and
        // duplicates are accepted.
        boolean result = getItems().add(item);
        if (result) {
            setModified(true); 
        }
        return result; 
    }

    public boolean removeItem(DeclarationInfo item) {
        // Removes the first element equal to the item; when nothing matches, the flag stays
        // unchanged.
        boolean result = getItems().remove(item);
        if (result) {
            setModified(true);
        }
        return result;
    }

    public DeclarationInfo removeAt(int index) {
        // Vector.remove(int) throws for an out-of-range index; a stored null element comes back as
        // null and leaves the flag unchanged.
        Object removeObject = getItems().remove(index);
        if (removeObject != null) {
            setModified(true);
        }
        return (DeclarationInfo) removeObject; 
    }

    public void setModified(boolean modified) {
        this.modified = modified;
	} 
    
    public DeclarationInfo findByKey(ModelElement5 classifier) {
        for (Iterator iter = iterator16(); iter.hasNext();) {
            DeclarationInfo item = (DeclarationInfo) iter.next();
            // Compares with ==, so only the same classifier instance matches, and the first match
            // in list order wins.
            if (item.getClassifier() == classifier) {
                return item;
            }
        }

        return null;
    }

    public DeclarationInfo findByName(ObservableNode defaultValue) {
        for (Iterator iter = iterator16(); iter.hasNext();) {
            DeclarationInfo item = (DeclarationInfo) iter.next();
            ObservableNode value = item.getDefaultValue();
            // Items without a default value are skipped; names are compared with equals.
            if (value != null && value.getName28().equals(defaultValue.getName28())) {
                return item;
            }
        }

        return null;
    }

    /**
     * Removes only the first item whose classifier is this exact instance, and returns null when
     * there is none.
     */
    public DeclarationInfo removeFor(ModelElement5 classifier) {
        DeclarationInfo item = findByKey(classifier);
        if (item != null) {
            removeItem(item);
        }
        return item;
    }

    public DeclarationInfo createFor(ModelElement5 classifier) {
        // Returns null when a declaration already exists, so callers can tell a new item from a
        // refusal.
        if (findByKey(classifier) != null) {
            return null; 
        }

        DeclarationInfo item = new DeclarationInfo();
        item.setClassifier(classifier);
        addItem(item);
        return item;
    }

    public DeclarationInfo createByName(ObservableNode defaultValue) {
        // Same rule by name: an item whose default value has the same name blocks creation.
        if (findByName(defaultValue) != null) {
            return null;
        }

        DeclarationInfo item = new DeclarationInfo();
        item.setDefaultValue(defaultValue);
        addItem(item);
        return item;
    }

    /*
     * The ItemCollection10 operations, on the same items.
     */
    public DeclarationInfo findByElement(ModelElement5 element) { return findByKey(element); }
    public DeclarationInfo findByNode(ObservableNode node) { return findByName(node); }
    public DeclarationInfo findByOwner(ModelElement5 element) { return findByKey(element); }
    public DeclarationInfo findByClassifier(ModelElement5 element) { return findByKey(element); }
    public DeclarationInfo lookupAt(int index) { return getAt(index); }
    public DeclarationInfo[] toArray() { return toArray11(); }
    public int size() { return size18(); }
    /**
     * Overloads createFor(ModelElement5); the argument's static type picks which one runs.
     */
    public DeclarationInfo createFor(ObservableNode node) { return createByName(node); }
    /**
     * Uses equals through the Vector, unlike findByKey's identity comparison.
     */
    public boolean contains(DeclarationInfo info) { return getItems().contains(info); }
    public Iterator iterator() { return iterator16(); }
    public boolean isEmpty() { return size18() == 0; }
    public DeclarationInfo itemAt(int index) { return getAt(index); }
    public boolean add(DeclarationInfo info) { return addItem(info); }
    public int indexOf(DeclarationInfo info) { return indexOf8(info); }
    public void setReadOnly(boolean readOnly) { setModified(readOnly); }
}
