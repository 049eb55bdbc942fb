package app.ui;

import java.util.Iterator;

/**
 * Indexed collection of XsdAllModel entries. It supports lookup by entry or position, counting,
 * iteration, creation and adding.
 */
public interface ItemCollection25
{
  int indexOfAllModel(XsdAllModel modelXsdAll);

  XsdAllModel addAllModel(boolean setSelected);

  int countAllModels();

  Iterator allModelIterator();

  XsdAllModel getAllModelAt(int colnum);

  void appendAllModel(XsdAllModel modelXsdAll);

  void insertAllModel(XsdAllModel modelXsdAll);

  XsdAllModel newAllModel();
}
