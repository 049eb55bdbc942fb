/*
 * Indexed collection of DeclarationInfo entries with lookups by model element, node, owner or
 * classifier, positional access through both lookupAt and itemAt, membership and index tests, a
 * raw Iterator and add. createFor returns a DeclarationInfo for an ObservableNode, and setReadOnly
 * passes a flag to the implementation.
 */
package app.ui;

import java.util.Iterator;

public abstract interface ItemCollection10
{
  public abstract DeclarationInfo findByElement(ModelElement5 element);

  public abstract DeclarationInfo findByNode(ObservableNode node);

  public abstract DeclarationInfo findByOwner(ModelElement5 element);

  public abstract DeclarationInfo findByClassifier(ModelElement5 element);

  public abstract DeclarationInfo lookupAt(int index);

  public abstract DeclarationInfo[] toArray();

  public abstract int size();

  public abstract DeclarationInfo createFor(ObservableNode node);

  public abstract boolean contains(DeclarationInfo info);

  public abstract Iterator iterator();

  public abstract boolean isEmpty();

  public abstract DeclarationInfo itemAt(int index);

  public abstract boolean add(DeclarationInfo info);

  public abstract int indexOf(DeclarationInfo info);

  public abstract void setReadOnly(boolean readOnly);
}
