/*
 * Contract for an ordered collection of AttributeDecl entries: lookup by position, by name, or
 * first entry, the index of a given entry, add, remove, size and an untyped Iterator.
 */
import java.util.Iterator;

public interface ElementCollection2 {
  AttributeDecl getFirst();

  AttributeDecl getByName2(String name);

  int indexOf(AttributeDecl value2);

  Iterator iterator5();

  void add(AttributeDecl value2);

  AttributeDecl getEntry2(boolean create);

  void remove(AttributeDecl value2);

  AttributeDecl getAt2(int i);

  int size();

}
