/*
 * Draws a sequence-diagram lifeline that owns a list of activation children, a vector of attached
 * links and an optional parent lifeline. Its top is never free: setLocation and setAlignedBounds
 * place it at a scaled 40, or just above the parent's end. Moving the top moves the ends of
 * connected activation bars by the same amount. Mouse exit, hover and press form a drag cycle for
 * one child: exit picks it, hover moves it, and press drops it, merges overlaps and renumbers the
 * lifelines. syncModel writes the children to the model as TreeNode9 entries, and reloadModel
 * rebuilds them from those entries.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Vector;

/**
 * A node for use in a sequence diagram, representing an object instance
 * with a lifeline.
 */
public class LifelineNode extends ShapeView implements StepContainer, CellGrid {
    /**
     * The activation being dragged. It is set in onMouseExit, moved in onMouseHover and cleared in
     * onMousePress, so a non-null value means a drag is under way.
     */
    private DiagramNode3 selected4;
    private ModelElementList children8;
    private LinkEditTool parentLifeline;
    /**
     * Links attached to this lifeline. The vector is kept null rather than empty, so every user
     * checks for null first.
     */
    private Vector attachedLinks;
    /**
     * Distance from the dragged activation's top to the cursor. It is kept so the activation does
     * not jump to the cursor on the first move.
     */
    private int dragOffset;

    public LifelineNode(DiagramCanvas view, SequenceObjectFigure lifeline) {
        super(view, lifeline);
        children8 = new ModelElementList();
        selected4 = null;
        dragOffset = 0;
    }


    public void refresh() {
        super.refresh();
        children8.disposeAll();
    }


    public void resetChildren() {
        children8.detachAll();
    }


    public void refreshLinkEnds() {
        return;
    }


    /**
     * Adds a child to the lifeline.
     */
    public void addChild(DiagramNode3 child) {
        // A null child is ignored. A child held by another parent is removed there first, so it
        // sits in only one child list.
        if (child != null) {
            if (child.getParentNode() != null)
                child.getParentNode().removeChild(child);
            children8.add(child);
            child.setParent(this);
        }
    }


    /**
     * Removes a child from the lifeline.
     */
    public void removeChild(DiagramNode3 child) {
        if (child != null) {
            children8.remove(child);
            child.setParent(null);
        }
    }


    /**
     * Removes all children from the lifeline.
     */
    public void clearChildList() {
        DiagramNode3[] children = children8.getRemovableElements();
        // A null or empty array leaves the list unchanged.
        if (children != null) {
            if (children.length > 0) {
                for (int i = children.length-1; i >= 0; --i)
                    removeChild(children[i]);
            }
        }
    }


    public boolean hasNoChildren() {
        return children8.isEmpty();
    }


    public double getScale() {
        return getDiagram().getZoom();
    }


    /**
     * Computes the anchor location, placing it at the scaled head height
     * of the lifeline.
     * @param point the location to adjust
     * @param height the height to center on the anchor
     */
    public void placeHandle(Point point, int height) {
        super.placeHandle(point, height);

        // Example: top 100, zoom 1.5 and height 10 give y = 100 + 60 - 5 = 155. This centres the
        // handle 40 scaled pixels below the top; x stays as the base class set it.
        if (point != null)
            point.y = getY() + (int)(40 * getScale()) - (height / 2);
    }


    public void removeChildAt(int index) {
        removeChild(getChildAt(index));
        return;
    }


    public void onMouseExit(MouseEvent e) {
        // Picks the activation under the cursor to start a drag, but not while a diagram tool is
        // active.
        selected4 = findChildAt(e.getY());
        if (getDiagram().getCurrentTool() != null)
            selected4 = null;

        if (selected4 == null)
            super.onMouseExit(e);
        else {
            // Keeps the grab point: a cursor at 130 over a child whose top is 120 gives an offset
            // of 10. Disabling the tool controller stops other selection handling during the drag.
            dragOffset = e.getY() - selected4.getY();
            selected4.setSelected(true);
            getDiagram2().getToolController().setEnabled(false);
            repaint();
        }
    }


