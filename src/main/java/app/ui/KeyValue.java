/*
 * Mutable pair of two strings with package-visible fields, getters and setters; the no-argument
 * constructor leaves both key and value null.
 */
package app.ui;

/**
 * Simple key/value pair of strings.
 */
class KeyValue {
    String key;
    String value;

    public KeyValue() {}

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
