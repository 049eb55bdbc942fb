/*
 * Keeps project option objects in a Vector that is created on first insert. A new option replaces
 * any stored option with the same XML node name. Accessors check for emptiness first, so iterator
 * and get return null when there are no options.
 */
package app.ui;

import java.util.Vector;

class ProjectOptions implements ElementCollection18 {

    private Vector options;

    public boolean add(Persistable o) {
        boolean result = false;
        boolean canInsert = false;

        if (o != null) {
            // The first option is stored without its node name being read. Later options need a
            // non-null node name, or they are rejected and add returns false.
            if (options == null) {
                options = new Vector();
                canInsert = true;
            } else {
                String nodeName = o.getXMLNodeName();
                if (nodeName != null) {
                    canInsert = true;
                    // Clean up duplicates...
                    Persistable duplicate = findByName(nodeName);
                    if (duplicate != null) {
                        remove(duplicate);
                        Log.logStringWarning("Removed duplicated project option: " + nodeName);
                    }
                }
            }
        }

        if (canInsert) {
            result = options.add(o);
        }

        return result;
    }

    public boolean isEmpty() {
        return (options == null) ? true : options.isEmpty();
    }

    public int size() {
        int result = 0;

        if (!isEmpty()) {
            result = options.size();
        }

        return result;
    }

    public Persistable findByName(String name) {
        Persistable result = null;
        if (name != null && !isEmpty()) {
            Persistable[] array = toArray();
            int arrayCount = array.length;
            Persistable candidate;
            // Stops at the first match, so the earliest stored option with that name wins.
            for (int i = 0; result == null && i < arrayCount; i++) {
                candidate = array[i];
                if (name.equals(candidate.getXMLNodeName())) {
                    result = candidate;
                }
            }
        }
        return result;
    }

    public java.util.Iterator iterator() {
        java.util.Iterator result = null;

        if (!isEmpty()) {
            result = options.iterator();
        }

        return result;
    }

    public int indexOf(Persistable o) {
        int result = -1;

        if (!isEmpty()) {
            result = options.indexOf(o);
        }

        return result;
    }

    public Persistable get(int position) {
        Persistable result = null;

        if (!isEmpty()) {
            // On an empty list any position gives null; on a non-empty list an out-of-range
            // position makes Vector.get throw ArrayIndexOutOfBoundsException.
            result = (Persistable) options.get(position);
        }

        return result;
    }

    public void removeAt(int position) {
        // Removes by value via get; on an empty list get yields null and remove returns without
        // doing anything.
        remove(this.get(position));
    }

    public boolean contains(Persistable o) {
        return indexOf(o) >= 0;
    }

    public void remove(Persistable o) {
        if (!isEmpty()) {
            options.remove(o);
        }
    }

    public Persistable[] toArray() {
        Persistable[] result = null;

        if (isEmpty()) {
            // A zero-length array rather than null, so findByName can loop over the result
            // directly.
            result = new Persistable[0];
        } else {
            result = new Persistable[options.size()];
            result = (Persistable[]) options.toArray(result);
        }
        return result;
    }
}
