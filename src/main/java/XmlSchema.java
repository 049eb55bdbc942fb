/*
 * Wraps an xs:schema element node, exposing its version, targetNamespace, xml:lang and two
 * form-default attributes, plus child lists of xs:group, xs:simpleType, xs:complexType, xs:element
 * and xs:attribute. Each child list uses the same inherited helpers: getChildAt by tag and index,
 * compareValue for positions, getChildren for iteration, countChildren for sizes, createChild with
 * a create flag, and appendChild or removeChild. Indexes and counts cover only children with the
 * given tag. The form-default getters accept only "qualified" as true and remove any value they do
 * not recognise.
 */
import java.util.Iterator;

public class XmlSchema extends XmlnsSupport implements ItemList5, ElementCollection2, ItemCollection {
    protected static final String VERSION_ATTRIBUTE = "version";
    protected static final String TARGET_NAMESPACE_ATTRIBUTE = "targetNamespace";
    protected static final String UNQUALIFIED = "unqualified";
    protected static final String ATTRIBUTE_FORM_DEFAULT = "attributeFormDefault";
    protected static final String XML_LANG_ATTRIBUTE = "xml:lang";
    protected static final String ELEMENT_FORM_DEFAULT = "elementFormDefault";
    protected static final String QUALIFIED = "qualified";
    public static final String SCHEMA_ELEMENT = "xs:schema";


    XmlSchema(XmlElementWrapper element)
    {
        super(element);
    }


    public void setAttributeFormQualified(boolean value)
    {
        // Always writes an explicit value; the setter never removes the attribute.
        String attrValue = (value ? QUALIFIED : UNQUALIFIED);
        getNode().setStringAttribute(ATTRIBUTE_FORM_DEFAULT, attrValue);
    }


    /**
     * Unknown values are removed and treated as unqualified
     */
    public boolean isAttributeFormQualified()
    {
        String value = getNode().getString(ATTRIBUTE_FORM_DEFAULT);
        // A missing attribute counts as unqualified.
        if (value == null)
            return false;

        if (value.equals(QUALIFIED)) {
            return true;
        }

        if (value.equals(UNQUALIFIED)) {
            return false;
        }
        else {
            // Reading has a side effect: a value such as "Qualified" fails the case-sensitive
            // match, is deleted from the node and reads as false.
            getNode().removeAttribute2(ATTRIBUTE_FORM_DEFAULT);
            return false;
        }
    }


    public void setElementFormQualified(boolean value)
    {
        String attrValue = (value ? QUALIFIED : UNQUALIFIED);
        getNode().setStringAttribute(ELEMENT_FORM_DEFAULT, attrValue);
    }


    /**
     * Unknown values are removed and treated as unqualified
     */
    public boolean isElementFormQualified()
    {
        String value = getNode().getString(ELEMENT_FORM_DEFAULT);
        if (value == null)
            return false;

        if (value.equals(QUALIFIED)) {
            return true;
        }

        if (value.equals(UNQUALIFIED)) {
            return false;
        }
        else {
            // Same cleanup as for attributeFormDefault: an unrecognised value is deleted and read
            // as false.
            getNode().removeAttribute2(ELEMENT_FORM_DEFAULT);
            return false;
        }
    }


    public void setVersion(String value)
    {
        getNode().setStringAttribute(VERSION_ATTRIBUTE, value);
    }


    public String getVersion()
    {
        return getNode().getString(VERSION_ATTRIBUTE);
    }


    public void setTargetNamespace(String value)
    {
        getNode().setStringAttribute(TARGET_NAMESPACE_ATTRIBUTE, value);
    }


    public String getTargetNamespace()
    {
        return getNode().getString(TARGET_NAMESPACE_ATTRIBUTE);
    }


    public void setLang(String value)
    {
        getNode().setStringAttribute(XML_LANG_ATTRIBUTE, value);
    }


    public String getLang()
    {
        return getNode().getString(XML_LANG_ATTRIBUTE);
    }


    public AllGroupElement getAt(int index)
    {
        // The index counts xs:group children only, so index 0 is the first group even when other
        // children come before it.
        return (AllGroupElement)getChildAt("xs:group", index);
    }


    public int indexOf(AllGroupElement item)
    {
        // The argument's declared type decides which indexOf overload runs, and so which tag is
        // searched.
        return compareValue("xs:group", item);
    }


    public void add(AllGroupElement item)
    {
        appendChild(item);
    }


    public void remove(AllGroupElement item)
    {
        removeChild(item);
    }


    /**
     * Also drives getByName; the other child kinds use the numbered iterator methods.
     */
    public Iterator iterator()
    {
        return getChildren("xs:group").iterator();
    }


    public SimpleTypeElement getSimpleTypeAt(int index)
    {
        return (SimpleTypeElement)getChildAt("xs:simpleType", index);
    }


