/*
 * Connects a diagram shape component with two models: a ui model (ShapeElement) that holds
 * geometry, colors, layering and connection type, and the model element that the ui model points
 * to. setModel moves listeners from the old models to the new ones and refreshes fill and stroke.
 * loadFromModel then copies ui-model values into the component, and syncModel writes component
 * values back. The flags updatingFromModel and syncing stop each direction from echoing into the
 * other. applyProperty reacts to named property changes on the ui model, handlePropertyChange
 * turns model-element events into undo transactions, and the child, naming, copy and removal
 * methods keep both model hierarchies in step with the component tree.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * A diagram shape view backed by a {@link ShapeElement} ui model.
 */
public class ShapeView extends DiagramShape implements ViewNavigator, ModelSelection, LayoutItem {

    /**
     * Listens to the model element. setModel and onElementChanged add it to the new element and
     * remove it from the old one, and removeFromDiagram detaches it.
     */
    private PropertyChangeListener propertyListener = new PropertyChangeForwarder2(this);

    /**
     * Shared translator that getToolTipText uses for the element's type label.
     */
    private static LanguageManager formatter = LanguageManager.getInstance();

    /**
     * Listens to the ui model. setModel adds it to each new ShapeElement and removes it from the
     * previous one.
     */
    private ModelChangeListener19 modelObserver = new ForwardingListener(this);

    /**
     * Scale value that is only carried through: loadFromModel reads it from the ui model and
     * syncModel writes it back unchanged.
     */
    private double scale;

    private ShapeElement model;

    /**
     * True while syncModel writes into the ui model. applyProperty checks it so that the model's
     * own change events do not push values back into the component or open undo transactions.
     */
    protected boolean syncing = false;

    /**
     * True while model values are applied to the component. The setBackground override checks it
     * so that those colors are not written back into the ui model.
     */
    private boolean updatingFromModel = false;

    /**
     * Set by updateFillType to whether the fill's alpha level differs from
     * ColorSettings.MAX_ALPHA; isPinned returns it.
     */
    private boolean opaque = true;

    /**
     * Set by updateFillType to 1 for a solid fill and 2 for a gradient; any other type leaves the
     * previous value and logs a warning.
     */
    private int fillType = 1;

    private Paint fillPaint = null;

    /**
     * Reused rectangle covering the component's current size, from (0,0) to (width,height), passed
     * to PaintUtils when onResize rebuilds fillPaint.
     */
    private Rectangle fillBounds = new Rectangle();

    private Stroke stroke;

    /**
     * Line width rounded down to an int and never below 1, so a 0.5 stroke becomes 1. getDepth
     * returns it.
     */
    private int strokeWidth = 1;

    /**
     * Set by createAnimator when the animator is an AbstractConnector; it is then told about model
     * swaps in setModel and about element changes in onElementChanged.
     */
    private AbstractConnector modelListener;

    /**
     * Hit-test states used by acceptsElement. UNDECIDED means the next call evaluates and caches
     * its result.
     */
    public static final int STATE_UNDECIDED = 1;

    /**
     * Cached positive decision: acceptsElement returns true without evaluating again.
     */
    public static final int STATE_ACCEPTED = 2;

    /**
     * Delegating state: acceptsElement evaluates canAccept on every call and caches nothing.
     */
    public static final int STATE_DELEGATED = 4;

    /**
     * Cached negative decision: acceptsElement keeps returning false until setDelegating resets
     * the state.
     */
    public static final int STATE_DELEGATED_3 = 3;

    /**
     * Transient, so a serialized shape starts again as undecided.
     */
    private transient int hitState = STATE_UNDECIDED;

    /**
     * Registers the shared resize listener. Initial colors come from the diagram options, not from
     * the registry entry, and are set only when the registry entry defines a fill or line color.
     */
    public ShapeView(DiagramCanvas owner, ClassLookupElement reg) {
        super(owner, reg);
        addComponentListener(resizeListener);
        if (reg.getFillColor() != null) {
            setBackground(OptionsManager.getInstance().getDiagramOptions().getBackgroundColor());
        }
        if (reg.getLineColor() != null) {
            setForeground(OptionsManager.getInstance().getDiagramOptions().getForeground());
        }
    }

    /**
     * Intentionally empty; the shape does nothing when attached to a registry root.
     */
    public void attach(ItemRegistry root) {

    }

    public void setDisplayName(String name) {
    }

    /**
     * Gets the ui model of this shape.
     *
     * @return the ui model, or <code>null</code> if none is set
     */
    public ShapeElement getShapeModel() {
        return model;
    }

    /**
     * The ui model, as getShapeModel.
     */
    public ShapeElement getOwnerDiagram() {
        return model;
    }

