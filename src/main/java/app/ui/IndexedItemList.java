/*
 * Ordered list contract for DelegatingContainer items. It provides positional insert, replace and
 * remove, lookup by index, index search, removal by object, clearing, array conversion and
 * iteration.
 */
package app.ui;

import java.util.Iterator;

public interface IndexedItemList {

  void insertAt(int loc, DelegatingContainer object);

  void addItem(DelegatingContainer object);

  DelegatingContainer itemAt(int index );

  int indexOf16(DelegatingContainer object );

  void clearItems();

  DelegatingContainer [] toArray17();

  int size34();

  void replaceAt(int index, DelegatingContainer object);

  DelegatingContainer removeItem(DelegatingContainer object);

  Iterator iterator21();

  DelegatingContainer removeAt(int index);

}
