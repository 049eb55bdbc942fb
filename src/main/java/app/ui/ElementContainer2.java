/*
 * Package-private contract for a collection of DiagramElement5 items, with indexed and by-name
 * lookup and typed arrays of its links and children.
 */
package app.ui;

import java.util.Iterator;

interface ElementContainer2 {
	void remove(DiagramElement5 e);

	void removeAt2(int i);

	int size3();

	int indexOf(DiagramElement5 e);

	DiagramElement5[] toArray3();

	Iterator iterator3();

	boolean isEmpty3();

	DiagramElement5 getElement(int i);

	boolean add(DiagramElement5 i);

	Connector2[] getLinks();

	ShapeElement[] getChildren();

	DiagramElement5[] findByName(String desiredName);
}
