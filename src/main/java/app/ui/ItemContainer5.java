/*
 * Numbered field that also keeps an ordered Vector of NamedItem6 entries. getItem throws for an
 * index outside 0 to size minus one, and removeItem drops only the first equal entry.
 */
package app.ui;

import java.util.Vector;

public class ItemContainer5 extends IntegerField {
    private Vector items;

    public ItemContainer5(int number) {
        super(number);
        items = new Vector();
    }

    public void addItem(NamedItem6 item) {
        items.add(item);
    }

    public NamedItem6 getItem(int index) {
        return (NamedItem6) items.get(index);
    }

    public void removeItem(NamedItem6 item) {
        items.remove(item);
    }

    public int size() {
        return items.size();
    }
}
