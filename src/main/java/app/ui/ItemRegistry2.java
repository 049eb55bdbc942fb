/*
 * Keeps one NamedItemList per non-empty name in a Hashtable, reached through the getInstance
 * singleton. Figures are filed into a list by name through addListener, which needs the list to
 * exist already, or through addOrCreateListener, which builds and stores the list first. find,
 * getListeners and the removals pass through the same name guard.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Shared registry of NamedItemList keyed by name. Null or empty names, and null figures, are
 * ignored throughout.
 */
public class ItemRegistry2 {
    private static ItemRegistry2 instance = null;
    /**
     * Raw Hashtable with String name keys and NamedItemList values, so every read casts.
     */
    private Hashtable items = new Hashtable();

    /**
     * Order follows Hashtable enumeration, not insertion order.
     */
    public NamedItemList[] getAll() {
        Enumeration elements = this.items.elements();
        // The array is sized before the walk, so it is filled exactly only if the table does not
        // change in between.
        NamedItemList[] namedItemListArr = new NamedItemList[size()];
        int i = 0;
        while (elements.hasMoreElements()) {
            namedItemListArr[i] = (NamedItemList) elements.nextElement();
            i++;
        }
        return namedItemListArr;
    }

    public void removeListener(String str, Figure figure) {
        NamedItemList namedItemList;
        // The lookup inside the condition runs only after the name and figure checks pass, so a
        // name with no list removes nothing.
        if (str != null && !str.equals("") && figure != null && (namedItemList = (NamedItemList) this.items.get(str)) != null) {
            namedItemList.removeItem(figure);
        }
    }

    /**
     * Does nothing when no list exists for the name. addOrCreateListener creates one.
     */
    public void addListener(String str, Figure figure) {
        NamedItemList namedItemList;
        if (str != null && !str.equals("") && figure != null && (namedItemList = (NamedItemList) this.items.get(str)) != null) {
            namedItemList.addItem(figure);
        }
    }

    public NamedItemList find(String str) {
        if (str == null || str.equals("")) {
            return null;
        }
        return (NamedItemList) this.items.get(str);
    }

    public void clear() {
        this.items.clear();
    }

    public String[] getNames() {
        Enumeration elements = this.items.elements();
        String[] strArr = new String[size()];
        int i = 0;
        while (elements.hasMoreElements()) {
            strArr[i] = ((NamedItemList) elements.nextElement()).getName();
            i++;
        }
        return strArr;
    }

    /**
     * The new list is not registered; call add to store it.
     */
    public NamedItemList create(String str) {
        if (str == null || str.equals("")) {
            return null;
        }
        return new NamedItemList(str);
    }

    /**
     * Null when the name is empty or has no list.
     */
    public CodeElement[] getListeners(String str) {
        NamedItemList namedItemList;
        if (str == null || str.equals("") || (namedItemList = (NamedItemList) this.items.get(str)) == null) {
            return null;
        }
        return namedItemList.getItems();
    }

    public void remove(NamedItemList namedItemList) {
        if (namedItemList != null) {
            // Removal goes by the name the list reports. If list A is stored under "x" and a
            // different list B is also named "x", remove(B) drops A.
            String name = namedItemList.getName();
            if (name != null && !name.equals("")) {
                this.items.remove(name);
            }
        }
    }

    public int size() {
        return this.items.size();
    }

    /**
     * Lazily created without synchronization.
     */
    public static ItemRegistry2 getInstance() {
        if (instance == null) {
            instance = new ItemRegistry2();
        }
        return instance;
    }

    public void addOrCreateListener(String str, Figure figure) {
        if (str != null && !str.equals("") && figure != null) {
            // find repeats the name guard already passed above, so null here means only that no
            // list exists yet.
            NamedItemList find = find(str);
            if (find != null) {
                find.addItem(figure);
                return;
            }
            NamedItemList create = create(str);
            // create cannot give null here because the name passed the guard. The list is stored
            // before the figure is added, so it stays stored even if addItem throws.
            add(create);
            create.addItem(figure);
        }
    }

    /**
     * Replaces any list already stored under the same name.
     */
    public void add(NamedItemList namedItemList) {
        if (namedItemList != null) {
            String name = namedItemList.getName();
            if (name != null && !name.equals("")) {
                this.items.put(name, namedItemList);
            }
        }
    }
}
