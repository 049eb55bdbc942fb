package app.ui;

import java.util.Vector;

/**
 * Defines an Element set.
 */
class ElementSet3 implements ElementCollection15 {

    /**
     * Created lazily on the first append. Null and empty both count as empty, and the set never
     * holds null or duplicates.
     */
    private Vector items;

    // methods
    //////////////////////////////////////////////////////////

    /**
     * Removes the element at the given index
     * @param index
     * @return  Returns true iff an element was removed
     */
    public boolean isValidIndex(int index) {

        // Removes the element at index by value through remove. Returns false when the set is empty;
        // on a non-empty set an index out of range throws from Vector.get.
        boolean result = false;
        if (!this.isEmpty()) {
            final BitmapShape element = this.get(index);
            if (element != null)
                result = this.remove(element);
        }

        return result;
    }

    /**
     * Append an element to the end of this set
     * @param element
     * @return  Returns true iff element was appended to set
     */
    public boolean add(BitmapShape element) {
        // Appends element only when it is non-null and not yet present, creating the vector on
        // first use. Returns false for null or duplicates.
        boolean result = false;
        if (element != null) {
            if (items == null) {
                this.items = new Vector();
                this.items.add(element);
                result = true;
            } else {
                if (!this.contains(element)) {
                    this.items.add(element);
                    result = true;
                }
            }

        }

        return result;
    }

    /**
     * Is this element in this set?
     *
     * @return   true iff element is in this
     */
    public boolean contains(BitmapShape element) {
        boolean result = false;
        if ((element != null) && !this.isEmpty())
            result = this.indexOf(element) >= 0;
        return result;
    }

    /**
     * Returns the number of elements in this set.
     *
     * @return  the number of elements
     */
    public int size() {
        int result = 0;
        if (!this.isEmpty())
            result = this.items.size();
        return result;
    }

    /**
     * Returns the index in this set of the specified element
     * @param element
     * @return  The index of the specified element, or -1 if this set does not contain it.
     */
    public int indexOf(BitmapShape element) {
        int result = -1;
        if ((element != null) && !this.isEmpty())
            result = items.indexOf(element);
        return result;
    }

    /**
     * Returns true iff there are no elements in this set.
     *
     * @return  true iff there are no elements in this set.
     */
    public boolean isEmpty() {
        return ((this.items == null) || this.items.isEmpty());
    }

    /**
     * Returns an array of BitmapShape, or null if this set is empty
     */
    public BitmapShape[] toArray() {
        // Returns null, not an empty array, when the set is empty, so callers must check.
        BitmapShape cells[] = null;
        if (!this.isEmpty()) {
            cells = new BitmapShape[this.items.size()];
            items.toArray(cells);
        }
        return cells;
    }

    /**
     * Return an element by its index in the set
     * @param index
     * @return   the index'th element
     */
    public BitmapShape get(int index) {
        // Null when empty; on a non-empty set a bad index throws.
        BitmapShape result = null;
        if (!this.isEmpty())
            result = (BitmapShape) this.items.get(index);
        return result;
    }

    /**
     * Removes an element from this set
     *
     * @param f
     * @return    Returns true iff element was removed from the set
     */
    public boolean remove(BitmapShape f) {
        // Removes f by value; returns false when f is null, the set is empty or f is absent.
        boolean result = false;
        if ((f != null) && !this.isEmpty())
            if (this.contains(f)) {
                items.remove(f);
                result = true;
            }
        return result;
    }

    // end methods
    ///////////////////////////////////////////////////////
}
