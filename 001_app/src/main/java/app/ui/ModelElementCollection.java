package app.ui;

import java.util.Iterator;

/**
 * Indexed view over OwnedNamedElement items. It offers lookup and removal but no add.
 */
public interface ModelElementCollection {
  public int size();
  public OwnedNamedElement get(int i);
  public int indexOf(OwnedNamedElement element);
  public OwnedNamedElement[] toArray();
  public boolean contains(OwnedNamedElement element);
  public void clear();
  public Iterator iterator();
  public boolean remove(OwnedNamedElement element);
  OwnedNamedElement findByName(String name);
}
