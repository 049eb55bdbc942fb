/*
 * Mutable record of an index plus an optional size, row, column and value; toString shows only the
 * index, for example "#3".
 */
package app.ui;

public class Slot {
    public int index;
    public int size;
    public int row;
    public int column;
    public Object value;
    boolean dirty = false;

    public Slot(int index, Object value) {
        this(index);
        this.row = -1;
        this.column = -1;
        this.value = value;
    }

    /**
     * Chains through Slot(int, int), so size is -1 here and in each constructor that starts with
     * this(index).
     */
    public Slot(int index) {
        this(index, -1);
        this.row = -1;
        this.column = -1;
        this.value = null;
    }

    public String toString() {
        return "#" + this.index;
    }

    public Slot(int index, int size) {
        this.index = index;
        this.size = size;
    }

    /**
     * Does not chain, so size stays at its default of 0 here.
     */
    public Slot(int index, int row, int column) {
        this.index = index;

        this.row = row;
        this.column = column;
        this.value = null;
    }

    public Slot(int index, int row, int column, Object value) {
        this(index);
        this.row = row;
        this.column = column;
        this.value = value;
    }
}
