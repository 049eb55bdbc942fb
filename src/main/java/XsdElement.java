/**
 * Wraps an xs:element node. The readers for form, nillable, abstract and the occurrence counts
 * also repair the node: an unrecognised value is removed and the default returned, so a read can
 * change the document.
 */
public class XsdElement extends XmlnsSupport
{
    /* xsd:element attribute      */
    protected static final String MAX_OCCURS = "maxOccurs";
    protected static final String FORM = "form";
    protected static final String REF = "ref";
    protected static final String ABSTRACT = "abstract";
    protected static final String NILLABLE = "nillable";
    protected static final String UNBOUNDED = "unbounded";
    protected static final String NAME = "name";
    protected static final String QUALIFIED = "qualified";
    protected static final String UNQUALIFIED = "unqualified";
    protected static final String DEFAULT = "default";
    
    XsdElement(XmlElementWrapper xml)
    {
        super(xml);
    }
    
    /**
     * The tag under which wrap creates an XsdElement.
     */
    public static final String ELEMENT_TAG = XS_PREFIX + "element";
    protected static final String MIN_OCCURS = "minOccurs";		
    protected static final String FIXED = "fixed";
    protected static final String SUBSTITUTION_GROUP = "substitutionGroup";
    protected static final String TYPE = "type";
    
    public String getDefaultValue()
    {
        
        return getNode().getString(DEFAULT);
        
    }
    
    /** 
     * try to set the from of element qualified or unqualified
     *
     * @param value
     */
    public void setQualified(boolean value)
    {
        // Always writes one of the two values that isQualified recognises.
        String qValue = (value) ? QUALIFIED : UNQUALIFIED;
        getNode().setStringAttribute(FORM, qValue);
    }
    
    /** 
     * @return the name of this element
     */
    public String getName()
    {
        return getNode().getString(NAME);
    }
    
    /** set the substitutionGroup attribute
     */
    public void setSubstitutionGroup(String value)
    {
        getNode().setStringAttribute(SUBSTITUTION_GROUP, value);
    }
    
    /** set the abstract attribute.
     * valid values are:
     * true | false. Default: false. 
     */
    public void setAbstract(boolean value)
    {
        getNode().setBooleanAttribute(ABSTRACT, value);
    }
    
    public void setType(String type)
    {
        getNode().setStringAttribute(TYPE, type);
    }
    
    /**
     * @param value the value of the max occurs
     */
    public void setMaxOccurs(int value)
    {
        // Zero is accepted. Unbounded can only be set through setUnbounded, because an int cannot
        // hold it.
        if (value < 0)
        {
            throw new RuntimeException("value of max occurs MUST be non negative" + " integer");
        }
        getNode().setIntAttribute(MAX_OCCURS, value);
    }	
    
    
    /**
     * @param value the value of the min occurs
     */
    public void setMinOccurs(int value)
    {
        if (value < 0)
        {
            throw new RuntimeException("value of min occurs MUST be non negative" + " integer");
        }
        getNode().setIntAttribute(MIN_OCCURS, value);
    }
    
    /** 
     * set the nillable attribute.
     * valid values of nillable are 
     * true | false. Default: false. 
     * @param value = true | false
     */
    public void setNillable(boolean value)
    {
        getNode().setBooleanAttribute(NILLABLE, value);
    }
    
    /**
     * @return the ref of this element
     */
    public String getRef()
    {
        return getNode().getString(REF);
    }
    
    /** 
     * return the qName of the substitution head element.
     */
    public String getSubstitutionGroup()
    {
        return getNode().getString(SUBSTITUTION_GROUP);
    }
    
    /**
     * total minumum of occurs on this element
     */
    public int getMinOccurs()
    {
        // -1 stands for absent. Any negative result drops the attribute and reports 1, the schema
        // default.
        int value = getNode().getIntAttributeOrDefault(MIN_OCCURS, -1);
        if (value < 0)
        {
            getNode().removeAttribute2(MIN_OCCURS);
            return 1;
        }
        return value;
    }
    
    /** 
     * set the name of this element.
     *
     * @param name
     */
    public void setName(String name)
    {
        getNode().setStringAttribute(NAME, name);
    }
    
    public ComplexTypeNode getComplexType()
    {
        NamedXmlElement node = getContent();
        if (node instanceof ComplexTypeNode)
        {
            return (ComplexTypeNode)node;
        }
        return null;
    }
    
    public ComplexTypeNode createComplexType()
    {
        // Added directly, without the one-content check that setContent applies.
        return (ComplexTypeNode)addChild("xs:complexType");
    }
    
    /**
     * true if form="qualified".
     * @return true if the element is qualified.
     */
    public boolean isQualified()
    {
        String q = getNode().getString(FORM);
        if (q == null)
        {
            return false;
        }
        if (QUALIFIED.equals(q))
        {
            return true;
        }
        if (UNQUALIFIED.equals(q))
        {
            return false;
        }
        // A form value other than qualified or unqualified is dropped, so later reads see it as
        // absent.
        getNode().removeAttribute2(FORM);
        return false;
    }
    
