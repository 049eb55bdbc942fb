package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * <p>
 * Connector figure on a diagram canvas. Its state is kept in sync with a view and with the
 * model element of that view.
 */
public class ElementFigure extends Connector implements ViewNavigator, PointedElement {

    /**
     * translation manager
     */
    private static LanguageManager messages = LanguageManager.getInstance();

    /**
     * view backing this figure
     */
    private Connector2 view;

    /**
     * when this is true it will ignore any undoable actions
     */
    protected boolean updating;

    /**
     * listens to the changes in the view
     */
    private ModelChangeListener19 viewListener;

    /**
     * listens to the changes in the model
     */
    private PropertyChangeListener propertyListener = new ModelPropertyListener3(this);

    /**
     * double click hint
     */
    private static final String doubleClickHint;

    static {
        doubleClickHint = LanguageManager.getInstance().translate("Double click turning point to erase it!");
    }

    /**
     * Set the gap at the start of the connector and store it in the view.
     * 
     * @param gap new gap
     */
    public void setGap(final int gap) {
        super.setGap(gap);
        if (getView() != null) {
            getView().setFromOffset(gap);
        }
    }

    /**
     * Get the element at the target of this Connector.
     * 
     * @return the target element, or null
     */
    public BoundedElement getEnd() {
        final DiagramShape end = this.getTargetShape();
        if (end instanceof BoundedElement) {
            return (BoundedElement) end;
        }
        final Connector c = this.getOwnerConnector();
        if (c instanceof BoundedElement) {
            return (BoundedElement) c;
        }
        return null;
    }

    /**
     * checks the system is ready
     * @return boolean
     */
    public boolean isReady() {
        return true;
    }

    /**
     * call when the mouse has dragged
     * @param e event of the mouse 
     */
    public void onMouseDrag(final MouseEvent e) {
        super.onMouseDrag(e);
        // drag clears the current hint
        StatusBroadcaster.getInstance().notifyListener("");
    }

    /**
     * Open the window for the model element of the view.
     */
    public void openDialog() {

        if ((this.getView() == null) || (this.getView().getElement() == null)) {
            return;
        }

        final ModelElement5 modelElement = this.getView().getElement();
        final Component cmp = SwingUtilities.getRoot(this);
        WindowFactory.getInstance().createWindowForComponent(cmp, modelElement, null).show();

    }

    /**
     * Locks the element in the diagram.
     * @param locked true to locked the element
     *  
     */
    public void setLocked2(final boolean locked) {
        super.setLocked2(locked);
        if (this.getView() != null) {
            this.getView().setLocked(locked);
        }
    }

    /**
     * call when the component from dragged.
     * @param relX co-ordinate of the mouse
     * @param relY co-ordinate of the mouse
     * @param last points of component
     */
    protected void onDragConnector(final int relX, final int relY, final Point last) {
        super.onDragConnector(relX, relY, last);
        // update view
        this.syncView();

    }

    /**
     * set the host connector of the element.
     * @param c host connector
     */
    public void setHostConnector(final Connector c) {
        super.setHostConnector(c);
        if (this.getView() != null) {
            if ((c instanceof ElementFigure) && (((ElementFigure) c).getView() != null)) {
                this.getView().setRelatedConnector(((ElementFigure) c).getView());
            }
        }

    }

    /**
     * Does nothing for this figure.
     * 
     * @param cts registry
     */
    public void attach(final ItemRegistry cts) {

    }

    /**
     * associate the view to the figure and move the listeners.
     * @param diagram view
     */
    public void setView(final Connector2 diagram) {

        if (this.view != null) {
            this.view.removeListener(this.viewListener);
        }

        if (this.getModel() != null) {
            this.getModel().removePropertyChangeListener(this.propertyListener);
            if (this.getModel() instanceof ElementContainer4) {
                final ElementContainer4 Element = (ElementContainer4) this.getModel();
                if (Element.getParentElement() != null) {
                    Element.getParentElement().removePropertyChangeListener(
                            this.propertyListener);
                }
                if (Element.getRootElement() != null) {
                    Element.getRootElement().removePropertyChangeListener(
                            this.propertyListener);
                }
            }

        }

        this.view = diagram;

        if ((this.view != null) && (this.getLabelView() instanceof UmlCaption)) {
            final UmlCaption cpt = (UmlCaption) this.getLabelView();
            cpt.setModel(this.view.getCaptionModelValue());
        }

        if (this.getModel() instanceof RelationshipEndpoints) {
            this.setRules(new ElementSearch(
                    (RelationshipEndpoints) this.getModel()));
        }
        if (this.getModel() != null) {
            this.setNameFilter(new ContainmentFilter(this
                    .getModel()));
        }

        // register with the model
        if (this.getModel() != null) {
            final ObjectModel model = this.getModel();
            model.addPropertyChangeListener(this.propertyListener);
            if (model instanceof ElementContainer4) {
                final ElementContainer4 header = (ElementContainer4) model;
                if (header.getParentElement() != null) {
                    header.getParentElement().addPropertyChangeListener(
                            this.propertyListener);
                }
                if (header.getRootElement() != null) {
                    header.getRootElement().addPropertyChangeListener(this.propertyListener);
                }
            }
        }

        this.refresh3();

        // listen to the changes of the new view
        if (this.view != null) {
            this.view.addListener(this.viewListener);
        }
    }

