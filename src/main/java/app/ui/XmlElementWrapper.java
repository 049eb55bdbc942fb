/*
 * Wraps one DOM Element and gives typed access to its attributes and children. Element, text and
 * comment children are exposed as elements, shapes and connectors. Each lookup scans the live
 * child list into a fresh Vector, so an index counts only that kind of node and goes stale after
 * any change. Getters read through findAttribute and fall back to a default when the attribute is
 * absent. Setters turn values into strings and write them through setOptionalAttribute. Bounds
 * come from a location map for the owning document and are cached on first use.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.Iterator;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlElementWrapper extends DomWrapper implements ModelItemSet {
	/**
	 * Null until getBoundsInfo first runs. After that it holds either the mapped location or a box
	 * of -1 values, and it is never reset.
	 */
	private Box2 cachedBounds;

	/**
	 * Gets all child elements, regardless of name.
	 */
	private Vector getChildElements() {
		return getChildElementsNamed(null);
	}

	/**
	 * Returns a list of the child text-nodes.
	 */
	private Vector getShapeChildren() {
		return childrenOfType(Node.TEXT_NODE);
	}

	public void removeAttribute(String name) {
		getElement().removeAttribute(name);
	}

	/**
	 * Gets all child elements named <code>name</code>, or all child elements
	 * if <code>name</code> is null.
	 * 
	 * @see Node#getNodeName()
	 */
	private Vector getChildElementsNamed(String name) {
		// For children [text, <a>, comment, <b>] and a null name, the result is [a, b] at indexes
		// 0 and 1; non-element nodes never take an index.
		Vector elements = new Vector();
		NodeList nodes = getElement().getChildNodes();
		int count = nodes.getLength();
		for (int i = 0; i < count; i++) {
			Node n = nodes.item(i);
			if (n.getNodeType() != Node.ELEMENT_NODE)
				continue;
			if (name == null || n.getNodeName().equals(name)) {
				// A new wrapper is made for each match on every call, so two calls return distinct
				// wrapper objects for the same node.
				XmlElementWrapper d = new XmlElementWrapper(n);
				elements.addElement(d);
			}
		}
		return elements;
	}

	/**
	 * Returns the number of children with the specified name.
	 * 
	 * @param name
	 *            The node name of the child elements to count
	 * @see Node#getNodeName
	 */
	public int countNamed(String name) {
		return getChildElementsNamed(name).size();
	}

	/**
	 * Determines whether this element has any child with the specified node
	 * name.
	 */
	public boolean containsName(String name) {
		if (countNamed(name) > 0)
			return true;
		return false;
	}

	/**
	 * Returns the position of <code>element</code> among the child elements
	 * with the specified name, or -1 if it is not one of them.
	 */
	public int indexOfNamed(String name, XmlElementWrapper element) {
		// Vector.indexOf uses equals on freshly created wrappers, so a match depends on DomWrapper
		// treating two wrappers of one node as equal.
		return getChildElementsNamed(name).indexOf(element);
	}

	public double getDoubleValue(String name) {
		// The -1.0 default means a missing attribute and a stored -1.0 read the same; getIntValue,
		// getShortValue, getFloatValue and getLongAttribute share this with -1.
		return getDoubleAttribute(name, -1.0);
	}

	/**
	 * Removes and returns the child element at the specified index.
	 */
	public XmlElementWrapper removeAt(int index) {
		// An index at or past the count gives null from getAt, and remove ignores null, so nothing
		// changes. Only the upper bound is checked; a negative index reaches Vector.get, which
		// throws.
		return remove(getAt(index));
	}

	/**
	 * 
	 * @param index
	 *            The ordinal-index of this element relative to all elements of
	 *            the same name.
	 */
	public XmlElementWrapper getOrCreate(String name, int index) {
		// Nothing is created here. For children <a/><b/><a/>, a call with name "a" and index 1
		// returns the third child; index 2 returns null.
		Vector v = getChildElementsNamed(name);
		if (index < v.size())
			return (XmlElementWrapper) v.get(index);
		else
			return null;
	}

	public XmlElementWrapper getOrCreateNamed(String name,
			boolean addToParent) {
		// When addToParent is false, nothing is appended here, so the caller must attach c itself,
		// for example with add.
		XmlElementWrapper c = getFactory().getOrCreateNamed(name, false);

		if (addToParent) {
			getElement().appendChild(c.getElement());
		}

		return c;
	}

	/**
	 * 
	 * @param index
	 *            The ordinal-index, with respect to all elements.
	 * @return Null if the element is not found.
	 */
	public XmlElementWrapper getAt(int index) {
		// This index counts child elements of any name; text and comment nodes are skipped.
		Vector v = getChildElements();
		if (index < v.size())
			return (XmlElementWrapper) v.get(index);
		else
			return null;
	}

	public Point getIntPoint(String attrName, Point defaultValue) {
		Point p = defaultValue;
		// Without the attribute the default comes back untouched; with it, AttrValue parses the
		// text and gets the same default to fall back on.
		AttrValue av = findAttribute(attrName);
		if (av != null)
			p = av.getPointOr(defaultValue);
		return p;
	}

	public Point getPointValue(String name) {
		return getIntPoint(name, null);
	}

	public TextNodeWrapper removeShape(int index) {
		// The index counts text-node children only. An out-of-range index returns null and removes
		// nothing.
		TextNodeWrapper c = getShape(index);
		if (c != null) {
			Element el = getElement();
			Node textNode = c.getTextNode();
			el.removeChild(textNode);
		}
		return c;
	}

	public void addShape(TextNodeWrapper shape) {
		appendChild(shape);
	}

	public void add(XmlElementWrapper shape) {
		appendChild(shape);
	}

	public Iterator iterateShapes() {
		Vector v = getShapeChildren();
		return v.iterator();
	}

	public Iterator removeAllElements() {
		return removeAllOfType(Node.ELEMENT_NODE);
	}

	public Iterator removeAllShapes() {
		return removeAllOfType(Node.TEXT_NODE);
	}

	public int getShapeCount() {
		return getShapeChildren().size();
	}

	public TextNodeWrapper createShape(String name) {
		return createShapeChild(name, true);
	}

	public TextNodeWrapper createShapeChild(String name, boolean addToElement) {
		// Text-node counterpart of getOrCreateNamed: the node is attached to this element only
		// when addToElement is true.
		TextNodeWrapper child = getFactory().createText(name, false);
		if (addToElement) {
			getElement().appendChild(child.getTextNode());
		}
		return child;
	}

	private Vector getConnectorChildren() {
		// Comment-node children play the connector role, the same way text nodes are shapes.
		return childrenOfType(Node.COMMENT_NODE);
	}

	public CommentNode createConnector(String name) {
		return createConnectorChild(name, true);
	}

	public CommentNode createConnectorChild(String name, boolean addToElement) {
		CommentNode child = getFactory().createComment2(name, false);
		if (addToElement) {
			getElement().appendChild(child.getComment());
		}
		return child;
	}

	public void addConnector(CommentNode c) {
		appendChild(c);
	}

	/**
	 * Remove and return the connector at the specified zero-based <i>index </i>.
	 */
	public CommentNode removeConnector(int index) {
		// The index counts comment nodes only; out of range returns null with no removal.
		CommentNode c = getConnector(index);
		if (c != null) {
			Element el = getElement();
			Node comm = c.getComment();
			el.removeChild(comm);
		}
		return c;
	}

	public CommentNode removeConnector(CommentNode item) {
		return (CommentNode) remove(item);
	}

	public CommentNode getConnector(int index) {
		Vector v = getConnectorChildren();
		if (index < v.size())
			return (CommentNode) v.get(index);
		else
			return null;
	}

	public Iterator iterateConnectors() {
		return getConnectorChildren().iterator();
	}

	public Iterator removeAllConnectors() {
		return removeAllOfType(Node.COMMENT_NODE);
	}

	public int getConnectorCount() {
		return getConnectorChildren().size();
	}

	public boolean hasConnectors() {
		return getConnectorCount() > 0;
	}
	
	public TextNodeWrapper getShape(int index) {
		Vector v = getShapeChildren();
		if (index < v.size())
			return (TextNodeWrapper) v.get(index);
		else
			return null;
	}

	/**
	 * Returns null when the attribute is absent.
	 */
	public String getStringValue(String name) {
		return getStringAttribute(name, null);
	}

	/**
	 * Gets the specified attribute's value, or an empty string if the
	 * attribute does not exist.
	 */
	public String getStringValueOrEmpty(String name) {
		return getStringAttribute(name, "");
	}

	public Iterator iterateNodes() {
		Vector v = getChildElements();
		return v.iterator();
	}

	/**
	 * Gets direct children with the specified name.
	 */
	public Iterator iterateNamed(String name) {
		return getChildElementsNamed(name).iterator();
	}

	/**
	 * Unlike iterateNamed, this detaches every child element with this name before returning an
	 * iterator over the removed wrappers. The full list is built first, so removing nodes does not
	 * disturb the scan of the live NodeList.
	 */
	public Iterator iterateByName(String name) {
		Vector v = getChildElementsNamed(name);
		XmlElementWrapper c;
		for (Iterator i = v.iterator(); i.hasNext();) {
			c = (XmlElementWrapper) i.next();
			getElement().removeChild(c.getElement());
		}
		return v.iterator();
	}

	public XmlElementWrapper remove(XmlElementWrapper element) {
		// Null is ignored. Under the DOM standard, removeChild throws a DOMException when the node
		// is not a direct child of this element.
		if (element != null)
			getElement().removeChild(element.getElement());
		return element;
	}

	/**
	 * Creates a new child element with the specified name and appends it to
	 * the end of this element's child list.
	 */
	public XmlElementWrapper addChild(String name) {
		return getOrCreateNamed(name, true);
	}

	/**
	 * Removes and returns the child element with the specified name at the
	 * supplied index, or null if there is none.
	 */
	public XmlElementWrapper removeNamed(String name, int index) {
		// getOrCreate yields null past the last same-named child, and remove(null) is a no-op, so
		// such a call changes nothing and returns null.
		return remove(getOrCreate(name, index));
	}

	public void setShortAttribute(String name, short val) {
		setAttribute(name, Short.toString(val));
	}

	public void setRectangleAttribute(String name, Rectangle val) {
		setAttribute(name, GeometryFormat.formatRectangle(val));
	}

	public void setBooleanAttribute(String name, boolean val) {
		setAttribute(name, Boolean.toString(val));
	}

	public void setIntAttribute(String name, int val) {
		setAttribute(name, Integer.toString(val));
	}

	public void setCharAttribute(String name, char val) {
		setAttribute(name, Character.toString(val));
	}

	public void setLongAttribute(String name, long val) {
		setAttribute(name, Long.toString(val));
	}

	public void setDoubleAttribute(String name, double val) {
		setAttribute(name, Double.toString(val));
	}

	public void setColorAttribute(String name, Color val) {
		setAttribute(name, GeometryFormat.formatColor(val));
	}

	public void setDimensionAttribute(String name, Dimension val) {
		setAttribute(name, GeometryFormat.formatDimension(val));
	}

	public void setFloatAttribute(String name, float val) {
		setAttribute(name, Float.toString(val));
	}

	/**
	 * Every typed setter ends here with ignoreEmpty false, so their values are always written,
	 * replacing any earlier value.
	 */
	public void setAttribute(String name, String val) {
		setOptionalAttribute(name, val, false);
	}

	public void setOptionalAttribute(String name, String val,
			boolean ignoreEmpty) {

		// With ignoreEmpty true, a null, empty or whitespace-only value such as "  " skips the
		// write and leaves any existing value in place.
		if (ignoreEmpty && (val == null || val.trim().length() <= 0))
			return;
		getElement().setAttribute(name, val);
	}

	public Rectangle getRectangleAttribute(String name, Rectangle defaultValue) {
		Rectangle r = defaultValue;
		AttrValue av = findAttribute(name);
		if (av != null)
			r = av.getRectangleOr(defaultValue);
		return r;
	}

	public Dimension getDimensionAttribute(String name, Dimension defaultValue) {
		AttrValue av = findAttribute(name);
		Dimension result = defaultValue;
		if (av != null)
			result = av.getDimensionOr(defaultValue);
		return result;
	}

	public Color getColorAttribute(String name, Color defaultValue) {
		Color c = defaultValue;
		AttrValue av = findAttribute(name);
		if (av != null)
			c = av.getColorOr(defaultValue);
		return c;
	}

	public AttrValue findAttribute(String name) {
		// Under the DOM standard, getAttributeNode returns null for an absent attribute, which
		// every typed getter uses as its cue to return the default.
		Attr a = getElement().getAttributeNode(name);
		AttrValue attr = null;
		if (a != null) {
			attr = new AttrValue(a);
		}
		return attr;
	}

	public Color getColorValue(String name) {
		return getColorAttribute(name, null);
	}

	public float getFloatValue(String name) {
		return getFloatAttribute(name, -1);
	}

	public float getFloatAttribute(String name, float defaultValue) {
		float result = defaultValue;
		AttrValue v = findAttribute(name);
		if (v != null)
			result = v.getFloatOr(defaultValue);
		return result;
	}

	public boolean getBooleanAttribute(String name, boolean defaultValue) {
		boolean result = defaultValue;
		AttrValue v = findAttribute(name);
		if (v != null)
			result = v.getBooleanOr(defaultValue);
		return result;
	}

	public boolean getBooleanValue(String name) {
		return getBooleanAttribute(name, false);
	}

	public char getCharAttribute(String name) {
		// A missing attribute reads as the null character.
		return getCharValue(name, '\0');
	}

	public char getCharValue(String name, char defaultValue) {
		char result = defaultValue;
		AttrValue v = findAttribute(name);
		if (v != null) {
			result = v.getCharOr(defaultValue);
		}
		return result;
	}

	public short getShortAttribute(String name, short defaultValue) {
		short a = defaultValue;
		AttrValue v = findAttribute(name);
		if (v != null)
			a = v.getShortOr(defaultValue);
		return a;
	}

	public short getShortValue(String name) {
		return getShortAttribute(name, (short) -1);
	}

	public int getIntAttribute(String name, int defaultValue) {
		int a = defaultValue;
		AttrValue v = findAttribute(name);
		if (v != null)
			a = v.getIntOr(defaultValue);
		return a;
	}

	public int getIntValue(String name) {
		return getIntAttribute(name, -1);
	}

	public long getLongAttribute(String name) {
		return getLongValue(name, -1L);
	}

	public long getLongValue(String name, long defaultValue) {
		long a = defaultValue;
		AttrValue v = findAttribute(name);
		if (v != null)
			a = v.getLongOr(defaultValue);
		return a;
	}

	public double getDoubleAttribute(String name, double defaultValue) {
		double result = defaultValue;
		AttrValue v = findAttribute(name);
		if (v != null)
			result = v.getDoubleOr(defaultValue);
		return result;
	}

	public Dimension getDimension(String name) {
		return getDimensionAttribute(name, null);
	}

	public Rectangle getRectangleValue(String name) {
		return getRectangleAttribute(name, null);
	}

	/**
	 * Gets the specified attribute's value. If the attribute does not exist,
	 * then the supplied <i>defaultValue</i> is returned.
	 */
	public String getStringAttribute(String attrName, String defaultValue) {
		String result = defaultValue;
		AttrValue v = findAttribute(attrName);
		if (v != null) {
			// A present attribute returns its text even when that text is empty; the default
			// applies only when the attribute is absent.
			result = v.getText();
		}
		return result;
	}

	public Point2D.Double getPoint(String name) {
		return getPointAttribute(name, null);
	}

	public Point2D.Double getPointAttribute(String name,
			Point2D.Double defaultValue) {

		Point2D.Double p = defaultValue;
		AttrValue v = findAttribute(name);
		if (v != null)
			p = v.getDoublePointOr(defaultValue);
		return p;
	}

	public void setPointAttribute(String name, Point2D value) {
		setAttribute(name, GeometryFormat.formatPoint(value));
	}

	public Point2D.Float getPointFloatAttribute(String name,
			Point2D.Float defaultValue) {

		Point2D.Float p = defaultValue;
		AttrValue v = findAttribute(name);
		if (v != null)
			p = v.getFloatPointOr(defaultValue);
		return p;
	}

	public Point2D.Float getPointFloatValue(String name) {
		return getPointFloatAttribute(name, null);
	}

	public boolean isEmpty() {
		// Only element children count, so an element holding just text or comment nodes still
		// reports empty.
		if (getChildElementCount() > 0)
			return false;
		return true;
	}

	/**
	 * Gets the number of child elements of this element.
	 */
	public int getChildElementCount() {
		return getChildElements().size();
	}

	/**
	 * Removes all attributes from this element and returns an iterator over
	 * them. If this element has no attributes, then the iterator is empty.
	 */
	public Iterator removeAllAttributes() {
		// The attributes are copied into a Vector before any removal. This keeps the loop off the
		// live NamedNodeMap, which shrinks as attributes go.
		Vector v = getAttributeList();
		AttrValue a;
		for (Iterator i = v.iterator(); i.hasNext();) {
			a = (AttrValue) i.next();
			getElement().removeAttribute(a.getName6());
		}
		return v.iterator();
	}

	public int getBoundsLeft() {
		return getBoundsInfo().getX();
	}

	public int getBoundsWidth() {
		return getBoundsInfo().getWidth();
	}

	public int getBoundsHeight() {
		return getBoundsInfo().getHeight();
	}

	public int getBoundsTop() {
		return getBoundsInfo().getY();
	}

	public void clearAttributes() {
		// The iterator of removed attributes is discarded.
		removeAllAttributes();
	}

	public int getBoundsBottom() {
		// The node name's length plus 2 is subtracted from the top. For a node named shape with
		// top 12: 12 - (5 + 2) = 5. With no location data, top -1 gives -8.
		return getBoundsTop() - (getNodeName().length() + 2);
	}

	public int getBoundsRight() {
		// The node name's length plus 3 is added to the width. For shape with width 40: 40 + (5 +
		// 3) = 48.
		return getBoundsWidth() + (getNodeName().length() + 3);
	}

	/**
	 * Gets line number info from the parse-info object associated with the
	 * document-store.
	 */
	private Box2 getBoundsInfo() {
		// A missing location map and a missing entry for this element both fall back to a box of
		// -1 values. Because the result is cached, later changes to the map are not seen.
		if (cachedBounds == null) {
			ElementLocationMapper info = XmlDocumentStore.getInfo(getFactory().getDocument());
			if (info != null) {
				Element n = getElement();
				cachedBounds = info.getLocation(n);
			}
			if (cachedBounds == null)
				cachedBounds = new Box2(-1, -1, -1, -1);
		}
		return cachedBounds;
	}

	/**
	 * Returns an iterator over the attributes of this element.
	 */
	public Iterator iterateAttributes() {
		Vector v = getAttributeList();
		return v.iterator();
	}

	/**
	 * Gets all attributes as a vector.
	 */
	private Vector getAttributeList() {
		Vector v = new Vector();
		Attr a;
		// The DOM standard sets no order for a NamedNodeMap, so positions from getAttributeAt
		// depend on the parser in use.
		NamedNodeMap attrs = getElement().getAttributes();
		int count = attrs.getLength();
		for (int i = 0; i < count; i++) {
			a = (Attr) attrs.item(i);
			v.addElement(new AttrValue(a));
		}
		return v;
	}

	/**
	 * 
	 * @param index
	 *            The zero-based index to find.
	 */
	public AttrValue getAttributeAt(int index) {
		Vector v = getAttributeList();
		// Only the upper bound is checked; a negative index makes Vector.get throw.
		if (index < v.size())
			return (AttrValue) v.get(index);
		else
			return null;
	}

	/**
	 * Determines whether this element has any attributes.
	 */
	public boolean hasAttributes() {
		return getElement().hasAttributes();
	}

	public int getAttributeCount() {
		// This reads the count straight from the DOM, without building AttrValue wrappers.
		return getElement().getAttributes().getLength();
	}

	public boolean hasAttribute(String name) {
		return getElement().hasAttribute(name);
	}

	public boolean hasShapes() {
		return (getShapeCount() > 0);
	}

	public Element getElement() {
		// The constructor accepts any Node, but every element method passes through this cast, so
		// a wrapper around a non-Element node throws ClassCastException on first use.
		Element element = (Element)getNode();
		return element;
	}

	/**
	 * Within this class, instances are created by getChildElementsNamed, one per matching child
	 * element.
	 */
	protected XmlElementWrapper(Node n) {
		super(n);
	}

	public void appendChild(DomWrapper node) {
		appendChild2(node);
	}

	public String getNodeName() {
		return getNodeName2();
	}

	public String getTagName() {
		return getElement().getTagName();
	}

	public String getName() {
		return getTagName();
	}

	public String getElementName() {
		return getTagName();
	}

	public int size13() {
		// Counts child elements only, the same count isEmpty tests.
		return getChildElementCount();
	}

	public void setAttribute2(String name, String val) {
		setAttribute(name, val);
	}

	public void setStringAttribute(String name, String val) {
		setAttribute(name, val);
	}

	public boolean hasAttribute2(String name) {
		return hasAttribute(name);
	}

	public AttrValue getAttributeNode2(String name) {
		return findAttribute(name);
	}

	public void removeAttribute2(String name) {
		removeAttribute(name);
	}

	public String toString() {
		// Returns only the node name, so logs and debugger views show the tag without attributes
		// or children.
		return getNodeName();
	}

}
