/*
 * Builds a map from an XML element's attributes whose names start with a given prefix, keyed by
 * the full attribute name and filled only in the constructor. Callers then look entries up by key
 * or by value, test membership, or iterate keys or values.
 */
package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class KeyValueIndex {
    private final HashMap<String, String> entries;

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public Iterator valueIterator() {
        return entries.values().iterator();
    }

    private void put(String key, String value) {
        entries.put(key, value);
    }

    public String getValue(String key) {
        return entries.get(key);
    }

    /**
     * Scans every entry in turn and returns the key of the first match in HashMap iteration order,
     * which is unspecified, so with duplicate values any one matching key may come back; null when
     * nothing matches. A null value throws NullPointerException unless the map is empty.
     */
    public String findKey(String value) {
        String foundKey = null;
        Iterator it = entries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (value.equals(entry.getValue())) {
                foundKey = (String)entry.getKey();
                break;
            }
        }
        return foundKey;
    }

    public int size() {
        return entries.size();
    }

    public boolean containsValue(String value) {
        return entries.containsValue(value);
    }

    /**
     * A null prefix keeps every attribute. Keys keep the prefix, e.g. prefix "opt." with attribute
     * "opt.size" gives key "opt.size". A repeated attribute name would leave the later value in
     * place.
     */
    KeyValueIndex(XmlElementWrapper node, String prefix) {
        entries = new HashMap<String, String>();
        String prefixRadical = (prefix == null) ? "" : prefix;
        Iterator it = node.iterateAttributes();
        while (it.hasNext()) {
            AttrValue attributeValue = (AttrValue)it.next();
            String name = attributeValue.getName6();
            if (name.startsWith(prefixRadical)) {
                String key = name;
                String value = attributeValue.getText();
                put(key, value);
            }
        }
    }

    public boolean containsKey(String key) {
        return entries.containsKey(key);
    }

    public Iterator keyIterator() {
        return entries.keySet().iterator();
    }
}
