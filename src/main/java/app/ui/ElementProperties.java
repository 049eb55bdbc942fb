/*
 * Stores five attributes of an element: four strings, plus a value type held as a Connector2. Each
 * getter returns what its setter last stored, or null before any set. The change handler is only
 * passed on to ContextAware.
 */
package app.ui;

/**
 * Plain holder of an element's settings. Setters store values as given, nulls included, and notify
 * no one.
 */
public class ElementProperties extends ContextAware {
    private String name;
    private String stereotype;
    private String documentation;
    private Connector2 valueType;
    private String initialValue;

    public ElementProperties(ModelChangeHandler handler) {
        super(handler);
    }

    public void setName(String str) {
        name = str;
    }

    public String getName() {
        return name;
    }

    public void setStereotype(String str) {
        stereotype = str;
    }

    public String getStereotype() {
        return stereotype;
    }

    public void setDocumentation(String str) {
        documentation = str;
    }

    public String getDocumentation() {
        return documentation;
    }

    /**
     * Only the reference is stored, so later changes to that Connector2 object show through
     * getValueType.
     */
    public void setValueType(Connector2 c2) {
        valueType = c2;
    }

    public Connector2 getValueType() {
        return valueType;
    }

    public void setInitialValue(String str) {
        initialValue = str;
    }

    public String getInitialValue() {
        return initialValue;
    }
}
