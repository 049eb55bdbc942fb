package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * A list of named, resettable states.
 */
public class ElementList13 implements StateList {

    public ResettableNamed getState(int i) {
        // Only the upper bound is checked; while the list is null the count is 0, so any
        // non-negative index yields null.
        if (i >= countStates()) {
            return null;
        }
        return (ResettableNamed) getList().get(i);
    }

    /**
     * Adds a <code>ResettableNamed</code> to this list.
     * If there already exists a ResettableNamed with the same name, it is
     * removed.
     * 
     * @param resettablenamed
     *            the ResettableNamed to add
     */
    public void addElement(ResettableNamed resettablenamed) {
        // The vector is created lazily and dropped again by reset, so a null vector means no
        // states.
        if (elements == null) {
            elements = new Vector();
        }
        // A same-named state is removed and the new one appended at the end, so its index changes.
        // A null name never matches, so such states are always appended.
        ResettableNamed resettablenamed1 = findByName(resettablenamed.getName());
        if (resettablenamed1 != null) {
            elements.remove(resettablenamed1);
        }
        elements.add(resettablenamed);
    }

    /**
     * Resets all elements and clears this list.
     */
    public void reset() {
        if (elements != null) {
            ResettableNamed resettablenamed;
            // The update clause resets each element after it is fetched, so every element is reset
            // once before the vector is discarded.
            for (Iterator iterator = elements.iterator(); iterator.hasNext(); resettablenamed.reset()) {
                resettablenamed = (ResettableNamed) iterator.next();
            }

            elements = null;
        }
    }

    private Vector getList() {
        return elements;
    }

    public int indexOf9(ResettableNamed resettablenamed) {
        if (getList() == null) {
            return -1;
        } else {
            return getList().indexOf(resettablenamed);
        }
    }

    /**
     * Returns the states in this list as an array, according to the 
     * ordering given by indexOf().
     * 
     * @return the states as an array
     */
    public ResettableNamed[] getStates() {
        // Returns null, not an empty array, when nothing has been added since the last reset.
        if (getList() == null) {
            return null;
        } else {
            // The array is sized to the count, so toArray fills it in list order.
            return (ResettableNamed[]) getList().toArray(new ResettableNamed[countStates()]);
        }
    }

    public int countStates() {
        if (getList() == null) {
            return 0;
        } else {
            return getList().size();
        }
    }

    public ResettableNamed findByName(String s) {
        if (s == null) {
            return null;
        }
        ResettableNamed resettablenamed = null;
        ResettableNamed aresettablenamed[] = getStates();
        if (aresettablenamed == null) {
            return null;
        }
        // Searches from the end and returns the last match; addElement keeps names unique, so
        // normally only one matches.
        for (int i = aresettablenamed.length - 1; resettablenamed == null && i >= 0; i--) {
            if (s.equals(aresettablenamed[i].getName())) {
                resettablenamed = aresettablenamed[i];
            }
        }

        return resettablenamed;
    }

    public boolean isEmpty() {
        return getList() == null || countStates() <= 0;
    }

    public ElementList13() {
    }

    private Vector elements;
}