    /**
     * true if nillable attribute's value is set to be "true",
     * false if nillable attribute's value is set to be "false"
     * or nillable does not specify at all.
     * @return true if the element is can be nil 
     */
    public boolean isNillable()
    {
        String q = getNode().getString(NILLABLE);
        if (q == null)
        {
            return false;
        }
        // Only the exact lowercase strings count. A value such as "TRUE" or "1" is removed and
        // reads as false.
        if ("true".equals(q))
        {
            return true;
        }
        if ("false".equals(q))
        {
            return false;
        }
        getNode().removeAttribute2(NILLABLE);
        return false;
    }	
    
    /** 
     * set tne default value of this element.
     *
     * @param v
     */
    public void setDefaultValue(String v)
    {
        getNode().setStringAttribute(DEFAULT, v);
    }
    
    /**
     * set the content of this element; null removes all content.
     */
    public void setContent(NamedXmlElement n)
    {
        // null clears both kinds of content. Otherwise the element may hold at most one simpleType
        // or complexType, and adding a second throws without changing the node.
        if (n == null)
        {
            removeChildren("xs:simpleType");
            removeChildren("xs:complexType");
            return;
        }
        else if (countChildren("xs:simpleType") == 0
        && countChildren("xs:complexType") == 0)
        {
            insertChild(n);
            return;
        }
        else
        {
            throw new UnsupportedOperationException("Only allow one Content in Element");
        }
    }	
    
    /** 
     * set value to fixed value of this simple type.
     *
     * @param v
     */

    public void setFixed(String v)
    {
        getNode().setStringAttribute(FIXED, v);
    }	
    
    public String getType()
    {
        return getNode().getString(TYPE);
    }

    
    /**
     * return true if there is a simple type or complex type.
     */
    public boolean hasContent()
    {
        return countChildren("xs:simpleType") > 0
        || countChildren("xs:complexType") > 0;
    }
    
    public String getFixed()
    {
        return getNode().getString(FIXED);
    }
    
    public SimpleTypeElement createSimpleType()
    {
        return (SimpleTypeElement)addChild("xs:simpleType");
    }
    
    /** 
     * @return the max occurs value of this element, return -1 <=> unbounded.
     */
    public int getMaxOccurs()
    {
        // Unbounded is checked first because it is not an integer. Examples: "unbounded" gives -1,
        // absent gives 1, "3" gives 3, and "x" or "-2" is removed and gives 1.
        if (isUnbounded())
        {
            return -1;
        }
        else
        {
            AttributeWrapper n = getNode().getAttributeNode2(MAX_OCCURS);
            if (n == null)
            {
                return 1;
            }
            if (n.isInteger())
            {
                // if the value is not a integer, regard it as a one.
                int value = n.asInt();
                if (value < 0)
                {
                    // don't support max occurs < 0
                    getNode().removeAttribute2(MAX_OCCURS);
                    return 1;
                }
                return value;
			
            }
            else
            {
                getNode().removeAttribute2(MAX_OCCURS);
                return 1;
            }
        }
    }
    
    public boolean isComplexType()
    {
        return getContent() instanceof ComplexTypeNode;
    }	
    
    public boolean isAbstract()
    {
        String q = getNode().getString(ABSTRACT);
        if (q == null)
        {
            return false;
        }
        if ("true".equals(q))
        {
            return true;
        }
        if ("false".equals(q))
        {
            return false;
        }
        getNode().removeAttribute2(ABSTRACT);
        return false;
    }
    
    public void setUnbounded()
    {
        getNode().setStringAttribute(MAX_OCCURS, UNBOUNDED);
    }	
    
    public boolean isUnbounded()
    {
        // An exact, case-sensitive match on the literal unbounded.
        return UNBOUNDED.equals(getNode().getString(MAX_OCCURS)) ;
    }
    
    /**
     * return the simple type of this element.
     * return null if this element does not contain a simple type.
     * @see also isSimpleType().
     */
    public SimpleTypeElement getSimpleType()
    {
        NamedXmlElement node = getContent();
        if (node instanceof SimpleTypeElement)
        {
            return (SimpleTypeElement)node;
        }
        return null;
    }
    
    /** Getter for property content.
     * @return the simple or complex type of this element, or null if there is none.
     */
    public NamedXmlElement getContent()
    {
        // A simpleType child wins when both kinds exist; the result is null when neither does.
        SchemaNode node = getChildAt("xs:simpleType", 0);
        if (node == null)
        {
            node = getChildAt("xs:complexType", 0);
        }
        return (NamedXmlElement)node;
    }
    
    public boolean isSimpleType()
    {
        return getContent() instanceof SimpleTypeElement;
    }
    
    /**
     * set the ref to this element.
     *
     * @param ref
     */
    public void setRef(String ref)
    {
        getNode().setStringAttribute(REF, ref);
    }	
    
}