    public void onMouseHover(MouseEvent e) {
        if (selected4 == null)
            super.onMouseHover(e);
        else {
            // Converts to diagram coordinates so snapAlongRuler works on the ruler's positions,
            // then converts back to local. With an offset of 10, the child's top becomes the
            // snapped local y minus 10.
            int currentY = e.getY() + getY();
            currentY = getDiagram().snapAlongRuler(currentY);
            int localY = currentY - getY();
            selected4.setTop(localY - dragOffset);
            // Taken from the child's top as it now stands, so the next move starts from the actual
            // position.
            dragOffset = localY - selected4.getY();
            ((SequenceDiagramPane)getDiagram2()).relayout();
            repaint();
            // Scrolls the diagram so the dragged activation stays in view.
            getDiagram().ensureVisible(getCenterX(), selected4.getY() + getY());
        }

        return;
    }


    public void onMousePress(MouseEvent e) {
        if (selected4 == null)
            super.onMousePress(e);
        else {
            // Ends the drag: the activation's connections are detached and any activations the
            // drop made overlap are merged. The lifeline itself then becomes the only selection.
            selected4.detachConnections();
            checkOverlaps();
            selected4.setSelected(false);
            selected4 = null;
            getDiagram2().getToolController().clearAll();
            getDiagram2().getToolController().addSelected(this);
            getDiagram2().getToolController().setEnabled(true);
            repaint();
            getDiagram().updateLayout();
            SequenceDiagramPane diag = (SequenceDiagramPane)getDiagram();
            if (diag != null)
                diag.renumberLifelines();
        }
    }


    /**
     * Computes preferred height of the object. If the object contains any
     * children, the height is recomputed
     *
     * @return int the new height of the object
     */
    public int computeHeight() {
        // Height is the largest of the preferred height, each child's bottom, and each attached
        // link's bottom made local by subtracting the lifeline's top. Example: preferred 200,
        // child bottom 250, link bottom 420 with top 100 gives max(200, 250, 320) = 320.
        int newHeight = getPreferredSize().height;
        if (!hasNoChildren()) {
            for (Iterator i = children8.iterator(); i.hasNext();) {
                DiagramNode3 child = (DiagramNode3)i.next();
                newHeight = Math.max(newHeight, child.getBottom() );
            }
        }

        if (attachedLinks != null) {
            for (Iterator i = attachedLinks.iterator(); i.hasNext();) {
                ContainerPanel link = (ContainerPanel)i.next();
                newHeight = Math.max(newHeight, link.getBottom() - getY());
            }
        }

        return newHeight;
    }


    protected Dimension getRequiredSize() {
        // Width grows to fit the label, and height never drops below the current height, so the
        // required size never shrinks the lifeline.
        Dimension dims = new Dimension(getPreferredSize());
        AnchoredLabel label = getLabelView();
        if (label != null)
            dims.width = Math.max(dims.width, label.getPreferredWidth());
        dims.height = Math.max(dims.height, getHeight());

        return dims;
    }


    public int getOffsetX() {
        return this.getCenterX();
    }


    public DiagramNode3 getChildAt(int index) {
        return children8.getAt(index);
    }


    public DiagramNode3 findChildAt(int y) {
        // Bounds are inclusive at both ends, and the first child in list order whose range holds y
        // wins. A nested activation found inside that child is returned instead of it. Returns
        // null when no child matches.
        if (!hasNoChildren()) {
            for(Iterator i = children8.iterator();i.hasNext();) {
                DiagramNode3 child8 = (DiagramNode3) i.next();
                if (y>=child8.getY() && y <= child8.getBottom()) {
                    DiagramNode3 sub = child8.findChildAt(y);
                    if(sub != null)
                        return sub;
                    return child8;
                }
            }
        }
        return null;
    }


    public Measurable[] getCells() {
        DiagramNode3[] children = getChildren4();
        // Copies the children in the same order; filling from the end does not change the result.
        Measurable[] cells = new Measurable[children.length];
        for (int i = children.length-1; i >= 0; --i)
            cells[i] = children[i];

        return cells;
    }


    public void addCell(Measurable block) {
        DiagramNode3[] children = getChildren4();
        for (int i = children.length-1; i >= 0; --i) {
            if (children[i] == block)
                removeChild(children[i]);
        }
        return;
    }


    public int getChildCount() {
        return children8.size();
    }


    public Measurable getCell(int index, int direction) {
        return createChildAt(index);
    }


    public int getLeft3() {
        return getX();
    }


    public int getParentOffset() {
        return getY();
    }


    public void setCells(Measurable[] blocks) {
        Log.logLine("mergeLayoutActivations(..) not yet implements");
    }


