package app.ui;

import java.util.Iterator;

/**
 * Interface is a list of ConnectionRule's.
 */
public interface ElementList23 {
    public int size8();

    public ConnectionRule [] toArray6();

    public Iterator iterator9();

    public ConnectionRule get4(int i);

    public void removeAt4(int i);

    public void remove(ConnectionRule obj);

    /**
     * Name-based lookups sit beside the object-based indexOf.
     */
    public boolean containsName(String name);

    public boolean add(ConnectionRule obj);

    public int indexOf(ConnectionRule obj);

    public boolean isEmpty5();

    public boolean removeByName(String name);
}
