/*
 * Contract for an ordered collection of AllGroupElement entries: lookup by position, by name, or
 * first entry, the index of a given entry, add, remove, size and an untyped Iterator.
 */
import java.util.Iterator;

public interface ItemCollection {
  void remove(AllGroupElement value2);

  int indexOf(AllGroupElement value2);

  void add(AllGroupElement value2);

  AllGroupElement getAt(int i);

  AllGroupElement getByName(String name);

  AllGroupElement getFirst2();

  AllGroupElement getEntry(boolean create);

  int size2();

  Iterator iterator3();

}
