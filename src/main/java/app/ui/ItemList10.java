package app.ui;

import java.util.Iterator;

/**
 * Indexed list of NestedModelElement items supporting access, replacement, insertion and removal
 * by position or by item.
 */
public interface ItemList10
{
	/**
	 * Method removeAt
	 *
	 * @param    index               an int
	 *
	 * @return   a NestedModelElement
	 *
	 */
	NestedModelElement removeAt5(int index);

	/**
	 * Method set
	 *
	 * @param    index               an int
	 * @param    item                a  NestedModelElement
	 *
	 */
	void set3(int index, NestedModelElement item);

	/**
	 * Method add
	 *
	 * @param    item                a  NestedModelElement
	 *
	 */
	void add9(NestedModelElement item);
		
	/**
	 * Takes a position and returns the element, separate from remove, which takes the item itself.
	 */
	NestedModelElement get(int index);
	
	/**
	 * Method size
	 *
	 * @return   an int
	 *
	 */
	int size10();

	/**
	 * Method toArray
	 *
	 * @return   a NestedModelElement[]
	 *
	 */
	NestedModelElement[] toArray8();

	/**
	 * Method clear
	 *
	 */
	void clear();

	/**
	 * Method indexOf
	 *
	 * @param    item                a  NestedModelElement
	 *
	 * @return   an int
	 *
	 */
	int indexOf12(NestedModelElement item);

	/**
	 * Method iterator
	 *
	 * @return   an Iterator
	 *
	 */
	Iterator iterator12();

	/**
	 * Method remove
	 *
	 * @param    item                a  NestedModelElement
	 *
	 * @return   a NestedModelElement
	 *
	 */
	NestedModelElement remove5(NestedModelElement item);

	/**
	 * Method insert
	 *
	 * @param    index               an int
	 * @param    item                a  NestedModelElement
	 *
	 */
	void insert(int index, NestedModelElement item);
}