    /**
     * add a child shape and link its view and model to this figure
     */
    public void addChildShape(final DiagramShape d) {
        super.addChildShape(d);

        if (d instanceof ShapeView) {

            final ShapeView c = (ShapeView) d;
            if ((this.getView() != null) && (c.getShapeModel() != null)
                    && (c.getShapeModel().getTarget() != this.getView())) {
                this.getView().addChild(c.getShapeModel());
            }

            if ((this.getModel() != null) && (c.getSelectedElement() != null)
                    && (c.getSelectedElement().getParent() != this.getModel())) {
                this.getModel().addChild(c.getSelectedElement());
            }
        }

    }

    /**
     * get the name of the connector.
     * @return name of the connector
     */
    public String getText() {
        return this.getName();
    }

    /**
     * Not supported for ElementFigure.
     * 
     * @param potentialTarget possible target
     * @return always null
     */
    public BoundedElement findOwnerNode(final BoundedElement potentialTarget) {
        return null;
    }

    /**
     * <p>
     * Returns the layout items contained by this figure.
     * </p>
     * 
     * @return the children
     */
    public LayoutItem[] getChildren() {
        final Vector v = new Vector();
        final Object[] connections = this.getConnections().toArray();
        for (int i = 0; i < connections.length; i++) {
            if (connections[i] instanceof LayoutItem) {
                v.add(connections[i]);
            }
        }
        return (LayoutItem[]) v.toArray(new LayoutItem[v.size()]);

    }

    /**
     * Set the points for the bendpoints. The given points are absolute; they are stored relative
     * to the location of this figure.
     * 
     * @param points array of points
     */
    public void setPoints(final Point[] points) {
        final int currX = this.getX();
        final int currY = this.getY();
        if (points != null) {
            this.getPath().clear();
            for (int i = 0; i < points.length; ++i) {
                this.getPath().addPoint(
                        new Point(points[i].x - currX, points[i].y
                                - currY));
            }
            this.onStart();
        }
    }

