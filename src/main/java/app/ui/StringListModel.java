/*
 * Ordered Vector of strings used as a property editor, with one boolean flag set by setEditable
 * and read by isRequired. setDescription appends a string, setTitle removes one, and setName and
 * setDefaultValue move an entry one place up or down by swapping it with its neighbour. getIndex
 * returns the count, and getValues returns null rather than an empty array when the list is empty.
 */
package app.ui;

import java.util.Vector;

public class StringListModel implements PropertyEditor {
    private boolean modified;
    private Vector items = new Vector();
    public StringListModel() {

    }
    public String[] getValues() {
        String[] result = null;
        int size = items.size();
        if (size > 0) {
            result = new String[size];
            items.toArray(result);
        }
        return result;
    }

    public void setDescription(String label) {
        items.add(label);
    }

    public boolean isRequired() {
        return modified;
    }

    public int getIndex() {
        return items.size();
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for an index outside 0 to getIndex() - 1.
     */
    public String getLabel(int index) {
        return (String) items.get(index);
    }

    /**
     * Moves the first occurrence of label one place up: [a, b, c] with "c" becomes [a, c, b]; the
     * first entry or a missing label is left unchanged.
     */
    public void setName(String label) {
        int idx = items.indexOf(label);
        if (idx >= 1) {
            Object temp = items.get(idx - 1);
            items.setElementAt(label, idx - 1);
            items.setElementAt(temp, idx);
        }
    }

    /**
     * Removes only the first occurrence of label.
     */
    public void setTitle(String label) {
        items.remove(label);
    }

    /**
     * Moves the first occurrence of label one place down: [a, b, c] with "a" becomes [b, a, c];
     * the last entry or a missing label is left unchanged.
     */
    public void setDefaultValue(String label) {
        int index = items.indexOf(label);
        if ((index >= 0) && (index < getIndex() - 1)) {
            Object temp = items.get(index + 1);
            items.setElementAt(label, index + 1);
            items.setElementAt(temp, index);
        }
    }

    public void setEditable(boolean value) {
        modified = value;
    }
}
