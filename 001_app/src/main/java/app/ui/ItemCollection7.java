package app.ui;

import java.util.Iterator;

/**
 * Indexed collection of TargetHolder2 items with positional access and removal.
 */
public interface ItemCollection7
{
  TargetHolder2[] toArray();

  boolean isEmpty();

  boolean add(TargetHolder2 paramTargetHolder2);

  Iterator iterator();

  TargetHolder2 get(int paramInt);

  int indexOf(TargetHolder2 paramTargetHolder2);

  void remove(TargetHolder2 paramTargetHolder2);

  int size();

  void removeAt(int paramInt);
}
