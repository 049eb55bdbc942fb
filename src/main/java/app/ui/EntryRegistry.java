/*
 * Keeps two independent maps from an item's display name to the item. A put replaces any item with
 * the same name in that map, and a lookup of an unknown name returns null.
 */
package app.ui;

import java.util.HashMap;

public class EntryRegistry {
    private final HashMap forwardMap = new HashMap();
    private final HashMap reverseMap = new HashMap();

    public void putReverse(NamedItem8 item) {
        String key = item.getDisplayName();
        reverseMap.put(key, item);
    }

    public NamedItem8 getForward(String key) {
        return (NamedItem8) forwardMap.get(key);
    }

    public void putForward(NamedItem8 item) {
        String key = item.getDisplayName();
        forwardMap.put(key, item);
    }

    public NamedItem8 getReverse(String key) {
        return (NamedItem8) reverseMap.get(key);
    }
}