    /**
     * The old model element is read before the ui model changes, so its listener is removed from
     * the element that really belonged to the old model. The new element's listener and name
     * filter are added only after the swap.
     */
    public void setModel(ShapeElement model) {
        ShapeElement m = this.model;
        ObjectModel s = getSelectedElement();
        if (s != null) {
            s.removePropertyChangeListener(propertyListener);
        }
        // Detaching from the old ui model before replacing it stops events from a model that is no
        // longer shown from reaching this view.
        if (this.model != null) {
            this.model.removeListener(modelObserver);
        }
        this.model = model;
        // The caption label shares the ui model's caption model, so label and shape stay bound to
        // the same data.
        if (this.model != null && getLabelView() instanceof UmlCaption) {
            ((UmlCaption) getLabelView()).setModel(this.model.getCaptionModelValue());
        }

        applyConnectionType();

        ModelElement5 opt = getSelectedElement();
        if (opt != null) {
            ContainmentFilter filter = new ContainmentFilter(opt);
            setNameFilter(filter);
            opt.addPropertyChangeListener(propertyListener);
        }
        if (this.model != null) {
            this.model.addListener(modelObserver);
        }
        // refreshAll updates the controller's element and rebuilds fill and stroke from the new ui
        // model.
        refreshAll();

        // Passes the previous and new ui model, so the animator also sees a transition to or from
        // null.
        if (modelListener != null) {
            modelListener.onAdded(m, model);
        }
    }

    /**
     * Checks if the shape has a valid <code>ShapeElement</code>.
     *
     * @return <code>true</code> if active, <code>false</code> else
     */
    public boolean isActive() {
        if (getShapeModel() != null) {
            return getShapeModel().isValid();
        }
        return false;
    }

