/*
 * Keeps a list of GeneratorOptions in an array that is replaced, never resized, on each add or
 * remove. A null array stands for the empty list, and entries equal to one already stored are
 * refused.
 */
package app.ui;

class ElementList5 implements ItemList11 {
    /**
     * Null when empty; addItem only appends entries not already present by equals.
     */
    private GeneratorOptions[] items;

    public int size() {
        int count = 0;
        if (!isEmpty()) {
            count = items.length;
        }
        return count;
    }

    public GeneratorOptions[] getAllItems() {
        return items;
    }

    /**
     * Both an empty list and an index at or past size yield null instead of throwing.
     */
    public GeneratorOptions getItem(int index) {
        GeneratorOptions item = null;
        if (!isEmpty() && index < size()) {
            item = items[index];
        }
        return item;
    }

    /**
     * Returns the first entry whose getTimestamp equals name; a null name or an empty list gives
     * null.
     */
    public GeneratorOptions findItem(String name) {
        GeneratorOptions result = null;
        if (name != null && !isEmpty()) {
            GeneratorOptions[] all = getAllItems();
            int length = all.length;
            for (int i = 0; result == null && i < length; i++) {
                GeneratorOptions candidate = all[i];
                if (candidate.getTimestamp().equals(name)) {
                    result = candidate;
                }
            }
        }
        return result;
    }

    /**
     * Matches with item.equals, so equality rather than identity decides; gives -1 for null or an
     * absent item.
     */
    public int indexOf(GeneratorOptions item) {
        int index = -1;
        if (item != null) {
            int count = size();
            if (count > 0) {
                for (int j = 0; index == -1 && j < count; j++) {
                    if (item.equals(getItem(j))) {
                        index = j;
                    }
                }
            }
        }
        return index;
    }

    public boolean contains(GeneratorOptions item) {
        boolean found = false;
        if (item != null && !isEmpty()) {
            found = indexOf(item) >= 0;
        }
        return found;
    }

    /**
     * Example: with two stored items a new one goes into a three-slot copy at index 2. Null or an
     * item already present returns false.
     */
    public boolean addItem(GeneratorOptions item) {
        boolean added = false;
        int proceed = 0;
        if (item != null && !contains(item)) {
            proceed = 1;
        }
        if (proceed != 0) {
            if (items == null) {
                items = new GeneratorOptions[]{item};
            } else {
                int count = size();
                GeneratorOptions[] grown = new GeneratorOptions[count + 1];
                System.arraycopy(items, 0, grown, 0, count);
                grown[count] = item;
                items = grown;
            }
            added = true;
        }
        return added;
    }

    public boolean isEmpty() {
        return items == null || items.length == 0;
    }

    /**
     * Copies the parts before and after the first equal entry, so removing b from [a, b, c] gives
     * [a, c]. Removing the only entry resets the array to null.
     */
    public void removeItem(GeneratorOptions item) {
        if (item != null && !isEmpty()) {
            int index = indexOf(item);
            if (index >= 0) {
                int count = size();
                if (count == 1) {
                    items = null;
                } else {
                    GeneratorOptions[] shrunk = new GeneratorOptions[count - 1];
                    System.arraycopy(items, 0, shrunk, 0, index);
                    System.arraycopy(items, index + 1, shrunk, index, count - index - 1);
                    items = shrunk;
                }
            }
        }
    }

    /**
     * Resolves the index to an entry and removes it through removeItem; an index at or past size
     * changes nothing.
     */
    public void removeAt(int index) {
        if (!isEmpty()) {
            GeneratorOptions item = getItem(index);
            if (item != null) {
                removeItem(item);
            }
        }
    }
}
