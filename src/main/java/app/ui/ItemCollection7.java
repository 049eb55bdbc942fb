/*
 * List-like contract for TargetHolder2 items: add, indexed access, removal, search, iteration and
 * array conversion.
 */
package app.ui;

import java.util.Iterator;

public interface ItemCollection7
{
  TargetHolder2[] toArray();

  boolean isEmpty();

  boolean add(TargetHolder2 holder);

  Iterator iterator();

  TargetHolder2 get(int index);

  int indexOf(TargetHolder2 holder);

  void remove(TargetHolder2 holder);

  int size();

  void removeAt(int index);
}
