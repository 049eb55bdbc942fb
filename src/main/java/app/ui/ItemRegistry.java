/*
 * Single shared registry, made on the first getInstance call, holding copied ViewNavigator items,
 * a mode and a paste count. fireChange hands the items as an array to a ChangeHandler2 together
 * with this registry, so the target can read mode and count while it pastes.
 */
package app.ui;

import java.util.Vector;

/**
 * The diagram clipboard within the program: the copied views, how they were copied (mode 2 is a
 * cut) and how many times they have been pasted, so each paste lands a little further off.
 */
public class ItemRegistry {

    private static ItemRegistry instance;

    private final Vector items = new Vector();

    private int mode;

    private int changeCount;

    public static ItemRegistry getInstance() {
        if (instance == null) {
            instance = new ItemRegistry();
        }
        return instance;
    }

    /**
     * Empties the clipboard and restarts the paste count.
     */
    public void clear() {
        items.clear();
        // mode is left as it was; only setMode changes it.
        changeCount = 0;
    }

    public void add(ViewNavigator item) {
        item.attach(this);
        items.add(item);
    }

    public boolean hasItems() {
        return !items.isEmpty();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /**
     * How many times the current contents have been pasted before.
     */
    public int getChangeCount() {
        return changeCount;
    }

    /**
     * True when every copied view accepts the target.
     */
    public boolean checkAll(ChangeHandler2 target) {
        for (int i = 0; i < items.size(); i++) {
            // With nothing copied the loop never runs and the answer is true.
            if (!((ViewNavigator) items.get(i)).accepts(target)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Pastes the contents into the target.
     */
    public void fireChange(ChangeHandler2 target) {
        // Counted before the target runs, so during the first paste getChangeCount already reads
        // 1.
        changeCount++;
        ViewNavigator[] array = new ViewNavigator[items.size()];
        items.toArray(array);
        target.applyChanges(array, this);
    }
}
