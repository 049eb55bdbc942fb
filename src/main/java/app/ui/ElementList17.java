/*
 * Keeps ExportedDocument entries in insertion order without duplicates, in a Vector created on the
 * first add. Readers treat a missing or emptied list as empty and then return null, -1, 0 or false
 * instead of throwing.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

class ElementList17 implements NamedItemList4 {
    private Vector items;

    /**
     * Returns null, not an empty array, when there are no entries.
     */
    public ExportedDocument[] toArray() {
        ExportedDocument aimportfile[] = null;
        if (!isEmpty()) {
            aimportfile = new ExportedDocument[items.size()];
            items.toArray(aimportfile);
        }
        return aimportfile;
    }

    public int indexOf(ExportedDocument importfile) {
        int i = -1;
        if (!isEmpty()) {
            i = items.indexOf(importfile);
        }
        return i;
    }

    public boolean isEmpty() {
        return items == null ? true : items.size() == 0;
    }

    /**
     * Returns null when the list is empty; an index outside a non-empty list throws from
     * Vector.get.
     */
    public ExportedDocument getAt(int i) {
        ExportedDocument importfile = null;
        if (!isEmpty()) {
            importfile = (ExportedDocument) items.get(i);
        }
        return importfile;
    }

    /**
     * Compares the name with each entry's getComment value and returns the first match; a null
     * name or no match gives null.
     */
    public ExportedDocument findByName(String s) {
        ExportedDocument importfile = null;
        if (s != null) {
            ExportedDocument aimportfile[] = toArray();
            if (aimportfile != null) {
                int i = aimportfile.length;
                for (int j = 0; importfile == null && j < i; j++) {
                    ExportedDocument importfile1 = aimportfile[j];
                    if (s.equals(importfile1.getComment())) {
                        importfile = importfile1;
                    }
                }

            }
        }
        return importfile;
    }

    /**
     * Rejects null and anything already present by equals, and returns true only when the entry
     * was appended. An emptied list is replaced by a fresh Vector.
     */
    public boolean add(ExportedDocument importfile) {
        boolean added = false;
        if (importfile != null) {
            boolean isNew = false;
            if (isEmpty()) {
                items = new Vector();
                isNew = true;
            } else {
                isNew = !items.contains(importfile);
            }
            if (isNew) {
                items.add(importfile);
                added = true;
            }
        }
        return added;
    }

    public boolean contains(ExportedDocument importfile) {
        return !isEmpty() && items.contains(importfile);
    }

    public void remove(ExportedDocument importfile) {
        if (!isEmpty()) {
            items.remove(importfile);
        }
    }

    /**
     * Removes by value, which removes the entry at index i because add never stores duplicates.
     */
    public void removeAt(int i) {
        if (!isEmpty()) {
            ExportedDocument importfile = getAt(i);
            remove(importfile);
        }
    }

    public Iterator iterator() {
        Iterator iterator = null;
        if (!isEmpty()) {
            iterator = items.iterator();
        }
        return iterator;
    }

    public int size() {
        return items == null ? 0 : items.size();
    }

    ElementList17() {
    }
}
