package app.ui;

/**
 * Used as an instance to encapsulate values.
 */
public class StringHolder {
    /**
     * Plain holder for a name, type and value. All three start as null and no setter checks its
     * argument, so callers must expect null from each getter.
     */
    private String name;
    private String type;
    private String value;

    /**
     * Mutator method for name property.
     * @param name <tt>String</tt>
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Accessor method for value property.
     * @return <tt>String</tt>
     */
    public String getValue() {
        return value;
    }

    /**
     * Accessor method for name property.
     * @return <tt>String</tt>
     */
    public String getName() {
        return name;
    }

    /**
     * Accessor method for type property.
     * @return <tt>String</tt>
     */
    public String getType() {
        return type;
    }

    /**
     * Mutator method for type property.
     * @param type <tt>String</tt>
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Mutator method for value property.
     * @param value <tt>String</tt>
     */
    public void setValue(String value) {
        this.value = value;
    }
}
