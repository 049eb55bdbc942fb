/*
 * Contract for an observable, indexed collection of ImageEntry objects with a current entry,
 * lookup by index or element name, and replacement at a given position.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Observer;

public interface ElementRegistry2 {
    void addObserver(Observer registry2);

	void add(ImageEntry index);

	ImageEntry getCurrent();

	void remove(ImageEntry current);

	void removeObserver(Observer registry2);

	Enumeration elements();

	int size();

	ImageEntry get(int i);

	ImageEntry find(String elementName);

	void set(ImageEntry imageEntry, int index);

}
