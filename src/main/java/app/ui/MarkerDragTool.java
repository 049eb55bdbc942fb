/*
 * A diagram figure that moves only vertically and links a start diagram element to an end one.
 * When the source and target shapes are ItemLookup, they become bounds: each new Y is passed
 * through their getCode, and findItem picks the element at a given Y to attach to. Offsets between
 * the figure's ends and its nodes are stored when a node is set, so realignStartNode and
 * realignEndNode can follow a node that moved. Up and Down keys move it by one grid cell, or by
 * one pixel when no grid is shown. Presses and moves re-center it on the pointer's Y and
 * re-resolve its attachments, while clicks only re-center it.
 */
package app.ui;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class MarkerDragTool extends ElementFigure implements Ids {
    /**
     * Shift state, captured on mouse enter and exit.
     */
    protected boolean shiftDown = false;

    private DiagramElement startNode;
    /**
     * Distance from the start node's Y to this figure's start Y, kept so realignStartNode can
     * restore it; 0 when there is no start node.
     */
    private int startOffset;
    private DiagramElement endNode;
    private int endOffset;
    /**
     * Set from the source and target shapes when they are ItemLookup, and null otherwise; a null
     * bound leaves Y values unchanged.
     */
    private ItemLookup startBound;
    private ItemLookup endBound;
    private int stepSize = 1;


    public int getStepSize() {
        return stepSize;
    }

    /**
     * Adds this figure to the new element's attached list, then lets the previous start node, read
     * beforehand, detach if it is now empty.
     */
    protected void attachStartNode(DiagramElement diagramelement) {
        DiagramElement diagramelement1 = getStartNode();
        if(diagramelement != null)
            diagramelement.addAttached(this);
        if(diagramelement1 != null)
            diagramelement1.detachIfEmpty();
    }

    public void setEndY(int i) {
        super.setEndY(i);
    }

    /**
     * Example: a node at Y 200 with startOffset 15 re-centers the figure at 215. Nothing happens
     * without a start node.
     */
    public void realignStartNode() {
        javax.swing.JComponent jcomponent = getStartNode();
        if(jcomponent != null) {
            setVerticalCenter(jcomponent.getY() + startOffset);
            onStart();
        }
    }

    /**
     * The step equals the ruler's cell height only while its grid is visible, so keyboard moves
     * land on grid lines; otherwise it is 1 pixel.
     */
    protected int computeStep() {
        GridPaper grid = getDiagram3().getRuler();
        if(grid != null && grid.isGridVisible())
            return grid.getCellHeight();
        else
            return 1;
    }

    public void refreshStartNode() {
        if(startBound != null)
            attachStartNode(startBound.findItem(getStartY(), true));
    }

    /**
     * endBound follows the target shape in the same way startBound follows the source shape.
     */
    public void setTargetShape(DiagramShape diagramshape) {
       super.setTargetShape(diagramshape);
       if (diagramshape instanceof app.ui.ItemLookup)
           endBound = (app.ui.ItemLookup)diagramshape;
       else
           endBound = null;
   }

    public final DiagramElement getStartNode() {
        return startNode;
    }

    /**
     * Runs onInit, then attaches to the items found at the current start and end Y: the start item
     * takes this figure as attached, the end item as incoming.
     */
    protected void attachBounds() {
        onInit();
        ItemLookup item1 = getStartBound();
        ItemLookup item2 = getEndBound();
        if(item1 != null)
            item1.findItem(getStartY(), true).addAttached(this);
        if(item2 != null)
            item2.findItem(getEndY(), true).addIncoming(this);
    }

    public void onKeyPress(KeyEvent keyevent) {
        if(keyevent.getKeyCode() == KeyEvent.VK_SHIFT);
        super.onKeyPress(keyevent);
        int i = keyevent.getKeyCode();
        // Up moves by a negative step, and the event is
        // consumed so nothing else handles it.
        if(i == KeyEvent.VK_UP) {
            moveBy(-computeStep());
            keyevent.consume();
        } else if(i == KeyEvent.VK_DOWN) {
            moveBy(computeStep());
            keyevent.consume();
        }
    }

    protected ItemLookup getEndBound() {
        return endBound;
    }

        public void onMouseExit(MouseEvent mouseevent) {
            shiftDown = mouseevent.isShiftDown();
        	super.onMouseExit(mouseevent);
    }

    public void removeFromDiagram(KindHandler changerecorder, boolean detachEmpty) {
        // With detachEmpty false, nodes left without links stay in place; the one-argument overload
        // always passes true.
        DiagramElement diagramelement = getStartNode();
        DiagramElement diagramelement1 = getEndNode();
        if(diagramelement != null) {
            diagramelement.removeAttached(this);
            if(detachEmpty)
                diagramelement.detachIfEmpty();
        }
        if(diagramelement1 != null) {
            diagramelement1.removeIncoming(this);
            if(detachEmpty)
                diagramelement1.detachIfEmpty();
        }
        // Links are dropped from both nodes before the superclass removal.
        super.removeFromDiagram(changerecorder);
    }

    public final void setEndNode(DiagramElement diagramelement) {
        endNode = diagramelement;
        // Recorded like startOffset, e.g. an end Y of 240 on a node at 200 stores 40.
        if(diagramelement != null)
            endOffset = getEndY() - diagramelement.getY();
        else
            endOffset = 0;
    }

    public void setStepSize(int i) {
        stepSize = i;
    }

    /**
     * Example: startY 100 and Up on a 10-pixel grid give 90. The start bound and then the end
     * bound may map this to another value before the figure is re-centered, and both nodes then
     * update their bounds.
     */
    protected void moveBy(int i) {
        int j = getStartY() + i;
        if(startBound != null)
            j = startBound.getCode(j);
        if(endBound != null)
            j = endBound.getCode(j);
        setVerticalCenter(j);
        onStart();
        if(startNode != null)
            startNode.updateBounds();
        if(endNode != null)
            endNode.updateBounds();
    }

    /**
     * Unlike realignStartNode, this places the figure with setVerticalPos instead of centering it.
     */
    public void realignEndNode() {
        javax.swing.JComponent jcomponent = getEndNode();
        if(jcomponent != null) {
            setVerticalPos(jcomponent.getY() + endOffset);
            onStart();
        }
    }

    protected ItemLookup getStartBound() {
        return startBound;
    }

    /**
     * After the press, attachments are re-resolved from the bounds at the current Y.
     */
    protected void onPressAt(int i, int j, Point point) {
        super.onPressAt(i, j, point);
        onStart();
        refreshStartNode();
        refreshEndNode();
    }

    public void validateLinks() {
    }

    public void onMouseEnter(MouseEvent mouseevent) {
        shiftDown = mouseevent.isShiftDown();
        super.onMouseEnter(mouseevent);
    }

    protected Point hitTest(int i, int j) {
        return null;
    }

    /**
     * Re-centers on the pointer's Y before the superclass sees the move, then re-attaches to
     * whatever items lie at the new ends.
     */
    public void notifyMoved(int i, int j) {
        setVerticalCenter(j);
		super.notifyMoved(i, j);
        attachBounds();
    }

    public void setSourceShape(DiagramShape diagramshape) {
        super.setSourceShape(diagramshape);
        if(diagramshape instanceof ItemLookup)
            startBound = (ItemLookup)diagramshape;
        else
            startBound = null;
    }

    /**
     * Whatever the flag, this only deactivates the figure.
     */
    protected void suspendDragging(boolean flag) {
        super.setActive(false);
    }

    public void onKeyTyped(KeyEvent keyevent) {
        if(keyevent.getKeyCode() == KeyEvent.VK_SHIFT);
        super.onKeyTyped(keyevent);
    }

    /**
     * Only the Y coordinate is used; it passes through the start bound and then the end bound, and
     * the visible part of the diagram is repainted.
     */
    protected void handleDragTo(int i, int j, Point point, boolean controlDown) {
        j = toStartBound(j);
        j = toEndBound(j);
        setVerticalCenter(j);
        getDiagram3().repaint(getDiagram3().getVisibleRect());
    }

    public final void setStartNode(DiagramElement diagramelement) {
        startNode = diagramelement;
        if(diagramelement != null)
            startOffset = getStartY() - diagramelement.getY();
        else
            startOffset = 0;
    }

    public void removeFromDiagram(KindHandler changerecorder) {
        removeFromDiagram(changerecorder, true);
    }

    protected int toEndBound(int i) {
        if(endBound != null)
            i = endBound.getCode(i);
        return i;
    }

    protected int toStartBound(int i) {
        if(startBound != null)
            i = startBound.getCode(i);
        return i;
    }

    /**
     * Like notifyMoved, but without re-attaching to items.
     */
    public void notifyClick(int i, int j) {
        setVerticalCenter(j);
        super.notifyMoved(i, j);
    }

    public boolean canDrag() {
        return false;
    }

    protected void attachEndNode(DiagramElement diagramelement) {
        DiagramElement diagramelement1 = getEndNode();
        if(diagramelement != null)
            diagramelement.addIncoming(this);
        if(diagramelement1 != null)
            diagramelement1.detachIfEmpty();
    }

    public final DiagramElement getEndNode() {
        return endNode;
    }

    /**
     * Takes the current gap to each node as its new offset, so later realign calls keep this
     * position.
     */
    public void syncOffsets() {
        javax.swing.JComponent jcomponent = getStartNode();
        if(jcomponent != null)
            startOffset = getStartY() - jcomponent.getY();
        jcomponent = getEndNode();
        if(jcomponent != null)
            endOffset = getEndY() - jcomponent.getY();
    }

    public MarkerDragTool(DiagramCanvas diagramcanvas, SequenceMessageFigure message2) {
        super(diagramcanvas, message2);
    }

    public void refreshEndNode() {
      	if(endBound != null)
            attachEndNode(endBound.findItem(getEndY(), true));
        }

}
