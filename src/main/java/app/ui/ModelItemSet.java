/*
 * Declares a set of XmlElementWrapper items that callers can add to, remove from, count, look up
 * and iterate, either over all entries or only those with a given name.
 */
package app.ui;

import java.util.Iterator;

/**
 * Items can be reached by position and by name. getOrCreateNamed takes a create flag.
 */
public interface ModelItemSet {
  /**
   * Unlike the other removal methods, which return one item, this one returns an Iterator.
   */
  Iterator removeAllElements();

  int size13();

  XmlElementWrapper getOrCreateNamed(String name, boolean create);

  XmlElementWrapper remove(XmlElementWrapper item);

  Iterator iterateNodes();

  XmlElementWrapper removeAt(int position);

  XmlElementWrapper getAt(int position);

  void add(XmlElementWrapper item);

  boolean isEmpty();

  Iterator iterateNamed(String name);

  XmlElementWrapper getOrCreate(String name, int index);

  int countNamed(String name);

  XmlElementWrapper addChild(String name);

  Iterator iterateByName(String name);

  XmlElementWrapper removeNamed(String name, int index);

  boolean containsName(String name);
}
