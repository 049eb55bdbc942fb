/*
 * Contract for an ordered, observable list of ImageEntry objects, with positional access, lookup
 * by string, removal, enumeration and registration of java.util.Observer instances.
 */
import java.util.Enumeration;
import java.util.Observer;

public interface ItemList {


  public abstract void add(ImageEntry cabinet);

  public abstract ImageEntry getCurrent();

  public abstract void insert(ImageEntry cabinet, int index);

  public abstract ImageEntry get(int i);

  public abstract int size();

  public abstract ImageEntry find(String s);

  public abstract void addObserver(Observer o);

  public abstract void remove(ImageEntry n);

  public abstract Enumeration elements();

  public abstract void removeObserver(Observer o);

}
