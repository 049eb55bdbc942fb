/*
 * Positional collection of zoom states offering lookup by index, reverse index search and
 * appending.
 */
package app.ui;

public interface IndexedCollection
{
	int getCount();
	ZoomState get( int position );
	int indexOf( ZoomState state );
	void add( ZoomState action );
	int size();
}