    /**
     * Show the popup menu for the view at the given location.
     */
    public void showPopup(final int x, final int y) {
        try {
            ClassRegistry5.getInstance().createPresenter(this.getView()).show(this, x, y);
        } catch (final Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Return the view.
     * @return the view
     */
    public Connector2 getView() {
        return this.view;
    }

    /**
     * Return the editor (a.k.a. presenter) for this shape.
     * @return the presenter
     */
    public StereotypeController2 getEditor() {
        try {
            return (StereotypeController2) this.getController();
        } catch (final Exception e) {
            Log.logStackTraceDebug(e);
            return null;
        }
    }

    /**
     * Return the points that make up the path of the connection, in absolute coordinates.
     * 
     * @return an array of points
     */
    public Point[] getPoints() {
        final Point[] edgePoints = this.getPath().toArray();
        final Point[] retval = new Point[edgePoints.length];
        final int currX = this.getX();
        final int currY = this.getY();
        for (int i = edgePoints.length - 1; i >= 0; --i) {
            final Point p = edgePoints[i];
            retval[i] = new Point(p.x + currX, p.y + currY);
        }
        return retval;
    }

    /**
     * Set whether the connector is routed and store it in the view.
     * 
     * @param routed true to route the component
     */
    public void setRouted(final boolean routed) {
        super.setRouted(routed);
        if (this.getView() != null) {
            this.getView().setHidden(routed);
        }
    }

    /**
     * Not supported for ElementFigure.
     * 
     * @param potentialTarget possible target
     * @return always null
     */
    public BoundedElement findLinkedNode(final BoundedElement potentialTarget) {
        return null;
    }

    /**
     * Set the foreground color.
     * @param clr new foreground color
     */
    public void setForeground(final Color clr) {
        super.setForeground(clr);
        if (this.getView() != null) {
            this.getView().setForeground(clr);
        }
    }

    /**
     * Set the vertical offset at the start of the line.
     * 
     * @param h new height value
     */
    public void setOffsetHeight(final int h) {
        super.setOffsetHeight(h);
        if (this.getView() != null) {
            this.getView().setBendCount(h);
        }
    }

    /**
     * Retrieve the tooltip text: the figure name, followed by the translated element label if
     * one is known.
     * 
     * @return  shape description
     */
    public String getToolTipText(final MouseEvent event) {

        // get the figure name
        final String name = this.getName();

        final StringBuffer retval = new StringBuffer(name == null ? "" : name);
        // get the element name
        String elementName = null;

        final String desc = this.getModelDescription();
        // search the model element
        final UmlElementRegistry instance = UmlElementRegistry.getInstance();
        elementName = instance.getLabel(desc);

        if (elementName != null) {
            retval.append(": ").append(messages.translate(elementName));
        }

        return retval.toString();

    }

    /**
     * Update the class model reference, move listeners as appropriate.
     * 
     * @param oldValue previous model class
     * @param newValue new model class
     */
    final void rebindModel(final ModelElement5 oldValue, final ModelElement5 newValue) {

        if (oldValue != null) {
            // detach from old model element
            oldValue.removePropertyChangeListener(this.propertyListener);
            if (oldValue.getKind() == 0) {
                final Component cmp = SwingUtilities.getRoot(this);
                oldValue.detachTo(ObjectFactory.getInstance().create(cmp));
            }
        }
        if (newValue != null) {
            // attach to new model element
            newValue.addPropertyChangeListener(this.propertyListener);
        }
    }

    /**
     * Handle a click and update the view.
     * 
     * @param x the x coordinate
     * @param y the y coordinate
     * @param p the point relative to the start point.
     */
    protected void handleClick(final int x, final int y, final Point p, final boolean noTool) {
        super.handleClick(x, y, p, noTool);
        // update view
        this.syncView();

    }

    /**
     * Set the bounds of the label using the supplied rectangle.
     */
    public void setBounds2(final Rectangle rect) {
        final AnchoredLabel label = this.getLabelView();
        if (label != null) {
            label.setBounds(rect.x, rect.y, rect.width, rect.height);
            label.reposition();
        }
    }

    /**
     * Return the canvas of the current connector.
     * @return the canvas.
     */
    public DiagramCanvas getDiagram3() {
        return (DiagramCanvas) this.getCanvas();
    }

    /**
     * Update style based on view.
     */
    private void updateStyle() {

        try {

            final Connector2 view = this.getView();
            if (view != null) {

                // update the style
                if (view.getConnectorStyle() == 0) {
                    super.setKind('\u0002', true);
                } else {
                    super.setKind('\u0001', true);
                }

                // reset the connector tools to this figure

                this.resetTool();
                this.cleanupTool();
                this.onStart();
                this.notifyChildren();
            }

        } catch (final Exception e) {
            Log.logThrowableWarning(e);
        }
    }

    /**
     * Update the editor with the model and refresh the style.
     */
    public void refresh3() {
        if ((this.getEditor() != null) && (this.getModel() != null)) {
            this.getEditor().updateStereotype(this.getModel());
        }
        this.updateStyle();
    }

    /**
     * Constructor. Construct in a canvas.
     * 
     * @param d diagram
     * @param f the factory which created this connector
     */
    public ElementFigure(final DiagramCanvas d, final ComponentFactory4 f) {
        super(d, f);
        this.viewListener = new ForwardingListener4(this);
        this.updating = false;

    }

    /**
     * Create the view and its model element for this figure.
     */
    public void initContent() {
        try {
            final Connector2 diagram =
                    (Connector2) ModelRepository3.getInstance().createElement(this.getShapeName());
            final String name = ElementTypeRegistry.getInstance().getCanonicalName(this.getShapeName());

            final ModelElement5 model =
                    (RelationshipEndpoints) this.getDiagram3().getModel().getOwner()
                            .getProject().getCurrentView().createAndAdd(name, false);

            diagram.setModelElementValue(model);
            model.setLabel(diagram.getName());

            this.setView(diagram);

            this.getDiagram3().getModel().remove(diagram);
            this.getDiagram3().getModel().getOwner().getProject().getCurrentView()
                    .addElement(model);

            this.saveToView();

        } catch (final Exception exception) {
            Log.logLine("cannot create2: " + this.getShapeName() + ", "
                    + ElementTypeRegistry.getInstance().getCanonicalName(this.getShapeName()));
            Log.logStackTraceDebug(exception);
        }
    }

    /**
     * Set the layer at which the view is displayed.
     * 
     * @param layer the layer at which this figure should be displayed.
     */
    public void setLayer(final int layer) {
        this.getView().setIndex(layer);
    }

    /**
     * Copy this connector to a new canvas.
     * 
     * @param handler the target canvas
     * @return the cloned connector
     */
    public ViewNavigator chain(final ChangeHandler2 handler) {
        if (handler instanceof DiagramCanvas) {
            try {

                this.saveToView();

                final DiagramCanvas newCanvas = (DiagramCanvas) handler;
                final ElementFigure newCls =
                        (ElementFigure) ((ComponentFactory4) newCanvas
                                .getTool(this.getShapeName())).createFigure(newCanvas);

                final Connector2 oldC = this.getView();
                final Connector2 view =
                        (Connector2) oldC.copyElement();

                // update the geometry
                final PointSequence cPoint = this.getPath();
                final PointSequence nPoint = newCls.getPath();
                nPoint.clear();

                final Iterator iter = cPoint.iterator();
                while (iter.hasNext()) {
                    final Point p = (Point) iter.next();
                    nPoint.addPoint(new Point(p.x, p.y));

                }

                newCls.setBounds(this.getX(), this.getY(), this.getWidth(),
                        this.getHeight());

                newCls.setView(view);

                newCls.loadFromView();

                return newCls;
            } catch (final Exception e) {
                Log.logThrowableWarning(e);
            }
        }
        return null;
    }

    /**
     * Return the element where this connection starts out from.
     * 
     * @return the source element, or null
     */
    public BoundedElement getStart() {
        final DiagramShape sstart = this.getSourceShape();
        if (sstart instanceof BoundedElement) {
            return (BoundedElement) sstart;
        }
        final Connector cstart = this.getHostConnector();
        if (cstart instanceof BoundedElement) {
            return (BoundedElement) cstart;
        }
        return null;
    }

    /**
     * Clear the figure and detach it from its view.
     */
    public void clearAll() {

        super.clearAll();

        try {
            this.setView((Connector2) null);
        } catch (final Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Identify whether this presenter accepts a given canvas, based on its label.
     * 
     * @param handler canvas tested
     * @return true if this presenter accepts this canvas
     */
    public boolean accepts(final ChangeHandler2 handler) {

        return (handler != null)
                && this.getDiagram3().getLabel().equals(
                        handler.getLabel());
    }

    /**
     * Set the connector which owns this one.
     * 
     * @param e Connector to link
     */
    public void setOwnerConnector(final Connector e) {
        super.setOwnerConnector(e);
        if (this.getView() != null) {
            if ((e instanceof ElementFigure) && (((ElementFigure) e).getView() != null)) {
                this.getView().setConnectedConnector(((ElementFigure) e).getView());
            }
        }

    }

    /**
     * Visit this presenter.
     * 
     * @param v - the visitor
     */
    public void accept(final ComponentHolder v) {
        if (!v.canAccept(this)) {
            v.setItem(v);
            if (v instanceof KindHandler) {
                this.removeFromDiagram((KindHandler) v);
            } else {
                this.removeFromDiagram(null);
            }
        }
    }

    /**
     * Register this figure with the canvas when the mouse is pressed.
     * 
     * @param e mouse event info
     */
    protected void handlePress(final MouseEvent e) {

        this.getDiagram3().addLink(this);
        super.handlePress(e);
    }

    /**
     * Save the cached attributes of this shape to the view.
     */
    public void saveToView() {

        this.updating = true;

        try {

            final Connector2 diagram = this.getView();

            if (diagram != null) {

                // update the view details

                diagram.setBackground(this.getBackground());

                diagram.setForeground(this.getForeground());

                int x = this.getX();
                int y = this.getY();
                int width = this.getWidth();
                int height = this.getHeight();

                int fromOffsetX = this.getGap();
                int fromOffsetY = this.getOffsetHeight();

                int toOffsetX = this.getThickness();
                int toOffsetY = this.getMarginY();

                double zoom = 1;

                if ((this.getCanvas() != null)
                        && (this.getCanvas().getZoom() != 1.0)) {
                    zoom = this.getCanvas().getZoom();

                    x = (int) (x / zoom);
                    y = (int) (y / zoom);
                    width = (int) (width / zoom);
                    height = (int) (height / zoom);

                    fromOffsetX = (int) (fromOffsetX / zoom);
                    fromOffsetY = (int) (fromOffsetY / zoom);

                    toOffsetX = (int) (toOffsetX / zoom);
                    toOffsetY = (int) (toOffsetY / zoom);
                }

                diagram.setX(x); diagram.setY(y); diagram.setWidth(width); diagram.setHeight(height);

                diagram.setFromOffset(fromOffsetX);
                diagram.setBendCount(fromOffsetY);
                diagram.setSpacing(toOffsetX);
                diagram.setOrientation(toOffsetY);

                diagram.setHidden(this.isRouted());

                diagram.setLocked(this.isLocked2());

                // save the source element figure
                if ((this.getHostConnector() != null) && (this.getHostConnector() instanceof ElementFigure)) {
                    diagram
                            .setRelatedConnector(((ElementFigure) this.getHostConnector())
                                    .getView());
                }

                // save the owner element figure.
                if ((this.getOwnerConnector() != null) && (this.getOwnerConnector() instanceof ElementFigure)) {
                    diagram.setConnectedConnector(((ElementFigure) this.getOwnerConnector())
                            .getView());
                }

                if ((this.getSourceShape() != null)
                        && (this.getSourceShape() instanceof ShapeView)) {
                    diagram
                            .setFromEnd(((ShapeView) this.getSourceShape())
                                    .getShapeModel());
                }

                if ((this.getTargetShape() != null)
                        && (this.getTargetShape() instanceof ShapeView)) {
                    diagram.setToEnd(((ShapeView) this.getTargetShape())
                            .getShapeModel());
                }

                // set the type of end tip for connectors
                if (this.getEndType() == STYLE_SPLINE) {
                    diagram.setFromPinType(2);
                    diagram.setEndPoint(this.getSourceRatio());
                } else {
                    diagram.setFromPinType(1);
                    diagram.setEndPoint(null);
                }

                if (this.getSideMode() == STYLE_SPLINE) {
                    diagram.setToPinType(2);
                    diagram.setAnchorPoint(this.getTargetRatio());
                } else {
                    diagram.setToPinType(1);
                    diagram.setAnchorPoint(null);
                }
                // remove the old points

                diagram.clear();

                // save the points
                if (this.getPath() != null) {

                    final int s_x = this.getX();
                    final int s_y = this.getY();

                    final Point[] points = this.getPath().toArray();

                    final double z_factor = zoom;

                    for (int i = 0; i < points.length; i++) {

                        if (z_factor == 1.0) {
                            diagram.add(new Point(s_x
                                    + points[i].x, s_y
                                    + points[i].y));
                        } else {
                            diagram
                                    .add(new Point((int) ((s_x + points[i].x)
                                            / z_factor), (int) ((s_y + points[i].y)
                                            / z_factor)));
                        }
                    }
                }

            }

            if ((this.getLabelView() != null) && (this.getLabelView() instanceof UmlCaption)) {
                final UmlCaption cpt = (UmlCaption) this.getLabelView();
                cpt.updateModel();
            }

        } catch (final Exception e) {
            Log.logStackTraceDebug(e);
        }

        this.updating = false;
    }

    /**
     * Remove a child shape and unlink its view and model from this figure.
     * 
     * @param alink shape to remove
     */
    public void removeChildShape(final DiagramShape alink) {
        super.removeChildShape(alink);
        if (alink instanceof ShapeView) {

            final ShapeView c = (ShapeView) alink;
            if ((this.getView() != null) && (c.getShapeModel() != null)) {
                this.getView().removeChild(c.getShapeModel());
            }
            // unlink the model
            if ((this.getModel() != null) && (c.getSelectedElement() != null)) {
                this.getModel().removeChild(c.getSelectedElement());
            }
        }

    }

    /**
     * Show the hint for the view in the status bar.
     * 
     * @param mevent mouse event
     */
    public void onMouseHover(final MouseEvent mevent) {
        super.onMouseHover(mevent);
        final String helpText =
                HintProvider.getInstance().getHint(this.getView());
        StatusBroadcaster.getInstance().notifyListener(helpText);
    }

    /**
     * Hand this figure over to the given handler, unless the handler already accepts it. When no
     * handler is given, one is created for the root component.
     * 
     * @param wiz handler to use, or null
     */
    public void removeFromDiagram(final KindHandler wiz) {
        KindHandler wizard = wiz;
        if (wizard == null) {
            final Component cmp = SwingUtilities.getRoot(this);
            wizard = (KindHandler) ObjectFactory.getInstance().create(cmp);
        }
        if (!wizard.accepts2(this)) {
            final DiagramCanvas canvas = this.getDiagram3();
            if ((canvas != null) && !canvas.isUndoAvailable()) {
                canvas.startUndoTransaction(new ElementSelection(this, this
                        .getDiagram3()));
            }
            // apply to this shape
            wizard.apply(this);
            final ModelElement5 element = this.getModel();
            if (element != null) {
                element.removePropertyChangeListener(this.propertyListener);

                final Connector2 conn = this.getView();
                if ((conn != null) && (wizard instanceof ElementSelectionListener2)) {
                    conn.removeListener(this.viewListener);
                    conn.accept((ElementSelectionListener2) wizard);
                }
                LockStatusUpdater.updateLockStatus(element,
                        SwingUtilities.getRoot(this), wizard);

            }
            super.removeFromDiagram(wizard);
        }
    }

    /**
     * get the note, the name of the view if there is one.
     * @return the note.
     */
    public String getNote() {
        if (this.getView() != null) {
            return this.getView().getName();
        }
        return super.getNote();
    }

    /**
     * Define whether the start of the line has a decoration.
     * 
     * @param aflag true to create decorations.
     */
    public void refreshSourceLink(final boolean aflag) {
        final DiagramCanvas canvas = this.getDiagram3();
        if (canvas != null) {
            canvas.addLink(this);
        }
        super.refreshSourceLink(aflag);
    }

    /**
     * Set the gap at the end of the connector and store it in the view.
     * 
     * @param type new gap
     */
    public void setThickness(final int type) {
        super.setThickness(type);
        if (this.getView() != null) {
            this.getView().setSpacing(type);
        }
    }

    /**
     * Return the element type of this shape.
     * 
     * @return type name
     */
    public String getLabel() {
        return this.getShapeName();
    }

    /**
     * get the name, taken from the model element if there is one.
     * @return  name of the figure
     */
    public String getName() {
        if (this.getModel() != null) {
            return this.getModel().getElementName();
        }
        return super.getName();
    }

    /**
     * Define whether the end of the line has a decoration.
     * 
     * @param aflag true to set arrow
     */
    public void refreshTargetLink(final boolean aflag) {
        final DiagramCanvas canvas = this.getDiagram3();
        if (canvas != null) {
            canvas.addLink(this);
        }
        super.refreshTargetLink(aflag);
    }

    /**
     * Update the figure with changed element properties. Records an undoable change when the
     * change qualifies, then forwards the event to the editor.
     * 
     * @param evt property change event
     */
    final void onModelPropertyChange(final PropertyChangeEvent evt) {

        try {

            final String name = evt.getPropertyName();
            final DiagramCanvas canvas = this.getDiagram3();
            if (!"name".equals(name) || canvas != null && !canvas.getSnapGrid().isEditing()) {
                final ModelElement5 editedModel =
                        (ModelElement5) evt.getSource();
                if (!this.updating && (canvas != null) && !canvas.isUndoAvailable()
                        && !editedModel.isLoading()
                        && ElementHolder.isRecordable(evt)) {

                    canvas.startUndoTransaction(new ElementHolder(this,
                            evt.getPropertyName(), evt.getOldValue(), editedModel));
                }
            }
        } catch (final Exception exception) {
            Log.logThrowableWarning(exception);
        }
        // show the new properties in the editor if there is one
        final StereotypeController2 editor = this.getEditor();
        if (editor != null) {
            final ModelElement5 element = this.getModel();
            if (evt.getSource() == element) {
                editor.handlePropertyChange(evt);
                // else, a notification from a parent is received
            } else if (element instanceof ElementContainer4) {
                final ElementContainer4 model = (ElementContainer4) element;
                if (evt.getSource() == model.getParentElement()) {
                    editor.isStereotypeChange(evt);
                } else if (evt.getSource() == model.getRootElement()) {
                    editor.isNameChange(evt);
                }
            }

        }

    }

    /**
     * Handle a property change of the view and update the figure.
     * 
     * @param sender the sender of this event
     * @param property the changed property
     */
    protected void onViewPropertyChange(final DiagramElement5 sender,
            final String property) {

        if ("background".equals(property) || "foreground".equals(property)) {
            final DiagramCanvas canvas = this.getDiagram3();
            if ((canvas != null) && !canvas.isUndoAvailable()) {
                canvas.startUndoTransaction(new ThemeColors(sender, this
                        .getBackground(), this.getForeground()));
            }
        }
        // only changes of the own view
        if (this.updating || (sender != this.getView())) {
            return;
        }
        if ("background".equals(property)) {
            super.setBackground(sender.getBackground());
        } else if ("foreground".equals(property)) {
            super.setForeground(sender.getForeground());
        } else if ("0clAlTnPt".equals(property)) {

            this.resetPoints();
        } else if ("1RsLb".equals(property)) {
            AnchoredLabel label = this.getLabelView();
            ElementStyle3 labelsec = this.getConfig();

            if ((label != null) && (labelsec != null)) {

                // Back to the caption offsets the style gave the label when it was built.
                label.setOffsetX(labelsec.getIndex());
                label.setOffsetY(labelsec.getOffsetY());

                label.reposition();
                labelsec = null;
                label = null;
            } else {
                Log.logStringWarning("Something wrong in reset the label position: "
                        + label + ", " + labelsec);
            }

        } else if ("5dt".equals(property)) {
            this.confirmDelete();
        } else if ("3cpvu".equals(property)) {
            final DiagramController presenter =
                    this.getDiagram3().getDrawingContext();
            if (presenter != null) {
                presenter.clearSelection();
            }
        } else if ("2cpSm".equals(property)) {
            final DiagramController presenter =
                    this.getDiagram3().getDrawingContext();
            if (presenter != null) {
                presenter.undo();
            }
        } else if ("4cpIm".equals(property)) {
            final DiagramController presenter =
                    this.getDiagram3().getDrawingContext();
            if (presenter != null) {
                presenter.reset();
            }
        } else if ("1ct".equals(property)) {

            final DiagramController presenter =
                    this.getDiagram3().getDrawingContext();
            if (presenter != null) {
                presenter.redo();

            }

        } else if ("0slInTe".equals(property)) {
            this.getDiagram3().getDrawingContext().selectElement(this.getView().getModelElement());

        } else if ("fromPinType".equals(property)) {

            // switch the decoration at the start
            if (this.getView().getFromPinType() == 1) {
                this.refreshSourceLink(false);
            } else {
                this.refreshSourceLink(true);
            }
            this.getCanvas().repaint();

        } else if ("toPinType".equals(property)) {

            // switch the decoration at the end
            if (this.getView().getToPinType() == 1) {
                this.refreshTargetLink(false);
            } else {
                this.refreshTargetLink(true);
            }
            this.getCanvas().repaint();

        } else if ("connectorStyle".equals(property)) {
            // switch the style of the connector
            this.updateStyle();
        }
    }

    /**
     * Hand this figure over to the listener if it is a handler.
     * 
     * @param component the view which sent the change
     * @param listener the new listener
     */
    final void handleListenerChange(final DiagramElement5 component,
            final ElementSelectionListener2 listener) {
        if (listener instanceof KindHandler) {
            this.removeFromDiagram((KindHandler) listener);
        }

    }

    /**
     * Identify whether this shape accepts a nested shape of the particular kind, judged by the
     * source shape if there is one.
     * 
     * @param kind the kind to test
     * @return boolean
     */
    public boolean acceptsKind(final String kind) {
        if (this.getSourceShape() != null) {
            return this.rules.matches(this.getSourceShape().getShapeName(),
                    kind);
        }
        return super.acceptsKind(kind);
    }

    /**
     * Update the view geometry from the visual component.
     */
    private void syncView() {
        if (this.getView() != null) {

            this.saveToView();
        }
    }

    /**
     * Load the visual from the view.
     */
    public void loadFromView() {
        final Connector2 diagram = this.getView();
        if (diagram != null) {

            // first load the new color info

            super.setBackground(diagram.getBackground());

            super.setForeground(diagram.getForeground());

            super.setGap(diagram.getFromOffset());

            super.setOffsetHeight(diagram.getBendCount());

            super.setThickness(diagram.getSpacing());

            super.setMarginY(diagram.getOrientation());

            super.setRouted(diagram.isHidden());

            super.setLocked2(diagram.isLocked());

            super.setBounds(diagram.getX(), diagram.getY(),
                    diagram.getWidth(), diagram.getHeight());

            // update the style
            this.updateStyle();
            // update connector decorations

            final boolean showTip = (diagram.getFromPinType() == 2);
            final Point2D offset = diagram.getEndPoint();
            if (showTip && (offset != null)) {
                this.setEndType(STYLE_SPLINE);
                this.setSourceRatio(offset);
            } else {
                this.setEndType(STYLE_STRAIGHT);
            }
            final boolean showArrow =
                    (diagram.getToPinType() == 2);
            final Point2D endOffset = diagram.getAnchorPoint();
            if (showArrow && (endOffset != null)) {
                this.setSideMode(STYLE_SPLINE);
                this.setTargetRatio(endOffset);
            } else {
                this.setSideMode(STYLE_STRAIGHT);
            }

            if (this.getLabelView() instanceof UmlCaption) {
                ((UmlCaption) this.getLabelView()).loadFromModel();

            }
        }
    }

    /**
     * Set the label and give it the label model of the view.
     * 
     * @param label label to set
     */
    public void setView(final AnchoredLabel label) {

        super.setView(label);

        if ((this.getView() != null) && (label instanceof UmlCaption)) {
            // set the label model
            ((UmlCaption) label).setModel(this
                    .getView().getCaptionModelValue());
        }
    }

    /**
     * Retrieve the description for this shape. The description is read from the view if
     * available.
     * 
     * @return a description for the shape
     */
    public String getTitle() {

        final DiagramElement5 dia = this.getView();
        if (dia != null) {
            return dia.getName();
        }
        return this.getDescription();
    }

    /**
     * return if the view is selected.
     * @return selection of the view.
     */
    public boolean isSelectedInView() {
        if (this.getView() != null) {
            return this.getView().isValid();
        }
        return false;
    }

    /**
     * Set the background color.
     * 
     * @param clr new background color
     */
    public void setBackground(final Color clr) {
        super.setBackground(clr);
        if (this.getView() != null) {
            this.getView().setBackground(clr);
        }
    }

    /**
     * Set the bounds from a rectangle.
     * 
     * @param rect new bounds
     */
    public void setBoundsRect(final Rectangle rect) {
        this.setBounds(rect.x, rect.y, rect.width, rect.height);
    }

    /**
     * Get the meta type of the model element.
     * 
     * @return the meta type, or an empty string
     */
    private String getModelDescription() {
        if (this.getModel() != null) {
            return this.getModel().getModelName();
        }
        return "";
    }

    /**
     * Handle an alt-drag and update the view.
     * 
     * @param xpos point x coordinate
     * @param ypos point y coordinate
     * @param point point relative to the start point
     */
    protected void handleAltDrag(final int xpos, final int ypos,
            final Point point) {
        super.handleAltDrag(xpos, ypos, point);
        // update view
        this.syncView();

    }

    /**
     * Set the vertical offset at the end of the line.
     * 
     * @param v offset value
     */
    public void setMarginY(final int v) {
        super.setMarginY(v);
        if (this.getView() != null) {
            this.getView().setOrientation(v);
        }
    }

    /**
     * Return the model element of the view.
     * 
     * @return the model element, if a view exists
     */
    public ModelElement5 getModel() {
        final DiagramElement5 dia = this.getView();
        if (dia != null) {
            return dia.getElement();
        }
        return null;
    }

    /**
     * Return the bounds of the label.
     * 
     * @return the label bounds, or null
     */
    public Rectangle getBounds2() {
        final Component c = this.getLabelView();
        if (c != null) {
            return c.getBounds();
        }
        return null;
    }

    /**
     * Set the name of the presenter; also set the name of the model, to keep the sync.
     * 
     * @param text name to set
     */
    public void setName(final String text) {
        super.setName(text);
        if (this.getModel() != null) {
            this.getModel().setName(text);
        }
    }

    /**
     * Retrieve the bounds for this shape.
     * 
     * @return bounds of the component
     */
    public Rectangle getRegion() {
        return this.getBounds();
    }

    /**
     * Set the source shape and store its view.
     */
    public void setSourceShape(final DiagramShape shape) {
        super.setSourceShape(shape);
        if (this.getView() != null) {
            if (shape == null) {
                this.getView().setFromEnd(null);
            } else if (shape instanceof ShapeView) {
                final ShapeView oshape = (ShapeView) shape;
                if (oshape.getShapeModel() != null) {
                    this.getView().setFromEnd(oshape
                            .getShapeModel());
                }
            }
        }
    }

    /**
     * Set the target shape and store its view.
     */
    public void setTargetShape(final DiagramShape shape) {
        super.setTargetShape(shape);
        if (this.getView() != null) {
            if (shape == null) {
                this.getView().setToEnd(null);
            } else if (shape instanceof ShapeView) {
                final ShapeView oshape = (ShapeView) shape;
                if (oshape.getShapeModel() != null) {
                    this.getView().setToEnd(oshape
                            .getShapeModel());
                }
            }
        }
    }

    /**
     * Does nothing for this figure.
     */
    protected void onLayout(final TypedElement label) {
    }

    /**
     * Return the style value of the view.
     * 
     * @return int
     */
    public int getPointCount() {
        return this.getView().getConnectorStyle();
    }

    /**
     * Identify whether this shape is visible.
     * 
     * @return always true
     */
    public boolean isVisible2() {
        return true;
    }
}
