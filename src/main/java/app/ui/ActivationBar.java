/*
 * Connects a message bar in a sequence diagram to activation nodes on the lifelines it joins. The
 * start Y picks or creates a node on the source container, and the end Y does the same on the
 * target container. Pressing, moving and snapping the bar resolve those nodes by Y and register
 * the bar as the in-node's output and the out-node's input. The containers then check overlaps,
 * and the pane relayouts or renumbers. Keys and drags move the bar vertically in grid steps,
 * clamped by the containers, and Shift fits the nodes to their connections; saveToView and
 * loadFromView carry the links as node names.
 */
package app.ui;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class ActivationBar extends ElementFigure implements Ids,
        ElementHolder4 {

    /**
     * Node on the source container at the bar's start Y; while it is held here, this bar is
     * registered in it as an output.
     */
    private DiagramNode3 inActivation;

    /**
     * Starts at 1; only setLevel3 changes it.
     */
    private int level = 1;

    /**
     * Node on the target container at the bar's end Y; this bar is registered in it as an input.
     */
    private DiagramNode3 outActivation;

    /**
     * Shift state as last seen on hover or mouse exit; handleDragTo reads it to fit both nodes to
     * their connections during a drag.
     */
    protected boolean shiftDown = false;

    public void validateLinks() {
    }

    public int getLevel() {

        return level;
    }

    /**
     * Resolves both ends at the pressed position. Each end reuses the node already at its Y or
     * creates one there, so a second press at the same place adds no node. Y is made relative to
     * the container by subtracting its parent offset, e.g. end Y 150 on a container with offset 30
     * looks up 120.
     */
    protected void onPressAt(int x, int y, Point point) {

        // The event carries the press position relative to the bar's own origin.
        eventDispatcher.fireUpdated(new DiagramEvent(this, anchorPoint, x
                - getX(), y - getY()));

        // FIXME:
        // For every Activation, first find candidate and then create new one only
        // if needed

        // Out ActivationId

        if (getTargetShape() instanceof StepContainer) {

            StepContainer l = (StepContainer) getTargetShape();

            DiagramNode3 node = l.findChildAt(getEndY() - l.getParentOffset());

            getOutActivation();

            if (node != null) {
                setOutActivation(node);

            } else {
                // Create a new one
                setOutActivation(l.createChild(getEndY() - l.getParentOffset()));
            }

            // Linking or creating a node can make nodes on the lifeline overlap, so the container
            // checks that before it repaints.
            l.checkOverlaps();
            l.repaint();

        }
        // In ActivationId

        if (getSourceShape() instanceof StepContainer) {

            StepContainer l = (StepContainer) getSourceShape();

            DiagramNode3 node = l.findChildAt(getStartY() - l.getParentOffset());

            getInActivation();

            if (node != null) {
                setInActivation(node);
            } else {
                // Create a new one
                setInActivation(l.createChild(getStartY() - l.getParentOffset()));
            }

            l.checkOverlaps();
            l.repaint();

        }

        // Renumbering runs only after both links are set, and is skipped while the figure has no
        // diagram; a diagram of another type fails the cast.
        SequenceDiagramPane graph = (SequenceDiagramPane) getDiagram();

        if (graph != null) {
            graph.renumberLifelines();
        }
    }

    public Measurable getOutLink() {
        return getOutActivation();
    }

    /**
     * Keeps the two-way link in step: the bar is removed from the old node's inputs before the new
     * node takes it. Null just clears the link.
     */
    public void setOutActivation(DiagramNode3 newOutActivation) {

        if (outActivation != null) {
            outActivation.removeInput(this);
        }

        outActivation = newOutActivation;

        if (outActivation != null) {
            outActivation.addInput(this);

        }

    }

    /**
     * Only re-checks overlaps on the source container; which node is linked does not change.
     */
    protected void updateIn() {

        if (getSourceShape() instanceof StepContainer) {

            StepContainer l = (StepContainer) getSourceShape();

            l.checkOverlaps();

        }

    }

    /**
     * Fits both linked nodes to their content once the base figure is set up.
     */
    public void onInit() {
        super.onInit();
        refreshIn();
        refreshOut();
    }

    public void removeFromDiagram(KindHandler association1) {
        DiagramCanvas6 canvas = getDiagram();
        // The canvas is read before the base removal and is the one relaid out below.
        super.removeFromDiagram(association1);

        // the out- and in-activation is always nulled during cut and delete
        setInActivation((DiagramNode3) null);
        // Clearing each link also takes the bar out of that node's input or output list.
        setOutActivation(null);

        if (canvas instanceof SequenceDiagramPane) {
            SequenceDiagramPane d = (SequenceDiagramPane) canvas;
            // Only a sequence pane is rebuilt and relaid out; other canvases get neither.
            d.initExtra();
            d.relayout();
        }

    }

    public void onMouseHover(MouseEvent event) {
        shiftDown = event.isShiftDown();
        super.onMouseHover(event);
    }

    /**
     * Checks overlaps on the source container, then on the target.
     */
    protected void updateLinks() {

        updateIn();
        updateOut();

    }

    /**
     * Ids are node names, resolved on each lifeline. A null or empty id leaves that activation as
     * it was. The label shows the element's number and name, as renumbering writes it.
     */
    public void loadFromView() {

        super.loadFromView();
        getLabelView().applyText(getName());

        if (getView() instanceof ActivationLink) {

            ActivationLink a = (ActivationLink) getView();

            String ref = a.getFromId();

            if (ref != null && ref.length() > 0
                    && getSourceShape() instanceof StepContainer) {

                StepContainer l = (StepContainer) getSourceShape();

                // An id is applied only when that end is a StepContainer; whatever findChildByName
                // returns, null included, becomes the link.
                setInActivation(l.findChildByName(ref));
            }

            ref = a.getToId();

            if (ref != null && ref.length() > 0
                    && getTargetShape() instanceof StepContainer) {
                StepContainer l = (StepContainer) getTargetShape();
                setOutActivation(l.findChildByName(ref));
            }

        }
    }

    protected Point hitTest(int j, int k) {
        return null;
    }

    public void refreshIn() {

        if (getInActivation() != null) {
            getInActivation().fitToContent();
        }

    }

    /**
     * Shift first fits both nodes to their connections, and the base handler always runs. Then the
     * arrow keys move the bar one step up or down and consume the event. Alt+Shift+M duplicates
     * the bar without consuming it.
     */
    public void onKeyPress(KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.VK_SHIFT) {
            disconnectIn();
            disconnectOut();
        }

        super.onKeyPress(event);

        switch (event.getKeyCode()) {
            case KeyEvent.VK_UP:
                nudge(-getStep());
                event.consume();
                break;

            case KeyEvent.VK_DOWN:
                nudge(getStep());
                event.consume();
                break;
            case KeyEvent.VK_M:
                if ((event.isAltDown()) && (event.isShiftDown())) {
                    duplicate();
                }
                ;
                break;
        }

    }

    public void onKeyTyped(KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.VK_SHIFT) {
            disconnectIn();
            disconnectOut();
        }

        super.onKeyTyped(event);

    }

    public boolean isMoving2() {

        return false;
    }

    public DiagramNode3 getOutActivation() {

        return outActivation;
    }

    /**
     * The in-node fits itself to its connections with this bar passed in; the link itself stays.
     */
    public void disconnectIn() {

        DiagramNode3 n = getInActivation();

        if (n != null) {
            n.fitToConnections(this);
        }

    }

    /**
     * Moves the bar to the given Y and lets onStart recompute from there; setIndex passes the
     * layout index here.
     */
    public void adjustPosition(int i) {

        setVerticalPos(i);
        onStart();

    }

    public void disconnectOut() {

        DiagramNode3 n = getOutActivation();

        if (n != null) {
            n.fitToConnections(this);
        }

    }

    /**
     * Unlike notifyClick, a move re-resolves both nodes at the new Y through snapToGrid, which may
     * create nodes and relayouts a sequence pane.
     */
    public void notifyMoved(int newX, int newY) {
        setVerticalPos(newY);

        super.notifyMoved(newX, newY);

        // updates the in and out activations according to anchor points
        snapToGrid();
    }

    /**
     * Moves the bar without touching its links or the pane.
     */
    public void notifyClick(int newX, int newY) {
        setVerticalPos(newY);
        super.notifyMoved(newX, newY);
    }

    public Measurable getInLink() {
        return getInActivation();
    }

    /** The holder's first and second measurables are the in and out links. */
    public void setFirstMeasurable(Measurable m) {
        setInLink(m);
    }

    public Measurable getFirstMeasurable() {
        return getInLink();
    }

    public void setSecondMeasurable(Measurable m) {
        setOutLink(m);
    }

    public Measurable getSecondMeasurable() {
        return getOutLink();
    }

    /** The layout's index of a message is its Y: the bar moves there and takes its new bounds. */
    public void setIndex(int y) {
        adjustPosition(y);
    }

    public void onMouseExit(MouseEvent e) {
        shiftDown = e.isShiftDown();
        super.onMouseExit(e);
    }

    public void refreshOut() {

        if (getOutActivation() != null) {
            getOutActivation().fitToContent();
        }

    }

    /**
     * Step for the arrow keys: the ruler's cell height when its grid is shown, otherwise 1, so a
     * grid of 10 moves the bar 10 pixels per key. Requires the figure to be in a diagram.
     */
    protected int getStep() {

        GridPaper gp6 = getDiagram().getRuler();

        if ((gp6 != null) && (gp6.isGridVisible())) {
            return gp6.getCellHeight();
        } else {
            return 1;
        }

    }

    /**
     * A negative y is raised to 0 (y -5 becomes 0); x, width and height pass through.
     */
    public void setBounds(int i, int j, int k, int l) {

        int _j = j < 0 ? 0 : j;
        super.setBounds(i, _j, k, l);

    }

    /**
     * Moves the out-node to the end Y and the in-node to the start Y, in absolute terms.
     */
    private void relinkAll() {

        if (getOutActivation() != null) {
            getOutActivation().moveToAbsolute(getEndY(), this);
        }

        if (getInActivation() != null) {
            getInActivation().moveToAbsolute(getStartY(), this);
        }

    }

    protected void updateOut() {

        if (getTargetShape() instanceof StepContainer) {

            StepContainer l = (StepContainer) getTargetShape();
            l.checkOverlaps();

        }

    }

    /**
     * Kept in the model description under the key sequenceNumber, the same key setSequenceNumber
     * writes.
     */
    public String getSequenceNumber() {

        return getModel().getStringOf("sequenceNumber");
    }

    /**
     * Adds a reply-style copy with source and target swapped, so its in-node is this bar's
     * out-node and its out-node is this bar's in-node. The copy sits 20 pixels below this bar's
     * start (start 100 gives 120). After the copy is added and started, the selection holds only
     * it. Requires the config to be a SequenceMessageTool.
     */
    protected void duplicate() {

        ActivationBar a = (ActivationBar) ((SequenceMessageTool) getConfig())
                .createFigure(getDiagram());

        // Place next to current bar, bind to reverse directions

        a.setSourceShape(getTargetShape());
        a.setTargetShape(getSourceShape());

        // Connect the in- and out-activations if possible
        a.setInActivation(getOutActivation());
        a.setOutActivation(getInActivation());

        a.setVerticalPos(getStartY() + 20);

        a.setEndType(getEndType());
        a.setSideMode(getSideMode());

        getDiagram().add(a);

        a.onStart();
        a.refreshIn();
        a.refreshOut();

        getDiagram().getToolController().clearAll();
        getDiagram().getToolController().addSelected(a);
        getDiagram().getToolController().updateSelectionState(true);

        fireEditStarted();
    }

    /**
     * Only dragY is used: it is clamped by the source container, that result by the target
     * container, and then applied. Links are not re-resolved here. Requires a SequenceDiagramPane,
     * which resizes its lifelines after each step.
     */
    protected void handleDragTo(int dragX, int dragY, Point point, boolean orgSource) {

        int x = dragY;

        if (getSourceShape() instanceof StepContainer) {

            StepContainer l = (StepContainer) getSourceShape();

            x = l.clampY(x);

        }

        if (getTargetShape() instanceof StepContainer) {

            StepContainer l = (StepContainer) getTargetShape();

            x = l.clampY(x);

        }

        setVerticalPos(x);

        // Update now !
        getDiagram().repaint(getDiagram().getVisibleRect());

        // Shift down ?
        if (shiftDown) {
            disconnectIn();
            disconnectOut();
        }

        SequenceDiagramPane __Sequence_diagram_pane = (SequenceDiagramPane) getDiagram3();
        __Sequence_diagram_pane.resizeLifelines(false);
    }

    /**
     * Same reuse-or-create rule as onPressAt, but with no per-container check or repaint. When the
     * diagram is a sequence pane, updateLinks checks overlaps on both containers, then the pane is
     * rebuilt and relaid out.
     */
    protected void snapToGrid() {

        if (getSourceShape() instanceof StepContainer) {

            StepContainer l = (StepContainer) getSourceShape();

            DiagramNode3 node = l.findChildAt(getStartY() - l.getParentOffset());

            if (node == null) {
                node = l.createChild(getStartY() - l.getParentOffset());
            }

            setInActivation(node);

        }

        if (getTargetShape() instanceof StepContainer) {

            StepContainer l = (StepContainer) getTargetShape();

            DiagramNode3 node = l.findChildAt(getEndY() - l.getParentOffset());
            // Create a new one only if needed
            if (node == null) {
                node = l.createChild(getEndY() - l.getParentOffset());
            }
            // Set out-activation
            setOutActivation(node);
        }

        if (getDiagram3() instanceof SequenceDiagramPane) {
            updateLinks();
            ((SequenceDiagramPane) getDiagram3()).initExtra();
            ((SequenceDiagramPane) getDiagram3()).relayout();

        }
    }

    public void setTargetShape(DiagramShape element) {
        super.setTargetShape(element);
    }

    /**
     * Save new activation boxes.
     * 
     * @param activation
     *            The new activation
     */
    public void setInActivation(DiagramNode3 activation) {

        // Mirror of setOutActivation: here the bar is listed as an output of its in-node.
        if (inActivation != null) {
            inActivation.removeOutput(this);

        }

        inActivation = activation;
        if (inActivation != null) {
            inActivation.addOutput(this);

        }
    }

    /**
     * Anything other than a DiagramNode3, null included, is logged and leaves the link as it was.
     */
    public void setInLink(Measurable c) {

        if (c instanceof DiagramNode3) {
            setInActivation((DiagramNode3) c);
        } else {
            Log.logLine("Something wrong in set" + " from Activation");
        }
    }

    /**
     * The argument is ignored, and the bar is always passed on as not highlighted.
     */
    public void setHighlighted(boolean highlighted) {
        super.setHighlighted(false);
    }

    public void setSequenceNumber(String s) {
        getModel().setDescription("sequenceNumber", s);
    }

    /**
     * Moves by delta from the start Y, clamped by snapValue, e.g. start 40 and delta -10 ask for
     * 30. The nodes are refit but not re-resolved, and the cast requires a SequenceDiagramPane.
     */
    protected void nudge(int delta) {

        setVerticalPos(snapValue(getStartY() + delta));
        onStart();
        refreshIn();
        refreshOut();

        SequenceDiagramPane s = (SequenceDiagramPane) getDiagram();

        s.relayout();

    }

    public DiagramNode3 getInActivation() {
        return inActivation;
    }

    /**
     * Same rule as setInLink: anything other than a DiagramNode3 is logged and the link is kept.
     */
    public void setOutLink(Measurable tc) {

        if (tc instanceof DiagramNode3) {
            setOutActivation((DiagramNode3) tc);
        } else {
            Log.logLine("Something wrong in set to Activation");
        }

    }

    public ActivationBar(DiagramCanvas canvas,
            SequenceMessageTool sequencemessagetool) {
        super(canvas, sequencemessagetool);
        shiftDown = false;
    }

    public void setLevel3(int i) {
        this.level = i;
    }

    /**
     * Writes each node's text as its id so loadFromView can find it by name; a missing node leaves
     * the stored id untouched.
     */
    public void saveToView() {

        super.saveToView();

        if (getView() instanceof ActivationLink) {

            ActivationLink a = (ActivationLink) getView();

            if (getOutActivation() != null) {
                a.setToId(getOutActivation().getText());
            }

            if (getInActivation() != null) {
                a.setFromId(getInActivation().getText());
            }

        }

    }

    /**
     * Each container clamps the raw value on its own, so with both ends on containers the target's
     * result replaces the source's. handleDragTo chains the two clamps instead.
     */
    protected int snapValue(int value) {

        int x = value;

        if (getSourceShape() instanceof StepContainer) {
            StepContainer l = (StepContainer) getSourceShape();
            x = l.clampY(value);
        }

        if (getTargetShape() instanceof StepContainer) {
            StepContainer l = (StepContainer) getTargetShape();
            x = l.clampY(value);
        }

        return x;
    }

}
