package app.ui;

import java.util.Iterator;

/**
 * A collection of SearchableItem whose entries can be read and removed either by element or by
 * position.
 */
public interface ItemCollection26 {

  public abstract int indexOf(SearchableItem searchableitem);

  public abstract void remove(SearchableItem searchableitem);

  public abstract boolean isEmpty();

  public abstract Iterator iterator();

  public abstract SearchableItem[] toArray();

  public abstract SearchableItem get(int i);

  public abstract int size();

  public abstract void removeAt(int i);

  public abstract boolean add(SearchableItem searchableitem);
}
