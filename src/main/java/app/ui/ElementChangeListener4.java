/*
 * Callbacks told when a GenerateItem changes or is removed.
 */
package app.ui;

public interface ElementChangeListener4 {
	void itemChanged(GenerateItem e);

	void itemRemoved(GenerateItem e);
}
