/*
 * Holds a name and a ValueBinding type through plain getters and setters, and passes the
 * ParameterProcessor on to ContextHolder; both fields stay null until they are set.
 */
package app.ui;

public class TypedNamedElement extends ContextHolder {

    public void setType(ValueBinding type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public TypedNamedElement(ParameterProcessor generator) {
        super(generator);
    }

    public void setName(String name) {
        this.name = name;
    }

    public ValueBinding getType() {
        return type;
    }

    private ValueBinding type;

    private String name;

}
