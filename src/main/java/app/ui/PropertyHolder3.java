/*
 * Base for objects that keep string properties in a table and know their parent action controller.
 * Subclasses supply the onInit and onDispose hooks.
 */
package app.ui;

import java.util.Hashtable;

public abstract class PropertyHolder3 {

    private CodeElementActionController parent = null;

    /**
     * A Hashtable, so a null key or value would be rejected; the public methods check for null
     * before using it.
     */
    private Hashtable properties = new Hashtable();

    public PropertyHolder3() {
    }

    /**
     * Only fills a missing key, so a value already stored is never replaced; a null name or value
     * is ignored.
     */
    public void setDefault(String propName, String defValue) {
        if ((propName != null) && (defValue != null)) {
            if (!properties.containsKey(propName)) {
                properties.put(propName, defValue);
            }
        }
    }

    protected abstract void onInit();
    protected abstract void onDispose();

    public void setParent(CodeElementActionController p) {
        parent = p;
    }

    /**
     * A null key, or a key that was never set, gives false.
     */
    public boolean hasProperty(String key) {
        if (key != null) {
            if (properties.get(key) != null)
                return true;
        }
        return false;
    }

    public CodeElementActionController getParent() {
        return parent;
    }

    public void clearProperties() {
        properties.clear();
    }

    /**
     * Returns the stored value's toString, or null when the key is null or absent.
     */
    public String getProperty(String key) {
        if (key == null)
            return null;

        Object value = properties.get(key);
        if (value != null)
            return value.toString();
        else
            return null;
    }
}
