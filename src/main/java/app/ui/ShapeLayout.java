/*
 * Tracks a selection of diagram elements and a wider item set that addItem fills with the selected
 * elements, their child shapes and the connectors joining shapes already in the set. Alignment and
 * sizing take the first DiagramShape in items as the master, apply its edge or size to every
 * shape, then refresh handle state and ask the canvas to lay out and repaint links. For dragging,
 * rebuildCaches splits items into top-level shapes, connectors with both ends inside and
 * connectors leaving the set; moveSelection then moves only what those arrays hold. Call
 * rebuildCaches before moveSelection and commitMove after the move, because both methods share the
 * drag buffer. Most methods dereference items, selection or canvas, so the object cannot be used
 * after dispose sets them to null.
 */
package app.ui;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
   Holds the selected items and the items affected by them, and applies
   alignment, sizing and moves to them.
*/
public class ShapeLayout
{
	/**
	 * The canvas is resized to its preferred size first, then each selected shape gets
	 * applyLayout(0, 0) and clampToPanel; selection entries that are not shapes are skipped.
	 */
	public void relayout() {
		if (this.canvas != null) {
			this.canvas.updatePreferredSize();
			this.canvas.setSize(this.canvas.getPreferredSize());
		}
		final Enumeration nodes = selection.elements();
		while (nodes.hasMoreElements()) {
			final Object next = nodes.nextElement();
			if (next instanceof DiagramShape) {
				DiagramShape node = (DiagramShape) next;
				node.applyLayout(0, 0);
				node.clampToPanel();
			}
		}
	}

	/**
	 * Both branches insert at index 0, so the most recently selected element is always first in
	 * the selection.
	 */
	public synchronized void addSelected(final DiagramElement3 element) {
		if (this.selection.size() == 0) {
			insertSelected(0, element);
		} else {
			insertSelected(0, element);
		}
	}

	/**
	 * The vector is stored as given rather than copied, and the caches from rebuildCaches are not
	 * refreshed to match it.
	 */
	public void setItems(final Vector items) {
		this.items = items;
	}

	public ShapeLayout(DiagramCanvas6 target) {
		super();
		this.canvas = target;
	}

	/**
	 * Ordered newest first when filled through addSelected; getSelection hands out this live
	 * vector.
	 */
	protected Vector selection = new Vector();
	/**
	 * The selection plus whatever addItem pulls in, newest at index 0, which is why the align
	 * methods treat the last added shape as master.
	 */
	protected Vector items = new Vector();
	private String name;
	/** Offset subtracted from a connector's left or top edge in bounds calculations. */
	public static final int CONNECTOR_OFFSET = 10;
	private DiagramCanvas6 canvas = null;
	/**
	 * Filled lazily with DiagramShape.class by the align and match methods and then used as their
	 * type filter.
	 */
	static Class elementClass;
	/**
	 * Passed to every dropOn and dropAt call of one move, and cleared before each move and by
	 * commitMove.
	 */
	private ObjectListHolder dragBuffer = new ObjectListHolder();

	/**
	 * These four caches are written only by rebuildCaches; each stays null when its group is
	 * empty, and clearCaches resets all four.
	 */
	private DiagramShape nodes[];
	private Connector internalConnectors[];
	private DiagramElement3 groupItems[];
	private Connector danglingConnectors[];
	
	/**
	 * Only DiagramShape items move; connectors keep their place until the canvas lays them out again.
	 */
	public void setNodesX(final int ax1) {
		final Enumeration nodes = getItems().elements();
		while (nodes.hasMoreElements()) {
			final Object n = nodes.nextElement();
			if (n instanceof DiagramShape) {
				DiagramShape node = (DiagramShape) n;
				node.setLocation(ax1, node.getY());
			}
		}
		// Every setNodes method ends the same way: handles are shown as selected, then the canvas
		// lays itself out again.
		updateSelectionState(true);
		this.canvas.updateLayout();
	}

	/**
	 * Shallow copy, so a caller can iterate it while items changes.
	 */
	public Vector copyItems() {
		return new Vector(this.items);
	}

public void refreshSelection()
{
	updateSelectionState(true);
}

	protected synchronized void onUpdate() {

}

	/**
	 * Starts from 0, so empty items give 0. Connectors get 20 extra pixels, and a label view
	 * counts only when it shares the element's parent. Example: a shape at left 30, width 50 gives
	 * 80; a connector at left 100, width 10 gives 130; result 130.
	 */
	public int getRight() {
		int right = 0;
		final Iterator i = this.items.iterator();
		while (i.hasNext()) {
			final DiagramElement3 e = (DiagramElement3) i.next();
			int maxX = e.getLeft() + e.getRawWidth();
			if (e instanceof Connector) {
				maxX += 20;
			}
			right = Math.max(right, maxX);
			if (e.getLabelView() != null
				&& e.getLabelView().getParent() == e.getParent()) {
				final int x = e.getLabelView().getX() + e.getLabelView().getWidth();
				
				right = Math.max(right, x);
			}
		}
		return right;
	}

