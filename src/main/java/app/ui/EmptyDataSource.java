/*
 * Answers every accessor query with a fixed value: null label, value and element, index 0, and
 * every node reported as non-leaf.
 */
package app.ui;

public class EmptyDataSource implements ModelAccessor2
{
	public String labelOf( Object node ) { return null; }

	public boolean isLeaf( Object node ) { return false; }

	public Object valueOf( Object node ) { return null; }

	public int indexOf( Object node ) { return 0; }

	public ModelElement5 lookupNode( Object node ) { return null; }
}
