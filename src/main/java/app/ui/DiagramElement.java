/*
 * Keeps two lists of messages: those that start at this box and those that end at it. The box's
 * vertical extent is rebuilt from them in updateBounds. Messages can be handed over to another box
 * of the same lifeline, and the box removes itself from the diagram once both lists are empty. Its
 * x position is always derived from the lifeline rather than taken from the caller.
 */
package app.ui;

import java.util.Vector;

/**
 * Activation box on a lifeline shape (the "activationShape" view of ActivationShapeTool). It is a
 * child of its lifeline and stays on the lifeline's centre line. Message tools (MarkerDragTool)
 * start here (attached) or end here (incoming); the box spans those ends, and it leaves the
 * diagram once no message starts or ends at it.
 */
public class DiagramElement extends ShapeView {

    /**
     * Messages whose start node is this box; their start y feeds updateBounds.
     */
    private final Vector attached = new Vector();

    /**
     * Messages whose end node is this box; their end y feeds updateBounds.
     */
    private final Vector incoming = new Vector();

    public DiagramElement(DiagramCanvas canvas, ClassLookupElement tool) {
        super(canvas, tool);
    }

    /**
     * Null links and duplicates are ignored, so each message appears at most once and the bounds
     * are not skewed by repeats.
     */
    public void addAttached(MarkerDragTool link) {
        if (link != null && !attached.contains(link)) {
            attached.add(link);
        }
    }

    public void removeAttached(MarkerDragTool link) {
        attached.remove(link);
    }

    public void addIncoming(MarkerDragTool link) {
        if (link != null && !incoming.contains(link)) {
            incoming.add(link);
        }
    }

    public void removeIncoming(MarkerDragTool link) {
        incoming.remove(link);
    }

    /**
     * Meant to follow a removal. The box stays while either list still holds a message.
     */
    public void detachIfEmpty() {
        if (attached.isEmpty() && incoming.isEmpty()) {
            removeFromDiagram(null);
        }
    }

    /**
     * Spans the box from the highest to the lowest message end at it, never below the minimum
     * height. Without messages the bounds stay as they are.
     */
    public void updateBounds() {
        // The sentinels make the first y seen become both top and bottom. If no link is seen, top
        // stays above bottom.
        int top = Integer.MAX_VALUE;
        int bottom = Integer.MIN_VALUE;
        for (Object link : attached) {
            int y = ((MarkerDragTool) link).getStartY();
            top = Math.min(top, y);
            bottom = Math.max(bottom, y);
        }
        for (Object link : incoming) {
            int y = ((MarkerDragTool) link).getEndY();
            top = Math.min(top, y);
            bottom = Math.max(bottom, y);
        }
        // Example: starts at 40 and 90 and an end at 70 give top 40 and height 50, or the minimum
        // height if that is larger. A single message gives height 0, so the box falls back to the
        // minimum height.
        if (top <= bottom) {
            setBounds(getX(), top, getWidth(), Math.max(bottom - top, getMinimumSize().height));
        }
    }

    /**
     * This box when y lies within it, both ends included; otherwise null.
     */
    public DiagramElement findNodeAt(int y) {
        return (y >= getY() && y <= getBottom()) ? this : null;
    }

    /**
     * The box of the same lifeline at y, created when none is there; this box without a lifeline.
     */
    public DiagramElement getSiblingAt(int y) {
        // Only a lifeline that implements ItemLookup can find or create a box at y.
        DiagramShape lifeline = getContainerShape();
        if (lifeline instanceof ItemLookup) {
            return ((ItemLookup) lifeline).findItem(y, true);
        }
        return this;
    }

    /**
     * Every message starting or ending here is moved over to target.
     */
    public void moveContentsTo(DiagramElement target) {
        // Iterates over array copies, and clears the lists only after every link has been
        // re-pointed at target.
        Object[] starts = attached.toArray();
        for (Object link : starts) {
            target.addAttached((MarkerDragTool) link);
            ((MarkerDragTool) link).setStartNode(target);
        }
        Object[] ends = incoming.toArray();
        for (Object link : ends) {
            target.addIncoming((MarkerDragTool) link);
            ((MarkerDragTool) link).setEndNode(target);
        }
        attached.clear();
        incoming.clear();
    }

    /**
     * After the box moved, its messages follow it by their stored offsets.
     */
    public void resetLinks(int shift) {
        for (Object link : attached) {
            ((MarkerDragTool) link).realignStartNode();
        }
        for (Object link : incoming) {
            ((MarkerDragTool) link).realignEndNode();
        }
    }

    /**
     * x is replaced so the box sits centred on its lifeline.
     */
    public void setLocation(int x, int y) {
        DiagramShape lifeline = getContainerShape();
        if (lifeline != null) {
            // Example: a lifeline centred at 200 and a box 20 wide give x = 190, whatever x was
            // passed in.
            x = lifeline.getCenterX() - getWidth() / 2;
        }
        super.setLocation(x, y);
    }
}
