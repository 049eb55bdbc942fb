/*
 * Shares one NamedValueItem array through a lazily created single instance. The array is null
 * until setTypes stores one, and getTypes hands back that same array reference.
 */
package app.ui;

public class ElementArrayHolder {
    private static ElementArrayHolder instance = null;
    private NamedValueItem[] types = null;

    public static ElementArrayHolder getInstance() {
        if (instance == null) {
            instance = new ElementArrayHolder();
        }
        return instance;
    }

    public NamedValueItem[] getTypes() {
        return types;
    }

    public void setTypes(NamedValueItem[] types) {
        this.types = types;
    }

}
