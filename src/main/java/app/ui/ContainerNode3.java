/*
 * Holds a named, levelled node's children in a Vector and answers membership questions across
 * nested ContainerNode3 children.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ContainerNode3 extends ElementBase2 {
	private Vector children = new Vector();
	private String name;
	private int level;

	public Iterator childIterator() {
		return getChildren().iterator();
	}

	public void setName(String name) {
		this.name = name;
	}

	Vector getChildren() {
		return children;
	}

	public int getLevel() {
		return this.level;
	}

	/**
	 * Looks in the direct children first, then recurses depth-first into any child that is itself
	 * a ContainerNode3, returning true at the first hit.
	 */
	public boolean containsChild(Labelled child) {
		if (getChildren().contains(child)) {
			return true;
		}
		Iterator it = childIterator();
		while (it.hasNext()) {
			Object element = it.next();
			if (!(element instanceof ContainerNode3) || !((ContainerNode3) element).containsChild(child)) {
				continue;
			}
			return true;
		}
		return false;
	}

	public int getChildCount() {
		return getChildren().size();
	}

	public String getName() {
		return this.name;
	}

	public void removeChild(Labelled child) {
		getChildren().removeElement(child);
	}

	/**
	 * Each direct child gets the same lvl through setIndex before this node stores it;
	 * grandchildren are not visited.
	 */
	public void setLevel(int lvl) {
		Iterator i = childIterator();
		while (i.hasNext()) {
			Labelled next = (Labelled) i.next();
			next.setIndex(lvl);
		}
		this.level = lvl;
	}

	public void addChild(Labelled child) {
		getChildren().addElement(child);
	}

	public Labelled getChild(int index) {
		// An index at or past the count returns null; a negative index reaches Vector.get, which
		// throws ArrayIndexOutOfBoundsException.
		if (index < this.getChildCount()) {
			return (Labelled) getChildren().get(index);
		}
		return null;
	}
}
