/*
 * Singleton registry of named item lists keyed by string, filled during construction by a
 * resource-centric loader.
 */
package app.ui;

import java.util.Hashtable;

/**
 * This maintains a cache of named lists categorized by <String> key.
 */

public class NamedRegistry2 implements ElementKinds{

    private Hashtable registry = new Hashtable();

    private static NamedRegistry2 instance = new NamedRegistry2();

    /**
     * Creates and stores an empty list on the first lookup of a key, so it never returns null and
     * later lookups of that key share one list.
     */
    public NamedItemList5 lookup(String key) {
        NamedItemList5 entry = (NamedItemList5)registry.get(key);

        if (entry == null) {
            entry = new NamedItemList5(key);
            registry.put(key, entry);
        }

        return entry;

    }

    /**
     * The loader receives this registry while it is being built and can fill it through addEntry.
     */
    private NamedRegistry2() {
        ResourceCentricLoader.loadResourceCentric(this);
    }

    protected void addEntry(String key, ItemInfo entry) {
        lookup(key).add(entry);
    }

    public static NamedRegistry2 getInstance() {
        return instance;
    }

}