	/**
	 * Replaces the selection vector without touching items, so addItem's pulled-in children and
	 * connectors are not added.
	 */
	public void setSelection(final Vector v) {
		this.selection = v;
	}

	/**
	 * Affects only the selection; deselectAll is the counterpart that covers items.
	 */
	public void setAllSelected(boolean b) {
		final Enumeration selection = this.selection.elements();
		while (selection.hasMoreElements()) {
			((DiagramElement3) selection.nextElement()).setSelected(b);
		}
	}

	/** Attempts to attach all items to potential containers. */
	public void attachAll() {
		// Items are copied to an array first, so the loop walks the items present at the start
		// even if attaching changes containers.
		final Component comps[] = getCanvas().getComponents();
		DiagramShape e;
		final Object itemArray[] = this.items.toArray();
		final int len = itemArray.length;
		for (int i = 0; i < len; i++) {
			if (itemArray[i] instanceof DiagramShape) {
				e = (DiagramShape) itemArray[i];
				attachToNearest(e, comps);
			}
		}
	}

	/**
	 * The master is the first DiagramShape in items; addItem inserts at index 0, so that is the most
	 * recently added one.
	 */
	protected void alignRight() {
		// The master's right edge becomes the target for every shape, the master included.
		// getItemsOfType never returns null, so only the empty case skips the whole step.
		final Class clazz = ShapeLayout.elementClass == null
			? (ShapeLayout.elementClass = DiagramShape.class)
			: ShapeLayout.elementClass;
		final Vector v = getItemsOfType(clazz);
		if (v != null && v.size() > 0) {
			DiagramShape master = (DiagramShape) v.firstElement();
			master.setLevel(7);
			setNodesRight(master.getRight());
			this.canvas.repaintLinks();
		}
	}

	public Vector copySelection() {
		return new Vector(this.selection);
	}

	/**
	 * Unlike getRight, the minimum is seeded from the first item instead of 0, so a set lying
	 * entirely right of 0 still reports its real top. Connectors are raised by CONNECTOR_OFFSET.
	 * Example: a shape at top 40, a connector at top 60 giving 50 and a label at y 35 give 35.
	 */
	public int getTop() {
		int top = 0;
		final Iterator i = this.items.iterator();
		if (i.hasNext()) {
			final DiagramElement3 e = (DiagramElement3) i.next();
			int maxY = e.getTop();
			if (e instanceof Connector) {
				maxY -= ShapeLayout.CONNECTOR_OFFSET;
			}
			top = maxY;
			if (e.getLabelView() != null
				&& e.getLabelView().getParent() == e.getParent()) {
				int y = e.getLabelView().getY();
				top = Math.min(top, y);
			}
		}
		while (i.hasNext()) {
			final DiagramElement3 e = (DiagramElement3) i.next();
			int maxY = e.getTop();
			if (e instanceof Connector) {
				maxY -= ShapeLayout.CONNECTOR_OFFSET;
			}
			top = Math.min(top, maxY);
			if (e.getLabelView() != null
				&& e.getLabelView().getParent() == e.getParent()) {
				int y = e.getLabelView().getY();
				top = Math.min(top, y);
			}
		}
		return top;
	}

	public void attachNode(final DiagramShape element) {
		attachToNearest(element, getCanvas().getComponents());
	}

	/**
	 * The master's y becomes the top for every shape; connectors are left for the canvas to lay
	 * out.
	 */
	protected void alignTop() {
		final Class clazz = ShapeLayout.elementClass == null
			? (ShapeLayout.elementClass = DiagramShape.class)
			: ShapeLayout.elementClass;
		final Vector v = getItemsOfType(clazz);
		if (v != null && v.size() > 0) {
			DiagramShape master = (DiagramShape) v.firstElement();
			master.setLevel(7);
			setNodesY(master.getY());
			this.canvas.repaintLinks();
		}
	}

	public synchronized int getSelectionSize() {
		return this.selection.size();
	}

	/**
	 * Only connectors get setActive(lock); shapes fall into an empty branch and are unchanged.
	 */
	public void updateConnectors(boolean lock) {
		Object o;
		final Iterator iterator = this.items.iterator();
		while (iterator.hasNext()) {
			o = iterator.next();
			if (o instanceof Connector) {
				((Connector) o).setActive(lock);
			} else if (o instanceof DiagramShape) {
			}
		}
	}

