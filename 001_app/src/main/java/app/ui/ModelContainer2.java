package app.ui;

import java.util.Iterator;

/**
 * Implemented by classes that serve as storage for collections of
 * TypeDescriptor instances.
 */ 
interface ModelContainer2 {

    /**
     * Adds a type to this object
     *
     * @param type The type to add.
     */
    public void add(TypeDescriptor type);

    /**
     * @return Flat array of all objects managed by this container.
     */
    public TypeDescriptor[] getItems();

    /**
     * Check to see if the type descriptor is already in the container
     * 
     * @param type The descriptor to search for
     * @return Whether or not the type was already present
     */
    public boolean contains(TypeDescriptor type);
    public boolean isEmpty();
    /**
     * Positional accessors, valid for indices 0 through size() minus one.
     */
    public TypeDescriptor get(int i);
    public TypeDescriptor findByName(String name);
    public void removeAt(int i);
    public int indexOf(TypeDescriptor type);

    /**
     * @return Iterator over all objects managed by this container.
     */
    public Iterator iterator();
    public int size();
}