    public void clearChildren() {
        DiagramNode3[] children = getChildren4();
        for (int i = children.length-1; i >= 0; --i)
            removeChild(children[i]);

        return;
    }


    public Iterator getChildIterator() {
        return children8.iterator();
    }


    public Measurable createChildAt(int y) {
        return createChild(y);
    }


    /**
     * Repoints each link that leaves or enters the smaller activation to the bigger one. Each link
     * must be an ActivationBar, or the cast fails.
     */
    private void moveChildrenTo(DiagramNode3 smaller, DiagramNode3 bigger) {
        Connector[] links = smaller.getOutputArray();
        for (int j = 0; j < links.length; j++)
            ((ActivationBar)links[j]).setOutActivation(bigger);

        links = smaller.getInputArray();
        for (int j = 0; j < links.length; j++)
            ((ActivationBar)links[j]).setInActivation(bigger);
    }


    public void mergeTwoActivations(Measurable cell0, Measurable cell1) {
        Log.logLine("merge the layout activation not yet implements");
    }


    /**
     * Merges overlapping activations pairwise: when child j overlaps child i, j's links move to i,
     * j is removed and i is refitted. The --j tests the same index again, since the removal
     * shifted the next child into it. Example: with A, B, C where A overlaps B, B is removed, C
     * moves to index 1 and is tested against A next.
     */
    public void checkOverlaps() {
        int i;
        for (i = 0; i < children8.size(); ++i) {
            DiagramNode3 node = children8.getAt(i);
            int j = i+1;
            for (;j < children8.size(); ++j) {
                DiagramNode3 ninner = children8.getAt(j);
                if (overlaps(node, ninner)) {
                    moveChildrenTo(ninner, node);
                    removeChild(ninner);
                    node.fitToContent();
                    --j;
                }
            }
        }
    }


    /**
     * Counts as an overlap if either range contains the other, or if either range holds one end
     * point of the other, as judged by GeometryUtil.isContained.
     */
    private boolean overlaps(DiagramNode3 first, DiagramNode3 second) {
        int top1    = first.getY();
        int bottom1 = first.getBottom();
        int top2    = second.getY();
        int bottom2 = second.getBottom();

        return  (GeometryUtil.isContained(top1, bottom1, top2, bottom2))  ||
                (GeometryUtil.isContained(top2, bottom2, top1, bottom1))  ||
                (GeometryUtil.isContained(top1, bottom1, top2, top2))     ||
                (GeometryUtil.isContained(top1, bottom1, bottom2, bottom2))  ||
                (GeometryUtil.isContained(top2, bottom2, top1, top1))     ||
                (GeometryUtil.isContained(top2, bottom2, bottom1, bottom1));
    }


    public DiagramNode3 findChildByName(String s) {
        return children8.findByName(s);
    }


    public DiagramNode3[] getChildren4() {
        return children8.toArray();
    }


    private void refreshChildren2() {
        if (children8 != null)
            children8.updateAll();
    }


    public DiagramNode3 createChild(int y) {
        // The diagram must be a SequenceDiagramPane. The new activation is created by the pane,
        // attached to this lifeline, then moved to y.
        DiagramNode3 child = ((SequenceDiagramPane)getDiagram2()).createPresentation();
        addChild(child);
        child.setTop(y);
        return child;
    }


    /**
     * Besides refitting, re-enables the tool controller that a drag disabled and updates the
     * diagram layout.
     */
    public void fitToContent() {
        super.fitToContent();
        getDiagram2().getToolController().setEnabled(true);
        getDiagram().updateLayout();
    }


    public int getBodyWidth() {
        return getWidth() / 2;
    }


    /**
     * Rejects other lifelines and ContainerPanels before asking the base class, so neither can be
     * placed inside a lifeline.
     */
    public boolean acceptsElement(DiagramElement3 element) {
        return (!(element instanceof LifelineNode) &&
                !(element instanceof ContainerPanel) &&
                super.acceptsElement(element) );
    }


