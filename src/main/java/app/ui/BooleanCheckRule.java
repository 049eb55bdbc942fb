/*
 * Boolean property rule whose display text is hidden when the property's formatted value matches
 * what the element's meta type reports. formatValue turns a model element's boolean property into
 * "true" or "false". matchesValue compares such a string with the enabled flag of the meta type's
 * descriptor of the same name. getDisplayText uses both to decide whether to show the text or
 * return null.
 */
package app.ui;

public class BooleanCheckRule extends NamedProperty
{
    public BooleanCheckRule()
    {
        setFactory(new DefaultValueResolver());
    }

    /**
     * Returns false for a null or non-ModelElement5 element or an empty name or value. Only a
     * DiagramNodeBean descriptor can match; its enabled flag is turned into "true" or "false" and
     * compared exactly, so "TRUE" never matches.
     */
    protected boolean matchesValue(Object element, String propName, String expectedValue)
    {
        if(element == null || !(element instanceof ModelElement5) || propName == null || propName.length() <= 0 || expectedValue == null || expectedValue.length() <= 0)
            return false;
        TypeDescriptor property = ((ModelElement5)element).getMetaType().findByName(propName);
        if(property instanceof DiagramNodeBean)
        {
            boolean value = ((DiagramNodeBean)property).isEnabled();
            String resultValue = "";
            if(value)
                resultValue = "true";
            else
            if(!value)
                resultValue = "false";
            if(resultValue.equals(expectedValue))
                return true;
            else
                return false;
        } else
        {
            return false;
        }
    }

    /**
     * Reports showWhenDefault, so a true flag makes getDisplayText always show the text.
     */
    public boolean isEmpty()
    {
        return showWhenDefault;
    }

    /**
     * Returns null when the value is null, or when showWhenDefault is off and the formatted text
     * matches the descriptor. Example: a property reading true whose descriptor is enabled gives
     * "true" against "true", so the text is hidden.
     */
    public String getDisplayText()
    {
        Object value = getValue();
        if(value != null)
        {
            String defaultValue = formatValue(getName(), value);
            if(isEmpty())
                return cleanNewLines(defaultValue);
            if(matchesValue(value, getName(), defaultValue))
                return null;
            else
                return cleanNewLines(defaultValue);
        } else
        {
            return null;
        }
    }

    /**
     * Any value that is not a ModelElement5 gives null.
     */
    protected String formatValue(String propName, Object value)
    {
        if(value instanceof ModelElement5)
            if(((ModelElement5)value).getBooleanProperty(propName))
                return "true";
            else
                return "false";
        else
            return null;
    }
}