	/**
	 * Nothing happens on an empty selection. A single element gets handle key 2 and shows its
	 * connections when b is true (unless deferred), or key 1 and hides them. With several
	 * elements, connections are hidden for all, and when b is true the first shape's grid switches
	 * to move mode.
	 */
	public void updateSelectionState(boolean b) {
		if (this.selection.size() > 0) {
			DiagramElement3 e;
			if (this.selection.size() == 1) {
				e = (DiagramElement3) this.selection.firstElement();
				if (b) {
					e.handleKey(2);
					if (!e.isDeferred()) {
						e.showConnections(true);
					}
				} else {
					e.handleKey(1);
					e.showConnections(false);
				}
			} else {
				e = null;
				final Enumeration selection = this.selection.elements();
				while (selection.hasMoreElements()) {
					final DiagramElement3 item = (DiagramElement3) selection.nextElement();
					// Remembers the first DiagramShape of a multiple selection so only its grid gets
					// state 4.
					if (e == null && item instanceof DiagramShape) {
						e = (DiagramShape) item;
					}
					item.showConnections(false);
					if (b) {
						item.handleKey(2);
					} else {
						item.handleKey(1);
					}
				}
				if (b && e != null) {
					e.getGrid().setMode(ResizeHandleOverlay.MODE_MOVE);
				}
			}
		}
	}

	/**
	 * Shapes keep their own center x and are re-centered on y = ax1. A connector moves its start y
	 * when isRouted and its end y when isLocked2, so both ends can follow the aligned shapes.
	 */
	public void setNodesCenterY(final int ax1) {
		final Enumeration nodes = getItems().elements();
		while (nodes.hasMoreElements()) {
			final Object n = nodes.nextElement();
			if (n instanceof DiagramShape) {
				final DiagramElement3 node = (DiagramShape) n;
				node.centerAt(node.getCenterX(), ax1);
			} else if (n instanceof Connector) {
				final Connector connector = (Connector) n;
				if (connector.isRouted()) {
					connector.setStartY(ax1);
				}
				if (connector.isLocked2()) {
					connector.setEndY(ax1);
				}
			}
		}
		updateSelectionState(true);
		this.canvas.updateLayout();
	}

	/**
	 * Width is kept and finishEdit runs after each resize, shape by shape.
	 */
	public void setNodesHeight(int ax1) {
		final Enumeration nodes = getItems().elements();
		while (nodes.hasMoreElements()) {
			final Object n = nodes.nextElement();
			if (n instanceof DiagramShape) {
				DiagramShape node = (DiagramShape) n;
				node.setSize(node.getWidth(), ax1);
				node.finishEdit();
			}
		}
		updateSelectionState(true);
		this.canvas.updateLayout();
	}

