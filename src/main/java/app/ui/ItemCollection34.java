/*
 * Indexed, name-searchable collection of ElementStyle2 items. It offers access by position, by
 * name, as an array and as an iterator, plus adding, replacing and removing.
 */
package app.ui;

import java.util.Iterator;

public interface ItemCollection34 {
    public abstract ElementStyle2 getItem(int i);

    public abstract void addItem(ElementStyle2 linecolor);

    public abstract void removeItemAt(int i);

    public abstract ElementStyle2[] getItems();

    public abstract int getCount();

    public abstract void setItem(int i, ElementStyle2 linecolor);

    public abstract Iterator itemIterator();

    public abstract ElementStyle2 findItemByName(String s);

    public abstract void removeItem(ElementStyle2 linecolor);
}
