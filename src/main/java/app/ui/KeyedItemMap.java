/*
 * Indexes an XML element's "Item" children by key: the text of each item's first "Key" element
 * maps to its "Value" element. Items where getOrCreate returns null for the key or the value are
 * skipped. A repeated key keeps the later item because HashMap.put replaces the earlier one.
 */
package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

class KeyedItemMap {

    private final ProjectLoader7 owner;

    private final String name;
    private final HashMap items;

    /**
     * Copies the keys into a new Vector first, so the returned iterator is a snapshot and its
     * remove does not change the map.
     */
    public Iterator keyIterator() {
        Vector v = new Vector();
        Iterator i = items.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry e = (Map.Entry) i.next();
            v.add((String) e.getKey());
        }
        return v.iterator();
    }

    KeyedItemMap(ProjectLoader7 pl, XmlElementWrapper elt) {
        owner = pl;
        items = new HashMap();
        name = elt.getName();
        Iterator i = elt.iterateNamed("Item");
        while (i.hasNext()) {
            XmlElementWrapper child = (XmlElementWrapper) i.next();
            XmlElementWrapper keyElt = child.getOrCreate("Key", 0);
            if (keyElt != null) {
                // The key is the text of the Key element's first child shape.
                String key = keyElt.getShape(0).getText();
                XmlElementWrapper valElt = child.getOrCreate("Value", 0);
                if (valElt != null) {
                    items.put(key, valElt);
                }
            }
        }
    }

    /**
     * Returns null for a key that was never read.
     */
    public XmlElementWrapper getValue(String key) {
        return (XmlElementWrapper) items.get(key);
    }
}
