/*
 * Indexed, list-like contract for ConfigNode children, with removal by value or by position.
 */
package app.ui;

interface ElementCollection13 {

	void clear();

	int indexOf(ConfigNode child);

	boolean add(ConfigNode child);

	ConfigNode[] toArray();

	void remove(ConfigNode child);

	ConfigNode get(int count);

	int size();

	void removeAt(int index);

}
