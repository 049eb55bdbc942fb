/*
 * Declares access to a collection of AttributeDecl values by index, by name and by iterator, plus
 * adding, removing, finding a position and counting.
 */
package app.ui;

import java.util.Iterator;

public abstract interface ItemCollection23
{
  public abstract AttributeDecl getAttributeAt(int index);

  public abstract Iterator attributeIterator();

  public abstract AttributeDecl findAttribute(String name);

  public abstract void addAttribute(AttributeDecl attribute);

  public abstract int indexOfAttribute(AttributeDecl attribute);

  public abstract void removeAttribute(AttributeDecl attribute);

  public abstract AttributeDecl getAttribute();

  public abstract int getAttributeCount();

  public abstract AttributeDecl getAttribute(boolean paramBoolean);
}
