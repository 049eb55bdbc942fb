/*
 * Property that reads a named ValueBinding from the ModelElement5 held as its underlying value. It
 * presents the binding either as literal text or as a link to another element: formatValue and
 * getDisplayText give text, and getValue gives the linked element.
 */
package app.ui;

public class TaggedValueLookup extends NamedProperty {
    public TaggedValueLookup() {
        setFactory(new DefaultValueResolver());
    }

    /**
     * Returns "" rather than null when element is not a ModelElement5 or the binding has no target.
     */
    protected String formatValue(String name, Object element) {
        String value;
        ValueBinding binding;
        ModelElement5 target;

        value = "";
        if ((element != null) && (element instanceof ModelElement5)) {
            // The named property is assumed to exist and be a ValueBinding; otherwise the cast or
            // the hasLiteral call fails.
            binding = (ValueBinding) ((ModelElement5) element).getProperty(name);
            if (binding.hasLiteral()) {
                value = binding.getLiteralText();
            }
            else {
                target = binding.getTarget();
                if (target != null) {
                    value = target.getName();
                }
            }
        }

        return value;
    }

    public Object getValue() {
        String name;
        Object result;
        Object value;
        ValueBinding binding;

        result = null;
        name = getName();
        // super.getValue() is the owning element, not the binding's value. A literal binding, or
        // no element at all, yields null.
        value = super.getValue();
        if (value != null) {
            binding = (ValueBinding) ((ModelElement5) value).getProperty(name);
            if (!binding.hasLiteral()) {
                result = binding.getTarget();
            }
        }

        return result;
    }

    public String getDisplayText() {
        String name, text, rawText;
        Object object;

        name = getName();
        object = super.getValue();
        if (object != null) {
            rawText = this.formatValue(name, object);
            // Text passes through cleanNewLines before display. With no element the result is
            // null, unlike formatValue, which gives an empty string.
            text = this.cleanNewLines(rawText);
        }
        else {
            text = null;
        }

        return text;
    }
}
