/*
 * Pairs a fixed key with a changeable string value that stays null until setValue is first called.
 */
package app.ui;

public class NamedValue3 {
    private final String key;
    private String value;

    public String getValue() {
        return value;
    }

    public NamedValue3(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }
}
