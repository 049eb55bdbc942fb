/*
 * Mutable holder for one string, which stays null until set.
 */
package app.ui;

public class ValueHolder {
    private String value;

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
