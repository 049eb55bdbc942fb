/*
 * Shows a canvas of selectable child components with rubber-band selection and a dashed insertion
 * marker for drops. The constructor attaches mouse and motion handlers that are built around this
 * canvas. The selection helpers compare each child's bounds with a rectangle, keep each child's
 * visual selected flag in step with the model's selection, and return the chosen items.
 * findInsertionIndex maps a point to a child index, showInsertionMarkerAt turns that index into a
 * marker position, and paint draws the children first and then the outline and marker on top.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

public class DiagramCanvas3 extends JComponent {

	/**
	 * Dash pattern of 3 pixels drawn and 1 skipped, used for the insertion marker line.
	 */
	private static final Stroke dashedStroke = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1, new float[]{3,1}, 0.0f);
	private static final int GAP = 5;
	Rectangle selectionRect = new Rectangle();
	private static final int INSERT_MARKER_SIZE = 40;
	private static final int INSERT_MARKER_LENGTH = 60;
	boolean selecting = false;
	Point anchor;
	protected static final Color BACKGROUND = new Color(142, 186, 251);
	private Point insertionPoint = new Point();
	private Color selectionColor = Color.BLACK;
	private boolean showInsertionMarker = false;
	CollapsableToolBarTab model;
	boolean dragging = false;
	private static final int SELECTION_BORDER = 2;
	boolean dirty = false;
	Vector selectedComponents = new Vector();
	boolean moving = false;
	private MouseListener mouseHandler = new SelectionMouseListener(this);
	private MouseMotionListener motionHandler = new SelectionDragListener(this);
	
	/**
	 * Previews a toggling rubber band. Inside the rectangle, items the model already selects are
	 * shown unselected and recorded in selectedComponents, and all others are shown selected and
	 * returned. Outside it, each component's display reverts to its model state and it leaves
	 * selectedComponents. The result therefore holds only items not already selected in the model.
	 */
	final SelectableComponent[] selectIntersecting(Rectangle selectionRect) {
		Component[] components = getComponents();
		SelectableComponent[] result;
		Vector nonselected = new Vector();
		for(int i=0; i<components.length; i++) {
			Component current = components[i];
			if(selectionRect.intersects(current.getBounds())) {
				if(current instanceof SelectableComponent) {
					if(model.isItemSelected((SelectableComponent)current)) {
						((SelectableComponent)current).setSelected(false);
						if(!selectedComponents.contains(current)) { selectedComponents.addElement(current); }
					} else {
						nonselected.addElement(current);
						((SelectableComponent)current).setSelected(true);
					}
				}
			} else {
				if(current instanceof SelectableComponent) {
					if(model.isItemSelected((SelectableComponent)current)) {
						((SelectableComponent)current).setSelected(true);
						selectedComponents.remove(current);
					} else {
						((SelectableComponent)current).setSelected(false);
					}
				}
			}
		}
		result = new SelectableComponent[nonselected.size()];
		nonselected.toArray(result);
		return result;
	}

	/**
	 * Replaces the model selection with the rectangle's contents. Each item the model reports as
	 * selected, inside or outside the rectangle, is passed to notifyItemsDeleted one at a time and
	 * dropped from selectedComponents. Each intersecting selectable component is shown selected
	 * and returned.
	 */
	final SelectableComponent[] selectAndDeselect(Rectangle selectionRect) {
		Component[] components = getComponents();
		SelectableComponent[] result;
		Vector nonselected = new Vector();
		for(int i=0; i<components.length; i++) {
			Component current = components[i];
			if(selectionRect.intersects(current.getBounds())) {
				if(current instanceof SelectableComponent) {
					SelectableComponent component = (SelectableComponent)current;
					if(model.isItemSelected(component)) {
						model.notifyItemsDeleted(new SelectableComponent[]{(SelectableComponent)components[i]});
						selectedComponents.remove(components[i]);
					}
					nonselected.addElement(current);
					((SelectableComponent)current).setSelected(true);
				}
			} else {
				if(current instanceof SelectableComponent) {
					SelectableComponent component = (SelectableComponent)current;
					if(model.isItemSelected(component)) {
						model.notifyItemsDeleted(new SelectableComponent[]{(SelectableComponent)components[i]});
						selectedComponents.remove(components[i]);
					}
					else { component.setSelected(false); }
				}
			}
		}
		result = new SelectableComponent[nonselected.size()];
		nonselected.toArray(result);
		return result;
	}

	/**
	 * Example for a ListLayout, with index equal to the count and a last child at y 100 of height
	 * 30: the marker y is 100 + 30 + 2, since GAP / 2 is 2 in integer division. The x value
	 * centres the 60-pixel line on the child.
	 */
	protected void showInsertionMarkerAt(Point p) {
		showInsertionMarker = true;
		int index = findInsertionIndex(p);
		int n = getComponentCount();
		Component c = null;
		LayoutManager lm = getLayout();
		if(index == n && n != 0) {
			c = getComponent(n - 1);
			if(lm instanceof ListLayout) {
				insertionPoint.x = c.getX() + c.getWidth() / 2 - INSERT_MARKER_LENGTH / 2;
				insertionPoint.y = c.getY() + c.getHeight() + GAP / 2;
			} else {
				insertionPoint.x = c.getX() + c.getWidth() + GAP;
				// For a child of height 60 at y 10 this gives 10 + 20 - 20 = 10, so the 40-pixel
				// vertical line spans y 10 to 50.
				insertionPoint.y = c.getY() + (c.getHeight() - 20) / 2 - 20;
			}
		} else if(n == 0) {
			// With no children the marker sits at the top-left inside the border, which is 10,10
			// for the border the constructor sets.
			Insets insets = getInsets();
			insertionPoint.x = insets.left;
			insertionPoint.y = insets.top;
		} else {
			c = getComponent(index);
			if(lm instanceof ListLayout) {
				insertionPoint.x = c.getX() + c.getWidth() / 2 - INSERT_MARKER_LENGTH / 2;
				insertionPoint.y = c.getY() - GAP / 2;
			} else {
				insertionPoint.x = c.getX() - GAP;
				insertionPoint.y = c.getY() + (c.getHeight() - 20) / 2 - 20;
			}
		}
		repaint();
	}

	protected boolean isDragging() {
		return dragging;
	}

	/** Returns the component at point, null if no component is located there **/
	final Component locateComponent(Point point) {
		Component c = null;
		Component[] components = getComponents();
		// Stops at the first child, in index order, whose bounds contain the point, so where
		// children overlap the lower index wins.
		for(int i=0; i<components.length; i++) {
			if(components[i].getBounds().contains(point)) {
				c = components[i];
				break;
			}
		}
		return c;
	}


	/**
	 * Keeps selectable children whose subtitle exactly equals one of the given strings; an empty
	 * array yields an empty result.
	 */
	protected SelectableComponent[] getComponentsByType(String[] types) {
		Vector vector = new Vector();
		SelectableComponent[] result;
		Component component;
		Component[] components = getComponents();
		for(int i=0; i<components.length; i++) {
			component = components[i];
			if(component instanceof SelectableComponent) {
				if(containsString(((SelectableComponent)component).getSubtitle(), types)) {
					vector.addElement(component);
				}
			}
		}
		result = new SelectableComponent[vector.size()];
		vector.toArray(result);
		return result;
	}

	/** Returns default tool tip text for component - that is the title of the component
	  **/
	public String getToolTipText(MouseEvent e) {
		String tooltip = null;
		// Gives null when the pointer is over no selectable child, so no tooltip appears there.
		Component component = locateComponent(e.getPoint());
		if(component instanceof SelectableComponent) {
			tooltip = ((EllipsisLabel)component).getTitle();
		}
		return tooltip;
	}

	protected boolean containsString(String string, String[] types) {
		for(int i=0; i<types.length; i++) {
			if(string.equals(types[i])) { return true; }
		}
		return false;
	}

	/**
	 * Walks neighbouring pairs. A point inside left, above its top, or level with it and further
	 * left gives i. A point inside right, or horizontally between the two, gives i + 1, and a
	 * point below both moves on to the next pair. Example: children spanning x 10 to 50 and 60 to
	 * 100, both at y 10 to 40, with p at 55,20, reach the between test and return 1. A point past
	 * the last child gives the count, meaning append.
	 */
	public int findInsertionIndex(Point p) {
		Component[] components = getComponents();
		Vector vector = new Vector();
		for(int i=0; i<components.length; i++) { vector.addElement(components[i]); }
		int size = components.length;
		Component left, right;
		if(size == 0) { return 0; } else {
			for(int i=0; i<size; i++) {
				left = components[i];
				right = null;
				if(i + 1 < size) {
					right = components[i + 1];
					Rectangle l = left.getBounds();
					Rectangle r = right.getBounds();
					if(i == 0 && (p.x < l.x && p.y < l.y + l.height)) {
						return 0;
					} else if(l.contains(p)) {
						return i;
					} else if(r.contains(p)) {
						return i + 1;
					} else {
						if(p.y < l.y) {
							return i;
						} else if(p.y < l.y + l.height && p.x < l.x) {
							return i;
						} else if(p.y >= l.y + l.height && p.y >= r.y + r.height) {
							continue;
						} else if(l.x < p.x && p.x < r.x) {
							return i + 1;
						} else {
							continue;
						}
					}
				} else { // left is last
					Rectangle l = left.getBounds();
					if(l.contains(p)) {
						return i;
					} else if(p.y < l.y) {
						return i;
					} else if(p.y < l.y + l.height && p.x < l.x) {
						return i;
					} else {
						return getComponentCount();
					}
				}
			}
		}
		return getComponentCount();
	}

	/**
	 * The background is filled before super.paint so that the children and border draw over it.
	 * The outline and marker come after super.paint so they stay on top of the children.
	 */
	public void paint(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		super.paint(g);
		if(selecting) {
			g.setColor(selectionColor);
			g.drawRect(selectionRect.x, selectionRect.y, selectionRect.width, selectionRect.height);
		}
		if(showInsertionMarker) {
			Graphics2D g2d = (Graphics2D)g;
			g2d.setStroke(dashedStroke);
			if(getLayout() instanceof ListLayout) {
				g2d.drawLine(insertionPoint.x, insertionPoint.y, insertionPoint.x + INSERT_MARKER_LENGTH, insertionPoint.y);
			} else {
				g2d.drawLine(insertionPoint.x, insertionPoint.y, insertionPoint.x, insertionPoint.y + INSERT_MARKER_SIZE);
			}
		}
	}

	/**
	 * FlowWrapLayout makes the marker vertical unless a ListLayout later replaces it. The 10-pixel
	 * empty border supplies the insets used for an empty canvas.
	 */
	protected DiagramCanvas3(CollapsableToolBarTab model) {
		super();
		setBackground(BACKGROUND);
		this.model = model;
		setLayout(new FlowWrapLayout());
		setBorder(new EmptyBorder(10, 10, 10, 10));
		addMouseListener(mouseHandler);
		addMouseMotionListener(motionHandler);
		// Setting non-null text registers the component with Swing's tooltip manager, which then
		// calls getToolTipText(MouseEvent) to get each child's title.
		setToolTipText("whitehole");
	}

	protected void hideInsertionMarker() {
		showInsertionMarker = false;
		repaint();
	}
}
