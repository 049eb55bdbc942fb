package app.ui;

import java.util.Iterator;

/**
 * Indexed view over OwnedNamedElement items. It offers lookup, add and removal.
 */
public interface ModelElementCollection {
  public int size();
  public OwnedNamedElement get(int i);
  public int indexOf(OwnedNamedElement element);
  public OwnedNamedElement[] toArray();
  public boolean add(OwnedNamedElement element);
  public void clear();
  public Iterator iterator();
  public boolean remove(OwnedNamedElement element);
  OwnedNamedElement findByName(String name);
}