	/**
	 * If items is already null, as on a second call, clear throws; the exception is logged and the
	 * remaining fields keep their values.
	 */
	public void dispose() {
		try {
			this.items.clear();
			this.items = null;
			this.selection.clear();
			this.selection = null;
			this.canvas = null;
			this.name = null;
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}

	/**
	 * The new y is ax1 minus each shape's own height, so the bottom edges line up. Example: ax1
	 * 200 and height 50 put the shape at y 150.
	 */
	public void setNodesBottom(final int ax1) {
		final Enumeration nodes = getItems().elements();
		while (nodes.hasMoreElements()) {
			final Object n = nodes.nextElement();
			if (n instanceof DiagramShape) {
				final DiagramShape node = (DiagramShape) n;
				node.setLocation(node.getX(), (ax1 - node.getHeight()));
			}
		}
		updateSelectionState(true);
		this.canvas.updateLayout();
	}

	/**
	 * Order matters: selected flags and handles are reset while the selection still holds its
	 * elements, then every item is deselected, and only then is the selection emptied. b records
	 * whether anything was non-empty, so fireUpdate runs only on a real change; doNotify decides
	 * whether items are emptied too.
	 */
	protected synchronized void clear(final boolean doNotify) {
		setAllSelected(false);
		updateSelectionState(false);
		deselectAll();
		boolean b = !this.selection.isEmpty();
		this.selection.clear();
		if (doNotify) {
			b |= !this.items.isEmpty();
			this.items.clear();
		}
		if (b) {
			this.canvas.fireUpdate();
		}
	}

	/**
	 * Unlike the align methods, the master's level is not changed here.
	 */
	protected void matchHeight() {
		Class clazz = ShapeLayout.elementClass == null
			? (ShapeLayout.elementClass = DiagramShape.class)
			: ShapeLayout.elementClass;
		final Vector v = getItemsOfType(clazz);
		if (v != null && v.size() > 0) {
			DiagramShape master = (DiagramShape) v.firstElement();
			setNodesHeight(master.getHeight());
			this.canvas.repaintLinks();
		}
	}
	
	/**
	 * The local items vector shadows the field: it collects group members, meaning shapes whose
	 * container is null or outside this.items, plus connectors taken straight from this.items.
	 * Links of every shape, nested ones included, are classified as internal when both ends are in
	 * this.items and as dangling otherwise. Self-loops and connectors with no source are skipped.
	 * Example: items {A, B, L from A to B}, with A also linked by M to an outside X, give nodes
	 * [A, B], internal [L], dangling [M] and group [A, B, L].
	 */
	public void rebuildCaches() {
		this.nodes = null;
		this.internalConnectors = null;
		this.groupItems = null;
		this.danglingConnectors = null;
		if (!this.items.isEmpty()) {
			// Half the item count is only an initial capacity guess; the vectors grow as needed.
			int size = this.items.size() / 2;
			Vector c = new Vector(size);
			Vector internalLinks = new Vector(size);
			Vector externalLinks = new Vector(size);
			
			Vector items = new Vector(size * 2);
			Vector i;
			Object o;
			for (final Iterator iterator = this.items.iterator(); iterator.hasNext();) {
				o = iterator.next();
				if (o instanceof DiagramShape) {
					final DiagramShape shape = (DiagramShape) o;
					DiagramShape temp = shape.getContainerShape();
					if ((temp == null || !this.items.contains(temp)) && !items.contains(shape)) {
						items.add(shape);
						if (!c.contains(shape)) {
							c.add(shape);
						}
					}
					i = shape.getInputLinks();
					if (i != null && i.size() > 0) {
						DiagramShape start;
						DiagramShape end;
						for (final Iterator j = i.iterator(); j.hasNext();) {
							Connector element = (Connector) j.next();
							if (!items.contains(element)) {
								start = element.getSourceShape();
								end = element.getTargetShape();
								if (start != null && start != end) {
									if (this.items.contains(start) && this.items.contains(end)) {
										if (!internalLinks.contains(element)) {
											internalLinks.add(element);
										}
									} else {
										if (!externalLinks.contains(element)) {
											externalLinks.add(element);
										}
									}
								}
							}
						}
					}
					i = shape.getOutputLinks();
					if (i != null && i.size() > 0) {
						DiagramShape start;
						DiagramShape end;
						for (final Iterator j = i.iterator(); j.hasNext();) {
							Connector element = (Connector) j.next();
							if (!items.contains(element)) {
								start = element.getSourceShape();
								end = element.getTargetShape();
								if (start != null && start != end) {
									if (this.items.contains(start) && this.items.contains(end)) {
										if (!internalLinks.contains(element)) {
											internalLinks.add(element);
										}
									} else {
										if (!externalLinks.contains(element)) {
											externalLinks.add(element);
										}
									}
								}
							}
						}
					}
				} else if (o instanceof Connector) {
					final Connector element = (Connector) o;
					
					DiagramShape start = element.getSourceShape();
					DiagramShape end = null;
					end = element.getTargetShape();
					if (start != null && start != end && !items.contains(element)) {
						items.add(element);
						if (this.items.contains(start) && this.items.contains(end)) {
							if (!internalLinks.contains(element)) {
								internalLinks.add(element);
							}
						} else {
							if (!externalLinks.contains(element)) {
								externalLinks.add(element);
							}
						}
					}
				}
			}
			// Arrays are created only for non-empty lists, so moveSelection's null checks cover
			// the empty groups.
			if (!items.isEmpty()) {
				this.groupItems = new DiagramElement3[items.size()];
				items.toArray(this.groupItems);
				if (!c.isEmpty()) {
					this.nodes = new DiagramShape[c.size()];
					c.toArray(this.nodes);
				}
				if (!internalLinks.isEmpty()) {
					this.internalConnectors = new Connector[internalLinks.size()];
					internalLinks.toArray(this.internalConnectors);
				}
				if (!externalLinks.isEmpty()) {
					this.danglingConnectors = new Connector[externalLinks.size()];
					externalLinks.toArray(this.danglingConnectors);
				}
			}
		}
	}
	
	/** Deselects all items.
	 */ 
	protected void deselectAll() {
		// Walks items, not just the selection, so pulled-in children and connectors lose their
		// selected flag too.
		if (!this.items.isEmpty()) {
			final Iterator i = this.items.iterator();
			while (i.hasNext()) {
				((DiagramElement3) i.next()).setSelected(false);
			}
		}
	}

	protected void alignLeft() {
		final Class clazz = ShapeLayout.elementClass == null
			? (ShapeLayout.elementClass = DiagramShape.class)
			: ShapeLayout.elementClass;
		final Vector v = getItemsOfType(clazz);
		if (v != null && v.size() > 0) {
			DiagramShape master = (DiagramShape) v.firstElement();
			master.setLevel(7);
			// The master's x becomes the left edge for every shape.
			setNodesX(master.getX());
			this.canvas.repaintLinks();
		}
	}

	/**
	 * Each slot is nulled before the array is dropped; afterwards moveSelection does nothing until
	 * rebuildCaches runs again.
	 */
	public void clearCaches() {
		if ( this.internalConnectors != null && this.internalConnectors.length > 0) {
			for (int i=(this.internalConnectors.length) - 1; i>=0; i--) {
				this.internalConnectors[i] = null;
			}
		}
		this.internalConnectors = null;
		if ( this.nodes != null && this.nodes.length > 0) {
			for (int i=(this.nodes.length) - 1; i>=0; i--) {
				this.nodes[i] = null;
			}
		}
		this.nodes = null;
		
		if ( this.danglingConnectors != null && this.danglingConnectors.length > 0) {
			for (int i=(this.danglingConnectors.length) - 1; i>=0; i--) {
				this.danglingConnectors[i] = null;
			}
		}
		this.danglingConnectors = null;

		if ( this.groupItems != null && this.groupItems.length > 0) {
			for (int i=(this.groupItems.length) - 1; i>=0; i--) {
				this.groupItems[i] = null;
			}
		}
		this.groupItems = null;
	}
	
	/**
	 * The element is inserted at index 0 before recursing, so the contains checks stop cycles and
	 * let links back to it be found. Children are added before the links are examined. A connector
	 * is added only when its other end is already an item. Example: adding A, whose child C links
	 * to A, adds A, then C, then that link.
	 */
	protected void addItem(final DiagramElement3 element) {
		if (element != null) {
			if (!this.items.contains(element)) {
				this.items.add(0, element);
				final Vector v = (element instanceof DiagramShape) ? ((DiagramShape) element).getChildren2() : null;
				if (v != null && v.size() > 0) {
					final Iterator j = v.iterator();
					while (j.hasNext()) {
						addItem((DiagramElement3) j.next());
					}
				}
				if (element instanceof DiagramShape) {
					Connector connector = null;
					final DiagramShape shape = (DiagramShape) element;
					Vector v1 = shape.getInputLinks();
					if (v1 != null && v1.size() > 0) {
						for (final Iterator j = v1.iterator(); j.hasNext();) {
							connector = (Connector) j.next();
							if(this.items.contains(connector.getSourceShape())) {
								addItem(connector);
							}
						}
					}
					v1 = shape.getOutputLinks();
					if (v1 != null && v1.size() > 0) {
						for (final Iterator j = v1.iterator(); j.hasNext();) {
							connector = (Connector) j.next();
							if(this.items.contains(connector.getTargetShape())) {
								addItem(connector);
							}
						}
					}
				}
			}
		}
	}

	protected void alignCenterX() {
		final Class clazz = ShapeLayout.elementClass == null
			? (ShapeLayout.elementClass = DiagramShape.class)
			: ShapeLayout.elementClass;
		final Vector v = getItemsOfType(clazz);
		if (v != null && v.size() > 0) {
			DiagramShape master = (DiagramShape) v.firstElement();
			master.setLevel(7);
			// Integer midpoint of the master's horizontal extent. Example: x 100 and right 161
			// give 130.
			setNodesCenterX((master.getX() + master.getRight()) / 2);
			this.canvas.repaintLinks();
		}
	}

	/**
	 * Same as setAllEnabled.
	 */
	public void setEnabled(boolean b) {
		setAllEnabled(b);
	}

	/**
	 * Enabling is applied as setHighlighted on every item, selected or not.
	 */
	public void setAllEnabled(boolean b) {
		final Iterator i = this.items.iterator();
		while (i.hasNext()) {
			((DiagramElement3) i.next()).setHighlighted(b);
		}
	}

	/**
	 * Same scheme as getTop, but on x: seeded from the first item, with connectors shifted left by
	 * CONNECTOR_OFFSET and label views sharing the parent included.
	 */
	public int getLeft() {
		int left = 0;
		final Iterator i = this.items.iterator();
		if (i.hasNext()) {
			final DiagramElement3 e = (DiagramElement3) i.next();
			int minX = e.getLeft();
			if (e instanceof Connector) {
				minX -= ShapeLayout.CONNECTOR_OFFSET;
			}
			left = minX;
			if (e.getLabelView() != null
				&& e.getLabelView().getParent() == e.getParent()) {
				int x = e.getLabelView().getX();
				left = Math.min(left, x);
			}
		}
		while (i.hasNext()) {
			final DiagramElement3 e = (DiagramElement3) i.next();
			int minX = e.getLeft();
			if (e instanceof Connector) {
				minX -= ShapeLayout.CONNECTOR_OFFSET;
			}
			left = Math.min(left, minX);
			if (e.getLabelView() != null
				&& e.getLabelView().getParent() == e.getParent()) {
				int x = e.getLabelView().getX();
				left = Math.min(left, x);
			}
		}
		return left;
	}

	/** Execute drag of selected items.
	 * @param dx int
	 * @param dy int
	 */
	public void moveSelection(int dx, int dy) {
		// Works only on the caches from rebuildCaches; if groupItems is null nothing moves.
		DiagramElement3 n[] = this.groupItems;
		final int canvasWidth = this.canvas.getWidth();
		final int canvasHeight = this.canvas.getHeight();
		
		if (n != null && n.length > 0) {
			DiagramElement3 e;
			int left;
			int top;
			int rawWidth, rawHeight;
			// Clamps only toward the top-left: dx and dy are raised so no group member goes below
			// 0. The tightest member wins. Example: dx -30 with lefts 20 and 10 ends as -10.
			for (int i=n.length - 1;i>=0;i--) {
				e = n[i];
				left = e.getLeft();
				top = e.getTop();
				rawHeight = e.getRawHeight();
				rawWidth = e.getRawWidth();
				if ((left + dx) < 0) {
					dx = -left;
				}
				if ((top + dy) < 0) {
					dy = -top;
				}
			}
			// Any member reporting isDragEnabled cancels vertical movement, and any reporting
			// isMoving cancels horizontal movement, for the whole group.
			for (int i=n.length - 1;i>=0;i--) {
				final DiagramElement3 element = n[i];
				if (element.isDragEnabled()) {
					dy = 0;
				}
				if (element.isMoving()) {
					dx = 0;
				}
			}
			this.dragBuffer.clear();
			DiagramShape shape;
			Connector connector;
			// Internal connectors move before the shapes, and all of them share the same drag
			// buffer with it emptied just before. Dangling connectors are not shifted; onStart is
			// called on each of them after the shapes have moved.
			if (this.internalConnectors != null && this.internalConnectors.length > 0) {
				for (int i=this.internalConnectors.length - 1;i>=0;i--) {
					connector = this.internalConnectors[i];
					connector.dropAt(connector.getX() + dx, connector.getY() + dy, this.dragBuffer, false);
				}
			}
			if (this.nodes != null && this.nodes.length > 0) {
				for (int i=this.nodes.length - 1;i>=0;i--) {
					shape = this.nodes[i];
					shape.dropOn(shape.getX() + dx, shape.getY() + dy, this.dragBuffer, true);
					shape.fireDragged();
				}
			}
			
			if (this.danglingConnectors != null && this.danglingConnectors.length > 0) {
				for (int i=this.danglingConnectors.length - 1;i>=0;i--) {
					connector = this.danglingConnectors[i];
					connector.onStart();
				}
			}
		}
	}

	/**
	 * Clears both the selection and items, unlike clear(false), which leaves items intact.
	 */
	public synchronized void clearAll() {
		clear(true);
	}

	/**
	 * Drops the selection, as clearAll does.
	 */
	public void reset() {
		clearAll();
	}

	/**
	 * Ends a move: the elements already moved are forgotten, so the next move starts afresh.
	 */
	public void commitMove() {
		// Pairs with moveSelection, which relies on the buffer holding only elements moved during
		// the current drag.
		this.dragBuffer.clear();
	}

	/**
	 * The live vector, not a copy; changes by the caller bypass addItem and the canvas
	 * notifications.
	 */
	public Vector getSelection() {
		return this.selection;
	}

	/** Moves all items by dx, dy, kept inside the canvas.
	 * @param dx int
	 * @param dy int
	 */
	public void moveAllItems(int dx, int dy) {
		// Unlike moveSelection, this needs no cached arrays and clamps against all four canvas
		// edges. Example: canvas width 500, an item at left 450, width 40 and dx 20 gives 510 >
		// 500, so dx becomes 10. Each item can tighten dx and dy further.
		final DiagramElement3[] all = new DiagramElement3[this.items.size()];
		this.items.toArray(all);
		DiagramElement3 e;
		final int l = all.length;
		
		for (int i=0;i<l;i++) {
			e = all[i];
			if ((e.getLeft() + dx) < 0) {
				dx = -1 * e.getLeft();
			} else if ((e.getLeft() + e.getRawWidth() + dx) > this.canvas.getWidth()) {
				dx = this.canvas.getWidth() - (e.getLeft() + e.getRawWidth());
			}
			if ((e.getTop() + dy) < 0) {
				dy = -1 * e.getTop();
			} else if ((e.getTop() + e.getRawHeight() + dy) > this.canvas.getHeight()) {
				dy = this.canvas.getHeight() - (e.getScaledTop() + e.getRawHeight());
			}
		}
		
		this.dragBuffer.clear();
		DiagramShape n;
		Connector c;
		for (int i=0;i<l;i++) {
			e = all[i];
			if (e instanceof DiagramShape) {
				n = (DiagramShape) e;
				// Shapes whose container is also an item are skipped, so only the outermost shapes
				// get dropOn.
				if (!this.items.contains(n.getContainerShape())) {
					n.dropOn(n.getX() + dx, n.getY() + dy, this.dragBuffer, true);
					n.fireDragged();
				}
			} else if (e instanceof Connector) {
				c = (Connector) e;
				c.dropAt(c.getX() + dx, c.getY() + dy, this.dragBuffer, false);
			}
		}
		this.dragBuffer.clear();
		// Links are refreshed only after every item has moved, so they see the final positions.
		for (int i=0;i<l;i++) {
			e = all[i];
			if (e instanceof DiagramShape) {
				((DiagramShape) e).refreshLinks();
			}
		}
	}

	/**
	 * A duplicate is ignored completely. index must lie between 0 and the selection size, or
	 * Vector throws. The element also joins items through addItem, before it is marked selected
	 * and focused.
	 */
	public synchronized void insertSelected(int index, final DiagramElement3 element) {
		if (element != null) {
			if (!this.selection.contains(element)) {
				this.selection.add(index, element);
				addItem(element);
				element.setSelected(true);
				this.canvas.notifyAllChanged();
				element.requestFocus();
			}
		}
	}

	/**
	 * Mirror of setNodesCenterY on the x axis: shapes keep their center y, and routed or locked
	 * connector ends take x = ax1.
	 */
	public void setNodesCenterX(final int ax1) {
		final Enumeration nodes = getItems().elements();
		while (nodes.hasMoreElements()) {
			final Object n = nodes.nextElement();
			if (n instanceof DiagramShape) {
				final DiagramElement3 node = (DiagramShape) n;
				node.centerAt(ax1, node.getCenterY());
			} else if (n instanceof Connector) {
				final Connector connector = (Connector) n;
				if (connector.isRouted()) {
					connector.setStartX(ax1);
				}
				if (connector.isLocked2()) {
					connector.setEndX(ax1);
				}
			}
		}
		updateSelectionState(true);
		this.canvas.updateLayout();
	}

	public void handleEvent(final Object event) {

	}

	public void setNodesY(final int ax1) {
		final Enumeration nodes = getItems().elements();
		while (nodes.hasMoreElements()) {
			final Object n = nodes.nextElement();
			if (n instanceof DiagramShape) {
				DiagramShape node = (DiagramShape) n;
				// Only y changes; x is kept for each shape.
				node.setLocation(node.getX(), ax1);
			}
		}
		updateSelectionState(true);
		this.canvas.updateLayout();
	}

	public Vector getItems() {
		return this.items;
	}

	protected void matchWidth() {
		Class clazz = ShapeLayout.elementClass == null
			? (ShapeLayout.elementClass = DiagramShape.class)
			: ShapeLayout.elementClass;
		// Like matchHeight, the master's level is left unchanged.
		Vector v = getItemsOfType(clazz);
		if (v != null && v.size() > 0) {
			DiagramShape master = (DiagramShape) v.firstElement();
			setNodesWidth(master.getWidth());
			this.canvas.repaintLinks();
		}
	}

	public void repaint() {
		this.canvas.repaintLinks();
	}

	public void setNodesRight(final int ax1) {
		final Enumeration nodes = getItems().elements();
		while (nodes.hasMoreElements()) {
			final Object n = nodes.nextElement();
			if (n instanceof DiagramShape) {
				final DiagramShape node = (DiagramShape) n;
				// The new x is ax1 minus each shape's width. Example: ax1 300 and width 80 put the
				// shape at x 220.
				node.setLocation(ax1 - node.getWidth(), node.getY());
			}
		}
		updateSelectionState(true);
		this.canvas.updateLayout();
	}

	/**
	 * Same scheme as getRight on the vertical axis: seeded with 0, connectors extended by 20, and
	 * label bottoms counted when the label shares the element's parent.
	 */
	public int getBottom() {
		int bottom = 0;
		final Iterator i = this.items.iterator();
		while (i.hasNext()) {
			final DiagramElement3 e = (DiagramElement3) i.next();
			int maxY = e.getTop() + e.getRawHeight();
			if (e instanceof Connector) {
				maxY += 20;
			}
			bottom = Math.max(bottom, maxY);
			if (e.getLabelView() != null
				&& e.getLabelView().getParent() == e.getParent()) {
				final int y = (e.getLabelView().getY() + e.getLabelView().getHeight());
				bottom = Math.max(bottom, y);
			}
		}
		return bottom;
	}

	public DiagramCanvas6 getCanvas() {
		return this.canvas;
	}

	private void removeAttached() {
		Object o;
		Enumeration elements;
		// Iterates a copy because removeItem changes items. getInputLinks, getOutputLinks and
		// getChildren2 must return non-null vectors here. Each removal goes through removeItem, so
		// the canvas fires an update per element.
		for (final Enumeration enumer = new Vector(this.items).elements();enumer.hasMoreElements();) {
			o = enumer.nextElement();
			if (o instanceof DiagramShape) {
				final DiagramShape shape = (DiagramShape) o;
				if (shape.getInputLinks().size() > 0) {
					final Vector v = shape.getInputLinks();
					for (elements = v.elements();elements.hasMoreElements();) {
						Connector e = (Connector) elements.nextElement();
						if (this.items.contains(e)) {
							removeItem(e, true);
						}
					}
				}
				if (shape.getOutputLinks().size() > 0) {
					final Vector v = shape.getOutputLinks();
					for (elements = v.elements();elements.hasMoreElements();) {
						Connector e = (Connector) elements.nextElement();
						if (this.items.contains(e)) {
							removeItem(e, true);
						}
					}
				}
				if (shape.getChildren2().size() > 0) {
					final Vector v = shape.getChildren2();
					for (elements = v.elements();elements.hasMoreElements();) {
						DiagramShape e = (DiagramShape) elements.nextElement();
						if (this.items.contains(e)) {
							removeItem(e, true);
						}
					}
				}
				if (shape.getChildren2().size() > 0) {
					final Vector v = shape.getChildren2();
					for (elements = v.elements();elements.hasMoreElements();) {
						DiagramShape e = (DiagramShape) elements.nextElement();
						if (this.items.contains(e)) {
							removeItem(e, true);
						}
					}
				}
			}
		}
	}

	/** Safely converts a fully qualified class name to a java.lang.Class object.
	 * @param name The name of the class to load
	 * @return The Class object matching the given String name.
	 */
	static Class classForName(String name) {
		try {
			// A missing class surfaces as NoClassDefFoundError, an Error, so callers need no
			// checked handler.
			return Class.forName(name);
		} catch (java.lang.ClassNotFoundException cnfx) {
			throw new NoClassDefFoundError(cnfx.getMessage());
		}
	}
	
	public void deleteItems(KindHandler handler) {
		// Connectors and child shapes attached to items leave items first, so only the remaining
		// elements get removeFromDiagram. The snapshot is taken before clearAll empties both
		// collections, and the reverse loop visits the oldest items first.
		removeAttached();
		if (this.items.size() > 0) {
			final Object elements[] = this.items.toArray();
			clearAll();
			for (int i=elements.length - 1;i>=0;i--) {
				((DiagramElement3) elements[i]).removeFromDiagram(handler);
			}
		}
		updateSelectionState(false);
	}

	/**
	 * Attaches the element to the first other shape that contains and accepts it;
	 * otherwise detaches it from its current container.
	 * @param element
	 * @param comps
	 */
	private void attachToNearest(final DiagramShape element, final Component[] comps) {
		// Scans components in canvas order, skips the element itself and attaches it to the first
		// shape that both contains and accepts it, then updates the element's z-order and points
		// the context menu at that shape. With no match, the element is detached from its current
		// container if it has one.
		boolean bx1 = false;
		Component comp;
		DiagramShape shape;
		int len = comps.length;
		for (int i=0;i<len;i++) {
			comp = comps[i];
			if (comp instanceof DiagramShape) {
				if (!comp.equals(element)) {
					shape = (DiagramShape) comp;
					if (shape.containsShape(element)
						&& shape.acceptsElement(element)) {
						shape.addChild2(element);
						element.updateZOrder();
						this.canvas.getContextMenu().setTarget(shape, false);
						bx1 = true;
						break;
					}
				}
			}
		}
		if (!bx1) {
			shape = element.getContainerShape();
			if (shape != null) {
				shape.removeChild2(element);
			}
		}
	}

	/** Removes the specified item from the selection, and possibly from the items as dictated by the
	 * removeFromItems parameter.
	 * @param element The DiagramElement3 to remove from the diagram.
	 * @param removeFromItems If true, the element will be removed from both the selection and item collections.
	 */
	public synchronized void removeItem(final DiagramElement3 element, final boolean removeFromItems) {
		// A null element changes nothing, but the canvas still fires an update. Handle key 1 is
		// the same deselected state used by updateSelectionState.
		if (element != null) {
			this.selection.remove(element);
			if (removeFromItems) {
				this.items.remove(element);
			}
			element.handleKey(1);
			element.setSelected(false);
		}
		this.canvas.fireUpdate();
	}

	protected void alignCenterY() {
		final Class clazz = ShapeLayout.elementClass == null
			? (ShapeLayout.elementClass = DiagramShape.class)
			: ShapeLayout.elementClass;
		final Vector v = getItemsOfType(clazz);
		if (v != null && v.size() > 0) {
			DiagramShape master = (DiagramShape) v.firstElement();
			master.setLevel(7);
			// Integer midpoint of the master's vertical extent, from its y to its bottom.
			setNodesCenterY((master.getY() + master.getBottom()) / 2);
			this.canvas.repaintLinks();
		}
	}

	public Vector getItemsOfType(final Class klass) {
		// Always returns a new vector, possibly empty. Subclasses match through isInstance, and
		// item order is kept, so the first element is the newest match.
		final Vector v = new Vector();
		Object o;
		for (final Enumeration enumer = this.items.elements();enumer.hasMoreElements();) {
			o = enumer.nextElement();
			if (klass.isInstance(o)) {
				v.add(o);
			}
		}
		return v;
	}

	protected void alignBottom() {
		final Class clazz = ShapeLayout.elementClass == null
			? (ShapeLayout.elementClass = DiagramShape.class)
			: ShapeLayout.elementClass;
		final Vector v = getItemsOfType(clazz);
		if (v != null && v.size() > 0) {
			DiagramShape master = (DiagramShape) v.firstElement();
			master.setLevel(7);
			// Each shape's bottom is set to the master's bottom through setNodesBottom.
			setNodesBottom(master.getBottom());
			this.canvas.repaintLinks();
		}
	}

	/** Deletes the specified element from both the selection and item collections.
	 * @param element The item to delete
	 */
	public synchronized void deleteItem(DiagramElement3 element) {
		// Same as removeItem with removeFromItems set to true, so the element leaves both
		// collections.
		removeItem(element, true);
	}

	public void setNodesWidth(final int ax1) {
		final Enumeration nodes = getItems().elements();
		while (nodes.hasMoreElements()) {
			final Object n = nodes.nextElement();
			if (n instanceof DiagramShape) {
				final DiagramShape node = (DiagramShape) n;
				// Height is kept and finishEdit runs after each resize, as in setNodesHeight.
				node.setSize(ax1, node.getHeight());
				node.finishEdit();
			}
		}
		updateSelectionState(true);
		this.canvas.updateLayout();
	}

}
