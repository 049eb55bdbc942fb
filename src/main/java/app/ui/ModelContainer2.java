package app.ui;

import java.util.Iterator;

/**
 * Implemented by classes that serve as storage for collections of
 * TypeDescriptor instances.
 */ 
interface ModelContainer2 {

    /**
     * Removes a type from this object
     *
     * @param type The type to remove.
     */
    public void remove(TypeDescriptor type);

    /**
     * @return Flat array of all objects managed by this container.
     */
    public TypeDescriptor[] getItems();

    /**
     * Adds the type descriptor unless it is already in the container
     * 
     * @param type The descriptor to add
     * @return Whether or not the type was added
     */
    public boolean add(TypeDescriptor type);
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
