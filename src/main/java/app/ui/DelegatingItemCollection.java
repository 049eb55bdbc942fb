/*
 * Wraps one ItemCollection8 behind the ItemCollection10 interface. Each method passes its
 * arguments straight to that delegate and returns its result, so the items and the read-only flag
 * live only in the delegate.
 */
package app.ui;

/**
 * Forwards every call unchanged to its own ItemCollection8 instance. Behaviour on empty, missing
 * or out-of-range input is therefore whatever that class does.
 */
public
 class DelegatingItemCollection
  implements ItemCollection10
{
  /**
   * Set when the wrapper is created and never reassigned, so every call on one wrapper reaches the
   * same collection.
   */
  private ItemCollection10 delegate=new ItemCollection8();

  public DelegatingItemCollection()
  {
  }
  public DeclarationInfo createFor(ObservableNode n)
  {
return delegate.createFor(n);
  }
  public java.util.Iterator iterator()
  {
return delegate.iterator();
  }
  public DeclarationInfo findByNode(ObservableNode n)
  {
    return delegate.findByNode(n);
  }
  /**
   * The flag is only forwarded and nothing here checks it, so any effect it has on add or
   * createFor comes from the delegate.
   */
  public void setReadOnly(boolean equals)
  {
    delegate.setReadOnly(equals);
  }
  public DeclarationInfo[] toArray()
  {
return delegate.toArray();
  }
  
  public boolean contains(DeclarationInfo item)
  {
return delegate.contains(item);
  }
  public boolean add(DeclarationInfo item)
  {
return delegate.add(item);
  }
  public DeclarationInfo findByOwner(ModelElement5 owner)
  {
    return delegate.findByOwner(owner);
  }
  public DeclarationInfo lookupAt(int c)
  {
return delegate.lookupAt(c);
  }
  public int size()
  {
return delegate.size();
  }
  public boolean isEmpty()
  {
return delegate.isEmpty();
  }
  public DeclarationInfo itemAt(int c)
  {
  return delegate.itemAt(c);
  }
  public DeclarationInfo findByElement(ModelElement5 element)
  {
    return delegate.findByElement(element);
  }
  public int indexOf(DeclarationInfo item)
  {
    return delegate.indexOf(item);
  }
  public DeclarationInfo findByClassifier(ModelElement5 element)
  {
    return delegate.findByClassifier(element);
  }
  
}
