package app.ui;

import java.util.Vector;

/**
 * Children keep insertion order. Duplicates are allowed, and removeChild drops only the first
 * occurrence.
 */
public abstract class CompositeElement extends OwnedComponent2 {

	private Vector children = new Vector();

	/**
	 * Constructor for CompositeElement.
	 */
	public CompositeElement() {
		super();
	}

	/**
	 * Method addChild.
	 * 
	 * @param element
	 */
	public void addChild(CompositeElement element) {
		children.add(element);
	}

	/**
	 * Makes this element follow the given one: it becomes a child of it. A null previous element
	 * does nothing.
	 */
	public void setPrevious(CompositeElement previous) {
		if (previous != null)
			previous.addChild(this);
	}

	/**
	 * Method getChild.
	 * 
	 * @param cnt
	 * @return CompositeElement
	 */
	public CompositeElement getChild(int cnt) {
		// Throws for cnt outside 0 to getChildCount() - 1.
		return (CompositeElement) children.get(cnt);
	}

	/**
	 * Method getChildCount.
	 * 
	 * @return int
	 */
	public int getChildCount() {
		return children.size();
	}

	/**
	 * Method removeChild.
	 * 
	 * @param element
	 */
	public void removeChild(CompositeElement element) {
		children.remove(element);
	}

}
