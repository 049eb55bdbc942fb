/*
 * Declares an indexed, iterable collection of XsdElement items: add and remove, and lookup by
 * position, by name or by identity, plus a getter taking a create flag.
 */
import java.util.Iterator;

public interface ItemList5 {

  public int size3();

  public XsdElement getItemAt(int index);

  public void removeItem(XsdElement item);

  public Iterator iterator2();

  public void addItem(XsdElement item);

  public int indexOf(XsdElement item);

  public XsdElement getItem(boolean create);

  public XsdElement findItem(String name);

  public XsdElement getFirst3();
}
