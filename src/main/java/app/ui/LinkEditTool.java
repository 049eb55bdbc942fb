/*
 * Edits a creation message that runs from an activation on a source shape to a LifelineNode it
 * links as its target. The link is kept on both sides: setLink stores the lifeline here and makes
 * this tool its parent lifeline, and removeFromDiagram releases it. Snapping, dragging and nudging
 * move the message start and then relayout the SequenceDiagramPane. loadFromView and saveToView
 * keep the link in step with the CreateSequenceMessage view's sequence object id.
 */
package app.ui;

import java.awt.Point;

public class LinkEditTool extends ActivationBar {
    private LifelineNode link;

    /**
     * The activation is the node at the position relative to the container top, or a new node
     * there if none is. Without a lifeline target the tool removes itself. The pane is laid
     * out again in both cases.
     */
    protected void snapToGrid() {
        if (getSourceShape() instanceof StepContainer) {
            StepContainer container = (StepContainer) getSourceShape();
            // The container's child lookup works in offsets from the container top, so the parent
            // offset is subtracted from the canvas y first.
            DiagramNode3 node = container.findChildAt(getStartY() - container.getParentOffset());
            if (node == null) {
                node = container.createChild(getStartY() - container.getParentOffset());
            }
            setInActivation(node);
        }
        if (getTargetShape() instanceof LifelineNode) {
            setLink((LifelineNode) getTargetShape());
        } else {
            removeFromDiagram(null);
        }
        ((SequenceDiagramPane) getDiagram()).relayout();
    }

    public void setOutActivation(DiagramNode3 node) {
    }

    protected void duplicate() {
    }

    /**
     * Narrows the base check in two ways. The end point must hit a lifeline that has no parent
     * lifeline yet. That lifeline must also not be the source or any lifeline above the source in
     * its chain of creators. Any exception is logged, and the method returns whatever value it had
     * reached.
     */
    public boolean acceptsKind(String s) {
        boolean accepted = super.acceptsKind(s);
        if (accepted) {
            try {
                LifelineNode lifeline = ((SequenceDiagramPane) getCanvas()).findShapeAt(getEndX(), getEndY());
                if (lifeline != null) {
                    accepted = lifeline.getParentLifeline() == null;
                } else {
                    accepted = false;
                }
                if (accepted && getSourceShape() instanceof LifelineNode) {
                    // Example: A creates B. For a message from B onto A, B's creator has A as its
                    // source, so the message is refused and no cycle forms.
                    accepted = !isLinkedTo((LifelineNode) getSourceShape(), lifeline);
                }
            } catch (Exception e) {
                Log.logStackTraceDebug(e);
            }
        }
        return accepted;
    }

    /**
     * Walks up from lifeline through each parent message's source while that source is a
     * LifelineNode; null on either side gives false.
     */
    private boolean isLinkedTo(LifelineNode lifeline, LifelineNode other) {
        if (lifeline != null && other != null) {
            if (lifeline == other) {
                return true;
            }
            if (lifeline.getParentLifeline() != null) {
                if (lifeline.getParentLifeline().getSourceShape() == other) {
                    return true;
                }
                if (lifeline.getParentLifeline().getSourceShape() instanceof LifelineNode) {
                    return isLinkedTo((LifelineNode) lifeline.getParentLifeline().getSourceShape(), other);
                }
            }
        }
        return false;
    }

    protected void handleDragTo(int x, int y, Point point, boolean constrained) {
        if (getSourceShape() instanceof StepContainer) {
            y = ((StepContainer) getSourceShape()).clampY(y);
        } else if (getSourceShape() instanceof SwimLaneView) {
            y = ((SwimLaneView) getSourceShape()).clampY(y);
        }
        setStartY(y);
        getCanvas().repaint(getCanvas().getVisibleRect());
        if (getTargetShape() instanceof LifelineNode) {
            LifelineNode lifeline = (LifelineNode) getTargetShape();
            // Sets the target lifeline to its own current position after the start has moved, the
            // same call nudge and removeFromDiagram make.
            lifeline.setLocation(lifeline.getX(), lifeline.getY());
        }
        ((SequenceDiagramPane) getDiagram()).relayout();
    }

    public LifelineNode getLink() {
        return link;
    }

    public void loadFromView() {
        super.loadFromView();
        if (getView() instanceof CreateSequenceMessage) {
            CreateSequenceMessage message = (CreateSequenceMessage) getView();
            LifelineNode target = (LifelineNode) getDiagram().findNodeByName(message.getSequenceObjectId());
            if (target != null) {
                setLink(target);
            }
        }
    }

    public LinkEditTool(DiagramCanvas document, CreateMessageSequenceElement element) {
        super(document, element);
    }

    protected int getStep() {
        return super.getStep();
    }

    /**
     * Only a StepContainer source clamps here. A SwimLaneView source, which handleDragTo does
     * clamp, passes the value through unchanged.
     */
    protected int snapValue(int value) {
        int result = value;
        if (getSourceShape() instanceof StepContainer) {
            result = ((StepContainer) getSourceShape()).clampY(value);
        }
        return result;
    }

    protected void nudge(int value) {
        super.nudge(value);
        if (getTargetShape() instanceof LifelineNode) {
            LifelineNode lifeline = (LifelineNode) getTargetShape();
            lifeline.setLocation(lifeline.getX(), lifeline.getY());
        }
    }

    public void saveToView() {
        super.saveToView();
        if (getView() instanceof CreateSequenceMessage) {
            CreateSequenceMessage message = (CreateSequenceMessage) getView();
            if (getLink() != null) {
                // The lifeline's note is the value loadFromView later passes to findNodeByName to
                // restore the link; with no link, the old id stays.
                message.setSequenceObjectId(getLink().getNote());
            }
        }
    }

    public void removeFromDiagram(KindHandler kind) {
        // The link and canvas are read before the base removal runs, so the release below works on
        // the values held beforehand.
        LifelineNode previousLink = link;
        DiagramCanvas6 canvas = getCanvas();
        super.removeFromDiagram(kind);
        if (previousLink != null) {
            previousLink.setParentLifeline(null);
            previousLink.setLocation(previousLink.getX(), previousLink.getY());
            if (canvas instanceof SequenceDiagramPane) {
                SequenceDiagramPane sequencePane = (SequenceDiagramPane) canvas;
                sequencePane.initExtra();
                sequencePane.relayout();
            }
        }
    }

    /**
     * A lifeline keeps at most one creating message. Any message already holding it is removed
     * from the diagram, then the previously linked lifeline is released, and only then is the new
     * one bound to this tool.
     */
    public void setLink(LifelineNode lifeline) {
        if (lifeline.getParentLifeline() != null) {
            lifeline.getParentLifeline().removeFromDiagram(null);
        }
        if (link != null) {
            link.setParentLifeline(null);
        }
        link = lifeline;
        if (link != null) {
            link.setParentLifeline(this);
        }
    }
}
