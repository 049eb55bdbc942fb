/*
 * Contract for an indexed, iterable collection of ModelNode8 items, with adding, positional access
 * and removal by index or node.
 */
package app.ui;

import java.util.Iterator;

public interface ItemCollection {

  public ModelNode8[] toArray();

  public void removeAt(int i);

  public int indexOf(ModelNode8 aNode);

  public int size();

  public boolean isEmpty();

  public Iterator iterator();

  public void remove(ModelNode8 aNode);

  public ModelNode8 get(int i);

  public boolean add(ModelNode8 node);

}
