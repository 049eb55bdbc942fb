/*
 * Diagram node that owns a vertical stack of DiagramElement children and an optional
 * NestedLinkFigure anchor, keeping child positions and its own height consistent with the links
 * attached to it. Children are looked up or created by vertical coordinate through findItem and
 * createChild. alignChildren merges overlapping children into one, and reset5 detaches empty ones.
 * fitToContent and setBoundsAndLayout both end by re-applying child locations, and resizeAndShift
 * moves children by the node's own vertical shift. Many positions use a fixed 40-unit offset below
 * getY.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Iterator;
import java.util.Vector;

public class ContainerNode2 extends ShapeView implements ItemLookup, NodeCollection {

	/**
	 * Clamps p so it is never above getY()+40; with getY 100, p 120 gives 140 while p 200 stays
	 * 200.
	 */
	public int getCode(int p) {
		return Math.max(p, getY() + 40);

	}

	/**
	 * Collects every DiagramElement child whose vertical span overlaps a, stretches a to the union
	 * of those spans, then moves their contents into a and detaches the ones left empty.
	 */
	public void alignChildren(DiagramElement a) {

		Vector v = getChildren2();
		// With fewer than two children there is nothing to merge, so the method does nothing.
		if (v != null && v.size() > 1) {
			int y = a.getY();
			int bw = a.getBottom();
			Vector low = new Vector();
			for (Object object : v) {
				if (!(object instanceof DiagramElement)) continue;

				DiagramElement ai = (DiagramElement) object;
				if (!overlapsVertically(ai, a)) continue;

				y = Math.min(y, ai.getY());
				bw = Math.max(bw, ai.getBottom());
				low.add(ai);
			}
			if (!low.isEmpty()) {
				a.setLocation(a.getX(), y);
				a.setSize(a.getWidth(), bw - y);
				DiagramElement[] ns = new DiagramElement[low.size()];
				low.toArray(ns);

				// All contents are moved before any child is detached, so each detachIfEmpty call
				// sees a child that has already been emptied into a.
				for (int i = ns.length - 1; i >= 0; i--) {
					ns[i].moveContentsTo(a);
				}
				for (int i = ns.length - 1; i >= 0; i--) {
					ns[i].detachIfEmpty();
				}
			}
		}
	}

	/**
	 * Grows the node downward until its bottom reaches the lower of the drag's start and end Y; it
	 * never shrinks the node.
	 */
	public void setNode(MarkerDragTool d) {
		int l = Math.max(d.getStartY(), d.getEndY());
		if (l > getBottom()) {
			setSize(getWidth(), l - getY());
		}
	}

	/**
	 * Lowers p to at most 40 above each incoming link's lower end and 40 above each outgoing
	 * link's start, skipping the anchor; for example, p 300 with one incoming link spanning 200 to
	 * 260 returns 220.
	 */
	public int limitLeft(int p) {
		int l = p;
		Vector v = getInputLinks();
		if (v != null && !v.isEmpty()) {
			Iterator iterator = v.iterator();
			while (iterator.hasNext()) {
				Connector anchor = (Connector) iterator.next();
				l = Math.min(l, Math.max(anchor.getStartY(), anchor.getEndY()) - 40);
			}

		}
		v = getOutputLinks();
		if (v != null && !v.isEmpty()) {
			Iterator iterator = v.iterator();
			while (iterator.hasNext()) {
				Connector anchor = (Connector) iterator.next();
				if (anchor != getAnchor()) {
					l = Math.min(l, anchor.getStartY() - 40);
				}
			}
		}
		return l;
	}

	public int getCount() {
		return getCenterX();
	}

	/**
	 * A DiagramElement counts as contained when its horizontal center lies within this node's x
	 * range, whatever its vertical position.
	 */
	public boolean containsShape(DiagramShape s) {
		if (s instanceof DiagramElement) {
			int c = s.getCenterX();
			return c >= getX() && c <= getRight();
		}
		return super.containsShape(s);
	}

	/**
	 * Width is the larger of the preferred width and the label's preferred width; height never
	 * drops below the current height.
	 */
	protected Dimension getRequiredSize() {
		Dimension d = new Dimension(getPreferredSize());
		AnchoredLabel i = getLabelView();
		if (i != null) {
			d.width = Math.max(d.width, i.getPreferredSize().width);
		}
		d.height = Math.max(d.height, getHeight());
		return d;
	}

	public DiagramElement getChild(int p) {
		return createChild(p);

	}

	/**
	 * After the superclass fit, the tool controller is re-enabled, the diagram is laid out again
	 * and child locations are re-applied against the new bounds.
	 */
	public void fitToContent() {
		super.fitToContent();
		getDiagram2().getToolController().setEnabled(true);
		getDiagram().updateLayout();
		refreshChildLocations();
	}

	public double getScale() {
		return getDiagram2().getZoom();
	}

	/**
	 * Puts the handle's y at the 40-unit offset scaled by zoom, centered on size i; at zoom 1.5
	 * with i 8 it lands at getY()+56.
	 */
	public void placeHandle(Point p, int i) {
		super.placeHandle(p, i);
		if (p != null) {
			p.y = getY() + (int) (40 * getScale()) - i / 2;
		}
	}

	/**
	 * The diagram must be an ActivationContainer or the cast throws ClassCastException. The child
	 * is added first and then placed at y p.
	 */
	private DiagramElement createChild(int p) {
		DiagramElement a = ((ActivationContainer) getDiagram2()).createActivationShape();
		addChild2(a);
		a.setLocation(0, p);
		return a;
	}

	/**
	 * Forwards everything and passes true as the final argument of setLocationInternal.
	 */
	public void placeAt(
		int x,
		int y,
		boolean layout,
		boolean sizable,
		boolean execute,
		boolean editable) {
		setLocationInternal(x, y, layout, sizable, execute, editable, true);

	}

	/**
	 * The y handed to the superclass is computed here rather than taken from requestedY. It is 40,
	 * or the anchor's start Y minus half of scaleByFortyUnits at the current zoom when that value
	 * is larger.
	 */
	public void resizeAndShift(
		int x,
		int requestedY,
		boolean layout,
		boolean sizable,
		boolean supportedPin,
		boolean execute,
		boolean editable,
		boolean shiftChildren) {
		int c = 40;
		if (getAnchor() != null) {
			c = Math.max(getAnchor().getStartY() - FunctionNodeRenderer.scaleByFortyUnits(getScale()) / 2, c);
		}
		int oy = getY();
		super.setLocationInternal(x, c, layout, sizable, supportedPin, execute, editable);
		// When shiftChildren is set and y actually changed, each DiagramElement child is moved by
		// minus sh and resetLinks receives sh.
		if (shiftChildren && oy != getY()) {
			int sh = getY() - oy;
			Vector v = getChildren2();
			if (v != null && !v.isEmpty()) {
				for (Object object : v) {
					if (!(object instanceof DiagramElement)) continue;

					DiagramElement n = (DiagramElement) object;
					n.setLocation(n.getX(), n.getY() - sh);
					((DiagramElement) object).resetLinks(sh);
				}
			}
		}

	}

	/**
	 * For propertyDestruction, copies the model's destructed state onto the controller's flag and
	 * repaints. A failed cast is logged rather than thrown, and every other property goes to the
	 * superclass.
	 */
	protected void applyProperty(DiagramElement5 m, String f) {
		if ("propertyDestruction".equals(f)) {

			try {
				DestructibleElement i = (DestructibleElement) m;

				((ActivityElement) getController()).setFlagged(i.isDestructed());

				repaint();
			} catch (Exception e) {
				Log.logThrowableWarning(e);
			}
		} else {
			super.applyProperty(m, f);
		}
	}

	public boolean acceptsElement(DiagramElement3 n) {
		return n instanceof DiagramElement || super.acceptsElement(n);
	}

	public void setBoundsAndLayout(
		int x,
		int y,
		int width,
		int height,
		boolean locked,
		boolean visible) {
		super.setBoundsAndLayout(x, y, width, height, locked, visible);

		refreshChildLocations();
	}

	public NestedLinkFigure getAnchor() {
		return anchor;
	}

	/**
	 * Removes the previous anchor from the diagram before replacing it; passing null only removes
	 * the old one.
	 */
	public void setAnchor(NestedLinkFigure c) {
		if (anchor != null) anchor.removeFromDiagram(null);
		anchor = c;
	}

	public ContainerNode2(DiagramCanvas c, SequenceObjectNode node) {
		super(c, node);

	}

	/**
	 * Detaches empty DiagramElement children, walking a copied array backwards so that detaching
	 * does not disturb the iteration.
	 */
	public void reset5() {
		Vector v = getChildren2();
		if (v != null && !v.isEmpty()) {
			DiagramElement3[] list = new DiagramElement3[v.size()];
			v.toArray(list);

			for (int i = list.length - 1; i >= 0; i--) {
				if (list[i] instanceof DiagramElement) {
					((DiagramElement) list[i]).detachIfEmpty();
				}
			}
		}
	}

	/**
	 * Returns the first non-null result of findNodeAt(p) among the children. If none matches, it
	 * creates a child at p only when createIfNecessary is set; otherwise it returns null.
	 */
	public DiagramElement findItem(int p, boolean createIfNecessary) {
		Vector v = getChildren2();
		if (v != null && !v.isEmpty()) {
			for (Object object : v) {
				if (!(object instanceof DiagramElement)) continue;

				DiagramElement result = ((DiagramElement) object).findNodeAt(p);
				if (result != null) return result;
			}
		}
		if (createIfNecessary) return createChild(p);
		return null;
	}

	public int size19() {
		return getY() + 40;
	}

	/**
	 * True when an endpoint of either span lies within the other span, as judged by
	 * GeometryUtil.isContained.
	 */
	private boolean overlapsVertically(DiagramElement a, DiagramElement b) {
		int ay = a.getY();
		int ab = a.getBottom();
		int by = b.getY();
		int bb = b.getBottom();
		return GeometryUtil.isContained(ay, ab, by, by)
			|| GeometryUtil.isContained(ay, ab, bb, bb)
			|| GeometryUtil.isContained(by, bb, ay, ay)
			|| GeometryUtil.isContained(by, bb, ab, ab);
	}

	/**
	 * Sets each child's location again to its current value so setLocation's side effects run
	 * after a bounds change; any exception is logged.
	 */
	private void refreshChildLocations() {
		try {

			Vector v = getChildren2();
			if (v != null && !v.isEmpty()) {
				for (Object object : v) {
					if (!(object instanceof DiagramElement)) continue;

					DiagramElement n = (DiagramElement) object;
					n.setLocation(n.getX(), n.getY());
				}
			}
		} catch (Exception e) {
			Log.logThrowableWarning(e);
		}
	}

	private NestedLinkFigure anchor;

}
