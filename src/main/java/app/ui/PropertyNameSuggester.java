/*
 * Produces display text for a named property of a ModelElement5 value, read through
 * getStringProperty. When showWhenDefault is set, the text is always shown; otherwise
 * isPropertyEqual compares it with the fixed item name from the element's meta-type descriptor and
 * hides it on a match. A value equal to its default therefore gives null, and newlines are cleaned
 * from any text that is shown.
 */
package app.ui;

public class PropertyNameSuggester extends NamedProperty {

    /**
     * Only a ModelElement5 with a non-empty property name and value can match. Only a
     * NamedItemDescriptor (fixed item value) is compared; any other descriptor gives false.
     */
    protected boolean isPropertyEqual(Object target, String propertyName,
        String value) {
        // check parms
        if ( target == null ||
             !(target instanceof ModelElement5) ||
             propertyName == null ||
             propertyName.length() <= 0 ||
             value == null ||
             value.length() <= 0 ) {
            return false;
        }
        ModelElement5 modelElement = (ModelElement5)target;
        TypeDescriptor descriptor =
            modelElement.getMetaType().findByName(propertyName);

        if ( descriptor instanceof NamedItemDescriptor ) {
            // See if the value is equal
            //
            NamedItemDescriptor fixedValueDescriptor =
                (NamedItemDescriptor)descriptor;
            String originalValue = fixedValueDescriptor.getItemName();
            return originalValue.equals(value);
        }
        return false;
    }

    /**
     * Returns the showWhenDefault flag, which getDisplayText uses to decide whether default values
     * are shown.
     */
    public boolean isEmpty() {
        return this.showWhenDefault;
    }

    public String getDisplayText() {
        Object target = getValue();
        if (target == null) {
            return null;
        }

        String resourceValue = formatValue(getName(),target);

        // E.g. with the flag off and a formatted value equal to the descriptor's item name, null
        // is returned; with the flag on, the same value is shown.
        if (isEmpty()) {
            return cleanNewLines(resourceValue);
        }
        else {
            if( !isPropertyEqual(target,getName(),resourceValue)) {
                return cleanNewLines(resourceValue);
            }
            else {
                return null;
            }
        }
    }

    /**
     * Installs a DefaultValueResolver as the factory.
     */
    public PropertyNameSuggester() {
        setFactory(new DefaultValueResolver());
    }

    /**
     * Null for any target that is not a ModelElement5.
     */
    protected String formatValue(String name, Object target) {
        if (target instanceof ModelElement5) {
            return ((ModelElement5) target).getStringProperty(name);
        }
        else {
            return null;
        }
    }

}
