package app.ui;

/**
 * Reads the type of a typed model element (attribute, parameter) as text.
 */
public class TypeNameHelper {

    private TypeNameHelper() {
    }

    /**
     * The "type" binding's literal, or the name of the element it points at; null when the model
     * has no type.
     */
    public static String getTypeName(ModelElement5 model) {
        ValueBinding binding = (ValueBinding) model.getBinding("type");
        return binding == null ? null : binding.getLiteralValue();
    }
}
