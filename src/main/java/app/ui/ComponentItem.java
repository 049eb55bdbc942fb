/*
 * Each node carries string properties, children linked back through setParent, and a modified
 * flag; the default methods expose the same properties under attribute-style names, so a saver or
 * loader can use either set, and they offer empty save and load hooks to override.
 */
package app.ui;

/**
 * A node of the project's persistent settings: string properties saved as attributes, child
 * nodes saved as child elements, and a modified flag.
 */
public interface ComponentItem {

    String getName();

    String[] getPropertyNames();

    String getProperty(String key);

    void setProperty(String key, String value);

    ComponentItem[] getChildren();

    ComponentItem getChild(int index);

    ComponentItem getParent();

    void setParent(ComponentItem parent);

    boolean isModified();

    void setModified(boolean value);

    void resetValue();

    /**
     * Each attribute default only forwards to its property method, so overriding the property
     * methods changes these too.
     */
    default String getItemName() { return getName(); }

    default String[] getAttributeNames() { return getPropertyNames(); }

    default String getAttribute(String key) { return getProperty(key); }

    default void setAttribute(String key, String value) { setProperty(key, value); }

    /**
     * Called before the properties are read for saving.
     */
    default void beginSave() { }

    /**
     * Called once the properties and children have been loaded.
     */
    default void finishLoad() { }
}
