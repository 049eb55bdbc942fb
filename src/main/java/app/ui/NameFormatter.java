/*
 * Describes the held value by looking up a label for its model type in the UML element registry
 * when it is a ModelElement5, and gives an empty string for null or any other value.
 */
package app.ui;

/**
 * Class used for formatting Object for Name
 */
public class NameFormatter extends NamedProperty {

    /**
     * Format the object
     **/
    protected String formatValue(String param, Object object) {
        if (object != null && object instanceof ModelElement5) {
            return UmlElementRegistry.getInstance().getLabel(((ModelElement5) object).getModelType());
        }
        return "";
    }

    public NameFormatter() {
        setFactory(new DefaultValueResolver());
    }


    public String describe() {
        Object object = getValue();
        if (object != null)
            return formatValue(null, object);
        else
            return "";
    }


}
