package app.ui;

/**
 * Describes a named value of some type that may be required.
 */

public abstract class TypeDescriptor {
    protected final boolean required;
    protected final String name;

    public abstract Class getType();

    public abstract BaseNode2 getFactory();

    /**
     * Name and required flag are fixed at construction; subclasses supply the type and the
     * factory.
     */
    public TypeDescriptor(String name, boolean required) {
        this.name = name;
        this.required = required;
    }

    public boolean isRequired() {
        return required;
    }

    public String getName() {
        return name;
    }
}
