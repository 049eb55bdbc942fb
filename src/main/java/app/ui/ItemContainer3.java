/*
 * Container of XmiDiagramElementLoader entries, with lookup and removal by string or by entry,
 * insertion with a string, size, clearing and export to an array.
 */
package app.ui;

public interface ItemContainer3
{

	public abstract int size();

	public abstract XmiDiagramElementLoader find(String s);

	public abstract void remove(String s);

	public abstract XmiDiagramElementLoader[] toArray();

	public abstract void clear();

	public abstract void remove(XmiDiagramElementLoader studentrecord);

	public abstract void insert(XmiDiagramElementLoader studentrecord, String s);
}
