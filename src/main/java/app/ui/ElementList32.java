package app.ui;

import java.util.Vector;

public class ElementList32 {
	private Vector elements;

	public void drawAll(ListPanel panel, DocumentInfo info) {
		// Visits in insertion order. The size is read once, so elements added during drawing are
		// skipped.
		for (int i = 0, n = size35(); i < n; i++) {
			get(i).visit(panel, info);
		}
	}
	public void clear11() {
		getElements().clear();
	}
	/**
	 * Constructor for ElementList32.
	 */
	public ElementList32() {
		super();
		setElements(new Vector());
	}
	public ElementVisitor4 get(int index) {
		// Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0..size-1.
		return (ElementVisitor4) getElements().elementAt(index);
	}
	public void add13(ElementVisitor4 element) {
		getElements().add(element);
	}
	/**
	 * Sets the elements.
	 * 
	 * @param elements
	 *            The elements to set
	 */
	private void setElements(Vector elements) {
		this.elements = elements;
	}

	public int size35() {
		return getElements().size();
	}
	/**
	 * Returns the elements.
	 * 
	 * @return Vector
	 */
	private Vector getElements() {
		return elements;
	}
}
