package app.ui;

import java.awt.Point;

/**
 * Link that implements reconnection of its endpoints.
 *
 */
public class NestedLinkFigure extends MarkerDragTool {

    /**
     * Checks whether <code>aNode</code> is <code>lNode</code> or, perhaps indirectly,
     * the source shape of its anchor link.
     */
    private boolean isAncestorOf(ContainerNode2 lNode, ContainerNode2 aNode) {
        // If either node is null, the answer is false. The search follows anchor source shapes
        // upward and stops at a missing anchor or a non-ContainerNode2 source.
        if (lNode != null && aNode != null) {
            if (lNode == aNode) {
                return true;
            }
            if (lNode.getAnchor() != null) {
                if (lNode.getAnchor().getSourceShape() == aNode) {
                    return true;
                } else {
                    if (lNode.getAnchor().getSourceShape() instanceof ContainerNode2) {
                        return isAncestorOf((ContainerNode2) lNode.getAnchor().getSourceShape(), aNode);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reattaches the link to its start and end bounds.
     */
    protected void reconnect() {
        onInit();

        ItemLookup startBound = getStartBound();

        ItemLookup endBound = getEndBound();

        if (endBound instanceof ContainerNode2) {

            ContainerNode2 aNode = (ContainerNode2) endBound;
            // Anchoring the end node to this link puts it on the chain that isAncestorOf walks.
            aNode.setAnchor(this);
            int minSourceX = aNode.limitLeft(getEndY());

            // The link is moved only when the node clamped the end y to a different value.
            if (minSourceX != getEndY()) {
                setVerticalCenter(minSourceX);
            }

            // Setting the current location again forces one move event, as onPressAt does.
            aNode.setLocation(aNode.getX(), aNode.getY());

        }

        if (startBound != null) {
            attachStartNode(startBound.findItem(getStartY(), true));
        }
    }

    public void refreshEndNode() {
        DiagramShape iNode = getTargetShape();
        if (iNode instanceof ContainerNode2) {
            ContainerNode2 aNode = (ContainerNode2) iNode;
            aNode.placeAt(aNode.getX(), aNode.getY(), true, true, true, false);
        }
    }

    public NestedLinkFigure(DiagramCanvas anOwner, SequenceCreateMessageNode aControlFlow) {
        super(anOwner, aControlFlow);
    }

    /**
     * Adjusts the given y through the target node, if there is one.
     */
    protected int toEndBound(int originalY) {
        // Any target shape that is not a ContainerNode2 makes this cast throw ClassCastException.
        ContainerNode2 eNode = getTargetShape() != null ? (ContainerNode2) getTargetShape() : null;
        if (eNode != null) {
            return eNode.limitLeft(originalY);
        } else {
            return originalY;
        }
    }

    public boolean acceptsEndpoint(DiagramElement3 anEndpoint) {
        // The endpoint must not be the source or any shape up its anchor chain. This keeps the
        // link from pointing back into its own ancestry.
        if (anEndpoint instanceof ContainerNode2 && getSourceShape() instanceof ContainerNode2 && !isAncestorOf((ContainerNode2) getSourceShape(), (ContainerNode2) anEndpoint)) { //anEndpoint is not an ancestor of source node
            return true;
        }
        return false;

    }

    public boolean isLinkable() {
        // This link can never be an endpoint of another link.
        return false;
    }

    protected void onPressAt(int x, int y, Point relative) {
        super.onPressAt(x, y, relative);
        if (getTargetShape() instanceof ContainerNode2) {
            ContainerNode2 target = (ContainerNode2) getTargetShape();
            target.setLocation(target.getX(), target.getY());
            //this method only forces one move event for this target node to make sure its rectangles are moved as well
        }
    }
}
