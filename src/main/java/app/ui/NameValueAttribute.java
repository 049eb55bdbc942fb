/*
 * Holds a named set of string pairs, filled one pair at a time from XML elements through loadFrom
 * and queried with getValue and hasKey.
 */
package app.ui;

import java.util.HashMap;

public class NameValueAttribute {

    private static final String nameKey = "name";
    private static final String valueKey = "value";

    private final String name;
    private HashMap values;

    /**
     * Returns null both for an absent key and for one stored with a null value; hasKey tells them
     * apart.
     */
    public String getValue(String anID) {
        return (String)values.get(anID);
    }

    /**
     * Reads the element's "name" and "value" attributes; an element without a name is skipped, a
     * missing value is stored as null, and a repeated name overwrites the earlier value.
     */
    public void loadFrom(XmlElementWrapper element) {
        String key = element.getStringValue(nameKey);
        String value = element.getStringValue(valueKey);
        if (key != null) {
            values.put(key, value);
        }
    }
    public String getName() {
        return name;
    }

    public boolean hasKey(String key) {
        boolean result = false;

        if (values != null) {
            result = values.containsKey(key);
        }
        return result;
    }

    public NameValueAttribute(String id) {
        name = id;
        values = new HashMap();
    }
}
