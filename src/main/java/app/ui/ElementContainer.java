package app.ui;

import java.util.Iterator;

/**
 * Holds GroupNode elements with a root, index lookup and name lookup. The meaning of
 * getSelectedElement2's filter flag is left to implementations.
 */
public interface ElementContainer
{

    /**
	 * Returns the root element.
	 */
    public abstract GroupNode getRootElement();

    /**
	 * Returns the index number of the element
	 */
    public abstract int indexOfElement(GroupNode element);

    /**
	 * Returns the element with the index number specified
	 */
    public abstract GroupNode getElement(int index);

    /**
	 * Returns a selected element in this container.
	 */
    public abstract GroupNode getSelectedElement2(boolean filter);

    /**
	 * Returns the total element number in this container.
	 */
    public abstract int size6();

    /**  
	 * Removes an element from the container.
	 */
    public abstract void remove(GroupNode element);

    /**
	 * Returns an Iterator to all elements of this container.
	 */
    public abstract Iterator iterator7();

    /**
	 * Finds an element by the name
	 */
    public abstract GroupNode findByName2(String name);

    /**
	 * Adds a element.
	 */
    public abstract void add(GroupNode elem);
}
