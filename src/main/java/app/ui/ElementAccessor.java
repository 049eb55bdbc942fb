/*
 * Declares paired getters and setters for a model element's name, label, type, documentation,
 * initial value and kind, and for its static, final, transient and volatile flags. Each method
 * takes the target element as its first argument, so one accessor instance serves any number of
 * elements.
 */
package app.ui;

/**
 * Reads and writes properties of model elements.
 */
public interface ElementAccessor {
    public void setLabel(ModelElement5 element, String value);

    public boolean isFinal(ModelElement5 element);

    /**
     * The type is set through an ElementLocator but read back by getType as a ModelElement5, or by
     * getTypeName as a String.
     */
    public void setType(ModelElement5 element, ElementLocator type);

    public void setVolatile(ModelElement5 element, boolean value);

    public boolean isTransient(ModelElement5 element);

    public void setFinal(ModelElement5 element, boolean value);

    public String getKind(ModelElement5 element);

    public void setInitialValue(ModelElement5 element, String initialValue);

    public boolean isVolatile(ModelElement5 element);

    public void setTransient(ModelElement5 element, boolean value);

    public void setStatic(ModelElement5 element, boolean value);

    public boolean isStatic(ModelElement5 element);

    public void setDocumentation(ModelElement5 element, String documentation);

    public String getDocumentation(ModelElement5 element);

    public String getInitialValue(ModelElement5 element);

    public void setName(ModelElement5 element, String name);

    public ModelElement5 getType(ModelElement5 element);

    public String getName(ModelElement5 element);

    public String getTypeName(ModelElement5 element);
}
