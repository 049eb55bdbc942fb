/*
 * A canvas for sequence diagrams that keeps two side lists: shapes holds lifeline and actor-lane
 * nodes, and lifelines holds ActivationBar links. The node and link add and remove overrides keep
 * these lists in step with the canvas. Each added node triggers a relayout that stretches lanes to
 * a common bottom. Link changes renumber the activation bars by start Y and write the number into
 * each bar's model. Undo is disabled, interaction is forced off, and a property handler routes a
 * few names to number display, link nesting or generation of a collaboration diagram.
 */
package app.ui;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class SequenceDiagramPane extends DiagramCanvas implements Presentable, ViewLifecycle
{
    /**
     * Layer constraint used by createPresentation: one less than the link layer value.
     */
    private static final Integer insertIndex = new Integer(DiagramCanvas6.LAYER_LINK.intValue() - 1);
    private Vector shapes;
    private Vector lifelines = new Vector();
    private ColumnHeaderBar presenter;

    public Rectangle getSelectionBounds()
    {
        // Stretches the selection back to the origin, so width and height become the right and
        // bottom edges; e.g. (30,40) sized 100x50 becomes (0,0) sized 130x90.
        Rectangle bounds = super.getSelectionBounds();
        bounds.width = bounds.x + bounds.width;
        bounds.height = bounds.y + bounds.height;
        bounds.x = 0;
        bounds.y = 0;
        return bounds;
    }

    public SequenceDiagramPane(AbstractDiagram diagram, DiagramController controller)
    {
        super(diagram, controller);
        shapes = new Vector();
        setToolController(new SelectionController(this));
        // setInteractive is overridden below to ignore its argument, so this pane can never become
        // interactive.
        setUndoEnabled(false);
        setInteractive(false);
    }

    /**
     * After a layout: the lifelines are sized and the header cells follow their new places.
     */
    public void activate()
    {
        relayout();
        if (presenter != null)
        {
            presenter.refresh();
        }
    }

    public LifelineNode getShapeAt(int x, int y)
    {
        // Returns the first lifeline in insertion order whose bounds, in canvas coordinates, hold
        // the point, or null; actor lanes are never returned.
        for (Iterator<LifelineNode> iter = shapes.iterator(); iter.hasNext();)
        {
            Object item = iter.next();
            if (item instanceof LifelineNode)
            {
                LifelineNode node = (LifelineNode) item;
                if (node.getBounds().contains(x, y))
                {
                    return node;
                }
            }
        }
        return null;
    }

    public void deactivate()
    {
        // Leaving the view renumbers the activation bars by their current start Y.
        renumberLifelines();
    }

    public void resizeLifelines(boolean optimize)
    {
        ActivationBar[] boundArr = new ActivationBar[lifelines.size()];
        boundArr = (ActivationBar[]) lifelines.toArray(boundArr);
        int height = 0;
        // The shared bottom starts at the largest start or end Y among all activation bars.
        for (int i = boundArr.length - 1; i >= 0; i--)
        {
            height = Math.max(height, boundArr[i].getStartY());
            height = Math.max(height, boundArr[i].getEndY());
        }
        for (Iterator<LifelineNode> iter = shapes.iterator(); iter.hasNext();)
        {
            Object item = iter.next();
            if (item instanceof LifelineNode)
            {
                LifelineNode node = (LifelineNode) item;
                // relayout passes true so each lifeline checks overlaps before it is measured,
                // while restoreLayout passes false.
                if (optimize)
                {
                    node.checkOverlaps();
                }
                height = Math.max(height, node.getY() + node.computeHeight());
            }
        }
        // A fixed margin of 56 is added; e.g. if the lowest bar ends at 300, every top-level
        // lifeline and lane ends at 356.
        height += 56;
        for (Iterator<LifelineNode> iter = shapes.iterator(); iter.hasNext();)
        {
            Object item = iter.next();
            if (item instanceof LifelineNode)
            {
                LifelineNode node = (LifelineNode) item;
                // Top-level lifelines reach the shared bottom, so one at y=40 with bottom 356 gets
                // height 316; nested ones fit their own content plus 28.
                if (node.getParentLifeline() == null)
                {
                    node.setSize(node.getWidth(), height - node.getY());
                }
                else
                {
                    node.setSize(node.getWidth(), node.computeHeight() + 28);
                }
                node.onStart();
            }
            else if (item instanceof SwimLaneView)
            {
                SwimLaneView node = (SwimLaneView) item;
                node.setSize(node.getWidth(), height - node.getY());
            }
        }
    }

    public void removeNode(DiagramShape shape)
    {
        if (shape instanceof LifelineNode || shape instanceof SwimLaneView)
        {
            shapes.remove(shape);
        }
        super.removeNode(shape);
    }

    public void relayout()
    {
        resizeLifelines(true);
    }

    protected DiagramElement3 createShapeFromModel(ModelElement5 source, Point pt)
    {
        // The type name chooses the view: Class gives a sequence object lifeline, Actor gives an
        // actor lane, other names go to the parent, and a null name yields null.
        String stereo = source.getTypeName();
        if (stereo != null)
        {
            if ("Class".equals(stereo))
            {
                // A new SequenceObject element wraps the repository's element named Object, whose
                // baseClassifier property is pointed at the dropped class.
                ShapeElement seObj = (ShapeElement) ModelRepository3.getInstance().createElement("SequenceObject");
                ModelElement5 bc = source.getRepository().getElementByName("Object");
                bc.setProperty("baseClassifier", source);
                seObj.setModelElementValue(bc);
                LifelineNode shape = (LifelineNode) getRegisteredItem("SequenceObject").createView(this);
                shape.setModel(seObj);
                add(shape);
                getModel().add(seObj);
                shape.getController2().setModelElement(bc);
                shape.setLocation(pt);
                shape.fitToContent();
                shape.doLayout();
                fireEvent(shape);
                activateNode(shape, false, true);
                activateNode(shape, false, true);
                return shape;
            }
            else if ("Actor".equals(stereo))
            {
                // Actor lanes have their content initialised before being added, take the source's
                // name, and get no model element here.
                SwimLaneView shape = (SwimLaneView) getRegisteredItem("ObjectActor").createView(this);
                shape.initContent();
                add(shape);
                shape.setLocation(pt);
                shape.setName(source.getName());
                fireEvent(shape);
                activateNode(shape, false, true);
                return shape;
            }
            else
            {
                return super.createShapeFromModel(source, pt);
            }
        }
        else
        {
            return null;
        }
    }

    public void initExtra()
    {
    }

    public void restoreLayout()
    {
        super.restoreLayout();
        // Lanes are stretched after the parent restores geometry, without overlap checks, then the
        // initExtra hook runs.
        resizeLifelines(false);
        initExtra();
        // Failures while restarting resizable connectors or refreshing the header are logged at
        // debug level and do not stop the node pass below.
        try
        {
            for (Iterator iter = getLinks2().iterator(); iter.hasNext();)
            {
                Object item = iter.next();
                if (item instanceof ResizableConnector)
                {
                    ((ResizableConnector) item).onStart();
                }
            }
            if (presenter != null)
            {
                presenter.refresh();
            }
        }
        catch (Exception ex)
        {
            Log.logStackTraceDebug(ex);
        }
        try
        {
            for (Iterator iter = getNodes().iterator(); iter.hasNext();)
            {
                Object item = iter.next();
                if (item instanceof DiagramShape)
                {
                    DiagramShape shape = (DiagramShape) item;
                    // Each shape's location is set to its current value, re-running setLocation
                    // without moving anything.
                    shape.setLocation(shape.getX(), shape.getY());
                }
            }
        }
        catch (Exception ex)
        {
            Log.logStackTraceDebug(ex);
        }
    }

    private ActivationBar[] sortedLifelines()
    {
        ActivationBar[] boundArr = new ActivationBar[lifelines.size()];
        // Sorts a fresh copy by start Y, so lifelines keeps its insertion order; the swap sort is
        // not stable, e.g. start Ys 2a, 2b, 1 end as 1, 2b, 2a.
        lifelines.toArray(boundArr);
        //sort them by order of startY values.
        for (int i = 0, j = boundArr.length; i < (j - 1); i++)
        {
            for (int k = i + 1; k < j; k++)
            {
                if (boundArr[k].getStartY() < boundArr[i].getStartY())
                {
                    ActivationBar temp = boundArr[k];
                    boundArr[k] = boundArr[i];
                    boundArr[i] = temp;
                }
            }
        }
        return boundArr;
    }


    protected void renumberLifelines()
    {
        //array is sorted by startY values.  we iterate through and re-number them 1 to boundArr.length.
        ActivationBar[] boundArr = sortedLifelines();
        for (int i = 0, j = boundArr.length; i < j; i++)
        {
            ActivationBar bounds = boundArr[i];
            ObjectModel model = bounds.getModel();
            // Bars without a model are skipped but still use up a number; e.g. bars with start Y
            // 120, 40 and 80 get 3, 1 and 2.
            if (model != null)
            {
                model.setDescription("sequenceNumber", String.valueOf(i + 1));
                bounds.getLabelView().applyText(bounds.getName());
            }
        }
    }

    protected void onPropertyChange(PropertyChangeEvent pce)
    {
        String pname = pce.getPropertyName();
        if ("12CbDg".equals(pname))
        {
            DiagramFileHandler handler;
            AbstractDiagram frame;
            ManagedInternalFrame jif;
            TableSettings info;
            // Elements are refreshed, then the DiagramGenerator handler from the project's model
            // set is bound to the project and the window root and asked to build a collaboration
            // diagram from this model.
            refreshElements();
            Project2 handle = getDiagramStyle();
            handler = (DiagramFileHandler) handle.getModelSet().findByName("DiagramGenerator");
            handler.setModel(handle);
            handler.setComponent(SwingUtilities.getRoot(this));
            info = handler.createElementFor(getModel(), "SequenceDiagramToCollaborationDiagram");
            // Only a result with a label opens the diagram of that label, and the result's layout
            // is applied only when the opened frame is a component frame.
            if (info != null)
            {
                if (info.getLabel() != null)
                {
                    frame = handle.getCurrentDocument().findDiagramObject(info.getLabel());
                    jif = getDrawingContext().openFrame(frame);
                    if (jif instanceof ComponentInternalFrame)
                    {
                        ((ComponentInternalFrame) jif).getEditor().applyLayout(info);
                    }
                }
            }
        }
        else if ("0rcAlAv".equals(pname))
        {
            refreshLinks();
        }
        else if ("showNumber".equals(pname))
        {
            updateNumberVisibility();
        }
        else
        {
            super.onPropertyChange(pce);
        }
    }

    public void refreshLinks()
    {
        // Clears the incoming links of every lifeline's child nodes so that the nesting is rebuilt
        // from scratch.
        for (Iterator iter = shapes.iterator(); iter.hasNext();)
        {
            Object item = iter.next();
            if (item instanceof LifelineNode)
            {
                LifelineNode node = (LifelineNode) item;
                for (Iterator iter2 = node.getChildIterator(); iter2.hasNext();)
                {
                    ((DiagramNode3) iter2.next()).clearIncoming();
                }
            }
        }
        // In start-Y order, each bar with both ends makes its in-activation adopt its
        // out-activation, unless the out-activation is the in-activation or one of its ancestors.
        ActivationBar[] boundArr = sortedLifelines();
        for (int i = 0, j = boundArr.length; i < j; i++)
        {
            ActivationBar bounds = boundArr[i];
            if (bounds.getInActivation() != null && bounds.getOutActivation() != null)
            {
                if (!isAncestorOrSelf(bounds.getInActivation(), bounds.getOutActivation()))
                {
                    bounds.getInActivation().adopt(bounds.getOutActivation());
                }
            }
        }
        for (Iterator iter = shapes.iterator(); iter.hasNext();)
        {
            Object item = iter.next();
            if (item instanceof LifelineNode)
            {
                LifelineNode node = (LifelineNode) item;
                for (int i = node.getChildCount() - 1; i >= 0; i--)
                {
                    node.getChildAt(i).fitToContent();
                }
            }
        }
    }

    public void removeLink(Connector connector)
    {
        if (connector instanceof ActivationBar)
        {
            // The list update and renumbering happen before the parent removes the link.
            lifelines.remove(connector);
            renumberLifelines();
        }
        super.removeLink(connector);
    }

    public Component addNode(DiagramShape node, boolean checkPosition)
    {
        if (node instanceof LifelineNode || node instanceof SwimLaneView)
        {
            shapes.add(node);
        }
        // Every added node, of any type, triggers a full relayout with overlap checks.
        Component component = super.addNode(node, checkPosition);
        relayout();
        return component;
    }

    public Component addLink(Connector connector)
    {
        if (connector instanceof ActivationBar)
        {
            // New activation bars are renumbered at once, so numbers follow start Y at the time of
            // insertion.
            lifelines.add(connector);
            renumberLifelines();
        }
        return super.addLink(connector);
    }

    public DiagramNode3 createPresentation()
    {
        DiagramNode3 node = new DiagramNode3(this);
        add(new ResizeHandle(node, this), insertIndex);
        return node;
    }

    private void updateNumberVisibility()
    {
        // Pushes the model's showNumber flag to each numbered text figure that is a direct child
        // of this canvas.
        boolean b = getModel().getBooleanProperty("showNumber");
        Component[] arr = getComponents();
        for (int i = arr.length - 1; i >= 0; i--)
        {
            if (arr[i] instanceof NumberedTextFigure)
            {
                ((NumberedTextFigure) arr[i]).applyNumbering(b);
            }
        }
    }

    public void setInteractive(boolean b)
    {
        // Ignores the argument and always passes false.
        super.setInteractive(false);
    }

    protected void setPresenter(ColumnHeaderBar presenter)
    {
        // activate and restoreLayout refresh this header; while it is unset, those refreshes are
        // skipped.
        this.presenter = presenter;
    }

    public LifelineNode findShapeAt(int x, int y)
    {
        for (Iterator iter = shapes.iterator(); iter.hasNext();)
        {
            Object item = iter.next();
            if (item instanceof LifelineNode)
            {
                LifelineNode shape = (LifelineNode) item;
                if (shape.contains(x - shape.getX(), y - shape.getY()))
                {
                    return shape;
                }
            }
        }
        return null;
    }

    /**
     * Checks whether other is the node itself, its owner node, or one of its ancestors.
     */
    private boolean isAncestorOrSelf(DiagramNode3 node, DiagramNode3 other)
    {
        // Each level compares other with both the logical parent node and the container parent,
        // then climbs only through getParentNode; e.g. for A's parent B and B's parent C, asking
        // about A and C is true at B.
        if (node == other || node.getParentNode() == other || node.getParent() == other)
        {
            return true;
        }
        if (node.getParentNode() != null)
        {
            return isAncestorOrSelf(node.getParentNode(), other);
        }
        return false;
    }
}
