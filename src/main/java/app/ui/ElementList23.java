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

    public void remove(ConnectionRule rule);

    /**
     * Name-based lookups sit beside the object-based indexOf.
     */
    public boolean containsName(String name);

    public boolean add(ConnectionRule rule);

    public int indexOf(ConnectionRule rule);

    public boolean isEmpty5();

    public boolean removeByName(String name);
}
