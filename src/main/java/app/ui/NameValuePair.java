/*
 * Immutable holder for a name and a value string, both set once by the constructor.
 */
package app.ui;

public class NameValuePair {

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public NameValuePair(String s, String s1) {
        // The empty-string defaults are overwritten at once, so a null argument leaves that field
        // null.
        value = "";
        name = "";
        name = s;
        value = s1;
    }

    private String value;
    private String name;
}
