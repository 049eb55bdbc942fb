package app.ui;

import java.util.Vector;

/*
 * Most-recent-first history holding at most maxSize entries.
 */
public class BoundedHistory {


    Vector items;

    public Vector getItems() {
        return items;
    }

    public int getMaxSize() {
        return maxSize;
    }

    protected int maxSize;

    /**
     * @param maxSize maximum number of entries kept
     */
    public BoundedHistory(int maxSize) {
        this.maxSize = maxSize;
        items = new Vector();
    }

    /*
     * Moves pData to the front, dropping the last entry when the history is full.
     *
     * @param pData
     */
    public void push(Object pData) {
        // Removing first keeps entries unique, so pushing an existing entry only moves it to the
        // front.
        items.remove(pData);
        // With maxSize 3 and [c, b, a], pushing d drops a and gives [d, c, b].
        if (items.size() == getMaxSize()) {
            items.remove(items.size() - 1);
        }
        items.insertElementAt(pData, 0);
    }
}
