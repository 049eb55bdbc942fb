/*
 * Base wrapper that gives XML Schema element classes typed access to an underlying
 * XmlElementWrapper. Child lookup, creation and listing all go through wrap, which picks a
 * subclass from the xs: name the caller passes, so the name used to find a child also decides its
 * Java type. Equality and hash code come from the wrapped node, so two wrappers over equal nodes
 * are equal. The position getters forward directly to the node's offsets and bounds.
 */
import java.util.Iterator;
import java.util.Vector;

public class SchemaNode
{
    /**
     * The wrapped element; fixed at construction, and every other method acts on it.
     */
    private final XmlElementWrapper node;
    
    /** Creates a new instance of SchemaNode */
    protected SchemaNode(final XmlElementWrapper node)
    {
        this.node = node;
    }
    
    public static final String XS_PREFIX = "xs:";
    
    /**
     * Builds a new ModelWrapper over the node's owner factory on every call; createChild uses it
     * to make new elements.
     */
    public ModelWrapper getAttributes()
    {
        return new ModelWrapper(getNode().getOwnerFactory());
    }
    
    /**
     * Delegates to the node's indexOfChild, passing the parent's wrapped node.
     */
    protected int compareValue(String attName, SchemaNode parent)
    {
        return getNode().indexOfChild(attName, parent.getNode());
    }
    
    /**
     * childIndex counts only children named expectedName; returns null when no such child exists.
     */
    protected SchemaNode getChildAt(String expectedName, int childIndex)
    {
        XmlElementWrapper e = getNode().getChildElementNamedAt(expectedName, childIndex);
        if (e != null)
        {
            return wrap(e, expectedName);
        }
        return null;
    }
    
    /**
     * return the node wrapped by this element
     */
    protected XmlElementWrapper getNode()
    {
        return this.node;
    }
    
    /**
     * Chooses the wrapper from the requested name rather than from e itself; for example,
     * "xs:group" yields AllGroupElement. Any name outside the eleven listed throws
     * UnsupportedOperationException.
     */
    private SchemaNode wrap(final XmlElementWrapper e, final String expectedName)
    {
        final String tag = expectedName;
        if ("xs:schema".equals(tag))
        {
            return new XmlSchema(e);
        }
        if ("xs:element".equals(tag))
        {
            return new XsdElement(e);
        }
        if ("xs:attribute".equals(tag))
        {
            return new AttributeDecl(e);
        }
        if ("xs:complexType".equals(tag))
        {
            return new ComplexTypeNode(e);
        }
        if ("xs:simpleType".equals(tag))
        {
            return new SimpleTypeElement(e);
        }
        if ("xs:choice".equals(tag))
        {
            return new ChoiceElement(e);
        }
        if ("xs:sequence".equals(tag))
        {
            return new SequenceGroup(e);
        }
        if ("xs:restriction".equals(tag))
        {
            return new RestrictionElement(e);
        }
        if ("xs:length".equals(tag))
        {
            return new LengthFacet(e);
        }
        if ("xs:all".equals(tag))
        {
            return new AllModel(e);
        }
        if ("xs:group".equals(tag))
        {
            return new AllGroupElement(e);
        }
        throw new UnsupportedOperationException("don't know the type of " + tag);
    }
    
    /**
     * insert node into child element.
     *
     * @param child
     */
    protected void insertChild(SchemaNode child)
    {
        getNode().addChildElement(child.getNode());
    }
    
    protected void appendChild(SchemaNode child)
    {
        getNode().appendChild2(child.getNode());
    }
    
    protected void removeChildren(String expectedName)
    {
        getNode().removeChildrenNamed(expectedName);
    }
    
    
    /**
     * The first child of that name; when there is none, one is added if create is true, else
     * null.
     */
    protected SchemaNode getChild(String name, boolean create)
    {
        SchemaNode child = getChildAt(name, 0);
        return (child == null && create) ? addChild(name) : child;
    }

    protected void removeChild(SchemaNode child)
    {
        getNode().removeChildElement(child.getNode());
    }

    protected SchemaNode addChild(String child)
    {
        return createChild(child, true);
    }
    
    /**
     * When realChild is false, the new element is wrapped but left unattached, and insertChild or
     * appendChild can attach it later.
     */
    protected SchemaNode createChild(String name, boolean realChild)
    {
        final XmlElementWrapper n = getAttributes().createChildElement(name, false);
        if (realChild)
        {
            getNode().addChildElement(n);
        }
        return wrap(n, name);
    }
    
    /**
     * Compares only the wrapped nodes, so wrappers of different subclasses over equal nodes are
     * equal; hashCode uses the same node to stay consistent.
     */
    public boolean equals(Object obj)
    {
        boolean result = false;
        if (obj instanceof SchemaNode)
        {
            result = ((SchemaNode)obj).getNode().equals(getNode());
        }
        return result;
    }
    
    public int hashCode()
    {
        return getNode().hashCode();
    }
    
    protected int countChildren(String expectedName)
    {
        return getNode().countChildren(expectedName);
    }
    
    /**
     * @return the element's start index. The index is inclusive.
     */
    public int getIndex()
    {
        return this.node.getStartOffset();
    }
    
    /**
     * Wraps each matching child in the node's iteration order; returns an empty Vector when none
     * match.
     */
    protected Vector getChildren(String expectedName)
    {
        Vector list = new Vector();
        Iterator i = getNode().childElementIterator(expectedName);
        while (i.hasNext())
        {
            list.addElement(wrap((XmlElementWrapper)i.next(), expectedName));
        }
        return list;
    }
    
    /**
     * The bounds names differ here: getOffset returns the column span and getStart returns the row
     * span.
     */
    public int getOffset()
    {
        return this.node.getBoundsColumnSpan();
    }
    
    public int getEnd()
    {
        return this.node.getEndOffset();
    }
    
    public int getStart()
    {
        return this.node.getBoundsRowSpan();
    }
    
    public int getColumn()
    {
        return this.node.getBoundsColumn();
    }
    
    public int getLine()
    {
        return this.node.getBoundsRow();
    }
    
}
