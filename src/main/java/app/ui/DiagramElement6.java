/*
 * Abstract base for diagram elements built from petal objects; subclasses supply render, layout,
 * renderObject, renderItem and createNode. Each instance keeps a lazily created map from petal
 * Views to DiagramElement5 elements, a lazily created association list, and display flags with
 * defaults. The helpers pass petal lists through ViewRegistry.loadObject, turn loaded objects into
 * child nodes of a parent, and copy a petal object's label, position, size, colours, caption
 * position and documentation onto a model node and its view element. Petal coordinates and sizes
 * are divided by 3.125 and truncated to get pixel values.
 */
package app.ui;

import cb.petal.ExternalDoc;
import cb.petal.ItemLabel;
import cb.petal.Location;
import cb.petal.PetalObject;
import cb.petal.SegLabel;
import cb.petal.StringLiteral;
import cb.petal.View;

import java.awt.Color;
import java.awt.Point;
import java.io.File;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public abstract class DiagramElement6 {
	/**
	 * Stays null until the first non-null addAssociation call, and holds no duplicates because
	 * addAssociation checks contains first.
	 */
	protected Vector associations;
	private int defaultHeight;
	private boolean expanded;
	private boolean shadowed;
	private int depth;
	private boolean labelVisible;
	private int spacing;
	/**
	 * Keyed by petal View and null until mapView receives a non-null pair; array order follows
	 * Hashtable enumeration, not insertion order.
	 */
	protected Hashtable viewMap;
	private boolean bordered = false;

	private int defaultWidth;
	
	/**
	 * Sets the default size to 100 by 100, turns all flags off and sets depth and spacing to zero;
	 * bordered is already false from its initializer.
	 */
	public DiagramElement6() {
		expanded = false;
		shadowed = false;
		labelVisible = false;
		defaultHeight = 100;
		defaultWidth = 100;
		depth = 0;
		spacing = 0;
	}

	/**
	 * A null view or element is ignored, which keeps nulls out of the Hashtable. Mapping the same
	 * View again replaces its element.
	 */
	protected void mapView(View p, DiagramElement5 f) {
		if (p != null && f != null) {
			if (viewMap == null) {
				viewMap = new Hashtable();
			}
			viewMap.put(p, f);
		}
	}

	public void setBordered(boolean bordered) {
		this.bordered = bordered;
	}
	
	/**
	 * Returns null for a null label. Otherwise it divides both coordinates by 3.125 and truncates,
	 * so a location of (625, 312.5) becomes the point (200, 100).
	 */
	public static Point getLabelPoint(ItemLabel label) {
		Point point = null;
		if (label != null) {
			Location location = label.getLocation();
			double x = location.getFirstValue();
			double y = location.getSecondValue();
			point = new Point((int)(x / 3.125), (int)(y / 3.125));
		}
		return point;
	}
	
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public abstract void render(ViewRegistry registry, DelegatingList2 context);

	/**
	 * Scans the keys linearly and stops at the first View whose tag equals value. If several views
	 * share a tag, the one found depends on Hashtable order. Returns null when nothing matches or
	 * no view has been mapped.
	 */
	public final DiagramElement5 findElementByTag(int value) {
		DiagramElement5 view = null;

		if (viewMap != null) {
			Enumeration keys = viewMap.keys();
			while (view == null && keys.hasMoreElements()) {
				View nextElement = (View) keys.nextElement();
				if (nextElement.getTag() == value) {
					view = (DiagramElement5) viewMap.get(nextElement);
				}
			}
		}
		return view;
	}

	public int getDepth() {
		return depth;
	}

	/**
	 * Returns false for a null association or when nothing has been added yet; otherwise it uses
	 * Vector.contains, which compares with equals.
	 */
	public boolean containsAssociation(DiagramElement5 association) {
		boolean contains = false;

		if (association != null) {
			if (associations != null) {
				contains = associations.contains(association);
			}
		}
		return contains;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public int getDefaultWidth() {
		return defaultWidth;
	}

	public abstract ModelElement5 createNode();

	/**
	 * Returns null rather than an empty array when no view has been mapped.
	 */
	public View[] getViews() {
		View[] views = null;

		if (viewMap != null) {
			Vector v = new Vector();
			Enumeration keys = viewMap.keys();
			while (keys.hasMoreElements()) {
				v.add(keys.nextElement());
			}

			views = new View[v.size()];
			v.toArray(views);
		}
		return views;
	}

	public void setShadowed(boolean shadowed) {
		this.shadowed = shadowed;
	}

	/**
	 * Joins the literal's lines with newlines, so the lines ["a", "b"] give "a\nb". Any exception,
	 * such as a ClassCastException when the property is not a StringLiteral, is swallowed and
	 * leaves the result null, as does a literal with no lines.
	 */
	public static String getMultilineProperty(PetalObject node, String propertyName) {
		String text = null;
		try {
			StringLiteral string = (StringLiteral) node.getProperty(propertyName);
			Collection lines = string.getLines();
			int count = lines.size();
			if (count > 0) {
				StringBuffer buffer = new StringBuffer();
				String[] stringLines = new String[count];
				lines.toArray(stringLines);
				for (int i = 0; i < count; i++) {
					buffer.append(stringLines[i]);
					buffer.append("\n");
				}
				text = buffer.toString();
				// Drops the newline added after the last line. Because count > 0, the buffer ends
				// with at least that one newline, so the cut is in range.
				text = text.substring(0, text.length() - 1);
			}
		} catch (Exception e) {
		}
		return text;
	}

	public void setLabelVisible(boolean labelVisible) {
		this.labelVisible = labelVisible;
	}

	/**
	 * Converts petal multiplicity notation to display text: "0..n" becomes "0...*" and "n" becomes
	 * "*". Null gives "Unspecified", and any unlisted text is returned unchanged.
	 */
	protected static String formatMultiplicity(String text) {
		String value = "Unspecified";

		if (text != null) {
			if ("0".equals(text)) {
				value = "0";
			} else if ("0..1".equals(text)) {
				value = "0...1";
			} else if ("0..n".equals(text)) {
				value = "0...*";
			} else if ("1".equals(text)) {
				value = "1";
			} else if ("1..n".equals(text)) {
				value = "1...*";
			} else if ("n".equals(text)) {
				value = "*";
			} else {
				value = text;
			}
		}
		return value;
	}

	/**
	 * The copy into a PetalObject array fails with ArrayStoreException if an element is not a
	 * PetalObject. Each object is loaded through the registry, and the returned elements are
	 * discarded.
	 */
	public void renderAll(List list, DataTypeRepository dataTypes, DiagramManager diagramManager, ViewRegistry viewRegistry, DelegatingList2 diagramElement) {
		if (list != null) {
			int count = list.size();

			if (count > 0) {
				PetalObject[] objects = new PetalObject[count];
				list.toArray(objects);
				for (int i = 0; i < count; i++) {
					viewRegistry.loadObject(objects[i], dataTypes, diagramManager, diagramElement);
				}
			}
		}
	}

	public abstract void renderObject(DataTypeRepository dataTypes, DiagramManager diagramManager, ViewRegistry viewRegistry, PetalObject object, DelegatingList2 diagramElement);

	/**
	 * Works the same way as renderAll but reads a cb.petal.List by index, casting each element to
	 * PetalObject.
	 */
	public void renderList(cb.petal.List value, DataTypeRepository dataTypes, DiagramManager diagramManager, ViewRegistry viewRegistry, DelegatingList2 diagramElement) {
		if (value != null) {
			int size = value.size();
			if (size > 0) {
				for (int i = 0; i < size; i++) {
					Object o = value.get(i);
					PetalObject object = (PetalObject) o;
					viewRegistry.loadObject(object, dataTypes, diagramManager, diagramElement);
				}
			}
		}
	}

	/**
	 * Gives every mapped view element the same model node. It does nothing before any view has
	 * been mapped.
	 */
	protected void applyNodeToViews(ModelElement5 node) {
		DiagramElement5[] views = getViewArray();
		if (views != null) {
			for (DiagramElement5 view : views) {
				view.setModelElementValue(node);
			}
		}
	}

	public abstract void renderItem(DataTypeRepository dataTypes, DiagramManager diagramManager, ViewRegistry viewRegistry, PetalObject object, DelegatingList2 diagramElement);
	
	public int getDefaultHeight() {
		return defaultHeight;
	}

	public DiagramElement5[] getViewArray() {
		DiagramElement5[] arr = null;
		if (viewMap != null) {
			Vector v = new Vector();
			Enumeration keys = viewMap.keys();
			while (keys.hasMoreElements()) {
				v.add(viewMap.get(keys.nextElement()));
			}

			arr = new DiagramElement5[v.size()];
			v.toArray(arr);
		}
		return arr;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	/**
	 * Creates the list on first use and ignores null and duplicate associations.
	 */
	public void addAssociation(DiagramElement5 association) {
		if (association != null) {
			if (associations == null) {
				associations = new Vector();
			}
			if (!associations.contains(association)) {
				associations.add(association);
			}
		}

	}

	public boolean isLabelVisible() {
		return labelVisible;
	}

	/**
	 * Runs six independent try blocks so that a failure in one, such as a missing location, does
	 * not stop the rest: name, position, size, background, foreground and caption position. All
	 * but the last block swallow their exceptions silently.
	 */
	protected void applyStyle(PetalObject object, PetalObject label, ModelElement5 node, DiagramElement5 element, DataTypeRepository dataTypes, DiagramManager diagramManager) {
		int fillColor = -1;

		try {
			// ItemLabel and SegLabel labels supply their own "label" property; any other non-null
			// label makes the text come from object instead. With a null label, or text that
			// cannot be read, the node keeps its name.
			if (node != null) {
				String text = null;
				if (label != null) {
					if (label instanceof ItemLabel) {
						text = DiagramElement6.getMultilineProperty(label, "label");
					} else if (label instanceof SegLabel) {
						text = DiagramElement6.getMultilineProperty(label, "label");
					} else {
						text = DiagramElement6.getMultilineProperty(object, "label");
					}
				}
				if (text != null) {
					node.setName(text);
				}
			}
		} catch (Exception e) {

		}
		try {
			// With an ItemLabel, x and y come from the label. Otherwise
			// a View's location is scaled and offset by +20 and +5, so (312.5, 0) gives x 120 and
			// y 5.
			if (element != null && label != null && label instanceof ItemLabel) {
				Point point = DiagramElement6.getLabelPoint((ItemLabel) label);
				element.setX(point.x);
				element.setY(point.y);
			} else {
				if (object instanceof View) {
					View view = (View) object;
					Location location = view.getLocation();
					element.setX((int)(location.getFirstValue() / 3.125) + 20);
					element.setY((int)(location.getSecondValue() / 3.125) + 5);
				}
			}
		} catch (Exception e) {
		}
		// A negative view width or height selects the matching default. For example, w = 312.5
		// gives width 100, and h = -1 gives getDefaultHeight(). Sizes are truncated to int.
		try {
			if (element != null && object != null) {
				double width = 0, height = 0;

				if (object instanceof View) {
					View view = (View) object;
					double w = view.getWidth();
					double h = view.getHeight();
					if (w < 0) {
						width = getDefaultWidth();
					} else {
						width = w / 3.125;
					}
					if (h < 0) {
						height = getDefaultHeight();
					} else {
						height = h / 3.125;
					}
					element.setWidth((int)width);
					element.setHeight((int)height);
				}
			}
		} catch (Exception e) {
		}
		// A negative fill colour gives a white background. Otherwise the fill value is converted
		// by ColorUtil.fromRgbInt.
		try {
			if (element != null && object != null) {
				if (object instanceof View) {
					View view = (View) object;
					fillColor = view.getFillColor();
					if (fillColor < 0) {
						element.setBackground(Color.white);
					} else {
						Color bg = ColorUtil.fromRgbInt(fillColor);
						element.setBackground(bg);
					}
				}
			}
		} catch (Exception e) {
		}
		// The foreground also branches on the fill colour, not the line colour. A negative fill
		// gives the fixed colour (0x99, 0, 0x33); otherwise the view's line colour is converted.
		try {
			if (element != null && object != null) {

				if (object instanceof View) {
					View view = (View) object;
					fillColor = view.getFillColor();
					if (fillColor < 0) {
						element.setForeground(new Color(0x99, 0, 0x33));
					} else {
						Color fg = ColorUtil.fromRgbInt(view.getLineColor());
						element.setForeground(fg);
					}
				}
			}
		} catch (Exception e) {
		}
		// Places the caption from the label's own "location" property, scaled by 3.125. Unlike the
		// earlier blocks, failures here print a stack trace.
		try {
			if (label != null && (label instanceof ItemLabel || label instanceof SegLabel)) {
				double x = 0, y = 0;
				Location location = null;
				if (label instanceof ItemLabel) {
					location = (Location) ((ItemLabel) label).getProperty("location");
				} else if (label instanceof SegLabel) {
					location = (Location) ((SegLabel) label).getProperty("location");
				}
				x = location.getFirstValue() / 3.125;
				y = location.getSecondValue() / 3.125;
				ShapeBounds bounds = element.getCaptionModelValue();
				bounds.setX((int)x);
				bounds.setY((int)y);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setSpacing(int spacing) {
		this.spacing = spacing;
	}

	/**
	 * Loads each child through the registry, builds its node with createNode, and adds the nodes
	 * to the parent in list order, skipping null nodes.
	 */
	public void addChildNodes(ModelElement5 parent, List children, DataTypeRepository dataTypes, DiagramManager diagramManager, ViewRegistry viewRegistry, DelegatingList2 diagramElement) {
		if (children != null) {
			int count = children.size();
			if (count > 0) {
				PetalObject[] objects = new PetalObject[count];
				children.toArray(objects);
				for (int j = 0; j < count; j++) {
					ModelElement5 child = viewRegistry.loadObject(objects[j], dataTypes, diagramManager, diagramElement).createNode();
					if (child != null) {
						parent.addChild(child);
					}
				}
			}
		}
	}

	public void setDefaultWidth(int defaultWidth) {
		this.defaultWidth = defaultWidth;
	}

	public boolean isShadowed() {
		return shadowed;
	}

	public abstract void layout(ViewRegistry registry, DelegatingList2 context);

	public void setDefaultHeight(int defaultHeight) {
		this.defaultHeight = defaultHeight;
	}

	/**
	 * Matching ignores case, so "PRIVATE" gives "private". Null or any other text, such as
	 * "Implementation", yields defValue.
	 */
	protected static String normalizeVisibility(String value, String defValue) {
		String v = defValue;

		if (value != null) {
			if ("Public".equalsIgnoreCase(value)) {
				v = "public";
			} else if ("Protected".equalsIgnoreCase(value)) {
				v = "protected";
			} else if ("Private".equalsIgnoreCase(value)) {
				v = "private";
			}
		}
		return v;
	}

	/**
	 * Works the same way as addChildNodes but reads a cb.petal.List by index.
	 */
	public void addChildNodesFromList(ModelElement5 parent, cb.petal.List children, DataTypeRepository dataTypes, DiagramManager diagramManager, ViewRegistry viewRegistry, DelegatingList2 diagramElement) {
		if (children != null) {
			int count = children.size();
			if (count > 0) {
				for (int j = 0; j < count; j++) {
					ModelElement5 node = viewRegistry.loadObject((PetalObject) children.get(j), dataTypes, diagramManager, diagramElement).createNode();
					if (node != null) {
						parent.addChild(node);
					}
				}
			}
		}
	}

	public int getSpacing() {
		return spacing;
	}

	public boolean isBordered() {
		return bordered;
	}

	/**
	 * The two steps are guarded separately, so a failure with external docs still lets
	 * documentation be set. The documentation value is null when getMultilineProperty cannot read
	 * it.
	 */
	protected void addDocumentation(PetalObject node, ModelElement5 model, DataTypeRepository dataTypes, DiagramManager diagramManager) {
		try {
			cb.petal.List docs = (cb.petal.List) node.getProperty("external_docs");
			if (docs != null) {
				addExternalFiles(docs, dataTypes, model);
			}
		} catch (Exception e) {
		}
		try {
			model.setStringProperty("documentation", DiagramElement6.getMultilineProperty(node, "documentation"));
		} catch (Exception e) {

		}
	}

	/**
	 * Uses the model's "files" choice. If nothing is selected there, it creates a
	 * FileObjectContainer, adds it and selects it. Then it appends one FileObject per usable
	 * ExternalDoc to that container's "fileObjects" collection.
	 */
	protected void addExternalFiles(cb.petal.List docs, DataTypeRepository dataTypes, ModelElement5 model) {
		try {
			if (docs != null) {
				int count = docs.size();
				if (count > 0) {
					ElementChoice choice = (RequiredFlagRenderer) model.getChildByName("files");
					ModelElement5 container = choice.getSelectedElement();
					if (container == null) {
						container = dataTypes.createAndAdd("FileObjectContainer", true);
						choice.trySelect(container);
					}
					FilteredChildrenNode list = (FilteredChildrenNode) container.getChildByName("fileObjects");
					MetaModelCollection collection = list.getMetaModel();

					ExternalDoc doc;
					for (int i = 0; i < count; i++) {
						doc = (ExternalDoc) docs.get(i);
						String path = doc.getExternalDocPath();
						// 0 = file path, 1 = URL
						int type = 0;
						// A file path takes precedence, and the URL is used only when the path is
						// null; a doc with neither is skipped.
						if (path == null) {
							path = doc.getExternalDocUrl();
							type = 1;
						}
						if (path != null) {
							ModelElement5 fo = dataTypes.createAndAdd("FileObject", true);
							collection.add(fo);
							// The name is the last path component, so "docs/spec.txt" stores
							// filename "spec.txt" and filepath "docs/spec.txt". URLs go through
							// File in the same way.
							File file = new File(path);
							fo.setIntProperty("fileObjectType", type);
							fo.setStringProperty("filename", file.getName());
							fo.setStringProperty("filepath", file.getPath());
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
