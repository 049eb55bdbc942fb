/*
 * Holds the presentation settings of one kind of diagram element: title and texts, colours, sizes,
 * behaviour flags such as movable or selectable, an icon, child handles and several listener and
 * handler collections. The constructor fills in every default and takes the title from its
 * argument. The AWT listener vectors start null and are created on first add. The observer, key
 * and mouse handler groups are created eagerly by field initializers. Apart from resolving class
 * names and loading an icon, the members are plain accessors.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import javax.swing.ImageIcon;

public class ElementStyle3 {
	private String stereotype;
	private String tooltip;
	private String title;
	private boolean active;
	private String label;
	private boolean visible;
	/**
	 * This vector and the mouse, mouse motion and component listener vectors stay null until their
	 * first add, so their getters can return null.
	 */
	private Vector containerListeners;
	private String description;
	private String name;
	private boolean enabled;
	private boolean autoSize;
	protected boolean selectable;
	/**
	 * Starts at (-1, -1). getSize hands out this same object, so a caller who changes it changes
	 * the stored size.
	 */
	private Dimension size;
	private int depth;
	protected boolean editable;
	/**
	 * setModel and setNameValidator replace this list outright, while renameModel only appends to
	 * it.
	 */
	private UniqueStringList2 model;
	protected boolean resizable;
	/** Set by tools whose shapes may not be rotated or renamed in place; nothing reads them yet. */
	protected boolean rotatable;
	protected boolean nameEditable;
	private boolean linkable;
	private String className;
	protected boolean movable;
	private boolean fixed;
	private boolean expanded;
	private Color lineColor;
	private Vector mouseListeners;
	private Vector mouseMotionListeners;
	private boolean filled;
	private int zOrder;
	private int index;
	/** The vertical offset of the label from the element; getIndex gives the horizontal one. */
	private int offsetY;
	private PropertyBag textStyle;
	private SpecificationDialog relation;
	/**
	 * getMinimumSize returns a copy, but setMinimumSize stores the caller's own object, so that
	 * caller's later changes to it still show through.
	 */
	private Dimension minimumSize;
	private Color fillColor;
	private String shortName;
	private String documentation;
	private Vector children;
	private Vector componentListeners;
	private EmptyMarker layout;
	
	/**
	 * Creates the vector on first use; the same listener can be added more than once.
	 */
	public void addMouseMotionListener(MouseMotionListener listener) {
		if (mouseMotionListeners == null)
			mouseMotionListeners = new Vector();

		mouseMotionListeners.add(listener);
	}
	
	/**
	 * Whatever getResourceIcon returns replaces the current icon, so a null result clears it.
	 */
	public void setIconByName( String resourcePath){

		ResourceLoader  loader = ResourceLoader.getInstance();
		ImageIcon resourceIcon = loader.getResourceIcon(resourcePath);
		setIcon(resourceIcon);
	}
	
	public String getDocumentation() {
		return documentation;
	}

	public Vector getMouseMotionListeners() {
		return mouseMotionListeners;
	}

	public EmptyMarker getLayout() {
		return layout;
	}

	public boolean isFilled() {
		return filled;
	}

	/**
	 * Delegates to the ListenerList created with the object; after setObservers(null) this throws
	 * NullPointerException.
	 */
	public void addObserver(SelectionListener12 observer) {
		observers.add(observer);
	}

	public String getDescription() {
		return description;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public boolean isActive() {
		return active;
	}

	/**
	 * Resets every field after the field initializers have already created the three handler
	 * groups. setTitle then replaces the placeholder title with the argument. enabled starts
	 * false, while active, visible and selectable start true.
	 */
	public ElementStyle3(String applet) {
		containerListeners = null;
		mouseListeners = null;
		mouseMotionListeners = null;
		componentListeners = null;
		model = new UniqueStringList2();
		autoSize = true;
		layout = new EmptyMarker();
		minimumSize = new Dimension();
		size = new Dimension(-1, -1);
		depth = 6;
		children = new Vector();
		title = "Undefine";
		fillColor = new Color (200,200,240);
		lineColor = Color.black;
		documentation = "";
		filled = true;
		textStyle = new PropertyBag();
		stereotype = null;
		label = null;
		tooltip = null;
		fixed = true;
		shortName = "";
		resizable = true;
		editable = true;
		movable = true;
		expanded = true;
		visible = true;
		index = 0;
		zOrder = 0;
		selectable = true;
		active = true;
		icon = null;
		enabled = false;
		// Resolves AnchoredLabel once and caches it in defaultClass for later instances; a missing
		// class throws NoClassDefFoundError out of the constructor.
		className = (defaultClass == null ? (defaultClass = classForName("app.ui.AnchoredLabel")) : defaultClass).getName();
		setTitle( applet);
	}
	public void setSize(Dimension v) {
		size = v;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Converts ClassNotFoundException into the unchecked NoClassDefFoundError, so callers need no
	 * try block.
	 */
	static Class classForName( String s) {
		try {
			return Class.forName( s);
		} catch (ClassNotFoundException cd) {
			throw new NoClassDefFoundError( cd.getMessage());
		}
	
	}	

	public UniqueStringList2 getModel() {
		return model;
	}

	public String getName5() {
		return name;
	}

	public void setFilled(boolean filled) {
		this.filled = filled;
	}

	public void setLineColor(Color lineColor) {
		this.lineColor = lineColor;
	}

	public PropertyBag getTextStyle() {
		return textStyle;
	}

	public ModelListenerGroup getKeyHandlers() {
		return keyHandlers;
	}

	public void removeObserver(SelectionListener12 observer) {
		observers.remove(observer);
	}

	public boolean isFixed() {
		return fixed;
	}
	
	public void clearIcon(){
		icon = null;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getStereotype() {
		return stereotype;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setMovable(boolean movable) {
		this.movable = movable;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	/** Whether the shape can be attached onto a link (as a collaboration message is). */
	public void setLinkable(boolean linkable) {
		this.linkable = linkable;
	}

	public boolean isResizable() {
		return resizable;
	}

	
	public void addMouseHandler(NodeEventListener listener) {
		mouseHandlers.add(listener);
	}

	public int getZOrder() {
		return zOrder;
	}

	public void setStereotype(String stereotype) {
		this.stereotype = stereotype;
	}

	public void addKeyHandler(DiagramChangeListener3 listener) {
		keyHandlers.add(listener);
	}

	public String getTooltip() {
		return tooltip;
	}

	public Vector getComponentListeners() {
		return componentListeners;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public ImageIcon getIcon() {
		return icon;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public Color getLineColor() {
		return lineColor;
	}

	public SpecificationDialog getRelation() {
		return relation;
	}

	public Vector getChildren() {
		return children;
	}

	public String getShortName() {
		return shortName;
	}

	public void setLayout(EmptyMarker layout) {
		this.layout = layout;
	}

	public boolean isAutoSize() {
		return autoSize;
	}

	public int getMaxDepth() {
		return depth;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public void setResizable(boolean resizable) {
		this.resizable = resizable;
	}

	public ListenerList getObservers() {
		return observers;
	}

	public void addMouseListener(MouseListener listener) {
		if (mouseListeners == null)
			mouseListeners = new Vector();

		mouseListeners.add(listener);
	}

	public void clearChildren() {
		children.clear();
	}

	public void setMouseHandlers(ModelEventDispatcher group) {
		mouseHandlers = group;
	}

	/**
	 * Ignores null and any tile already present, judged by equals, so children holds each tile at
	 * most once.
	 */
	public void addChild(DraggableHandle tile) {
		if (tile != null && !children.contains(tile))
			children.add(tile);
	}

	public String getClassName() {
		return className;
	}

	public void setFillColor(Color fillColor) {
		this.fillColor = fillColor;
	}

	/**
	 * Reads the application-wide default from OptionsManager on every call; it is independent of
	 * fillColor, which starts at a fixed RGB value of its own.
	 */
	public Color getDefaultFillColor() {
		return OptionsManager.getInstance().getDiagramOptions().getDefaultShapeBackground();
	}

	public Color getFillColor() {
		return fillColor;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Adds the name to the current model list; no existing entry is removed.
	 */
	public void renameModel(String name) {
		model.add(name);
	}

	public ModelEventDispatcher getMouseHandlers() {
		return mouseHandlers;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setAutoSize(boolean autoFit) {
		this.autoSize = autoFit;
	}

	public void setModel(UniqueStringList2 name) {
		model = name;
	}

	/** The element tools' names for the class-name slots: className, tooltip and label, and the name list. */
	public void setElementClassName(String name) { setClassName(name); }

	public void setPresentationClassName(String name) { setTooltip(name); }

	public void setFigureClassName(String name) { setTooltip(name); }

	public void setOperationClassName(String name) { setLabel(name); }

	public void setNameValidator(UniqueStringList2 validator) { setModel(validator); }

	public String getLabel() {
		return label;
	}

	public void setZOrder(int zOrder) {
		this.zOrder = zOrder;
	}

	public void setMaxDepth(int depth) {
		this.depth = depth;
	}

	public void setIcon(ImageIcon icon) {
		this.icon = icon;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public Dimension getSize() {
		return size;
	}

	/**
	 * Replaces the whole group, so handlers added earlier stay in the old group and are not
	 * carried over.
	 */
	public void setKeyHandlers(ModelListenerGroup group) {
		keyHandlers = group;
	}
	public void setObservers(ListenerList listeners) {
		observers = listeners;
	}

	public boolean isMovable() {
		return movable;
	}

	public Vector getContainerListeners() {
		return containerListeners;
	}

	public void setMinimumSize(Dimension size) {
		minimumSize = size;
	}

	public void removeKeyHandler(DiagramChangeListener3 listener) {
		keyHandlers.remove(listener);
	}

	public void setDocumentation(String docu) {
		documentation = docu;
	}

	/**
	 * Returns a fresh copy on each call, so callers can change it freely.
	 */
	public Dimension getMinimumSize() {
		return new Dimension(minimumSize);
	}

	public void setTextStyle(PropertyBag textStyle) {
		this.textStyle = textStyle;
	}

	/**
	 * Protected, so only subclasses and this package can set the name; getName5 reads it back.
	 */
	protected void setName(String name) {
		this.name = name;
	}

	public void removeMouseHandler(NodeEventListener listener) {
		mouseHandlers.remove(listener);
	}


	public void addContainerListener(ContainerListener listener) {
		if (containerListeners == null)
			containerListeners = new Vector();

		containerListeners.add(listener);
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public boolean isEditable() {
		return editable;
	}

	public void addComponentListener(ComponentListener listener) {
		if (componentListeners == null)
			componentListeners = new Vector();

		componentListeners.add(listener);
	}

	public void setEnabled(boolean b) {
		enabled = b;
	}

	public void setRelation(SpecificationDialog context) {
		relation = context;
	}

	public void setFixed(boolean state) {
		this.fixed = state;
	}

	public int getOffsetY() {
		return offsetY;
	}

	public void setOffsetY(int offsetY) {
		this.offsetY = offsetY;
	}

	public int getIndex() {
		return index;
	}

	public Vector getMouseListeners() {
		return mouseListeners;
	}
	/**
	 * These initializers run before the constructor body even though they appear last, so the
	 * groups already exist when the constructor starts; the constructor then sets icon to null.
	 */
	private ListenerList observers = new ListenerList();
	private ModelListenerGroup keyHandlers = new ModelListenerGroup();
	private ModelEventDispatcher mouseHandlers = new ModelEventDispatcher();
	private ImageIcon icon;
	/**
	 * Shared by all instances and null until the first constructor call resolves it.
	 */
	static Class defaultClass;	
}
