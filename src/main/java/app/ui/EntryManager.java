package app.ui;

import java.awt.Component;

/**
 * Keeps the transformer entries that belong to an owner.
 */
public class EntryManager {
    private Component component;
    private Project2 owner = null;
    private ElementList2 store;

    /**
     * Creates a new item for the stereotype with the named transformer and
     * puts it into the store.
     */
    public LicenseDescriptorBase createItem(String stereotype,
            String transformerName) {
        // The registry creates the transformer by name. It gets this manager as context and a new
        // descriptor carrying the stereotype before the store call.
        LicenseDescriptorBase result = null;
        result = DiagramTransformerRegistry.getInstance()
                .createTransformer(transformerName);
        result.setContext(this);
        ModelNode4 descriptor = result.createDescriptor();
        descriptor.setStereotype(stereotype);
        result.setDescriptor(descriptor);
        store.add(result);
        return result;
    }

    /**
     * Looks the item up by stereotype and transformer name, unwraps a wrapped
     * one, or creates a new one if add is set.
     *
     * @return The item or <code>null</code>
     */
    public LicenseDescriptorBase findOrCreate(String stereotype,
            String transformerName, boolean add) {
        // Lookup order: a direct match, then an unwrapped wrapper, then a new item only when add
        // is set. With add false and no match the result is null.
        LicenseDescriptorBase result = store.findByNames(stereotype, transformerName);
        if (result != null)
            return result;
        for (int i = 0; i < store.size(); i++) {
            store.get(i);
        }
        LicenseDescriptorBase wrapper = store.getByNames(stereotype,
                transformerName);
        if (wrapper != null)
            return unwrapItem(wrapper);
        if (add)
            return createItem(stereotype, transformerName);
        return null;
    }

    public void setOwner(Project2 owner) {
        this.owner = owner;
    }

    /**
     * @param index
     *            The item index
     * @return The item at index
     * @pre 0 <= index < size()
     */

    public LicenseDescriptorBase getItemAt(int index) {
        return store.get(index);
    }

    public void clear() {
        store.clear();
    }

    public boolean removeItem(LicenseDescriptorBase item) {
        return store.remove(item);
    }

    /**
     * Unlike createItem, the given descriptor is reused and its kind selects the transformer.
     */
    public LicenseDescriptorBase fromDescriptor(ModelNode4 descriptor) {
        LicenseDescriptorBase result = null;
        String kind = descriptor.getKind();
        result = DiagramTransformerRegistry.getInstance().createTransformer(kind);
        result.setContext(this);
        result.setDescriptor(descriptor);
        store.add(result);
        return result;
    }

    /**
     * Constructor
     *  
     */

    public EntryManager(Project2 owner) {
        // component stays null until setComponent is called.
        component = null;
        store = new EntryRegistry2();
        setOwner(owner);
    }

    public Project2 getOwner() {
        return owner;
    }

    /**
     * Replaces a wrapping item in the store by the item it wraps.
     */
    public LicenseDescriptorBase unwrapItem(LicenseDescriptorBase item) {
        // Items that are not an ElementProvider give null.
        if (item instanceof ElementProvider) {
            LicenseDescriptorBase entry = ((ElementProvider) item).getWrappedItem();
            store.remove(item);
            store.add(entry);
            return entry;
        } else
            return null;
    }

    public Component getComponent() {
        return component;
    }

    public void setComponent(Component component) {
        this.component = component;
    }

    /**
     * Constructor
     *  
     */
    public EntryManager() {
        // This constructor leaves owner null until setOwner is called.
        component = null;
        store = new EntryRegistry2();
    }

    /**
     * @return The size of the store
     */
    public int size() {
        return store.size();
    }

}
