/*
 * Wraps a DOM Element and adds typed attribute access, child navigation by node kind and tag, and
 * node creation through the owning factory. Typed getters look the attribute up with
 * getAttributeNode2 and return the caller's default when it is missing; parsing a present value is
 * left to AttributeWrapper. Typed setters turn the value into a string and all go through
 * setAttributeValue. Child lookups rebuild a fresh Vector of new wrappers from the live child list
 * on every call, so indices count only children of one kind or tag and shift after any change.
 * Source position data is looked up once and cached.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlElementWrapper extends WrappedNode implements XmlContainer
{

    /**
     * The color string format is left to GeometryFormat, and getColorAttribute reads the value
     * back through AttributeWrapper.
     */
    public void setColorAttribute(String name, Color color)
    {
        setStringAttribute(name, GeometryFormat.formatColor(color));
    }

    public int getAttributeCount()
    {
        return getElement().getAttributes().getLength();
    }

    public double getDoubleAttribute(String name, double defaultValue)
    {
        AttributeWrapper wrappedAttr = getAttributeNode2(name);
        double result = defaultValue;
        if(wrappedAttr != null)
            result = wrappedAttr.doubleOrDefault(defaultValue);
        return result;
    }

    /**
     * With skipEmpty false the value is always written. With true, a null, empty or all-whitespace
     * value such as "  " leaves any existing attribute unchanged rather than removing it.
     */
    public void setAttributeValue(String name, String value, boolean skipEmpty)
    {
        if(!skipEmpty || value != null && value.trim().length() > 0)
            getElement().setAttribute(name, value);
    }

    public java.awt.geom.Point2D.Double getPoint2D(String name)
    {
        return getPointDoubleAttribute(name, null);
    }

    /**
     * A missing attribute yields -1, so a stored -1 reads the same as absence; getFloat, getInt,
     * getLong and getShortAttribute follow the same -1 convention.
     */
    public double getDoubleOrDefault(String name)
    {
        return getDoubleAttribute(name, -1D);
    }

    public void appendNode(TextNodeWrapper textNode)
    {
        appendChild2(textNode);
    }

    public Dimension getDimensionAttribute(String name, Dimension defaultValue)
    {
        AttributeWrapper wrappedAttr = getAttributeNode2(name);
        Dimension result = defaultValue;
        if(wrappedAttr != null)
            result = wrappedAttr.dimensionOrDefault(defaultValue);
        return result;
    }

    /**
     * The index counts comment children only, not elements. An index at or beyond the count
     * returns null, while a negative index passes the check and makes Vector.get throw.
     */
    public XmlComment getChildAt2(int i)
    {
        Vector children = getCommentNodes();
        if(i < children.size())
            return (XmlComment)children.get(i);
        else
            return null;
    }

    public int getChildElementCount()
    {
        return getChildElements().size();
    }

    public XmlElementWrapper appendElement(String name)
    {
        return appendChildElement(name, true);
    }

    public Rectangle getRectangleAttribute(String name, Rectangle defaultValue)
    {
        AttributeWrapper wrappedAttr = getAttributeNode2(name);
        Rectangle result = defaultValue;
        if(wrappedAttr != null)
            result = wrappedAttr.rectangleOrDefault(defaultValue);
        return result;
    }

    public java.awt.geom.Point2D.Float getPoint2DFloatAttribute(String name, java.awt.geom.Point2D.Float floatPoint)
    {
        AttributeWrapper wrappedAttr = getAttributeNode2(name);
        java.awt.geom.Point2D.Float result = floatPoint;
        if(wrappedAttr != null)
            result = wrappedAttr.floatPointOrDefault(floatPoint);
        return result;
    }

    public boolean getBooleanAttribute(String name, boolean defaultValue)
    {
        AttributeWrapper wrappedAttr = getAttributeNode2(name);
        boolean result = defaultValue;
        if(wrappedAttr != null)
            result = wrappedAttr.booleanOrDefault(defaultValue);
        return result;
    }

    /**
     * Wrappers are collected before any removal, so the loop walks a fixed list while the DOM map
     * shrinks. The returned iterator lists the removed attributes, and clearAttributes discards
     * it.
     */
    public Iterator removeAllAttributes()
    {
        AbstractList attributes = getAttributeNodes();
        for(Iterator it = attributes.iterator(); it.hasNext();)
        {
            AttributeWrapper attr = (AttributeWrapper)it.next();
            getElement().removeAttribute(attr.getName2());
        }
        return attributes.iterator();
    }

    public Iterator attributeIterator()
    {
        return getAttributeNodes().iterator();
    }

    public void setFloatAttribute(String name, float value)
    {
        setStringAttribute(name, Float.toString(value));
    }

    public char getCharAttribute(String name)
    {
        return getCharAttributeOrDefault(name, '\0');
    }

    public float getFloatAttribute(String name, float defaultValue)
    {
        AttributeWrapper wrappedAttr = getAttributeNode2(name);
        float result = defaultValue;
        if(wrappedAttr != null)
            result = wrappedAttr.floatOrDefault(defaultValue);
        return result;
    }

    public int getBoundsRow()
    {
        return getBounds().getRow();
    }

    public long getLong(String name)
    {
        return getLongAttributeOrDefault(name, -1L);
    }

    public Color getColorAttribute(String name, Color defaultValue)
    {
        AttributeWrapper wrappedAttr = getAttributeNode2(name);
        Color result = defaultValue;
        if(wrappedAttr != null)
            result = wrappedAttr.colorOrDefault(defaultValue);
        return result;
    }

    /**
     * Returns null when the element lacks the attribute; each typed getter, and readOptions in the
     * options handler, use that null to choose a default.
     */
    public AttributeWrapper getAttributeNode2(String name)
    {
        Attr attrNode = getElement().getAttributeNode(name);
        AttributeWrapper wrappedAttr = null;
        if(attrNode != null)
            wrappedAttr = new AttributeWrapper(attrNode);
        return wrappedAttr;
    }

    public boolean hasChildNamed(String name)
    {
        return countChildren(name) > 0;
    }

    /**
     * Vector.indexOf compares freshly created wrappers with equals, so a match depends on how the
     * wrapper classes define equality.
     */
    public int indexOfChild(String childtag, XmlElementWrapper wrappedElement)
    {
        Vector children = getChildElementsNamed(childtag);
        return children.indexOf(wrappedElement);
    }

    public void appendCommentNode(XmlComment commentNode)
    {
        appendChild2(commentNode);
    }

    /**
     * This casts the inherited node, and the constructor accepts any Node, so a wrapper around a
     * non-element node fails here with a ClassCastException.
     */
    public Element getElement()
    {
        return (Element)getNode();
    }

    public java.awt.geom.Point2D.Double getPointDoubleAttribute(String name, java.awt.geom.Point2D.Double doublePoint)
    {
        AttributeWrapper wrappedAttr = getAttributeNode2(name);
        java.awt.geom.Point2D.Double result = doublePoint;
        if(wrappedAttr != null)
            result = wrappedAttr.doublePointOrDefault(doublePoint);
        return result;
    }

    /**
     * Iterates comment children only (DOM type 8), the same list that getChildAt2 indexes.
     */
    public Iterator childIterator()
    {
        Vector v = getCommentNodes();
        return v.iterator();
    }

    public int getBoundsRowSpan()
    {
        return getBounds().getRowSpan();
    }

    /**
     * An out-of-range index returns null and removes nothing; otherwise the comment is detached
     * from this element and returned.
     */
    public XmlComment removeChildAt2(int i)
    {
        XmlComment child = getChildAt2(i);
        if(child != null)
            getElement().removeChild(child.getNode());
        return child;
    }

    private Vector getChildElements()
    {
        return getChildElementsNamed(null);
    }

    private Vector getTextNodes()
    {
        // DOM node type 3 is TEXT_NODE, so CDATA sections (type 4) are not included.
        return getChildrenByType((short)3);
    }

    public TextNodeWrapper appendNewText(String text)
    {
        return appendTextChild(text, true);
    }

    public AttributeWrapper getAttributeAt(int i)
    {
        Vector attrs = getAttributeNodes();
        if(i < attrs.size())
            return (AttributeWrapper)attrs.get(i);
        else
            return null;
    }

    public void setDimensionAttribute(String name, Dimension dimension)
    {
        setStringAttribute(name, GeometryFormat.formatDimension(dimension));
    }

    public XmlComment appendNewChild(String data)
    {
        return appendNewNode(data, true);
    }

    public void setDoubleAttribute(String name, double value)
    {
        setStringAttribute(name, Double.toString(value));
    }

    public Dimension getDimension(String name)
    {
        return getDimensionAttribute(name, null);
    }

    public Iterator textNodeIterator()
    {
        return getTextNodes().iterator();
    }

    /**
     * Passes DOM comment type 8 to the inherited removeChildrenByType; textIterator and
     * elementIterator do the same with types 3 and 1.
     */
    public Iterator commentNodeIterator()
    {
        return removeChildrenByType((short)8);
    }

    /**
     * The options handler reads an option's value through this method, and an option without text
     * makes it return null.
     */
    public TextNodeWrapper getTextNodeAt(int i)
    {
        Vector texts = getTextNodes();
        if(i < texts.size())
            return (TextNodeWrapper)texts.get(i);
        else
            return null;
    }

    public int getTextNodeCount()
    {
        return getTextNodes().size();
    }

    public int getBoundsColumnSpan()
    {
        return getBounds().getColumnSpan();
    }

    /**
     * With nested false the new element is created but left detached, and the caller must attach
     * it, for example with addChildElement. appendElement always passes true.
     */
    public XmlElementWrapper appendChildElement(String tag, boolean nested)
    {
        XmlElementWrapper childElement = getOwnerFactory().createElement(tag, false);
        if(nested)
            getElement().appendChild(childElement.getElement());
        return childElement;
    }

    public float getFloat(String name)
    {
        return getFloatAttribute(name, -1F);
    }

    public void setShortAttribute(String name, short value)
    {
        setStringAttribute(name, Short.toString(value));
    }

    public boolean hasAttribute2(String name)
    {
        return getElement().hasAttribute(name);
    }

    public java.awt.geom.Point2D.Float getPoint2DFloat(String name)
    {
        return getPoint2DFloatAttribute(name, null);
    }

    public TextNodeWrapper removeTextNodeAt(int i)
    {
        TextNodeWrapper child = getTextNodeAt(i);
        if(child != null)
            getElement().removeChild(child.getTextNode());
        return child;
    }

    public Iterator textIterator()
    {
        return removeChildrenByType((short)3);
    }

    public boolean getBoolean(String name)
    {
        return getBooleanAttribute(name, false);
    }

    public void setCharAttribute(String name, char value)
    {
        setStringAttribute(name, Character.toString(value));
    }

    public void setBooleanAttribute(String name, boolean value)
    {
        setStringAttribute(name, Boolean.toString(value));
    }

    public Point getPointAttribute(String name, Point defaultValue)
    {
        AttributeWrapper wrappedAttr = getAttributeNode2(name);
        Point result = defaultValue;
        if(wrappedAttr != null)
            result = wrappedAttr.pointOrDefault(defaultValue);
        return result;
    }

    /**
     * A null child is returned with no effect, and a node that is not a direct child makes DOM
     * removeChild throw a DOMException.
     */
    public XmlElementWrapper removeChildElement(XmlElementWrapper child)
    {
        if(child != null)
            getElement().removeChild(child.getElement());
        return child;
    }

    public boolean hasTextNodes()
    {
        return getTextNodeCount() > 0;
    }

    public int getCommentNodeCount()
    {
        return getCommentNodes().size();
    }

    /**
     * A present attribute with an empty value returns "" rather than the default, and only a
     * missing attribute yields defaultValue. So for an absent name, getString gives null and
     * getStringOrEmpty gives "".
     */
    public String getStringAttributeOrDefault(String name, String defaultValue)
    {
        String result = defaultValue;
        AttributeWrapper wrappedAttr = getAttributeNode2(name);
        if(wrappedAttr != null)
            result = wrappedAttr.getValue2();
        return result;
    }

    public short getShortAttribute(String name)
    {
        return getShortAttributeOrDefault(name, (short)-1);
    }

    /**
     * The text node is created through the owner factory; with nested true it is appended after
     * the existing children, so it becomes the last entry for getTextNodeAt.
     */
    public TextNodeWrapper appendTextChild(String text, boolean nested)
    {
        TextNodeWrapper textNode = getOwnerFactory().createTextNode(text, false);
        if(nested)
            getElement().appendChild(textNode.getTextNode());
        return textNode;
    }

    public XmlElementWrapper getChildElementAt(int i)
    {
        Vector children = getChildElements();
        if(i < children.size())
            return (XmlElementWrapper)children.get(i);
        else
            return null;
    }

    /**
     * Adds the tag name length plus 3 to the column span: a span of 10 on a "title" element gives
     * 10 + 5 + 3 = 18. The start column is not added.
     */
    public int getEndOffset()
    {
        return getBoundsColumnSpan() + (getNodeName2().length() + 3);
    }

    public Rectangle getRectangle(String name)
    {
        return getRectangleAttribute(name, null);
    }

    public String getString(String name)
    {
        return getStringAttributeOrDefault(name, null);
    }

    public Iterator elementIterator()
    {
        return removeChildrenByType((short)1);
    }

    public Iterator childElementIterator(String tag)
    {
        return getChildElementsNamed(tag).iterator();
    }

    public void setLongAttribute(String name, long value)
    {
        setStringAttribute(name, Long.toString(value));
    }

    public int getBoundsColumn()
    {
        return getBounds().getColumn();
    }

    public void setStringAttribute(String name, String value)
    {
        setAttributeValue(name, value, false);
    }

    public String toString()
    {
        return getNodeName2();
    }

    protected XmlElementWrapper(Node nd)
    {
        super(nd);
    }

    /**
     * Looked up once: if there is no info holder or no location, a GridCell of -1s is cached.
     * Location data registered later is then never consulted, and the bounds getters return -1.
     */
    private GridCell getBounds()
    {
        if(bounds == null)
        {
            ElementLocationMapper infoHolder = XmlDocumentManager.getInfo(getOwnerFactory().getDocument());
            if(infoHolder != null)
                bounds = infoHolder.findLocation(getElement());
            if(bounds == null)
                bounds = new GridCell(-1, -1, -1, -1);
        }
        return bounds;
    }

    public void removeAttribute2(String name)
    {
        getElement().removeAttribute(name);
    }

    /**
     * A null name matches every element child (DOM type 1); otherwise the tag must match exactly.
     * Each call wraps the nodes anew, in document order.
     */
    private Vector getChildElementsNamed(String name)
    {
        Vector v = new Vector();
        NodeList nodeList = getElement().getChildNodes();
        int len = nodeList.getLength();
        for(int i = 0; i < len; i++)
        {
            Node nd = nodeList.item(i);
            if(nd.getNodeType() == 1)
                if(name == null || nd.getNodeName().equals(name))
                    v.addElement(new XmlElementWrapper(nd));
        }
        return v;
    }

    public XmlElementWrapper removeChildElementAt(String tag, int i)
    {
        XmlElementWrapper child = getChildElementNamedAt(tag, i);
        return removeChildElement(child);
    }

    public int countChildren(String name)
    {
        return getChildElementsNamed(name).size();
    }

    /**
     * Subtracts the tag name length plus 2 from the bounds column: column 20 on "title" gives 20 -
     * 7 = 13, and unknown bounds give -8 for the same tag.
     */
    public int getStartOffset()
    {
        return getBoundsColumn() - (getNodeName2().length() + 2);
    }

    public void addChildElement(XmlElementWrapper child)
    {
        appendChild2(child);
    }

    public void setRectangleAttribute(String name, Rectangle value)
    {
        setStringAttribute(name, GeometryFormat.formatRectangle(value));
    }

    public void setIntAttribute(String name, int value)
    {
        setStringAttribute(name, Integer.toString(value));
    }

    public Iterator iterateChildElements()
    {
        return getChildElements().iterator();
    }

    public boolean hasAttributes2()
    {
        return getElement().hasAttributes();
    }

    public long getLongAttributeOrDefault(String name, long defaultValue)
    {
        AttributeWrapper wrappedAttr = getAttributeNode2(name);
        long result = defaultValue;
        if(wrappedAttr != null)
            result = wrappedAttr.longOrDefault(defaultValue);
        return result;
    }

    public XmlComment appendComment(XmlComment comment)
    {
        return (XmlComment)removeChild2(comment);
    }

    public Color getColor(String name)
    {
        return getColorAttribute(name, null);
    }

    /**
     * Collects matching children first, then detaches each one, so a null name removes every
     * element child. The returned iterator lists the removed wrappers.
     */
    public Iterator removeChildrenNamed(String name)
    {
        AbstractList children = getChildElementsNamed(name);
        for(Iterator it = children.iterator(); it.hasNext();)
        {
            XmlElementWrapper child = (XmlElementWrapper)it.next();
            getElement().removeChild(child.getElement());
        }

        return children.iterator();
    }

    /**
     * Uses the same nested rule as appendChildElement: with false the comment is created but not
     * attached.
     */
    public XmlComment appendNewNode(String data, boolean nested)
    {
        XmlComment comment = getOwnerFactory().createComment(data, false);
        if(nested)
            getElement().appendChild(comment.getNode());
        return comment;
    }

    public int getInt(String name)
    {
        return getIntAttributeOrDefault(name, -1);
    }

    public XmlElementWrapper removeElementAt(int i)
    {
        XmlElementWrapper child = getChildElementAt(i);
        return removeChildElement(child);
    }

    public Point getPoint(String name)
    {
        return getPointAttribute(name, null);
    }

    public char getCharAttributeOrDefault(String name, char defaultValue)
    {
        AttributeWrapper wrappedAttr = getAttributeNode2(name);
        char result = defaultValue;
        if(wrappedAttr != null)
            result = wrappedAttr.charOrDefault(defaultValue);
        return result;
    }

    public void clearAttributes()
    {
        removeAllAttributes();
    }

    public int getIntAttributeOrDefault(String name, int defaultValue)
    {
        AttributeWrapper wrappedAttr = getAttributeNode2(name);
        int result = defaultValue;
        if(wrappedAttr != null)
            result = wrappedAttr.intOrDefault(defaultValue);
        return result;
    }

    public String getStringOrEmpty(String name)
    {
        return getStringAttributeOrDefault(name, "");
    }

    private Vector getAttributeNodes()
    {
        Vector v = new Vector();
        // DOM keeps NamedNodeMap entries in no particular order, so getAttributeAt indexes follow
        // that order, not the order in the source.
        NamedNodeMap nnm = getElement().getAttributes();
        int len = nnm.getLength();
        for(int i = 0; i < len; i++)
        {
            Attr a = (Attr)nnm.item(i);
            v.addElement(new AttributeWrapper(a));
        }

        return v;
    }

    public short getShortAttributeOrDefault(String name, short defaultValue)
    {
        AttributeWrapper wrappedAttr = getAttributeNode2(name);
        short result = defaultValue;
        if(wrappedAttr != null)
            result = wrappedAttr.shortOrDefault(defaultValue);
        return result;
    }

    /**
     * The index counts only children with this tag. readOptions counts them with countChildren and
     * then fetches each by index, which rebuilds the list on every call.
     */
    public XmlElementWrapper getChildElementNamedAt(String name, int i)
    {
        Vector children = getChildElementsNamed(name);
        if(i < children.size())
            return (XmlElementWrapper)children.get(i);
        else
            return null;
    }

    public boolean hasChildElements()
    {
        return getChildElementCount() > 0;
    }

    private Vector getCommentNodes()
    {
        return getChildrenByType((short)8);
    }

    public boolean hasCommentNodes()
    {
        return getCommentNodeCount() > 0;
    }

    public void setPoint2DAttribute(String name, Point2D location)
    {
        setStringAttribute(name, GeometryFormat.formatPoint(location));
    }

    /**
     * Filled lazily by getBounds; null means the location has not been looked up yet.
     */
    private GridCell bounds;
}
