package app.ui;

/**
 * Forwards every call unchanged to its own ItemCollection8 instance. Behaviour on empty, missing
 * or out-of-range input is therefore whatever that class does.
 */
public
 class DelegatingItemCollection
  implements ItemCollection10
{
  private ItemCollection10 delegate=new ItemCollection8();

  public DelegatingItemCollection()
  {
  }
  public ItemEntry getItemFor(ObservableNode n)
  {
return delegate.getItemFor(n);
  }
  public java.util.Iterator iterator()
  {
return delegate.iterator();
  }
  public ItemEntry findItem(ObservableNode n)
  {
    return delegate.findItem(n);
  }
  public void setEnabled(boolean equals)
  {
    delegate.setEnabled(equals);
  }
  public ItemEntry[] toArray()
  {
return delegate.toArray();
  }
  
  public boolean contains(ItemEntry item)
  {
return delegate.contains(item);
  }
  public boolean remove(ItemEntry item)
  {
return delegate.remove(item);
  }
  public ItemEntry findByOwner(ModelElement5 owner)
  {
    return delegate.findByOwner(owner);
  }
  public ItemEntry get(int c)
  {
return delegate.get(c);
  }
  public int size()
  {
return delegate.size();
  }
  public boolean isEmpty()
  {
return delegate.isEmpty();
  }
  public ItemEntry getAt(int c)
  {
  return delegate.getAt(c);
  }
  public ItemEntry findByElement(ModelElement5 element)
  {
    return delegate.findByElement(element);
  }
  public int indexOf(ItemEntry item)
  {
    return delegate.indexOf(item);
  }
  public ItemEntry findByName(ModelElement5 element)
  {
    return delegate.findByName(element);
  }
  
}
