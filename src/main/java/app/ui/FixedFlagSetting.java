/*
 * Base for schema nodes that keep a boolean "fixed" attribute on their wrapped XML element.
 * readFixed treats a missing attribute as false and maps "true" and "false" to their values.
 * writeFixed stores the flag with setBooleanAttribute.
 */
package app.ui;

public abstract class FixedFlagSetting extends SchemaNode
{
    protected static final String FIXED_KEY = "fixed";
    protected static final String VALUE_KEY = "value";

    public boolean readFixed ()
    {
        String value;
        value = getElement().getStringValue("fixed");
        if (value == null)
        {
            return false;
        }
        // The comparisons are case-sensitive, so a value such as "TRUE" falls through to the
        // removal below. Reading such a value therefore changes the element as well as returning
        // false.
        if ("true".equals(value))
        {
            return true;
        }
        if ("false".equals(value))
        {
            return false;
        }
        // an unrecognised value is dropped
        getElement().removeAttribute("fixed");
        return false;
    }

    public void writeFixed (boolean fixed)
    {
        getElement().setBooleanAttribute("fixed", fixed);
    }

    FixedFlagSetting (XmlElementWrapper element)
    {
        super(element);
    }
}
