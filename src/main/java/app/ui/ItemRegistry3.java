package app.ui;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Keeps resource entries in insertion order and finds them by name or position. toArray builds an
 * array once and caches it; add and remove drop that cache so the next toArray call rebuilds it.
 */
public class ItemRegistry3 implements ItemCollection9 {

    public int size() {
        return this.items.size();
    }

    public ResourceInfo findByName(String s) {
        ResourceInfo exp = null;
        for (Enumeration e = this.items.elements(); e.hasMoreElements();) {
            ResourceInfo tempExp = (ResourceInfo) e.nextElement();
            // The first entry whose name matches wins; an entry with a null name throws
            // NullPointerException here.
            if (tempExp.getName().equals(s)) {
                exp = tempExp;
                break;
            }
        }
        return exp;
    }

    public ResourceInfo[] toArray() {
        // Callers share the cached array, so changes they make to it persist until the next add or
        // remove.
        if (cache == null) {
            cache = new ResourceInfo[this.items.size()];
            this.items.toArray(cache);
        }

        return cache;
    }

    public ResourceInfo getAt(int i) {
        // An index outside zero to size minus one throws ArrayIndexOutOfBoundsException.
        return (ResourceInfo) this.items.elementAt(i);
    }

    public void remove(ResourceInfo exp) {
        cache = null;
        items.remove(exp);
    }

    public void add(ResourceInfo exp) {
        cache = null;
        items.add(exp);
    }

    public ItemRegistry3() {
        items = new Vector();
        cache = null;
    }

    private Vector items;
    private ResourceInfo cache[];

}
