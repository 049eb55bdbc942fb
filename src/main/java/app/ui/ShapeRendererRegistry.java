/*
 * Keeps one registry for the whole application, filled by register and read by findCreator.
 */
package app.ui;

import java.util.Hashtable;

/**
 * The graphic shape kinds the palettes can offer, registered once and looked up by id (for
 * example "rectangle" or "ellipse"). A later registration under the same id replaces the earlier.
 */
public class ShapeRendererRegistry {
    private static final ShapeRendererRegistry instance = new ShapeRendererRegistry();

    private final Hashtable creators = new Hashtable();

    private ShapeRendererRegistry() {
    }

    public static ShapeRendererRegistry getInstance() {
        return instance;
    }

    public void register(ElementDescriptor descriptor) {
        // The id is the key. Hashtable rejects a null key with NullPointerException, so every
        // descriptor needs an id.
        creators.put(descriptor.getId(), descriptor);
    }

    /**
     * Null when nothing is registered under the id.
     */
    public ElementDescriptor findCreator(String id) {
        // The null check is needed because Hashtable.get also throws on a null key.
        return id == null ? null : (ElementDescriptor) creators.get(id);
    }
}
