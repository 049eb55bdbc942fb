/*
 * Base implementation of a diagram node view. It holds plain display state (label, text,
 * alignment, value, the enabled, changed and fixed flags) and two lazily created string tables:
 * named properties and show-only conditions. It also keeps an optional shape and style child,
 * which assignChild routes by type, and a binding obtained from the resolver factory. load fills
 * alignment and both tables from an XML element, and saveTo turns the shape and style into an
 * anchor and a link on an export section.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

public abstract class AbstractElement implements DiagramNodeView {
	
	/**
	 * The table is created on first use. Hashtable rejects a null name or value with a
	 * NullPointerException, so every show-only entry needs both.
	 */
	public void addShowOnly(String name, String value) {
		if (showOnly == null)
			showOnly = new Hashtable();
		showOnly.put(name, value);
	}
	

	public void setStyle(LinkTarget target) {
		this.style = target;
	}
	

	
	public void setEnabled(boolean isBound) {
		this.enabled = isBound;
	}

	public void setAlignment(String alignment) {
		this.alignment = alignment;
	}
	
	public boolean isEnabled()  {
		return enabled;
	}

	public void setParent(DiagramNodeView node) {
		parent = node;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	/**
	 * Same lazy creation and null rules as addShowOnly. A repeated name replaces the earlier
	 * value.
	 */
	public void putProperty(String name, String value) {
		if (properties == null) {
			properties = new Hashtable();
		}
		properties.put(name, value);
	}
	
	/**
	 * Does nothing by default. Subclasses can override it to lay themselves out into the section.
	 */
	public void layoutInto(ExportSection section) {
	}
	
	public void setFixed(boolean fixed) {
		this.fixed = fixed;
	}
	
	/**
	 * If the element has no alignment value, the initial "Left" is kept. Each Properties child
	 * contributes its Property children to the property table and its ShowOnly children to the
	 * show-only table, using their name and value attributes.
	 */
	public void load(XmlElementWrapper v) {
		String tmp = v.getStringValue("alignment");
		if (tmp != null) {
			setAlignment(tmp);
		}
		Iterator i = v.iterateNamed("Properties");
		while (i.hasNext()) {
			XmlElementWrapper tmp2 = (XmlElementWrapper) i.next();
			Iterator i2 = tmp2.iterateNamed("Property");
			while (i2.hasNext()) {
				XmlElementWrapper tmp3 = (XmlElementWrapper) i2.next();
				if ("Property".equals(tmp3.getName())) {
					putProperty(tmp3.getStringValue("name"),
							tmp3.getStringValue("value"));
				}
			}
			Iterator i3 = tmp2.iterateNamed("ShowOnly");
			while (i3.hasNext()) {
				XmlElementWrapper tmp4 = (XmlElementWrapper) i3.next();
				addShowOnly(tmp4.getStringValue("name"), 
						tmp4.getStringValue("value"));
			}
		}
	}
	
	public Object getValue() {
		return value;
	}
	
	public HyperlinkElement getShape() {
		return shape;
	}
	
	
	/**
	 * HyperlinkElement is tested first, so a child that is both kinds becomes the shape. Children
	 * of any other kind are ignored.
	 */
	public void assignChild(DiagramNodeView child) {
		if (child instanceof HyperlinkElement) {
			setShape((HyperlinkElement) child);
		}
		else if (child instanceof LinkTarget) {
			setStyle((LinkTarget) child);
		}
	}
	
	public ValueResolver getFactory() {
		return factory;
	}
	
	/**
	 * Names come back in Hashtable enumeration order, which is unspecified. If no entry was ever
	 * added, the table is null; the resulting exception is caught, a warning is logged and an
	 * empty array is returned.
	 */
	public String[] getShowOnlyNames() {
		try {
			String[] names = new String[showOnly.size()];
			Enumeration e = showOnly.keys();
			int count = 0;
			while (e.hasMoreElements()) {
				names[count] = (String) e.nextElement();
				++count;
			}
			return names;
		} catch (Exception e) {
			Log.logStringWarning(
				"showOnly table is null");
			return new String[0];
		}
	}
	
	public void setFactory(ValueResolver value) {
		this.factory = value;
	}
	
	public void setShape(HyperlinkElement shape) {
		this.shape = shape;
	}
	
		
	/**
	 * Returns null for a name that is absent from an existing table. Returns "" only when the
	 * table was never created.
	 */
	public String getShowOnly(String name) {
		try {
			return (String) showOnly.get(name);
			
		} catch (Exception e) {
			Log.logStringWarning(
				"showOnly table is null");
			return "";
		}
	}
	
	/**
	 * Returns false both when the table was never created and when it is empty.
	 */
	public boolean hasShowOnly() {
		if (showOnly == null) {
			return false;
		} else {
			try {
				return !showOnly.isEmpty();
			} catch (Exception e) {
				return false;
			}
		}
	}
	
	public String getText() {
		return text;
	}
	
	public boolean hasProperties() {
		if (properties == null) {
			return false;
		} else {
			try {
				return !properties.isEmpty();
			} catch (Exception e) {
				return false;
			}
		}
	}
	
	public ElementList18 getBinding() {
		return binding;
	}
	
	/**
	 * The factory must be set first through setFactory. The resolved group is kept as the binding
	 * and also returned.
	 */
	public ElementList18 bind(String propName, Object match) {
		binding = factory.resolve(propName, match);
		return binding;
	}
	
	/**
	 * enabled starts as true and alignment as "Left" through the field initializers.
	 */
	public AbstractElement() {
		changed = false;
		fixed = false;
	}
	
	public boolean isChanged() {
		return changed;
	}
	
	public String getLabel() {
		return label;
	}
	
	public boolean isFixed() {
		return fixed;
	}
	
	protected void setBinding(ElementList18 group) {
		binding = group;
	}
		
	/**
	 * Like getShowOnly: null for an unknown name, "" with a logged warning when no property was
	 * ever stored.
	 */
	public String getProperty(String name) {
		try {
			return (String) properties.get(name);
			
		} catch (Exception e) {
			Log.logStringWarning(
				"property table is null");
			return "";
		}
	}

	public String[] getPropertyNames() {
		try {
			String[] names = new String[properties.size()];
			Enumeration e = properties.keys();
			int count = 0;
			while (e.hasMoreElements()) {
				names[count] = (String) e.nextElement();
				++count;
			}
			return names;
		} catch (Exception e) {
			Log.logStringWarning(
				"property table is null");
			return new String[0];
		}
	}
		
	public void setText(String item) {
		text = item;
	}
	
	public void setChanged(boolean changed) {
		this.changed = changed;
	}
	
	/**
	 * The shape is handled first. It receives the current value, its unique key becomes the anchor
	 * name, the anchor is set as the section style, and the anchor is added to the spell checker's
	 * ignored items. The style then receives the value before its URL is read, and that URL, the
	 * style's expanded flag (in-page) and its active flag (same window) fill an HtmlLink set as
	 * the section content.
	 */
	public void saveTo(ExportSection section) {
		if (getShape() != null) {
			AnchorLink anchor = new AnchorLink();
			getShape().setValue(getValue());
			anchor.setAnchorName(getShape().getUniqueKey());
			section.setStyle(anchor);
			SpellCheckSettings.getInstance().addIgnored(anchor);
		}
		if (getStyle() != null) {
			HtmlLink target = new HtmlLink();
			target.setInPage(getStyle().isExpanded());
			getStyle().setValue(getValue());
			target.setUrl(getStyle().getUrl());
			target.setSameWindow(getStyle().isActive());
			section.setContent(target);
		}
	}
	
	/**
	 * Returns null rather than an empty iterator, so callers must check for null.
	 */
	public Iterator children() {
		return null;
	}
	
	public void setValue(Object value) {
		this.value = value;
	}
	
	public DiagramNodeView getParent()  {
		return parent;
	}
	
	public String getAlignment() {
		return alignment;
	}
	
	public LinkTarget getStyle() {
		return style;
	}
	
	private boolean enabled = true;
	private String alignment = "Left";
	private HyperlinkElement shape;
	private LinkTarget style;
	private String text;
	private Hashtable showOnly;
	private boolean changed;
	private Hashtable properties;
	private String label;
	private boolean fixed;
	private ValueResolver factory;
	private Object value;
	private ElementList18 binding;
	private DiagramNodeView parent;
}
