/*
 * Named string-to-string map backed by a Hashtable. put throws on a null key or value, while get
 * returns null for a missing key and, through its catch, for a null key.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;

/** a simplified property map
 */
public class PropertyMap {

    private Hashtable values = new Hashtable();
    private String name;

    public String getName() {
        return name;
    }

    public Enumeration keys() {
        return values.keys();
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public PropertyMap() {

    }

    public PropertyMap(String key) {
        setName(key);
    }

    public String get(String key) {
        try {
            return (String) this.values.get(key);
        } catch (Exception e) {
            return null;
        }

    }

    public void setName(String name) {
        this.name = name;
    }

}
