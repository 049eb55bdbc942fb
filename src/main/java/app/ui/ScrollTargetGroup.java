package app.ui;

import java.util.Vector;

/**
 * Group of horizontally scrollable panels that are scrolled together.
 *
 */
public class ScrollTargetGroup {
    /**
     * The panels
     */
    private Vector items;

    /**
     * Returns the number of panels in this group
     * @return number of panels
     */
    public int size22() {
        // Counts panels added through add6 that have not since been cleared.
        return getItems().size();
    }

    /**
     * Scroll all panels to the given horizontal value.
     *
     * @param scroll the horizontal scroll value
     */
    public void setHorizontalScroll(int scroll) {
        // Panels are scrolled in insertion order, and the size is re-read on every pass.
        for (int i = 0; i < size22(); i++) {
            get(i).r_setHorizontalScrollValue(scroll);
        }
    }

    /**
     * Get item
     * @param index index
     * @return item at the given index
     */
    public HorizontalScrollable get(int index) {
        // The cast always holds because add6 is the only way in. An index out of range throws.
        return (HorizontalScrollable) getItems().elementAt(index);
    }

    /**
     * Clear
     */
    public void clear8() {
        getItems().clear();
    }

    /**
     * Add item
     * @param panel item to add
     */
    public void add6(HorizontalScrollable panel) {
        // Neither null nor duplicates are rejected, so a panel added twice is scrolled twice.
        getItems().add(panel);
    }

    /**
     * Get items
     * @return items
     */
    private Vector getItems() {
        return items;
    }

    /**
     * Constructor
     */
    public ScrollTargetGroup() {
        items = new Vector();
    }
}
