/*
 * Wraps a Vector of ModelNode6 rows with add, insert, remove, lookup and iteration methods. It
 * does no checking of its own, so duplicates and nulls go in as given and bad indexes throw from
 * the Vector.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * The plain list of ModelNode6 rows behind card and table models, kept in insertion order.
 */
public class CardModelImpl implements ElementList31 {
    /**
     * Each Vector method is synchronized on its own, but findByName's loop and other multi-step
     * uses are not atomic.
     */
    private final Vector nodes = new Vector();

    public void clear() {
        nodes.clear();
    }

    /** Takes a row out (HierarchicalTableModel.removeRow, CrcCardModel.loadFrom). */
    public void removeElement(ModelNode6 node) {
        // Removes only the first element equal to the node; a node not in the list leaves it
        // unchanged.
        nodes.remove(node);
    }

    public int size() {
        return nodes.size();
    }

    public Iterator iterator() {
        // The Vector's own iterator, so changing the list while iterating throws
        // ConcurrentModificationException on the next step.
        return nodes.iterator();
    }

    /** Callers use removeElement to append a row (CardTemplateLoader, ModelPathUtil copies). */
    public void add(ModelNode6 node) {
        nodes.add(node);
    }

    public void removeAt(int index) {
        // Later rows shift down by one; an index outside 0 to size-1 throws
        // ArrayIndexOutOfBoundsException.
        nodes.remove(index);
    }

    public int indexOf(ModelNode6 node) {
        return nodes.indexOf(node);
    }

    public void insertAt(int index, ModelNode6 node) {
        // The index may equal size to append at the end; later rows shift up by one.
        nodes.add(index, node);
    }

    public ModelNode6 getAt(int index) {
        return (ModelNode6) nodes.get(index);
    }

    public ModelNode6[] toArray() {
        return (ModelNode6[]) nodes.toArray(new ModelNode6[nodes.size()]);
    }

    /**
     * Names are built like ModelNode6 builds them: an index of -1 looks for the name as given,
     * any other index for the name followed by "_" and the index. Returns null when none matches.
     */
    public ModelNode6 findByName(String name, int index) {
        // For name "Row" and index 2 the search is for "Row_2"; with index -1 it is for "Row".
        String wanted = index == -1 ? name : name + "_" + index;
        for (int i = 0; i < nodes.size(); i++) {
            ModelNode6 node = (ModelNode6) nodes.get(i);
            // The first match in list order wins when several rows share a name, and nodes with a
            // null name never match.
            if (wanted.equals(node.getName())) {
                return node;
            }
        }
        return null;
    }
}
