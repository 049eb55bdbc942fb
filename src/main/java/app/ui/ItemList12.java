/*
 * List contract for PagePanel elements, addressed by element or by index.
 */
package app.ui;

public interface ItemList12 {

  boolean add(PagePanel element);

  void removeAt(int index);

  PagePanel[] toArray();

  void remove(PagePanel element);

  void clear();

  int size();

  PagePanel get(int index);

  int indexOf(PagePanel element);
}
