/*
 * Wraps an XML schema attribute declaration element, reading and writing its name, type, ref,
 * default, fixed, form and use attributes through the wrapped element, and holding at most one
 * inline simple type child. The use attribute is exposed as the int codes below, which getUse and
 * setUse translate in both directions; the form attribute is exposed as a boolean. Reading use or
 * form also repairs the element: a value outside the known keywords is removed before the default
 * is returned, so these getters can change the document.
 */
package app.ui;

public class AttributeDecl extends XmlnsAwareElement
{
    protected static final String USE_PROHIBITED = "prohibited";
    protected static final String FORM_QUALIFIED = "qualified";
    /**
     * Int codes for the use attribute: 0 optional, 1 prohibited, 2 required. These are the only
     * values setUse writes and getUse returns.
     */
    public static final int PROHIBITED_VALUE = 1;
    protected static final String ATTR_USE = "use";
    protected static final String USE_OPTIONAL = "optional";
    protected static final String ATTR_DEFAULT = "default";
    public static final int OPTIONAL_VALUE = 0;
    public static final int REQUIRED_VALUE = 2;
    protected static final String ATTR_NAME = "name";
    protected static final String FORM_UNQUALIFIED = "unqualified";
    protected static final String ATTR_TYPE = "type";
    protected static final String ATTR_REF = "ref";
    protected static final String ATTR_FIXED = "fixed";
    public static final String TAG_ATTRIBUTE = "xs:attribute";
    protected static final String ATTR_FORM = "form";
    protected static final String USE_REQUIRED = "required";

    /**
     * Method getDefault.
     * @return String
     */
    public String getDefault()
    {
        return getElement().getStringValue(ATTR_DEFAULT);
    }

    /**
     * Method hasSimpleType.
     * @return boolean
     */
    public boolean hasSimpleType()
    {
        // True once at least one xs:simpleType child exists; setSimpleType keeps that count at
        // zero or one.
        return countChildren("xs:simpleType") > 0;
    }

    /**
     * Method getFixed.
     * @return String
     */
    public String getFixed()
    {
        return getElement().getStringValue(ATTR_FIXED);
    }

    /**
     * Sets the inline simple type.
     * @param inlineType The inline simple type to set, or null to remove it
     */
    public void setSimpleType(SimpleTypeNode inlineType)
    {
        // Null removes every xs:simpleType child. A non-null type is appended only when none
        // exists; a second one throws rather than replacing the first, so to swap types a caller
        // must pass null first.
        if (inlineType == null)
        {
            removeChildren("xs:simpleType");
        }
        else if (countChildren("xs:simpleType") == 0)
        {
            appendChild(inlineType);
        }
        else
        {
            throw new UnsupportedOperationException("Only allow one SimpleType in Attribute");
        }
    }

    public SimpleTypeNode getSimpleType()
    {
        // Returns the first xs:simpleType child, cast to SimpleTypeNode.
        return (SimpleTypeNode) getChildAt("xs:simpleType", 0);
    }

    /**
     * Package-private: declarations are built around an existing element from within this package.
     */
    AttributeDecl(XmlElementWrapper typeAttribute)
    {
        super(typeAttribute);
    }

    public boolean isOptional()
    {
        // Also true when the use attribute is absent, since getUse treats a missing value as
        // optional.
        return getUse() == OPTIONAL_VALUE;
    }

    public String getType()
    {
        return getElement().getStringValue(ATTR_TYPE);
    }

    public boolean isQualified()
    {
        // Absent or unqualified gives false and qualified gives true. Any other text, for example
        // form="abc", is removed from the element and also reported as false.
        String value = getElement().getStringValue(ATTR_FORM);
        if (value == null)
        {
            return false;
        }
        else if (FORM_QUALIFIED.equals(value))
        {
            return true;
        }
        else if (FORM_UNQUALIFIED.equals(value))
        {
            return false;
        }
        else
        {
            // remove unrecognized value
            getElement().removeAttribute2(ATTR_FORM);
            return false;
        }
    }

    public boolean isProhibited()
    {
        return getUse() == PROHIBITED_VALUE;
    }

    /**
     * Sets the qualified.
     * @param qualified The qualified to set
     */
    public void setQualified(boolean qualified)
    {
        // Always writes an explicit keyword, so false stores form="unqualified" rather than
        // removing the attribute.
        String value = (qualified ? FORM_QUALIFIED : FORM_UNQUALIFIED);
        getElement().setAttribute2(ATTR_FORM, value);
    }

    /**
     * Looks up the same child as getSimpleType.
     */
    public SimpleTypeNode getInlineSimpleType()
    {
        return (SimpleTypeNode) getChildAt("xs:simpleType", 0);
    }

    /**
     * Sets the attributeName.
     * @param attributeName The attributeName to set
     */
    public void setName(String attributeName)
    {
        getElement().setAttribute2(ATTR_NAME, attributeName);
    }

    /**
     * Sets the use.
     * @param use The use to set
     */
    public void setUse(int use)
    {
        // Only the three codes map to keywords. Any other int, such as 5, leaves value null, and
        // the method returns without touching the element.
        String value = null;
        switch (use)
        {
            case OPTIONAL_VALUE:
                value = USE_OPTIONAL;
                break;
            case PROHIBITED_VALUE:
                value = USE_PROHIBITED;
                break;
            case REQUIRED_VALUE:
                value = USE_REQUIRED;
                break;
            default:
                break;
        }
        if (value == null)
        {
            return;
        }
        getElement().setAttribute2(ATTR_USE, value);
    }

    /**
     * Method getName.
     * @return String
     */
    public String getName()
    {
        return getElement().getStringValue(ATTR_NAME);
    }

    /**
     * Method setDefault.
     * @param defaultValue String
     */
    public void setDefault(String defaultValue)
    {
        getElement().setAttribute2(ATTR_DEFAULT, defaultValue);
    }

    /**
     * Method getUse.
     * @return int
     */
    public int getUse()
    {
        // Translates the use keyword to its code; a missing attribute counts as optional.
        String value = getElement().getStringValue(ATTR_USE);
        if (value == null)
        {
            return OPTIONAL_VALUE;
        }
        else if (USE_OPTIONAL.equals(value))
        {
            return OPTIONAL_VALUE;
        }
        else if (USE_PROHIBITED.equals(value))
        {
            return PROHIBITED_VALUE;
        }
        else if (USE_REQUIRED.equals(value))
        {
            return REQUIRED_VALUE;
        }
        else
        {
            // remove unrecognized value
            getElement().removeAttribute2(ATTR_USE);
            // Once the bad value is dropped, every later call also reads optional. For example,
            // use="sometimes" is removed and this returns 0.
            return OPTIONAL_VALUE;
        }
    }

    public boolean isRequired()
    {
        return getUse() == REQUIRED_VALUE;
    }

    public void setRef(String ref)
    {
        getElement().setAttribute2(ATTR_REF, ref);
    }

    public void setFixed(String fixed)
    {
        getElement().setAttribute2(ATTR_FIXED, fixed);
    }

    public void setType(String typeValue)
    {
        getElement().setAttribute2(ATTR_TYPE, typeValue);
    }

    public String getRef()
    {
        return getElement().getStringValue(ATTR_REF);
    }

}