    public int indexOfSimpleType(SimpleTypeElement type)
    {
        return compareValue("xs:simpleType", type);
    }


    public void addSimpleType(SimpleTypeElement type)
    {
        appendChild(type);
    }


    public void removeItem(SimpleTypeElement item)
    {
        removeChild(item);
    }


    public Iterator getSimpleTypes()
    {
        return getChildren("xs:simpleType").iterator();
    }


    public int countSimpleTypes()
    {
        return countChildren("xs:simpleType");
    }


    public SimpleTypeElement getSimpleTypeOrNull(boolean create)
    {
        // getSimpleType passes true as the create flag.
        return (SimpleTypeElement)createChild("xs:simpleType", create);
    }


    public SimpleTypeElement getSimpleType()
    {
        return getSimpleTypeOrNull(true);
    }


    public void addComplexType(ComplexTypeNode type)
    {
        appendChild(type);
    }


    public void removeComplexType(ComplexTypeNode type)
    {
        removeChild(type);
    }


    public ComplexTypeNode getComplexTypeAt(int index)
    {
        return (ComplexTypeNode)getChildAt("xs:complexType", index);
    }


    public int indexOfComplexType(ComplexTypeNode type)
    {
        return compareValue("xs:complexType", type);
    }


    public Iterator iterator5()
    {
        return getChildren("xs:complexType").iterator();
    }


    public int countComplexTypes()
    {
        return countChildren("xs:complexType");
    }


    public ComplexTypeNode getComplexType(boolean create)
    {
        return (ComplexTypeNode)createChild("xs:complexType", create);
    }


    public ComplexTypeNode getComplexType()
    {
        return getComplexType(true);
    }


    public void addItem(XsdElement element)
    {
        appendChild(element);
    }


    public void removeItem(XsdElement element)
    {
        removeChild(element);
    }


    /**
     * Linear search that returns the first xs:element whose getName equals name, or null; a null
     * name throws NullPointerException.
     */
    public XsdElement findItem(String name)
    {
        XsdElement elem = null;

        Iterator i = iterator2();
        while (i.hasNext()) {
            XsdElement e = (XsdElement)i.next();
            if (name.equals(e.getName())) {
                elem = e;
                break;
            }
        }

        return elem;
    }


    public XsdElement getItem(boolean create)
    {
        return (XsdElement)createChild("xs:element", create);
    }


    public Iterator iterator2()
    {
        return getChildren("xs:element").iterator();
    }


    public int size3()
    {
        // Counts only xs:element children.
        return countChildren("xs:element");
    }


    public int indexOf(XsdElement element)
    {
        return compareValue("xs:element", element);
    }


    public XsdElement getItemAt(int index)
    {
        return (XsdElement)getChildAt("xs:element", index);
    }


    public XsdElement getFirst3()
    {
        // Same as getItem(true).
        return getItem(true);
    }


    public void add(AttributeDecl item)
    {
        appendChild(item);
    }


    public void remove(AttributeDecl item)
    {
        removeChild(item);
    }


    public AttributeDecl getEntry2(boolean create)
    {
        return (AttributeDecl)createChild("xs:attribute", create);
    }


    public AttributeDecl getAt2(int index)
    {
        return (AttributeDecl)getChildAt("xs:attribute", index);
    }


    public int indexOf(AttributeDecl item)
    {
        return compareValue("xs:attribute", item);
    }


    public Iterator iterator3()
    {
        return getChildren("xs:attribute").iterator();
    }


    /**
     * Same first-match search, over xs:attribute children.
     */
    public AttributeDecl getByName2(String name)
    {
        AttributeDecl attr = null;

        Iterator iter = iterator3();
        while (iter.hasNext()) {
            AttributeDecl a = (AttributeDecl)iter.next();
            if (name.equals(a.getName())) {
                attr = a;
                break;
            }
        }

        return attr;
    }


    public int size()
    {
        // Counts only xs:attribute children, not all children.
        return countChildren("xs:attribute");
    }


    public AllGroupElement getEntry(boolean create)
    {
        return (AllGroupElement)createChild("xs:group", create);
    }


    public int size2()
    {
        // Counts only xs:group children.
        return countChildren("xs:group");
    }


    /**
     * Returns the first xs:group whose getName equals name, or null.
     */
    public AllGroupElement getByName(String name)
    {
        AllGroupElement group = null;

        Iterator iter = iterator();
        while (iter.hasNext()) {
            AllGroupElement g = (AllGroupElement)iter.next();
            if (name.equals(g.getName())) {
                group = g;
                break;
            }
        }

        return group;
    }


    public AttributeDecl getFirst()
    {
        // Equivalent to getEntry2(true); getFirst2 below does the same for groups.
        return getEntry2(true);
    }


    public AllGroupElement getFirst2()
    {
        return getEntry(true);
    }
}
