package app.ui;

import java.util.Iterator;

/**
 * Ordered collection of AttributeDecl entries, reachable by index, by name or by iteration, with
 * position lookup.
 */
public abstract interface ItemCollection23
{
  public abstract AttributeDecl getAttributeAt(int paramInt);

  public abstract Iterator attributeIterator();

  public abstract AttributeDecl findAttribute(String paramString);

  public abstract void addAttribute(AttributeDecl paramAttributeDecl);

  public abstract int indexOfAttribute(AttributeDecl paramAttributeDecl);

  public abstract void removeAttribute(AttributeDecl paramAttributeDecl);

  public abstract AttributeDecl getAttribute();

  public abstract int getAttributeCount();

  public abstract AttributeDecl getAttribute(boolean paramBoolean);
}