    // Keep the children in step with the new bounds
    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
        refreshChildren2();
    }


    // The requested y is ignored; the top follows the parent lifeline, if any
    public void setAlignedBounds(int x, int y, int width, int height) {
        // Example: a parent whose end is at 300, with scale(40) giving 40, puts the top at 300 -
        // 20 = 280.
        int top;
        if (parentLifeline == null)
            top = getDiagram().scale(40);
        else
            top = parentLifeline.getEndY() - getDiagram().scale(40) / 2;
        super.setBounds(x, top, width, height);
    }


    public void doLayout() {
        super.doLayout();
        // Each attached link is set to its own current location and then refreshed after the
        // layout.
        if (attachedLinks != null) {
            ContainerPanel link = null;
            for (Iterator it = attachedLinks.iterator(); it.hasNext();) {
                link = (ContainerPanel)it.next();
                link.setLocation(link.getX(), link.getY());
                link.refresh();
            }
        }
        return;
    }


    public void paintComponent(Graphics g) {
        // Children are painted after the lifeline itself, so activations appear on top of it.
        super.paintComponent(g);

        DiagramNode3 child;
        if (!hasNoChildren()) {
            for (Iterator i = children8.iterator(); i.hasNext();) {
                child = (DiagramNode3)i.next();
                child.paint(g);
            }
        }
        return;
    }


    protected void applyProperty(DiagramElement5 element, String name) {
        // A change to the destruction property copies the element's destructed flag to the
        // controller's abstract flag and repaints. A failed cast or any other exception is logged,
        // not thrown.
        if ("propertyDestruction".equals(name)) {
            try {
                DestructibleElement shape = (DestructibleElement)element;
                ((ClassPresentation)getController()).setAbstractFlag(
                    shape.isDestructed());
                repaint();
            }
            catch (Exception e) { Log.error(e); }
        }
        else
            super.applyProperty(element, name);
    }


    public void addLink(ContainerPanel item) {
        if(item != null) {
            // The vector is created on first use. An item already present is ignored, and one held
            // by another figure is removed there first.
            if (attachedLinks == null)
                attachedLinks = new Vector();
            if (!attachedLinks.contains(item)) {
                if (item.getParentFigure() != null)
                    item.getParentFigure().removeLink(item);
                attachedLinks.add(item);
                item.setParentFigure(this);
            }
        }

        return;
    }


    public void removeLink(ContainerPanel item) {
        if (item != null && attachedLinks != null) {
            attachedLinks.remove(item);
            item.setParentFigure((LifelineNode)null);
            // Drops the vector when it empties, so an empty vector is never kept.
            if (attachedLinks.isEmpty())
                attachedLinks = null;
        }

        return;
    }


    public LinkEditTool getParentLifeline() {
        return parentLifeline;
    }


    public void setParentLifeline(LinkEditTool parent) {
        parentLifeline = parent;
        // The y passed here does not set the top, since setLocation works the top out again from
        // the parent lifeline.
        if (parentLifeline == null)
            setLocation(getX(), 40);
        else
            setLocation(getX(), parentLifeline.getEndY() - 20);
        return;
    }


    /**
     * Clamps a y value so that it lies at least 40 pixels below the
     * top of the lifeline.
     *
     * @param y the y value to clamp
     */
    public int clampY(int y) {
        // Example: top 100 and y 110 give a local value of 10, which is raised to 40, so 140 is
        // returned; y 200 is returned unchanged.
        int localY = y - getY();
        if (localY < 40)
            localY = 40;
        return localY + getY();
    }


    public void setLocation(int x, int y) {
        int oldY = getY();
        // The requested y is ignored: the top is always scale(40), or, with a parent lifeline,
        // half of that above the parent's end.
        if(parentLifeline == null) {
            super.setLocation(x, getDiagram().scale(40));
        }
        else {
            super.setLocation(x, parentLifeline.getEndY() - (getDiagram().scale(40)/2) );
        }

        // Connected activation bars move by the same delta as the top, so message ends stay with
        // the lifeline. Resizable connectors are skipped.
        int deltaY = getY() - oldY;
        if (deltaY != 0) {
            Object link;
            ActivationBar frame;
            for (Iterator it = getOutputLinks().iterator(); it.hasNext();) {
                link = it.next();
                if(link instanceof ResizableConnector)
                    continue;
                if (link instanceof ActivationBar) {
                    frame = (ActivationBar)link;
                    frame.setVerticalCenter(frame.getStartY() + deltaY);

                    if(frame instanceof LinkEditTool) {
                        // A LinkEditTool bar also has its target shape set again to its current
                        // location.
                        frame.getTargetShape().setLocation(frame.getTargetShape().getX(), frame.getTargetShape().getY());
                    }
                    frame.onStart();
                    frame.refreshOut();
                    frame.repaint();
                }
            }

            for (Iterator it = getInputLinks().iterator(); it.hasNext();) {
                link = it.next();
                // Incoming links skip the parent lifeline's link, because this lifeline's top is
                // taken from that link.
                if (link instanceof ResizableConnector || link == getParentLifeline())
                    continue;
                if (link instanceof ActivationBar) {
                    frame = (ActivationBar)link;
                    frame.setVerticalPos(frame.getEndY() + deltaY);
                    frame.onStart();
                    frame.refreshIn();
                    frame.repaint();
                }
            }
        }


        // Attached links are refreshed even when the top did not move.
        if (attachedLinks != null) {
            ContainerPanel item;
            for (Iterator it = attachedLinks.iterator(); it.hasNext();) {
                item = (ContainerPanel)it.next();
                item.setLocation(item.getX(), item.getY());
                item.refresh();
            }
        }

        return;
    }


    /**
     * Delegate refreshing of model information to the sequence child when
     * a change occurs on the diagram.
     */
    public void syncModel() {
        super.syncModel();

        // Only an owner that is a DestructibleElement has its activation entries rewritten.
        if (getOwnerDiagram() instanceof DestructibleElement) {
            DestructibleElement lifeline =
                (DestructibleElement) getOwnerDiagram();
            // Old entries are removed first, so after the rebuild the model holds only the current
            // children.
            TreeNode9[] existing =
                lifeline.toArray();
            if (existing != null) {
                if (existing.length > 0) {
                    for (int i = 0; i < existing.length; i++) {
                        TreeNode9 const_ =
                            existing[i];
                        lifeline.remove(
                            existing[i]);
                    }
                }
            }
            if (!hasNoChildren()) {
                for (Iterator it = getChildIterator(); it.hasNext();) {
                    DiagramNode3 child = (DiagramNode3)it.next();
                    TreeNode9 const_ =
                        new TreeNode9();
                    // Each child maps to a TreeNode9 with depth = top, level = height and name =
                    // text, which reloadModel reads back the same way. Only one level of nested
                    // activations is written.
                    const_.setDepth(child.getY());
                    const_.setLevel(child.getHeight());
                    const_.setName(child.getText());
                    lifeline.add(
                        const_);

                    // Iterate over instances:
                    if (!child.hasNoChildren()) {
                        for (Iterator instIter =
                            child.getChildIterator(); instIter.hasNext();) {
                            DiagramNode3 instance =
                                (DiagramNode3)instIter.next();
                            TreeNode9 instConst =
                                new TreeNode9();
                            instConst.setDepth(instance.getY());
                            instConst.setLevel(instance.getHeight());
                            instConst.setName(instance.getText());
                            const_.add(instConst);
                        }
                    }
                }
            }
        }
    }


    /**
     * Recreates the activations of the lifeline from its model element.
     */
    public void reloadModel() {
        super.reloadModel();

        if (getOwnerDiagram() instanceof DestructibleElement) {
            DestructibleElement lifeline =
                (DestructibleElement) getOwnerDiagram();

            // Each entry becomes an activation placed at its depth, sized to its level and
            // labelled with its name. One level of nested entries is rebuilt beneath it.
            if (!lifeline.isEmpty()) {
                for (Iterator it = lifeline.iterator(); it.hasNext();) {
                    TreeNode9 const_ = (TreeNode9)it.next();
                    DiagramNode3 child = ((SequenceDiagramPane)getDiagram2()).createPresentation();
                    addChild(child);
                    child.setTop(const_.getDepth());
                    child.resizeHeightAndRefresh(const_.getLevel());
                    child.setText(const_.getName());

                    if (!const_.isEmpty()) {
                        for (Iterator subIt =
                            const_.iterator(); subIt.hasNext();) {
                            TreeNode9 subConst =
                                (TreeNode9)subIt.next();
                            DiagramNode3 sub = ((SequenceDiagramPane)getDiagram2()).createPresentation();
                            sub.setTop(subConst.getDepth());
                            sub.resizeHeightAndRefresh(subConst.getLevel());
                            sub.setText(subConst.getName());
                            // Nested activations are attached with addChild on the child, not
                            // addChild on this lifeline.
                            child.addChild(sub);
                        }
                    }
                }
            }
        }
    }
}
