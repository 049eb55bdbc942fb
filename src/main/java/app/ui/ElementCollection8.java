/*
 * Declares an indexed, appendable collection of IntPair values with iteration and export to an
 * array.
 */
package app.ui;

import java.util.Iterator;

public interface ElementCollection8 {

    public int indexOf(IntPair port);
    public void add(IntPair port);
    public IntPair get5(int index);
    public Iterator iterator10();
    public IntPair[] toArray7();

}
