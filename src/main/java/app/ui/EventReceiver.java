/*
 * Callback interface for index-based list events: inserting, moving, removing, updating and
 * renaming items, plus start, end and named markers.
 */
package app.ui;

public interface EventReceiver {
	void insertItem(int index, DelegatingNodeList list, int offset);

	void moveItem(int index, DelegatingNodeList list, int offset);

	void noteEnd(int index);

	void noteNamed(int index, String name);

	void noteStart(int index);

	void removeItem(int index, DelegatingNodeList list, int offset);

	void renameItem(int index, String name);

	void updateItem(int index, DelegatingNodeList list, int offset);
}
