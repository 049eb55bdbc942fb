package app.ui;

import java.util.Iterator;

/**
 * Ordered collection of XsdAllModel items with index access and a selected element.
 */
public interface ItemCollection25
{
  int indexOf(XsdAllModel modelXsdAll);

  XsdAllModel getSelectedElement(boolean setSelected);

  int size();

  Iterator iterator();

  XsdAllModel getAt(int colnum);

  void add(XsdAllModel modelXsdAll);

  void remove(XsdAllModel modelXsdAll);

  XsdAllModel getFirst();
}
