/*
 * Adds namespace-declaration and id handling to a schema node. It validates names with Java
 * identifier rules widened by '-', '.' and '_', and stores values through the wrapped element.
 */
package app.ui;

public class XmlnsAwareElement extends SchemaNode
{
    protected XmlnsAwareElement(XmlElementWrapper element)
    {
        super(element);
    }

    /**
     * Return a property containing all namespace declarations.
     */
    public KeyValueIndex newXmlnsAttribute()
    {
        return new KeyValueIndex(getElement(),XMLNS_NAME);
    }

    /**
     * Get the value of an exact namespace declaration.
     *
     * @param namespaceDeclaration the declaration.It must start with "xmlns".
     *
     * @return the namespace if the declaration is found,
     * and null otherwise.
     */
    public String getNamespaceDecl(String namespaceDeclaration)
    {
        // This is a plain prefix test, so any name beginning with those five letters passes, not
        // only "xmlns" and "xmlns:p".
        if (namespaceDeclaration.startsWith(XMLNS_DECL))
        {
            return getElement().getStringValue(namespaceDeclaration);
        }
        else
        {
            return null;
        }
    }

    protected static boolean isXmlnsPrefixDecl(String prefix)
    {
        if (prefix.startsWith(XMLNS_DECL + ":"))
        {
            // The part after "xmlns:" must not be empty, because isValidNcName reads its first
            // character.
            prefix = prefix.substring(XMLNS_DECL.length() + 1);

            return isValidNcName(prefix);
        }
        else
        {
            return false;
        }
    }

    protected static boolean isXmlnsAttr(String prefix)
    {
        return XMLNS_NAME.equals(prefix);
    }

    protected static boolean isXmlnsAttribute(String prefix)
    {
        return isXmlnsPrefixDecl(prefix) || isXmlnsAttr(prefix);
    }

    /**
     * Check whether a prefix is a valid NCName.
     */
    protected static boolean isValidNcName(String prefix)
    {
        // Example: "a-b.c" passes; "1a" fails on its first character. An empty string throws
        // instead of returning false.
        if (Character.isJavaIdentifierStart(prefix.charAt(0)))
        {
            int i = 1;

            for (int limit = prefix.length(); i < limit; i++)
            {
                if (!isNameChar(prefix.charAt(i)))
                {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    protected static boolean isNameChar(char c)
    {
        if (Character.isJavaIdentifierPart(c))
        {
            return true;
        }

        switch (c)
        {
            case '-':
            case '.':
            case '_':
                return true;

            default:
                return false;
        }
    }

    private String getIdAttribute()
    {
        // Returns an empty string when the element has no id.
        return getElement().getStringAttribute("id","");
    }

    public void setIdAttribute(String id)
    {
        // An id that fails the name check is silently ignored, so the element keeps its old id.
        if (isValidNcName(id))
        {
            getElement().setAttribute2("id", id);
        }
    }

    /**
     * Create or set an XML namespace declaration.
     */
    public void setXmlnsAttribute(String xmlns,String namespace)
    {
        // Names that do not start with "xmlns" are ignored without error.
        if (xmlns.startsWith(XMLNS_DECL))
        {
            getElement().setAttribute2(xmlns, namespace);
        }
    }
    
    protected static final String XMLNS_DECL ="xmlns";
    
    private static final String XMLNS_NAME = XMLNS_DECL;
}
