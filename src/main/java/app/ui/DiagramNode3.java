/*
 * Models one vertical step in a sequence diagram: a top y and a height relative to its
 * StepContainer, with ActivationBar connectors coming in and going out. Moving a step clamps the
 * new top against its container, shifts each attached connector end by the same distance and moves
 * every child step along. Sizing comes from the connectors: computeBounds spans their positions
 * and the adopted steps, and fitToContent or fitToConnections applies that span. Steps link two
 * ways: container and children through addChild, and adopter through adopt, whose bounds are refit
 * when resizeHeight changes this step.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.util.Iterator;


public class DiagramNode3 implements StepContainer, Measurable {
    /**
     * Top edge, relative to the container; getAbsoluteTop adds the container's parent offset to
     * it.
     */
    private int y;
    private int height;
    /**
     * Step that adopted this one through adopt. resizeHeight makes it refit to its content.
     */
    private DiagramNode3 parentNode;
    private StepContainer parent;
    /**
     * Steps adopted by this one. computeBounds extends the bottom to 28 pixels past each one's
     * absolute bottom.
     */
    private ModelElementList incoming;

    private ElementCollection9 inputs;

    private ElementCollection9 outputs;

    private ModelElementList children;

    private SequenceDiagramPane elementFactory;

    private boolean selected;
    private ModelChangeListener4 listener;
    private String label;
    /**
     * Scale factor already applied to y and height. rescale uses it to convert both to the
     * container's current scale.
     */
    private double scale;

    /**
     * Each new step gets a fresh id as its text, a default height of 28 and a scale of 1. The
     * factory is kept so createChild can make children.
     */
    public DiagramNode3(SequenceDiagramPane factory) {
        label = IdGenerator2.nextBase64Id();
        inputs = new ItemList20();
        outputs = new ItemList20();
        height = 28;
        selected = false;
        incoming = new ModelElementList();
        children = new ModelElementList();
        scale = 1;
        elementFactory = factory;
    }

    public void addInput(ActivationBar bar) {
        inputs.add(bar);
    }

    public void removeInput(ActivationBar bar) {
        inputs.remove(bar);
    }

    public boolean hasInputs() {
        return inputs != null && !inputs.isEmpty();
    }


    public void addOutput(ActivationBar bar) {
        outputs.add(bar);
    }

    public void removeOutput(ActivationBar bar) {
        outputs.remove(bar);
    }

    public boolean hasOutputs() {
        return outputs != null && !outputs.isEmpty();
    }

    public int getLevel() {
        return getHeight();
    }

    public boolean hasNoChildren() {
        return children.isEmpty();
    }

    public void setSelected(boolean val) {
        selected = val;
    }

    public String getText() {
        return label;
    }

    /**
     * A step sits in only one adopter's incoming list. It is first removed from its current
     * adopter, even when that adopter is this step, and then appended here. Null is ignored.
     */
    public void adopt(DiagramNode3 step) {
        if (step == null) {
            return;
        }
        if (step.getParentNode() != null) {
            step.getParentNode().removeIncoming(step);
        }
        incoming.add(step);
        step.setParentNode(this);
    }

    private void setParentNode(DiagramNode3 node) {
        parentNode = node;
    }

    /**
     * Attaches the new step before moving it, so the move clamps against this step's top. For
     * example, asking for 10 under a parent at 50 puts the child at 50.
     */
    public DiagramNode3 createChild(int y) {
        DiagramNode3 step = elementFactory.createPresentation();
        addChild(step);
        step.setTop(y);
        return step;
    }

    /**
     * Counts the spans as overlapping when any of six GeometryUtil.isContained checks holds. The
     * first two test each whole span against the other; the other four pass each endpoint of one
     * span as a zero-length span against the other.
     */
    private boolean overlaps(DiagramNode3 step1, DiagramNode3 step2) {
        int y1 = step1.getY();
        int b1 = step1.getBottom();
        int y2 = step2.getY();
        int b2 = step2.getBottom();

        return GeometryUtil.isContained(y1, b1, y2, b2) || GeometryUtil.isContained(y2, b2, y1, b1) || GeometryUtil.isContained(y1, b1, y2, y2) || GeometryUtil.isContained(y1, b1, b2, b2) || GeometryUtil.isContained(y2, b2, y1, y1) || GeometryUtil.isContained(y2, b2, b1, b1);
    }

    public void moveToPosition(int y) {
        moveToAbsolute(y, null);
    }

    public String getLabel() {
        return null;
    }

    public int getBodyWidth() {
        // Each nesting level adds 4 pixels, so a child step is painted 4 pixels to the right of
        // its parent step. Like the other getters that delegate to the container, this throws a
        // NullPointerException when there is no container.
        return getParent().getBodyWidth() + 4;
    }

    public void removeSelf() {
        StepContainer parent = getParent();
        if (parent != null) {
            parent.removeChild(this);
        }
    }

    /**
     * Walks a snapshot array from the end, so removing children does not disturb the loop.
     */
    public void clearChildren() {
        DiagramNode3[] childs = getChildren4();
        for (int i = childs.length - 1; i >= 0; i--) {
            removeChild(childs[i]);
        }
    }

    public Connector[] getInputArray() {
        return inputs.toArray();
    }

    public Color getBackground() {
        return getParent().getBackground();
    }

    /**
     * Returns the first child in list order whose span contains y, with both edges inclusive, or
     * null.
     */
    public DiagramNode3 findChildAt(int y) {
        if (!hasNoChildren()) {
            Iterator iter = children.iterator();
            while (iter.hasNext()) {
                DiagramNode3 child = (DiagramNode3) iter.next();
                if (y >= child.getY() && y <= child.getBottom()) {
                    return child;
                }
            }
        }
        return null;
    }

    public void resetChildren() {
        children.detachAll();
    }

    /**
     * Moves the top to y and shifts the attached connectors and the children by the same distance.
     * y is first clamped by the container. When the container is an AWT Component, the clamp works
     * in absolute terms by adding and then removing its parent offset. The connector passed as
     * skip is left where it is. recurse decides whether setY notifies the listener. Example: a
     * step at 50 moved to 70 moves an input bar from 60 to 80 and a child at 55 to 75.
     */
    public void updatePosition(int y, ActivationBar skip, boolean recurse) {
        if (getParent() != null && getParent() instanceof Component) {
            y = getParent().clampY(y + getParent().getParentOffset()) - getParent().getParentOffset();
        } else if (getParent() != null) {
            y = getParent().clampY(y);
        }

        int oldy = getY();
        setY(y, recurse);

        // diff is taken after clamping, so connectors follow the step's actual move rather than
        // the requested one.
        int diff = y - oldy;
        if (inputs != null && inputs.size() > 0) {
            Connector[] conn = inputs.toArray();
            for (int i = 0; i < conn.length; i++) {
                if (conn[i] != skip && !(conn[i] instanceof ResizableNode)) {
                    // An edge spec shifts its vertical position and clamps it against its source
                    // step, with a second clamp that takes the edge's span into account. It is
                    // then refreshed and disconnectIn is called.
                    if (conn[i] instanceof DiagramEdgeSpec) {
                        DiagramEdgeSpec relation = (DiagramEdgeSpec) conn[i];
                        int speca = relation.getVerticalPos() + diff;
                        if (relation.getSourceShape() instanceof StepContainer) {
                            StepContainer sourceDrawstep = (StepContainer) relation.getSourceShape();
                            speca = sourceDrawstep.clampY(speca);
                            int limit = sourceDrawstep.clampY(speca - relation.getSpan());
                            if (speca < limit) {
                                speca = sourceDrawstep.clampY(speca - relation.getSpan());
                            }
                        }
                        relation.setVerticalPos(speca);
                        relation.refresh();
                        relation.disconnectIn();
                    } else if (conn[i] instanceof ActivationBar) {
                        ActivationBar time = (ActivationBar) conn[i];
                        int timea = time.getVerticalPos() + diff;
                        if (time.getSourceShape() instanceof StepContainer) {
                            timea = ((StepContainer) time.getSourceShape()).clampY(timea);
                        }
                        time.setVerticalPos(timea);
                        time.refresh();
                        time.disconnectIn();
                    }
                }
            }
        }
        if (outputs != null && outputs.size() > 0) {
            Connector[] connarray = outputs.toArray();
            for (int i = 0; i < connarray.length; i++) {
                // Outputs that are ResizableConnector or ResizableNode, and ActivationBar outputs that are
                // LinkEditTool, are not shifted.
                if (connarray[i] != skip && !(connarray[i] instanceof ResizableConnector) && !(connarray[i] instanceof ResizableNode)) {
                    if (connarray[i] instanceof ActivationBar && !(connarray[i] instanceof LinkEditTool)) {
                        ActivationBar timeo = (ActivationBar) connarray[i];
                        // Outputs move their target end, not their vertical position, clamped
                        // against the target step.
                        int timeoa = timeo.getTargetPos() + diff;
                        if (timeo.getTargetShape() instanceof StepContainer) {
                            timeoa = ((StepContainer) timeo.getTargetShape()).clampY(timeoa);
                        }
                        timeo.setTargetPos(timeoa);
                        timeo.refresh();
                        timeo.disconnectOut();
                    }
                }
            }
        }

        // Children move through setTop, so each child in turn shifts its own connectors and
        // grandchildren.
        int dy = y - oldy;

        if (!hasNoChildren()) {
            for (Iterator iter = getChildIterator(); iter.hasNext(); ) {
                DiagramNode3 child = (DiagramNode3) iter.next();
                child.setTop(child.getY() + dy);
            }
        }

    }

    public int getY() {
        return y;
    }

    /**
     * level decides whether the listener hears of the change. Callers that change several values
     * pass false and notify once at the end.
     */
    protected void setY(int y, boolean level) {
        this.y = y;
        if (level) {
            notifyChanged();
        }
    }

    public void setLevel(int height) {
        resizeHeight(height, true);
    }

    public int getOffsetX() {
        return getParent().getOffsetX();
    }

    public void notifyRemoved() {
        if (listener != null) {
            listener.elementAdded(this);
        }
    }

    /**
     * Moves the top while keeping the bottom fixed. For example, a step at 50 with height 30
     * shifted to 60 ends with height 20, and its bottom stays at 80. The height uses the distance
     * actually moved after clamping.
     */
    public void shiftY(int y, boolean level) {
        int y1 = getY();
        updatePosition(y, null, false);
        int y2 = getY();
        int dy = y2 - y1;

        resizeHeightAndRefresh(getHeight() - dy);
        if (level) {
            notifyChanged();
        }
    }

    public DiagramNode3 findChildByName(String label) {
        return children.findByName(label);
    }

    /**
     * Clearing the child's container fires notifyAdded on the child through setParent. Null is
     * ignored.
     */
    public void removeChild(DiagramNode3 child) {
        if (child != null) {
            children.remove(child);
            child.setParent(null);
        }
    }

    /**
     * After the height is set, the adopting step refits to its content, so growth passes up the
     * adopt chain.
     */
    public void resizeHeight(int newHeight, boolean notify) {
        setHeightRaw(newHeight, notify);
        if (getParentNode() != null) {
            getParentNode().fitToContent();
        }
    }

    public void removeIncoming(DiagramNode3 step) {
        if (step != null) {
            incoming.remove(step);
            step.setParentNode(null);
        }
    }

    /**
     * With exactly one connector, the step only reaches toward it: it moves up when the
     * connector's end, made container-relative, lies above the top, or grows down to it with a
     * minimum height of 24. Example: top 100, height 28, one output targeting 200, offset 0. Since
     * 200 is past 128, the height becomes 100. The value -1 marks no position. With any other
     * connector count, the step grows to cover computeBounds but never shrinks.
     */
    public void fitToConnections(ActivationBar ref) {
        if (inputs.size() + outputs.size() == 1) {
            int newPos = -1;
            if (inputs.size() == 1) {
                newPos = inputs.get(0).getVerticalPos() - getParentOffset();
            }
            if (outputs.size() == 1) {
                newPos = outputs.get(0).getTargetPos() - getParentOffset();
            }
            if (newPos != -1) {
                if (newPos < getY()) {
                    moveTo(newPos, ref);
                } else if (newPos > getBottom()) {
                    resizeHeightAndRefresh(Math.max(newPos - getY(), 24));
                }
            }
        } else {
            // bounds.end holds the span's length, not its bottom. The top moves before the bottom
            // check, so the new height is measured from the new top. The listener is notified once
            // at the end.
            Span2 bounds = computeBounds();
            if (bounds != null) {
                boolean changed = false;
                int span = Math.max(bounds.end, 24);
                int bottom = bounds.start + span;
                if (bounds.start < getY()) {
                    int diff = getY() - bounds.start;
                    if (ref != null && ref.getInActivation() == this) {
                    }
                    setY(bounds.start, false);
                    changed = true;
                }
                if (bottom > getBottom()) {
                    resizeHeight(bottom - getY(), false);
                    changed = true;
                }
                if (changed) {
                    notifyChanged();
                }
            }
        }
    }

    public int getHeight() {
        return height;
    }

    /**
     * Moves with listener notification; ignore is the connector left unshifted.
     */
    public void moveTo(int y, ActivationBar ignore) {
        updatePosition(y, ignore, true);
    }

    public void removeChildAt(int idx) {
        removeChild(getChildAt(idx));
    }

    /**
     * Converts an absolute y to a container-relative one by subtracting the container's parent
     * offset.
     */
    public void moveToAbsolute(int y, ActivationBar ignore) {
        if (getParent() != null) {
            moveTo(y - getParent().getParentOffset(), ignore);
        } else {
            moveTo(y, ignore);
        }
    }

    public void reset() {
        fitToContent();
    }

    public void setTop(int y) {
        moveTo(y, null);
    }

    /**
     * Positions and sizes the step without notifying in between, then notifies once. The adopter
     * still refits through resizeHeight.
     */
    public void setBounds(int y, int height) {
        updatePosition(y, null, false);
        resizeHeight(height, false);
        notifyChanged();
    }

    public int getChildCount() {
        return children.size();
    }

    public ModelChangeListener4 getListener() {
        return listener;
    }

    public DiagramNode3 getChildAt(int idx) {
        return children.getAt(idx);
    }

    public void notifyAdded() {
        if (listener != null) {
            listener.elementSelected(this);
        }
    }

    public void notifyModified() {
        if (listener != null) {
            listener.elementUpdated(this);
        }
    }

    public void setText(String label) {
        this.label = label;
    }

    public void setOffset(int y) {
        setTop(y);
    }

    public int getOffset() {
        return getY();
    }

    public Color getForeground() {
        return getParent().getForeground();
    }

    public int getDepth() {
        return getParent().getDepth();
    }

    /**
     * A step with no connectors removes itself from its container and returns null, so every
     * caller can detach the step.
     */
    public Span2 computeBounds() {
        if (inputs.isEmpty() && outputs.isEmpty()) {
            if (getParent() != null) {
                getParent().removeChild(this);
            }
            return null;
        }
        // The first connector found sets both edges to its position. Each later one lowers the top
        // and extends the bottom to its position plus 28, or to the position itself for output
        // bars whose level is 4. Example: inputs at 100 and 150 with offset 20 give t 100 and b
        // 178, and the result is start 80 and length 78.
        int t = -1;
        int b = -1;
        if (inputs != null && !inputs.isEmpty()) {
            for (Iterator iter = inputs.iterator(); iter.hasNext();) {
                ActivationBar bar = (ActivationBar) iter.next();
                int inpy = bar.getVerticalPos();
                if ((t == -1) && (b == -1)) {
                    t = inpy;
                    b = inpy;
                } else {
                    t = Math.min(t, inpy);
                    b = Math.max(b, inpy + 28);
                }
            }
        }
        if (outputs != null && !outputs.isEmpty()) {
            for (Iterator iter = outputs.iterator(); iter.hasNext();) {
                ActivationBar bar = (ActivationBar) iter.next();
                int outpy = bar.getTargetPos();
                if ((t == -1) && (b == -1)) {
                    t = outpy;
                    b = outpy;
                } else {
                    if (bar.getLevel() == 4) {
                        t = Math.min(t, outpy);
                        b = Math.max(b, outpy);
                    } else {
                        t = Math.min(t, outpy);
                        b = Math.max(b, outpy + 28);
                    }
                }
            }
        }
        if (!incoming.isEmpty()) {
            for (Iterator iter = incoming.iterator(); iter.hasNext();) {
                DiagramNode3 inc = (DiagramNode3) iter.next();
                int incb = inc.getAbsoluteBottom();
                b = Math.max(b, incb + 28);
            }
        }
        if (getParent() != null) {
            t = t - getParent().getParentOffset();
            b = b - getParent().getParentOffset();
        }
        return new Span2(t, b - t);
    }

    /**
     * Unlike fitToConnections, this sets the top and height exactly, so the step can shrink, with
     * a minimum height of 28.
     */
    public void fitToContent() {
        Span2 bounds = computeBounds();
        if (bounds != null) {
            setY(bounds.start, false);
            setHeightRaw(Math.max(bounds.end, 28), false);
            notifyChanged();
        }
    }

    /**
     * A child is detached from its current container before it is appended here.
     */
    public void addChild(DiagramNode3 child) {
        if (child != null) {
            if (child.getParent() != null) {
                child.getParent().removeChild(child);
            }
            children.add(child);
            child.setParent(this);
        }
    }

    public void setListener(ModelChangeListener4 listener) {
        this.listener = listener;
    }

    /**
     * Adds the container's parent offset to the stored y; with no container, y is returned as is.
     */
    public int getAbsoluteTop() {
        if (getParent() != null) {
            return getY() + getParent().getParentOffset();
        } else {
            return getY();
        }
    }

    /**
     * Merges overlapping children: the later step hands its connectors to the earlier one and
     * leaves the list, and the earlier step refits. c-- keeps the index on the element that slid
     * into the removed slot.
     */
    public void checkOverlaps() {
        for (int i = 0; i < children.size(); i++) {
            DiagramNode3 step1 = children.getAt(i);
            for (int c = i + 1; c < children.size(); c++) {
                DiagramNode3 step2 = children.getAt(c);
                if (overlaps(step1, step2)) {
                    moveConnections(step2, step1);
                    children.remove(step2);
                    c--;
                    step1.fitToContent();
                }
            }
        }
    }

    /**
     * Casts each connector to ActivationBar. Each of orig's input bars gets step as its out
     * activation, and each of its output bars gets step as its in activation.
     */
    private void moveConnections(DiagramNode3 orig, DiagramNode3 step) {
        Connector[] connector = orig.getInputArray();
        for (int i = 0; i < connector.length; i++) {
            ActivationBar bar = (ActivationBar) connector[i];
            bar.setOutActivation(step);
        }
        connector = orig.getOutputArray();
        for (int i = 0; i < connector.length; i++) {
            ActivationBar bar = (ActivationBar) connector[i];
            bar.setInActivation(step);
        }
    }

    /**
     * Calls updateIn on every input bar and updateOut on every output bar.
     */
    protected void detachConnections() {
        if (!inputs.isEmpty()) {
            for (Iterator iter = inputs.iterator(); iter.hasNext();) {
                ActivationBar ac = (ActivationBar) iter.next();
                ac.updateIn();
            }
        }
        if (!outputs.isEmpty()) {
            for (Iterator iter = outputs.iterator(); iter.hasNext();) {
                ActivationBar ac = (ActivationBar) iter.next();
                ac.updateOut();
            }
        }
    }

    public int getParentOffset() {
        return getParent().getParentOffset();
    }

    /**
     * Only raises y to the top, with no limit at the bottom. With top 50, 40 becomes 50 and 90
     * stays 90.
     */
    public int clampY(int y) {
        if (y < getY()) {
            y = getY();
        }
        return y;
    }

    /**
     * Setting a null container fires notifyAdded, which reports to the listener's elementSelected.
     */
    public void setParent(StepContainer pane) {
        parent = pane;
        if (parent == null) {
            notifyAdded();
        }
    }

    public int getBottom() {
        return getY() + getHeight();
    }

    public DiagramNode3 getParentNode() {
        return parentNode;
    }

    /**
     * Removes only the elements the child list reports as removable, last first.
     */
    public void clearChildList() {
        DiagramNode3[] array = children.getRemovableElements();
        if (array != null && array.length > 0) {
            for (int i = array.length - 1; i >= 0; i--) {
                removeChild(array[i]);
            }
        }
    }

    private void setHeightRaw(int h, boolean notify) {
        height = h;
        if (notify) {
            notifyChanged();
        }
    }

    public int getAbsoluteBottom() {
        if (getParent() != null) {
            return getBottom() + getParent().getParentOffset();
        } else {
            return getBottom();
        }
    }

    public DiagramNode3[] getChildren4() {
        return children.toArray();
    }

    public void repaint() {
    }

    public void resizeHeightAndRefresh(int h) {
        resizeHeight(h, true);
    }

    public Connector[] getOutputArray() {
        return outputs.toArray();
    }

    public double getScale() {
        return getParent().getScale();
    }

    /**
     * Converts from the scale last applied to the container's current one. Example: with scale 1
     * and container 1.5, y 100 becomes 150; a later change to 2 multiplies by 2/1.5, giving 200.
     * Both values are truncated to int each time, so repeated rescaling can drift.
     */
    public void rescale() {
        double factor = getParent().getScale();
        double globalFactor = factor / scale;
        y = (int) (globalFactor * y);
        height = (int) (globalFactor * height);
        scale = factor;
    }

    /**
     * Reports to the listener's elementRemoved, then calls disposeAll on the child list. setY and
     * setHeightRaw come through here when asked to notify.
     */
    public void notifyChanged() {
        if (listener != null) {
            listener.elementRemoved(this);
        }
        children.disposeAll();
    }

    public StepContainer getParent() {
        return parent;
    }

    public Iterator getChildIterator() {
        return children.iterator();
    }

    public void onLayout() {
    }

    /**
     * Draws only when the step has a container. It draws a bar 9 scaled pixels wide just inside
     * the container's body width, filled with the container's background and outlined in its
     * foreground. A selected step gets a second outline one pixel lower, which thickens the
     * border. Children are painted afterwards, on top.
     */
    public void paint(Graphics g) {
        StepContainer parent = getParent();
        if (parent != null) {
            int x = parent.getBodyWidth() - 1 - 4;
            double scale = getParent().getScale();
            g.setColor(parent.getBackground());
            int lwidth = (int) ((scale * 9) - 1);
            int lheight = (int) (scale * getHeight());
            g.fillRect(x + 1, getY(), lwidth, lheight);
            g.setColor(parent.getForeground());
            g.drawRect(x + 1, getY(), lwidth, lheight - 1);
            if (isSelected()) {
                g.drawRect(x + 1, getY() + 1, lwidth, lheight - 1);
            }
            if (!hasNoChildren()) {
                for (Iterator iter = getChildIterator(); iter.hasNext();) {
                    DiagramNode3 step = (DiagramNode3) iter.next();
                    step.paint(g);
                }
            }
        }
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Releases every adopted step, clearing each one's parentNode.
     */
    public void clearIncoming() {
        DiagramNode3[] array = incoming.toArray();
        for (int i = array.length - 1; i >= 0; i--) {
            removeIncoming(array[i]);
        }
    }

    /**
     * The text is the generated id unless setText replaced it.
     */
    public String toString() {
        return "ai: " + getText();
    }
}
