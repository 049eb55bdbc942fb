/*
 * Indexed list of ModelNode6 nodes: insert or remove by node or position, look up by index or by
 * name and index, and copy to an array.
 */
package app.ui;

import java.util.Iterator;

public interface ElementList31 {
    public void clear();

    public void removeElement(ModelNode6 node);

    public int size();

    public Iterator iterator();

    public void add(ModelNode6 node);

    public void removeAt(int index);

    public int indexOf(ModelNode6 node);

    public void insertAt(int index, ModelNode6 node);

    public ModelNode6 getAt(int index);

    public ModelNode6[] toArray();

    public ModelNode6 findByName(String name, int index);
}
