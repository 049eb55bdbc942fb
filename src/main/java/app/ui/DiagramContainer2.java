/*
 * Declares the contract of a diagram container without behaviour: callers can register listeners,
 * look diagrams up by position, name or membership, walk them with an iterator or array, and
 * change contents by item or index. Each implementing class decides ordering, duplicates and how
 * lookups fail.
 */
package app.ui;

import java.util.Iterator;

/**
 * A named collection of diagrams, reachable by index or by name through findDiagram, with listener
 * registration.
 */
public interface DiagramContainer2 {
	public abstract void addListener(ElementChangeListener5 elementchangelistener);

	public abstract AbstractDiagram getDiagram(int i);

	public abstract AbstractDiagram[] getDiagrams();

	public abstract void removeListener(ElementChangeListener5 elementchangelistener);

	public abstract boolean contains(AbstractDiagram abstractdiagram);

	public abstract AbstractDiagram findDiagram(String s);

	public abstract String getName();

	public abstract boolean isEmpty();

	public abstract void removeAt(int i);

	public abstract Iterator iterator();

	public abstract int size();

	public abstract void add(AbstractDiagram abstractdiagram);

	public abstract int indexOf(AbstractDiagram abstractdiagram);

	/**
	 * Unlike add, addItem returns a boolean, so callers can learn the outcome; its meaning rests
	 * with the implementation.
	 */
	public abstract boolean addItem(AbstractDiagram abstractdiagram);

	public abstract void removeItem(AbstractDiagram abstractdiagram);
}
