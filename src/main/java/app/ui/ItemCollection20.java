package app.ui;

import java.util.Iterator;

/**
 * Indexed collection of ResourceInputStream items; the raw iterator needs casting.
 */
public
interface ItemCollection20 {
 public abstract Iterator iterator();
 public abstract int size();
 public abstract void add(ResourceInputStream codeMethodEditor);
 public abstract boolean contains(ResourceInputStream codeMethodEditor);
 public abstract ResourceInputStream get(int n);
 public abstract ResourceInputStream[] toArray();
}
