/*
 * Declares a list of exported documents that can be read by index, searched by name or by
 * containment, appended to, trimmed by index and copied to an array.
 */
package app.ui;

import java.util.Iterator;

/**
 * A list of exported documents.
 *
 */
interface NamedItemList4
{
	public Iterator iterator();
	public boolean contains(ExportedDocument doc);
	public ExportedDocument findByName(String name);
	public boolean add(ExportedDocument doc);
	public ExportedDocument[] toArray();
	public int indexOf(ExportedDocument object);
	public void removeAt(int index);
	public int size();
	public boolean isEmpty();
	public ExportedDocument getAt(int index);

}
