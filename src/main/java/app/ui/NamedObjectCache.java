/*
 * Single shared map from full package name to package node, reached through a lazily created
 * instance. hasEntry lets callers reuse a node, and clearEntries empties the map between uses.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The package nodes made while collecting a project's classes, by full package name, so that each
 * package gets one node.
 */
public class NamedObjectCache {
    private static NamedObjectCache instance = null;
    private final Map entries = new HashMap();

    public static NamedObjectCache getInstance() {
        // Created on the first request; later calls return the same instance.
        if (instance == null) {
            instance = new NamedObjectCache();
        }
        return instance;
    }

    public void clearEntries() {
        entries.clear();
    }

    public boolean hasEntry(String name) {
        return entries.containsKey(name);
    }

    public void addEntry(String name, CompositeNode2 node) {
        // A second add under the same name replaces the earlier node.
        entries.put(name, node);
    }

    public CompositeNode2 getEntry(String name) {
        // Returns null for a name that was never added.
        return (CompositeNode2) entries.get(name);
    }
}
