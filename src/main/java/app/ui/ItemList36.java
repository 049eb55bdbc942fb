package app.ui;

/**
 * Stores ObjectListWrapper items in an array that is replaced by a resized copy on every add or
 * remove, with null standing for the empty list. addItem rejects null and any item already present
 * by equals, so the array holds no duplicates. Lookups return null or -1 for missing entries;
 * findByName matches on the uuid and findByKey on the comment.
 */
class ItemList36 implements ItemCollection3 {


    /**
     * Null when empty: removing the last item sets it back to null rather than to a zero-length
     * array.
     */
    private ObjectListWrapper[] items;

    public ObjectListWrapper[] getItems() {
        return items;
    }

    public int size() {
        if (isEmpty())
            return 0;
        return items.length;
    }

    public void removeItem(ObjectListWrapper component) {
        if (component != null && !isEmpty()) {
            int i = indexOf(component);
            if (i >= 0) {
                int l = size();
                if (l == 1) {
                    items = null;
                } else {
                    // e.g. removing index 1 from [a, b, c] copies a, then copies c into position
                    // 1, giving [a, c].
                    ObjectListWrapper[] buf = new ObjectListWrapper[l - 1];
                    System.arraycopy(items, 0, buf, 0, i);
                    System.arraycopy(items, i + 1, buf, i, l - i - 1);
                    items = buf;
                }
            }
        }
    }

    public boolean containsItem(ObjectListWrapper component) {
        boolean result = false;
        if (component != null && !isEmpty()) {
            result = indexOf(component) >= 0;
        }
        return result;
    }

    public boolean addItem(ObjectListWrapper component) {
        boolean result = false;
        boolean valid = true;
        // containsItem compares with equals through indexOf, so an equal but distinct wrapper
        // counts as already present and is not added.
        if (component == null || containsItem(component)) {
            valid = false;
        }

        if (valid) {
            if (items == null) {
                items = new ObjectListWrapper[]{component};
            } else {
                int l = size();
                ObjectListWrapper[] buf = new ObjectListWrapper[l + 1];
                System.arraycopy(items, 0, buf, 0, l);
                buf[l] = component;
                items = buf;
            }
            result = true;
        }

        return result;
    }

    public int indexOf(ObjectListWrapper component) {
        int result = -1;
        if (component != null) {
            int l = size();
            if (l > 0) {
                // The loop stops at the first match, so the result is the lowest index whose item
                // is equal.
                for (int i = 0; result == -1 && i < l; i++) {
                    ObjectListWrapper item = getItem(i);
                    if (component.equals(item))
                        result = i;
                }
            }
        }
        return result;
    }

    public ObjectListWrapper findByName(String name) {
        ObjectListWrapper result = null;

        if (name != null && !isEmpty()) {
            ObjectListWrapper[] list = getItems();
            int listLength = list.length;
            ObjectListWrapper componentHolder = null;
            for (int i = 0; result == null && i < listLength; i++) {
                componentHolder = list[i];
                // A wrapper whose uuid is null never matches, since name is non-null and
                // equals(null) is false.
                if (name.equals(componentHolder.getUuid())) {
                    result = componentHolder;
                }
            }
        }
        return result;
    }

    public ObjectListWrapper findByKey(String name) {
        ObjectListWrapper result = null;

        if (name != null && !isEmpty()) {
            ObjectListWrapper[] list = getItems();
            int listLength = list.length;
            ObjectListWrapper componentHolder = null;
            for (int i = 0; result == null && i < listLength; i++) {
                componentHolder = list[i];
                if (name.equals(componentHolder.getComment())) {
                    result = componentHolder;
                }
            }
        }
        return result;
    }

    public void removeAt(int index) {
        if (!isEmpty()) {
            ObjectListWrapper component = getItem(index);
            if (component != null)
                removeItem(component);
        }
    }

    public ObjectListWrapper getItem(int index) {
        ObjectListWrapper result = null;
        // Only the upper bound is checked, so an index at or past the size gives null while a
        // negative index makes the array access throw.
        if (!isEmpty() && index < size()) {
            result = items[index];
        }
        return result;
    }

    public boolean isEmpty() {
        return items == null || items.length == 0;
    }
}