    /**
     * Every branch except the color undo step runs only when the source is this shape's own ui
     * model and syncModel is not running. The catch makes sure that updatingFromModel is cleared
     * even when a handler fails.
     */
    protected void applyProperty(DiagramElement5 source, String property) {
        updatingFromModel = true;
        try {
            // A color change opens an undo transaction that records the current background and
            // foreground, but only when none is open yet and the change does not come from
            // syncModel.
            if ("background".equals(property) || "foreground".equals(property)) {
                DiagramCanvas d = getDiagram2();
                if (!syncing && d != null && !d.isUndoAvailable()) {
                    d.startUndoTransaction(new ThemeColors(source, getBackground(), getForeground()));
                }
            }
            if (source == getShapeModel() && !syncing) {
                if ("background".equals(property)) {
                    // Calls the superclass so that the new color is not written back into the
                    // model, even though updatingFromModel is already set.
                    super.setBackground(source.getBackground());
                } else if ("foreground".equals(property)) {
                    super.setForeground(source.getForeground());
                } else if ("5dt".equals(property)) {
                    confirmDelete();
                } else if ("3cpvu".equals(property)) {
                    // The drawing context can be null, so the clear-selection, reset, undo and
                    // redo actions check it first.
                    DiagramController c = getDiagram2().getDrawingContext();
                    if (c != null) {
                        c.clearSelection();
                    }
                } else if ("4cpIm".equals(property)) {
                    DiagramController c = getDiagram2().getDrawingContext();
                    if (c != null) {
                        c.reset();
                    }
                } else if ("2cpSm".equals(property)) {
                    DiagramController c = getDiagram2().getDrawingContext();
                    if (c != null) {
                        c.undo();
                    }
                } else if ("1ct".equals(property)) {
                    DiagramController c = getDiagram2().getDrawingContext();
                    if (c != null) {
                        c.redo();
                    }
                } else if ("0slInTe".equals(property)) {
                    // Unlike the branches above, this one does not check the drawing context for
                    // null, so a missing context ends in the catch below.
                    getDiagram2().getDrawingContext().selectElement(getSelectedElement());
                } else if ("0fs".equals(property)) {
                    fitToContent();
                } else if ("fillColor".equals(property)) {
                    // A fill change recomputes the fill type and alpha, and through onResize also
                    // the paint and background, before repainting.
                    updateFillType();
                    repaint();
                } else if ("line".equals(property)) {
                    updateStroke();
                    repaint();
                } else if ("3sdBw".equals(property)) {
                    moveUp();
                } else if ("1sd2bk".equals(property)) {
                    placeAboveParent();
                } else if ("2bgFd".equals(property)) {
                    bringToFront();
                } else if ("4bg2Ft".equals(property)) {
                    stackAboveParent();
                } else if ("connectionPointType".equals(property)) {
                    applyConnectionType();
                } else if ("mDspShps".equals(property)) {
                    getDiagram2().showExportDialog();
                } else if ("lDspBm".equals(property)) {
                    getDiagram2().onBorderChanged();
                } else if ("hDspHrCt".equals(property)) {
                    getDiagram2().onCopy();
                } else if ("kDspVtCt".equals(property)) {
                    getDiagram2().onEdit();
                } else if ("eDspHr".equals(property)) {
                    getDiagram2().onHighlight();
                } else if ("gDspLf".equals(property)) {
                    getDiagram2().onLocked();
                } else if ("iDspRt".equals(property)) {
                    getDiagram2().refresh();
                } else if ("jDspTp".equals(property)) {
                    getDiagram2().onTextChanged();
                } else if ("fDspVt".equals(property)) {
                    getDiagram2().onViewChanged();
                } else if ("dAlAlShps".equals(property)) {
                    getDiagram2().getDrawingContext().attachCanvas(getDiagram2());
                } else if ("aAlVt".equals(property)) {
                    getDiagram2().resetToolState();
                } else if ("5AlTp".equals(property)) {
                    getDiagram2().cancelTool();
                } else if ("bAlSw".equals(property)) {
                    getDiagram2().commitTools();
                } else if ("cAlSh".equals(property)) {
                    getDiagram2().refreshToolState();
                } else if ("8AlRt".equals(property)) {
                    getDiagram2().closeTools();
                } else if ("7AlLf".equals(property)) {
                    getDiagram2().applyTool();
                } else if ("9AlHr".equals(property)) {
                    getDiagram2().resetTools();
                } else if ("6AlBm".equals(property)) {
                    getDiagram2().refreshTools();
                }

            }
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
        updatingFromModel = false;
    }

    protected Stroke createStroke() {
        return stroke;
    }

    /**
     * A null ui model, or a failure while reading its fill settings, is only logged. onResize
     * still runs and then falls back to the default background.
     */
    private void updateFillType() {
        try {
            ColorSettings cp = getShapeModel().getConnectionPoints();
            if (cp.getType() == ColorSettings.TYPE_SOLID) {
                fillType = 1;
            } else if (cp.getType() == ColorSettings.TYPE_GRADIENT) {
                fillType = 2;
            } else {
                Log.logStringWarning("Unhandled fill type here");
            }
            // For example, a level equal to MAX_ALPHA sets opaque to false, and any other level
            // sets it to true.
            opaque = cp.getLevel() != ColorSettings.MAX_ALPHA;
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
        onResize();
    }

    /**
     * Copies stroke, color and width from the ui model's stroke style. If there is no model or no
     * style, the previous stroke and width stay.
     */
    protected final void updateStroke() {
        if (getShapeModel() != null) {
            StrokeStyle s = getShapeModel().getConnectionHelper();
            if (s != null) {
                stroke = s.getStroke();
                // This goes through the overridden setForeground, not the superclass one.
                setForeground(s.getColor());
                strokeWidth = Math.max(1, (int) s.getWidth());
            }
        }
    }

    /**
     * Keeps the ui model's layer value equal to the component's arrow size, which setIndex also
     * routes through.
     */
    public void setArrowSize(int width) {
        super.setArrowSize(width);
        if (getShapeModel() != null) {
            getShapeModel().setLayer2(width);
        }
    }

    /**
     * Opens an undo transaction with the diagram's tool controller before the drag changes
     * geometry.
     */
    protected final void onDragStart() {
        super.onDragStart();
        getDiagram2().startUndoTransaction(getDiagram().getToolController());
    }

    /**
     * Sets the diagram's shapes state to false while the mouse is pressed; onMouseExit sets it
     * back to true.
     */
    public void onMousePress(MouseEvent e) {
        setEditable(false);
        super.onMousePress(e);
    }

    public void onMouseExit(MouseEvent e) {
        setEditable(true);
        super.onMouseExit(e);
    }

    /**
     * Moves the property listener from the old element to the new one, so that only the current
     * element reports changes, then tells the animator.
     */
    protected void onElementChanged(ModelElement5 oldValue, ModelElement5 newValue) {
        if (oldValue != null) {
            oldValue.removePropertyChangeListener(propertyListener);
        }
        if (newValue != null) {
            newValue.addPropertyChangeListener(propertyListener);
        }
        if (modelListener != null) {
            modelListener.onChanged(oldValue, newValue);
        }
    }

    protected void onLayoutChanged(TypedElement to) {
    }

    public void onMouseDrag(MouseEvent e) {
        super.onMouseDrag(e);
        // Clears the status bar text while dragging; a click then shows the hint for this shape's
        // ui model.
        StatusBroadcaster.getInstance().notifyListener("");
    }

    public void onMouseClick(MouseEvent e) {
        super.onMouseClick(e);
        StatusBroadcaster.getInstance().notifyListener(HintProvider.getInstance().getHint(getShapeModel()));
    }

    /**
     * Each geometry setter tells the ui model that its context has changed. loadFromModel calls
     * super.setBounds directly and so does not send this notice.
     */
    public void setSize(int width, int height) {
        super.setSize(width, height);
        refreshBounds();
    }

    public void setBackground(Color color) {
        super.setBackground(color);
        // skip while the view is being updated from the model
        if (!updatingFromModel) {
            DiagramElement5 element = getShapeModel();
            if (element != null) {
                element.setBackground(color);
            }
        }
    }

    public void setLocation(int x, int y) {
        super.setLocation(x, y);
        refreshBounds();
    }

    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
        refreshBounds();
    }

    /**
     * The margin is stored as the ui model's rotation, which loadFromModel and syncModel read and
     * write in the same way.
     */
    public void setMargin(int level) {
        super.setMargin(level);
        if (getShapeModel() != null) {
            getShapeModel().setRotation(level);
        }
    }

    /**
     * Rebuilds the fill paint for the current size, for example a 0-by-0-to-120-by-80 rectangle
     * for a 120x80 shape. Without fill settings it clears the paint and uses the diagram's default
     * background.
     */
    protected void onResize() {
        ColorSettings c = getShapeModel() != null ? getShapeModel().getConnectionPoints() : null;

        if (c != null) {
            int w = getWidth();
            int h = getHeight();

            fillBounds.setFrame(0.0, 0.0, w, h);
            fillPaint = PaintUtils.createPaint(c, fillBounds);

            // Calls the superclass, so the fill color becomes the component background without
            // being written to the model.
            super.setBackground(c.getFillColor());
        } else {
            fillPaint = null;
            super.setBackground(OptionsManager.getInstance().getDiagramOptions().getBackgroundColor());
        }
    }

    /**
     * Keeps the animator as modelListener only when it is an AbstractConnector; otherwise
     * modelListener stays as it was.
     */
    protected ShapeAnimator createAnimator() {
        ShapeAnimator a = super.createAnimator();
        if (a instanceof AbstractConnector) {
            modelListener = (AbstractConnector) a;
        }
        return a;
    }

    protected Paint getFillPaint() {
        return fillPaint;
    }

    public Paint getBackgroundPaint() {
        return fillPaint;
    }

    /**
     * Decides if this element accepts the given element.
     * Unless delegating, the first decision is kept for later calls.
     *
     * @param element the element
     *
     * @return <code>true</code> if the element is accepted,
     * <code>false</code> else
     */
    public boolean acceptsElement(DiagramElement3 element) {
        // Trace: from UNDECIDED, a true check caches ACCEPTED and a false check caches
        // STATE_DELEGATED_3. Both later return without evaluating again. In STATE_DELEGATED the
        // check runs every time.
        if (hitState == STATE_DELEGATED) {
            return canAccept(element);
        }
        if (hitState == STATE_UNDECIDED) {
            if (canAccept(element)) {
                hitState = STATE_ACCEPTED;
            } else {
                hitState = STATE_DELEGATED_3;
            }
        }
        return hitState == STATE_ACCEPTED;
    }

    /**
     * Containment is decided by this shape's model element when it is a container, asked with the
     * other shape's element or the figure's model. Everything else falls back to the superclass
     * rule.
     */
    private boolean canAccept(DiagramElement3 element) {
        if (element instanceof ShapeView) {
            ShapeView v = (ShapeView) element;
            if (v.getSelectedElement() != null && getSelectedElement() != null
                    && getSelectedElement() instanceof ContainerElement2) {
                ContainerElement2 c = (ContainerElement2) getSelectedElement();
                return c.canAccept(v.getSelectedElement());
            }

        }
        if (element instanceof ElementFigure) {
            ElementFigure v = (ElementFigure) element;
            if (v.getModel() != null && getSelectedElement() != null
                    && getSelectedElement() instanceof CompositeNode) {
                ContainerElement2 c = (ContainerElement2) getSelectedElement();
                return c.canAccept(v.getModel());
            }

        }
        return super.acceptsElement(element);
    }

    /**
     * Adds a figure as a child shape.
     *
     * @param element the new figure
     */
    public void addChild2(DiagramShape element) {
        // Mirrors the component parent-child link in the ui models and, for an active child, in
        // the model elements. Each link is skipped when the child already points to this parent,
        // which prevents duplicate adds.
        super.addChild2(element);

        if (element instanceof ShapeView) {
            ShapeView v = (ShapeView) element;
            if (getShapeModel() != null && v.getShapeModel() != null) {
                if (v.getShapeModel().getTarget() != getShapeModel()) {
                    getShapeModel().addChild(v.getShapeModel());
                }
            }
            if (v.isActive()) {
                if (getSelectedElement() != null && v.getSelectedElement() != null) {
                    ModelElement5 p = v.getSelectedElement().getParentElement();
                    if (p != getSelectedElement()) {
                        getSelectedElement().addChild(v.getSelectedElement());
                    }
                }
            }
        }
    }

    /**
     * The ui-model link is removed whenever both ui models exist. The model-element link is
     * removed only when both shapes are active.
     */
    public void removeChild2(DiagramShape element) {
        super.removeChild2(element);
        if (element instanceof ShapeView) {
            ShapeView v = (ShapeView) element;
            if (getShapeModel() != null && v.getShapeModel() != null) {
                getShapeModel().removeChild(v.getShapeModel());
            }
            if (isActive() && v.isActive()) {
                if (getSelectedElement() != null && v.getSelectedElement() != null) {
                    getSelectedElement().removeChild(v.getSelectedElement());
                }
            }
        }
    }

    /**
     * Attempts to remove this shape from its parent.
     *
     * @param monitor interactor enquiring for removal
     */
    public void removeFromDiagram(KindHandler monitor) {
        // Without a monitor, one is created by the object factory for this shape's root window.
        if (monitor == null) {
            Component owner = SwingUtilities.getRoot(this);
            monitor = (KindHandler) ObjectFactory.getInstance().create(owner);
        }
        // The removal goes ahead only when accepts2 returns false for this shape.
        if (!monitor.accepts2(this)) {
            // Opens a selection undo transaction unless one is already open, so that the removal
            // can be undone.
            if (!getDiagram2().isUndoAvailable()) {
                getDiagram2().startUndoTransaction(new SelectionContext(this, getDiagram2()));
            }
            monitor.apply(this);
            ObjectModel element = getSelectedElement();
            if (element != null) {
                element.removePropertyChangeListener(propertyListener);

                // A monitor that is also a selection listener visits the ui model before the
                // superclass removes the component.
                if (monitor instanceof ElementSelectionListener2) {
                    getShapeModel().accept((ElementSelectionListener2) monitor);
                }
            }
            super.removeFromDiagram(monitor);
        }
    }

    protected final void onEditStart() {
        super.onEditStart();
    }

    public LayoutItem[] getChildren() {
        Vector v = new Vector<>();

        // Only child shapes that are also LayoutItems are returned, in child order.
        for (Object p : getChildren2()) {
            if (p instanceof LayoutItem) {
                v.add(p);
            }
        }
        // The sized array is filled in place, so the result has exactly as many entries as
        // matching children, and is empty when there are none.
        return (LayoutItem[]) v.toArray(new LayoutItem[v.size()]);
    }

    /**
     * Makes a copy of this shape on another diagram canvas: the target's registry entry for this
     * shape name creates the view, which gets a copy of the ui model and then loads its settings.
     * It returns null for a target that is not a canvas, a missing registry entry or any failure.
     */
    public ViewNavigator chain(ChangeHandler2 dest) {
        if (dest instanceof DiagramCanvas) {
            try {
                DiagramCanvas target = (DiagramCanvas) dest;
                ClassLookupElement loadRegistry = (ClassLookupElement) target.getRegisteredItem(getShapeName());
                if (loadRegistry == null) {
                    return null;
                }
                ShapeView r = (ShapeView) loadRegistry.createView(target);

                ShapeElement m = getShapeModel();
                if (m != null) {
                    r.setModel((ShapeElement) m.copyElement());
                    r.reloadModel();
                }

                return r;
            } catch (Exception e) {
                Log.logThrowableWarning(e);
            }
        }
        return null;
    }

    public boolean accepts(ChangeHandler2 other) {
        // Two diagrams count as the same when their labels are equal, and never when other is null.
        return other != null && getDiagram2().getLabel().equals(other.getLabel());
    }

    /**
     * Connection type 2 puts the shape in z-order 2, type 1 in z-order 1, and any other value
     * leaves the z-order unchanged.
     */
    private void applyConnectionType() {
        if (getShapeModel() != null) {
            int type = getShapeModel().getConnectionType();
            if (type == 2) {
                setZOrder(2);
            } else if (type == 1) {
                setZOrder(1);
            }
        }
    }

    public DiagramCanvas getDiagram2() {
        return (DiagramCanvas) getDiagram();
    }

    /**
     * true returns to UNDECIDED, so the next acceptsElement call decides and caches again. false
     * switches to evaluating on every call.
     */
    public void setDelegating(boolean is) {
        if (is) {
            hitState = STATE_UNDECIDED;
        } else {
            hitState = STATE_DELEGATED;
        }
    }

    /**
     * Null when there is no ui model, and also whenever the ui model has no model element.
     */
    public ModelElement5 getSelectedElement() {
        if (getShapeModel() != null) {
            return getShapeModel().getModelElement();
        }
        return null;
    }

    public boolean isPinned() {
        return opaque;
    }

    public boolean isVisible2() {
        return true;
    }

    /**
     * A controller that is not a StereotypeController produces a logged ClassCastException and a
     * null result.
     */
    public StereotypeController getController2() {
        try {
            return (StereotypeController) getController();
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
        return null;
    }

    /**
     * Gets the name of the ui model, or the inherited note if there is no model.
     *
     * @return the shape's description
     */
    public String getNote() {
        if (getShapeModel() != null) {
            return getShapeModel().getName();
        }
        return super.getNote();
    }

    /**
     * The name is compared by reference, so an equal but different String still continues. A null
     * name is treated as "", and nothing happens when the element already has that name.
     */
    public void setName(String name) {
        if (name != getName()) {
            if (name == null) {
                name = "";
            }
            ModelElement5 element = getSelectedElement();
            if (element != null && !name.equals(element.getElementName())) {
                // With a repository, another element that already has this name is looked up: by
                // folder for kind 1, and by type and parent for kind 2. If one is found, the shape
                // is rebound to it instead of renaming its own element.
                if (element.getRepository() != null) {
                    ModelElement5 newElement = null;
                    if (element.getKind() == 1) {
                        newElement = element.getRepository().findByNameInFolder(element.getModelName(), name);
                    } else if (element.getKind() == 2) {
                        newElement = element.getRepository().findByNameAndType(element.getModelName(), name, element.getParent());
                    }
                    if (newElement != null && newElement != element) {
                        getShapeModel().setModelElementValue(newElement);
                        super.setName(name);
                        // Clearing element marks the rebind as done, so the rename below is
                        // skipped.
                        element = null;
                    }
                }
                if (element != null) {
                    element.rename(name);
                    super.setName(name);
                }
            }

        }
    }

    public String getName() {
        if (getSelectedElement() != null) {
            return getSelectedElement().getElementName();
        }
        return super.getName();
    }

    protected void reloadModel() {
        loadFromModel(false);
    }

    /**
     * Applies the ui model's settings to this shape.
     *
     * @param attachToParent whether to add this shape to the shape or link named as its target
     */
    protected void loadFromModel(boolean attachToParent) {
        // Values go through superclass setters, which apply them without writing back into the ui
        // model or sending geometry notices. The catch makes sure that updatingFromModel is reset.
        updatingFromModel = true;
        try {
            ShapeElement uimodel = getShapeModel();
            if (uimodel != null) {
                int x = uimodel.getX();
                int y = uimodel.getY();
                int w = uimodel.getWidth();
                int h = uimodel.getHeight();
                Dimension preferredSize = getPreferredSize();
                // The stored size is never smaller than the preferred size: a model of 40x20 with
                // a preferred size of 60x30 gives bounds of 60x30.
                if (w < preferredSize.width) {
                    w = preferredSize.width;
                }
                if (h < preferredSize.height) {
                    h = preferredSize.height;
                }
                super.setBounds(x, y, w, h);
                super.setBackground(uimodel.getBackground());
                super.setForeground(uimodel.getForeground());
                super.setArrowSize(uimodel.getLayer());
                super.setMargin(uimodel.getRotation());
                scale = uimodel.getScale();
                super.setReversed(uimodel.isSelectable());
                int type = uimodel.getConnectionType();
                if (type == 2) {
                    super.setZOrder(2);
                } else if (type == 1) {
                    super.setZOrder(1);
                }
                // The parent is looked up by name, first among nodes and then among links. If
                // neither exists, the shape stays unattached.
                if (attachToParent) {
                    DiagramElement5 parent = uimodel.getTarget();
                    if (parent != null) {
                        DiagramShape shape = getDiagram2().findNodeByName(parent.getName());
                        if (shape != null) {
                            shape.addChild2(this);
                        } else {
                            Connector link = getDiagram2().findLinkByName(parent.getName());
                            if (link != null) {
                                link.addChildShape(this);
                            }
                        }
                    }
                }
                if (getLabelView() instanceof UmlCaption) {
                    ((UmlCaption) getLabelView()).loadFromModel();
                }
            } else {
                // A shape without a ui model is logged, except for the shape named "Label".
                String name = getShapeName();
                if (!"Label".equals(name)) {
                    Log.logStringWarning("Something wrong in reading from uimodel: " + name);
                }
            }
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
        updatingFromModel = false;
    }

    public void reset() {
        fitToContent();
    }

    /**
     * Copies the component state into the ui model. syncing stays set so that model events are not
     * applied back to the component.
     */
    public void syncModel() {
        syncing = true;
        try {
            if (getShapeModel() != null) {
                ShapeElement uimodel = getShapeModel();
                uimodel.setBackground(getBackground());
                uimodel.setForeground(getForeground());

                int x = getX();
                int y = getY();
                int w = getWidth();
                int h = getHeight();

                // Component coordinates are divided by the zoom through int compound assignment,
                // which truncates. At zoom 1.5, x = 150 becomes 100 and a width of 101 becomes 67.
                if (getDiagram() != null && getDiagram().getZoom() != 1.0) {
                    double z = getDiagram().getZoom();
                    x /= z;
                    y /= z;
                    w /= z;
                    h /= z;
                }

                uimodel.setBounds(x, y, w, h);

                uimodel.setLayer2(getArrowSize());
                uimodel.setRotation(getMargin());
                uimodel.setScale(scale);
                uimodel.setSelectable(isReversed());

                // -1 is stored when the shape has no diagram; restorePosition skips a stored -1.
                int layerPos = -1;
                if (getDiagram() != null) {
                    layerPos = getDiagram().getPosition(this);
                }

                uimodel.setIndex(layerPos);

                // Re-adds this ui model to the container shape's ui model so that the model
                // hierarchy follows the component hierarchy.
                if (getContainerShape() != null) {
                    if (getContainerShape() instanceof ShapeView) {
                        ((ShapeView) getContainerShape()).getShapeModel().addChild(uimodel);
                    }
                }
                if (getContainerLink() != null) {
                    if (getContainerLink() instanceof ElementFigure) {
                        ElementFigure e = (ElementFigure) getContainerLink();
                    }
                }

                // Only z-order 2 maps to multiple connection points; every other z-order is saved
                // as single.
                if (getZOrder() == 2) {
                    uimodel.setConnectionType(ShapeElement.CONNECTION_POINT_MULTIPLE);
                } else {
                    uimodel.setConnectionType(ShapeElement.CONNECTION_POINT_SINGLE);
                }
            } else {
                String name = getShapeName();
                if (!"Label".equals(name)) {
                    Log.logStringWarning("No uimodel: " + name);
                }
            }
            if (getLabelView() != null) {
                if (getLabelView() instanceof UmlCaption) {
                    ((UmlCaption) getLabelView()).updateModel();
                }
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
        syncing = false;
    }

    /**
     * Initializes the shape with a new ui model and model element.
     */
    public void initContent() {
        // Creates a ui model for this shape name and a model element of the canonical type in the
        // project's current view, links them, and adds the ui model to the diagram model.
        final ShapeElement uimodel = (ShapeElement) ModelRepository3.getInstance().createElement(getShapeName());
        String key = ElementTypeRegistry.getInstance().getCanonicalName(getShapeName());
        try {
            ModelElement5 fe = getDiagram2().getModel().getOwner().getProject().getCurrentView().createAndAdd(key, true);

            uimodel.setModelElementValue(fe);
            // The new element takes its label from the ui model's name.
            fe.setLabel(uimodel.getName());

            setModel(uimodel);

            getDiagram2().getModel().add(getShapeModel());
            String selectedName = fe.getElementName();
            if (selectedName == null) {
                selectedName = "";
            }
            // Calls the superclass, so the name only labels the component and does not run the
            // rename and lookup logic of setName.
            super.setName(selectedName);
            // The inner try keeps a failure while attaching to a parent from being reported as a
            // failure to create the model.
            try {
                // A container shape wins over a container link. A shape parent receives both the
                // ui model and the element, while a link only receives the ui model on its view.
                DiagramElement3 parentShape3 = getContainerShape();
                if (parentShape3 == null) {
                    parentShape3 = getContainerLink();
                }
                if (parentShape3 != null) {
                    if (parentShape3 instanceof ShapeView) {
                        DiagramElement5 parentShape = ((ShapeView) parentShape3).getShapeModel();
                        if (parentShape != null) {
                            parentShape.addChild(uimodel);
                            parentShape.getModelElement().addChild(fe);
                        }
                    } else if (parentShape3 instanceof ElementFigure) {
                        ElementFigure link = (ElementFigure) parentShape3;
                        DiagramElement5 de = link.getView();
                        if (de != null) {
                            de.addChild(uimodel);
                        }
                    }
                }
            } catch (Exception e1) {
                Log.logStackTraceDebug(e1);
            }
        } catch (Exception e) {
            // Creation failures are logged with the shape name and the canonical key.
            Log.logLine("Cannot create model for: " + getShapeName() + ", " + key);
            Log.logStackTraceDebug(e);
        }
    }

    public boolean isReady() {
        return true;
    }

    public Rectangle getRegion() {
        return getBounds();
    }

    /**
     * After the geometry changes, attached links are refreshed and the label is moved to the new
     * bounds.
     */
    public void setBounds3(Rectangle r) {
        setBounds(r.x, r.y, r.width, r.height);
        refreshLinks();
        AnchoredLabel a = getLabelView();
        if (a != null) {
            a.reposition();
        }
    }

    public void handleLink(BoundedElement link) {
    }

    public BoundedElement getLayoutParent() {
        DiagramElement3 parent = getContainer();
        if (parent instanceof BoundedElement) {
            return (BoundedElement) parent;
        }
        return null;
    }

    public void setLinkSource(BoundedElement parent) {
    }

    public int getDepth() {
        return strokeWidth;
    }

    public String getLabel() {
        return getShapeName();
    }

    public BoundedElement getModel() {
        DiagramElement3 element = getContainer();
        if (element instanceof BoundedElement) {
            return (BoundedElement) element;
        }
        return null;
    }

    public void openDialog() {
        if (getShapeModel() != null && getShapeModel().getModelElement() != null) {
            try {
                ModelElement5 fe = getShapeModel().getModelElement();
                WindowFactory.getInstance().createWindowForComponent(SwingUtilities.getRoot(this), fe, null).show();
            } catch (Exception e) {
                Log.logStackTraceDebug(e);
            }
        }
    }

    public void showPopup(int x, int y) {
        try {
            ModelElement5 fe = getSelectedElement();
            if (fe != null && fe.isEditable()) {
                ClassRegistry5.getInstance().createPresenter(getShapeModel()).show(this, x, y);
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Restores the diagram stacking position saved in the ui model; -1 means no position is
     * stored.
     */
    public void restorePosition() {
        if (getShapeModel() != null) {
            int pos = getShapeModel().getLayerValue();
            if (pos != -1) {
                getDiagram().setPosition(this, pos);
            }
        }
    }

    /**
     * Opens the undo transaction before the superclass deletes the shape.
     */
    public void notifyDeleted() {
        getDiagram2().startUndoTransaction(getDiagram().getToolController());
        super.notifyDeleted();
    }

    /**
     * After the superclass clears the shape, setModel(null) detaches all model listeners. Then the
     * shared resize listener is removed from this component only.
     */
    public void clearAll() {
        super.clearAll();
        try {
            setModel((ShapeElement) null);
            removeComponentListener(resizeListener);
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    public void setIndex(int width) {
        setArrowSize(width);
    }

    public void setLevel2(int level) {
        setMargin(level);
    }

    public void setView(AnchoredLabel label) {
        super.setView(label);
        if (getShapeModel() != null && label instanceof UmlCaption) {
            ((UmlCaption) label).setModel(getShapeModel().getCaptionModelValue());
        }
    }

    /**
     * Records an undoable edit for model element property changes, a name change only while the
     * in-place name editor is closed, and forwards the event to the controller.
     */
    final void handlePropertyChange(PropertyChangeEvent event) {
        try {
            // A name change made in place is not recorded here: the name editor records the shape.
            // Changes are recorded only when no transaction is open, the element is not loading,
            // and ElementHolder accepts the event.
            DiagramCanvas d = getDiagram2();
            // The name editor's state is only checked for name events. Other properties skip this
            // test.
            if (!"name".equals(event.getPropertyName()) || d != null && !d.getSnapGrid().isEditing()) {
                ModelElement5 source = (ModelElement5) event.getSource();
                if (d != null && !d.isUndoAvailable() && !source.isLoading() && ElementHolder.isRecordable(event)) {
                    d.startUndoTransaction(new ElementHolder(this, event.getPropertyName(), event.getOldValue(), source));
                }
            }
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
        // Runs outside the try, so the controller hears about the event even when recording failed
        // or was skipped.
        StereotypeController p = getController2();
        if (p != null) {
            p.onPropertyChange(event);
        }
    }

    /**
     * The Bounds2 pair works on the label view, not the shape. Without a label, the setter does
     * nothing and the getter returns null.
     */
    public void setBounds2(Rectangle rect) {
        AnchoredLabel a = getLabelView();
        if (a != null) {
            a.setBounds(rect.x, rect.y, rect.width, rect.height);
        }
    }

    public Rectangle getBounds2() {
        Component a = getLabelView();
        if (a != null) {
            return a.getBounds();
        }
        return null;
    }

    /**
     * Outgoing links become connections, and getConnectors below returns the incoming links in the
     * same way.
     */
    public PointedElement[] getConnections2() {
        Vector v = getOutputLinks();
        PointedElement[] result = new PointedElement[v.size()];
        v.toArray(result);
        return result;
    }

    public PointedElement[] getConnectors() {
        Vector v = getInputLinks();
        PointedElement[] result = new PointedElement[v.size()];
        v.toArray(result);
        return result;
    }

    private String getTypeName() {
        if (getSelectedElement() != null) {
            return getSelectedElement().getModelName();

        }
        return "";
    }

    public String getTitle() {
        DiagramElement5 m = getShapeModel();
        if (m != null) {
            return m.getName();
        }
        return getNote();
    }

    /**
     * For a shape named Order whose type has a registered label, this gives "Order: " plus the
     * translated label; without a label, only the name.
     */
    public String getToolTipText(MouseEvent e) {
        String s = getName();
        if (s == null) {
            s = "";
        }
        String result = UmlElementRegistry.getInstance().getLabel(getTypeName());
        if (result != null) {
            s += ": " + formatter.translate(result);
        }
        return s;
    }

    public String getText() {
        return getName();
    }

    /**
     * Only KindHandler targets remove this shape, and they are used as the removal monitor.
     */
    final void applyFromParent(DiagramElement5 element, ElementSelectionListener2 target) {
        if (target instanceof KindHandler) {
            removeFromDiagram((KindHandler) target);
        }
    }

    private void setEditable(boolean editable) {
        DiagramCanvas d = getDiagram2();
        if (d != null) {
            d.setShapesState(editable);
        }

    }

    /**
     * Points the controller at the current model element, then rebuilds fill (and with it
     * background and paint) and stroke from the ui model.
     */
    protected void refreshAll() {
        if (getController2() != null && getSelectedElement() != null) {
            getController2().setModelElement(getSelectedElement());
        }
        updateFillType();
        updateStroke();
    }

    private void refreshBounds() {
        if (getShapeModel() != null) {
            getShapeModel().notifyContextChanged();
        }
    }

    /**
     * One listener instance is shared by all shapes; the constructor adds it and clearAll removes
     * it.
     */
    private static ComponentListener resizeListener = new LayoutOnResizeListener();

    public static int sequence = 1;
}
