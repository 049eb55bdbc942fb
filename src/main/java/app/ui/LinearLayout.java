/*
 * Arranges activity-diagram shapes in columns 120 pixels wide and rows 80 pixels high, starting
 * from each InitialState that has no target, and separately removes given points from Transition
 * connectors. doLayout walks each chain along the first output port and places each shape in the
 * next row. It lays out a SubActivity's children in the column to its right, then sizes the
 * SubActivity around them. fixLayout removes points at shape centres and at fixed offsets, then
 * asks the diagram's owner to update the diagram.
 */
package app.ui;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

public class LinearLayout extends AbstractLayer {

    /**
     * Horizontal step for each nesting level; shapes other than SubActivity are centred within
     * this width.
     */
    private static final int COLUMN_WIDTH = 120;
    /**
     * Vertical step between consecutive shapes in one chain.
     */
    private static final int ROW_HEIGHT = 80;

    public void fixLayout(AbstractDiagram diagram) {
        //fix connector points of the transitions
        if (diagram == null) {
            return;
        } else {
            // Connectors are visited from last to first; null entries and links whose type name is
            // not Transition are skipped.
            Connector2[] allConnectors = diagram.getLinks();
            if (allConnectors != null) {
                for (int i = allConnectors.length - 1; i >= 0; i--) {
                    Connector2 connector = allConnectors[i];
                    if (connector == null) {
                        continue;
                    }
                    if (!"Transition".equals(connector.getTypeName())) {
                        continue;
                    } else {
                        ShapeElement start = connector.getSource();
                        DiagramElement5 end = connector.getTarget();
                        connector.getAnchorPoint();
                        connector.getEndPoint();
                        // A shape at 100 with height 40 has its center at 120.
                        int startX = start.getX() + start.getWidth() / 2;
                        // Points are matched by these centre coordinates, so they must equal the
                        // points stored on the connector. Integer division rounds half sizes down:
                        // a width of 41 gives an offset of 20.
                        int startY = start.getY() + start.getHeight() / 2;
                        int endX = end.getX() + end.getWidth() / 2;
                        int endY = end.getY() + end.getHeight() / 2;
                        String startName = start.getNameValue();
                        String endName = end.getNameValue();
                        // Shape kinds are told apart only by getNameValue, so each branch depends
                        // on these exact names.
                        if ("DecisionPoint".equals(startName) && "SubActivity".equals(endName)) {
                            //DecisionPoint --> SubActivity
                            //clean 3 points
                            connector.remove(new Point(startX, startY));
                            // Removes the point at the target's centre x and the source's centre
                            // y, which is the same value as startY.
                            connector.remove(new Point(endX, start.getY() + start.getHeight() / 2));
                            connector.remove(new Point(endX, endY));
                        } else if (("InitialState".equals(startName) || "ActionState".equals(startName)) && "SubActivity".equals(endName)) {
                            //InitialState / ActionState --> SubActivity
                            connector.remove(new Point(startX, startY));
                            // Removes the point at the source's centre x, 55 pixels below the
                            // source's top (y + 60 - 5).
                            connector.remove(new Point(startX, start.getY() + 60 - 5));
                            connector.remove(new Point(endX, endY));
                        } else if ("SubActivity".equals(startName) && ("ActionState".equals(endName) || "FinalState".equals(endName))) {
                            //SubActivity --> ActionState/FinalState
                            if (hasNonDecisionTarget(start)) {
                                connector.remove(new Point(startX, startY));
                                connector.remove(new Point(endX, end.getY() - 20 + 5));
                                connector.remove(new Point(endX, endY));
                            } else {
                                //simple straight line
                                connector.remove(new Point(startX, startY));
                                connector.remove(new Point(endX, endY));
                            }
                        } else {
                            //clean 2 points
                            connector.remove(new Point(startX, startY));
                            connector.remove(new Point(endX, endY));
                        }
                    }
                }
            }
            //refresh the diagram after the connector changes
            diagram.getOwner().updateDiagram(diagram);
        }
    }
    /**
     * Reports whether any Transition arriving at the shape starts at something other than a
     * DecisionPoint. It returns true at the first such connector, and false when there is none or
     * when there are no input ports.
     */
    private boolean hasNonDecisionTarget(ShapeElement start) {
        Connector2[] connectors = start.getInputPorts();
        if (connectors != null) {
            for (int i = connectors.length - 1; i >= 0; i--) {
                Connector2 c = connectors[i];
                if (c == null || !"Transition".equals(c.getTypeName())) {
                    continue;
                }
                if (!"DecisionPoint".equals(c.getSource().getNameValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void doLayout(AbstractDiagram diagram) {
        if (diagram == null) {
            return;
        }
        // Each InitialState with no target is laid out as a separate root chain.
        DiagramElement5[] starts = diagram.findByName("InitialState"); //may be more than 1
        if (starts != null) {
            int size = starts.length;
            // Starts as a zero-size rectangle at the diagram origin plus the margins. Each root's
            // bounds are merged into it, and layoutNode starts a chain at area x + width, so each
            // later root is placed to the right of the space already used.
            Rectangle area = new Rectangle(diagram.getX() + getLeftMargin(), diagram.getY() + getTopMargin(), 0, 0);
            for (int i = 0; i < size; i++) {
                ShapeElement elem = (ShapeElement) starts[i];
                if (elem.getTarget() == null) { //root node
                    Rectangle rect = layoutNode(elem, area);
                    area.add(rect);
                }
            }
        }
    }

    public LinearLayout() {
        setHorizontalGap(20);
        setVerticalGap(10 * 2);
    }

    /**
     * Shift child shape and their children right.
     * @param shape child shape to move.
     * @param dx x-translation
     */
    private void shiftRight(ShapeElement shape, int dx) {
        // Moves the shape and, recursively, every descendant by dx; a null shape ends that branch.
        if (shape != null) {
            shape.setX(shape.getX() + dx);
            ShapeElement[] children = shape.getChildren();
            for (int i = children.length - 1; i >= 0; i--) {
                ShapeElement c = children[i];
                //process child, grandchildren, great grandchildren,...
                shiftRight(c, dx);
            }
        }
    }

    /**
     * Lays out one chain that starts at shape inside area, and returns the union of the rectangles
     * it placed, or null if it placed none. visited stops a cycle of connectors from looping
     * forever, and containers holds the SubActivities already placed in this chain.
     */
    private Rectangle layoutNode(ShapeElement shape, Rectangle area) {
        Rectangle bounds = null;
        if (shape != null) {
            Vector containers = new Vector();
            Vector visited = new Vector();
            DiagramElement5 start = (DiagramElement5) shape;
            int rowCounter = 0;
            // The chain's column starts at the area's right edge: with area x 30 and width 0, the
            // first shape is centred between 30 and 150.
            int x0 = (int) (area.getX() + area.getWidth());
            int y0 = (int) (area.getY());
            DiagramElement5 cur = start;
            // The walk stops at a dead end or at a shape already placed in this call.
            while (cur != null && !visited.contains(cur)) {
                visited.add(cur);
                String startName = cur.getNameValue();
                int minW = 0;
                int minH = 0;
                // A SubActivity takes no row of its own; it is sized around its children, which
                // are laid out by recursive calls.
                if ("SubActivity".equals(cur.getNameValue())) {
                    int minWidth = 80 ;
                    int minHeight = 40 ;
                    //layout sub nodes
                    ShapeElement[] children = cur.getChildren();
                    int len = children.length;
                    if (children != null && len > 0) {
                        Rectangle subAreaBounds = null;
                        for (int i = 0; i < len; i++) {
                            DiagramElement5 c = children[i];
                            if (c == null) {
                                continue;
                            }
                            // Only InitialState children start a nested chain. The nested area is
                            // one column to the right and half a row above the current row: with
                            // rowCounter 2, its y is y0 + 120.
                            if ("InitialState".equals(c.getNameValue())) {
                                //bound area to draw child
                                Rectangle subArea = new Rectangle(x0 + COLUMN_WIDTH, y0 + (int) ((rowCounter - 0.5) * ROW_HEIGHT), 0, 0);
                                //recursively process each child
                                Rectangle r = layoutNode((ShapeElement) c, subArea);
                                // Merges each nested chain's bounds; subAreaBounds stays null when
                                // no child chain placed anything.
                                if (r != null) {
                                    if (subAreaBounds != null) {
                                        subAreaBounds.add(r);
                                    } else {
                                        subAreaBounds = r;
                                    }
                                }
                            }
                        }
                        if (subAreaBounds != null) {
                        int sx = (int) subAreaBounds.getX();
                        int sy = (int) subAreaBounds.getY();
                        int width = (int) subAreaBounds.getWidth();
                        int height = (int) subAreaBounds.getHeight();
                        int tx;
                        int ty;
                        int tw;
                        int th;
                        // Pads the children's bounds by 12 on each side, so width and height each
                        // grow by 24.
                        tx = sx - 48 / 4;
                        ty = sy - 48 / 4;
                        tw = width + 48 / 2;
                        th = height + 48 / 2;
                        // A box smaller than 80 by 40 is enlarged to that minimum and centred on
                        // the children: a width of 50 gives tx = sx - 15 - 12 and tw = 104.
                        if (width < minWidth) { //set min width, x, y
                            tx = sx - (minWidth - width) / 2 - 48 / 4;
                            tw = minWidth + 48 / 2;
                        }
                        if (height < minHeight) {
                            ty = sy - (minHeight - height) / 2 - 48 / 4;
                            th = minHeight + 48 / 2;
                        }
                        //update bounds
                        cur.setBounds(tx, ty, tw, th);
                        if (bounds != null) {
                            bounds.add(new Rectangle(tx, ty, tw, th));
                        } else {
                            bounds = new Rectangle(tx, ty, tw, th);
                        }
                        }
                    }
                    // Every SubActivity placed earlier in this chain is shifted right, with all
                    // its descendants, by the new one's width plus 20, and its rectangle is added
                    // to bounds.
                    for (int k = containers.size() - 1; k >= 0; k--) {
                        ShapeElement c = (ShapeElement) containers.get(k);
                        //move x-axis
                        int marginForChild=20;
                        shiftRight(c, cur.getWidth() + 2 * marginForChild/2);
                        bounds.add(new Rectangle(c.getX(), c.getY(), c.getWidth(), c.getHeight()));
                    }
                    // The SubActivity is recorded only after the shift loop, so it never shifts
                    // itself.
                    containers.add(cur);
                } else { //non sub
                    if ("ActionState".equals(startName)) {
                        minW = 80 ;
                        minH = 40 ;
                    } else if ("InitialState".equals(startName)) {
                        minW = 18;
                        minH = 18;
                    } else if ("FinalState".equals(startName)) {
                        minW = 18;
                        minH = 18;
                    } else if ("DecisionPoint".equals(startName)) {
                        minW = 41;
                        minH = 21;
                    }
                    // Shapes larger than the minimum for their kind keep their size; an unknown
                    // kind has a minimum of 0 and always keeps its size.
                    int deltaW = (cur.getWidth() < minW ? minW : cur.getWidth());
                    // The shape is then centred in its column: an 80-wide ActionState with x0 100
                    // gets x 120, since (120 - 80) / 2 = 20. Row n sits at y0 + 80 n.
                    int deltaH = (cur.getHeight() < minH ? minH : cur.getHeight());
                    //x, center align
                    cur.setX(x0 + (COLUMN_WIDTH - deltaW) / 2);
                    //y
                    cur.setY(y0 + rowCounter * ROW_HEIGHT);
                    //set width and height
                    cur.setWidth(deltaW);
                    cur.setHeight(deltaH);
                    Rectangle current = new Rectangle(cur.getX(), cur.getY(), deltaW, deltaH);
                    if (bounds != null) {
                        bounds.add(current);
                    } else {
                        bounds = current;
                    }
                    //place next node
                    rowCounter++;
                }
                //going down
                Connector2[] connectors = cur.getOutputPorts();
                //default: first connector
                if (connectors != null) {
                    int len = connectors.length;
                    if (len > 0) {
                        // The chain follows the first output port; a null first connector ends the
                        // chain.
                        Connector2 c = connectors[0];
                        cur = (c != null ? c.getTarget() : null);
                        // A DecisionPoint with exactly two outputs follows the second one instead
                        // when that one leads to a SubActivity.
                        if (len == 2 && "DecisionPoint".equals(startName)) {
                            c = connectors[1];
                            if (c != null) {
                                DiagramElement5 element = c.getTarget();
                                if ("SubActivity".equals(element.getNameValue())) {
                                    cur = element;
                                }
                            }
                        }
                    } else {
                        cur = null;
                    }
                } else {
                    cur = null;
                }
            }
        }
        // null when shape is null or nothing was placed.
        return bounds;
    }
    
    public String getName() {
        return "Linear";
    }

}
