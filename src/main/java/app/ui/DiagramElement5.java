/*
 * Holds the geometry, colors, caption bounds, ports, child shapes and model-element link of one
 * diagram element, and reports changes to a private array of ModelChangeListener19 objects.
 * Mutators update a field, then may push this element into the StampedValue diagram context
 * through notifyContextChanged and call one of the fire methods, which walk the listener array
 * from its last entry to its first. setModelElementValue keeps a two-way link: the element
 * registers itself and a property listener with its model element. copyStateTo, used by
 * subclasses, copies colors, caption, children, bounds and the model link onto another element.
 */
package app.ui;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.util.Iterator;

/**
 * The base class for diagram elements. Holds the bounds, name, parent, ports, children and listeners of
 * an element.
 */
public abstract class DiagramElement5 implements Reversible {
    /**
     * setBackground passes this to fireBackgroundChanged as the property name that listeners
     * receive.
     */
    public static final String BACKGROUND_PROPERTY = "background";

    public static final String LINE_PROPERTY = "line";

    public static final String FOREGROUND_PROPERTY = "foreground";

    /**
     * The only name for which getProperty returns something, namely the caption bounds.
     */
    public static final String CAPTION_UI_MODEL_PROPERTY = "captionUIModel";

    public static final String KEY_A = "4cpIm";

    public static final String KEY_C = "2cpSm";

    public static final String KEY_B = "1ct";

    public static final String KEY_F = "0slInTe";

    public static final String KEY_D = "3cpvu";
    
    public static final String KEY_E = "5dt";

    /**
     * The only name for which getModelElementProperty returns the model element; any other name,
     * null included, gives null.
     */
    public static final String META_MODEL_ELEMENT_PROPERTY = "metaModelElement";

    /**
     * Type name given to the constructor; getElementType, getTypeName and getNameValue all return
     * this, not nameValue.
     */
    private final String name;

    /**
     * Stays -1 until setIndex is called; getLayerValue returns it as is.
     */
    private int index = -1;

    protected final ItemContainer outputPorts;

    protected final ItemContainer inputPorts;

    /**
     * Each instance starts with a fresh id from IdGenerator2; setName replaces it, and getId,
     * getName, getName10 and getLabel all read this field.
     */
    protected String nameValue = IdGenerator2.nextBase64Id();

    private int height;

    private int y;

    private int x;

    private int width;

    protected ShapeBounds captionModel;

    private ModelElement5 modelElement;

    private final LinkCollection children;

    private DiagramLink connectionHelper;

    protected Color background;

    protected Color foreground;

    /**
     * Copy-on-write: addListener and removeListener always build a new array, so a fire method
     * that holds the old array keeps iterating it even if a listener is added or removed during
     * dispatch. The newest listener sits at index 0 and fire loops run from the end, so listeners
     * are called in the order they were added.
     */
    private ModelChangeListener19[] listeners;

    /**
     * The diagram container
     */
    protected AbstractDiagram parent;

    /**
     * Null until setDiagramContext is called; while null, notifyContextChanged does nothing.
     */
    private StampedValue diagramContext;
    
    /**
     * One listener object per element, created up front, so setModelElementValue can remove
     * exactly the instance it added earlier.
     */
    private PropertyChangeListener modelListener = new NamePropertyListener(this);

    public final void setForeground(java.awt.Color fg) {
        // changed is true whenever the old or the new color is null, so setting null over null
        // still fires; otherwise Color.equals decides. The context is notified even when the color
        // is unchanged.
        boolean changed = this.foreground == null || fg == null || !this.foreground.equals(fg);
        this.foreground = fg;
        notifyContextChanged();
        if (changed) {
            // Listeners receive this through handleNameChange, with FOREGROUND_PROPERTY as the
            // name.
            fireBackgroundChanged(FOREGROUND_PROPERTY);
        }
    }

    public Iterator childIterator() {
        return children.iterator();
    }

    public final int getWidth() {
        return width;
    }

    public final ModelElement5 getModelElement() {
        return modelElement;
    }

    public final void setParent(AbstractDiagram p) {
        parent = p;
    }

    /**
     * Return true if the given element has the named property.
     * 
     * @param name
     *            The name of the property
     * @return true if the given element has the named property.
     */
    public boolean hasProperty(String name) {
        // Base answer for every name; the method is not final, so subclasses can override it.
        return false;
    }

    /**
     * @return the name of the element
     */
    public final String getId() {
        return nameValue;
    }

    /**
     * Other names callers use: the id (set by setName) and the model element.
     */
    public final String getName() {
        return nameValue;
    }

    public final String getName10() {
        return nameValue;
    }

    public final ModelElement5 getModelObject() {
        return getModelElement();
    }

    public final ModelElement5 getElement() {
        return getModelElement();
    }

    public final ModelElement5 getModel() {
        return getModelElement();
    }

    /**
     * The element type is the name passed to the constructor (e.g. "Class", "Transition").
     */
    public final String getElementType() {
        return name;
    }

    public final String getTypeName() {
        return name;
    }

    /**
     * The y position (setBounds' second argument).
     */
    public final int getY() {
        return y;
    }

    public final void setY(int y) {
        this.y = y;
    }

    public int indexOfInputPort(Connector2 input) {
        return inputPorts.indexOf(input);
    }

    protected void addIncomingConnector(Connector2 input) {
        inputPorts.add(input);
    }

    public Connector2[] getInputPorts() {
        return inputPorts.toArray();
    }

    /**
     * Get the children of the diagram element
     */
    public ShapeElement[] getChildren() {
        return children.toArray();
    }

    public void fireTypedChange(TypedElement element) {
        // Each listener gets handleRemoval with the element; an exception from one listener is
        // logged at debug level and the next listener is still called.
        if (listeners == null || listeners.length <= 0) {
            return;
        }
        final ModelChangeListener19[] currentListeners = listeners;
        for (int i = currentListeners.length - 1; i >= 0; i--) {
            try {
                currentListeners[i].handleRemoval(element);
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        }
    }

    public Connector2 getOutputPort(int index) {
        return outputPorts.get(index);
    }

    /**
     * Return the named property.
     * 
     * @param name
     *            The name of the property
     * @return the property or null
     */
    public Object getProperty(String name) {
        ShapeBounds caption = null;
        // Only the caption name yields a value; a null name or any other name returns null.
        if (name != null && CAPTION_UI_MODEL_PROPERTY.equals(name)) {
            caption = getCaptionModelValue();
        }
        return caption;
    }

    public void removeChild(ShapeElement child) {
        // Acts only when the child is currently in this element's list; otherwise nothing is
        // cleared or fired.
        final int i = indexOfChild(child);
        if (i >= 0) {
            children.removeLink(child);
            // The child's target is cleared before listeners run, so they see it already detached.
            child.setTarget(null);
            fireChildRemoved(child);
        }
    }

    public final void setBackground(java.awt.Color bg) {
        // Same rule as setForeground: a null on either side counts as a change.
        boolean changed = this.background == null || bg == null || !this.background.equals(bg);
        this.background = bg;
        notifyContextChanged();
        if (changed) {
            fireBackgroundChanged(BACKGROUND_PROPERTY);
        }
    }

    public void addListener(ModelChangeListener19 l) {
        // Null and an identity-equal duplicate are ignored. The code relies on the constructor
        // having set listeners to an empty array, since length is read without a null check.
        if (l != null && !containsListener(l)) {
            final ModelChangeListener19[] newListeners = new ModelChangeListener19[listeners.length + 1];
            // The new listener goes first and the old ones shift one place right, keeping their
            // order. Example: [B, A] plus C gives [C, B, A], and fire loops then call A, B, C.
            newListeners[0] = l;
            for (int i = listeners.length - 1; i >= 0; i--) {
                newListeners[i + 1] = listeners[i];
            }
            listeners = newListeners;
        }
    }

    protected void removeOutgoingConnector(Connector2 output) {
        outputPorts.remove(output);
    }

    private void fireModelElementReplaced(ModelElement5 oldValue, ModelElement5 newValue) {
        if (listeners == null || listeners.length <= 0) {
            return;
        }
        final ModelChangeListener19[] currentListeners = listeners;
        for (int i = currentListeners.length - 1; i >= 0; i--) {
            try {
                // handleRename receives the old and the new model element, either of which may be
                // null.
                currentListeners[i].handleRename(oldValue, newValue);
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        }
    }

    private void fireChildRemoved(ShapeElement child) {
        if (listeners == null || listeners.length <= 0) {
            return;
        }
        final ModelChangeListener19[] currentListeners = listeners;
        for (int i = currentListeners.length - 1; i >= 0; i--) {
            try {
                currentListeners[i].handleAttach(this, child);
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        }
    }

    public void removeChildAt(int idx) {
        // Removes by index only; unlike removeChild it neither clears the child's target nor fires
        // any listener.
        children.removeAt(idx);
    }

    public boolean addChild(ShapeElement child) {
        boolean isAdded = false;
        if (child != null) {
            // Already a child here: reports success without firing handleDetach (child added) again.
            if (child.getTarget() == this) {
                return true;
            } else {
                final DiagramElement5 childParent = child.getTarget();
                // The child is detached from its previous parent first, so that parent fires its
                // own handleAttach (child removed).
                if (childParent != null) {
                    childParent.removeChild(child);
                }
                // If addLink refuses the child, it has already been detached from its old parent
                // above and is left with no target, and the method returns false.
                if (children.addLink(child)) {
                    child.setTarget(this);
                    isAdded = true;
                }
            }
        }
        // handleDetach (child added) fires only when the child was actually attached; a null child returns
        // false.
        if (isAdded) {
            fireChildAdded(child);
        }
        return isAdded;
    }

    public int getChildCount() {
        return children.size();
    }

    public abstract void accept(ElementSelectionListener2 selection);

    /**
     * Return the named property.
     * 
     * @param name
     *            The name of the property
     * @return the property or null
     */
    public String getStringProperty(String name) {
        return null;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    /**
     * Argument order is x, y, width, height. Callers must follow it, as copyStateTo does.
     */
    public final void setBounds(int x, int y, int width, int height) {
        setX(x);
        setY(y);
        setWidth(width);
        setHeight(height);
    }

    public ModelElement5 getModelElementProperty(String name) {
        ModelElement5 modelElement = null;
        if (META_MODEL_ELEMENT_PROPERTY.equals(name)) {
            modelElement = getModelElement();
        }
        return modelElement;
    }

    public abstract DiagramElement5 copyElement();

    public final void setName(String n) {
        this.nameValue = n;
    }

    /**
     * Notifies the diagram context that this element has changed.
     */
    public void notifyContextChanged() {
        // The StampedValue receives this element as its value; with no context the call does
        // nothing.
        if (diagramContext != null) {
            diagramContext.setValue(this);
        }
    }

    public final AbstractDiagram getParent() {
        return parent;
    }

    public final AbstractDiagram getDiagram() {
        return parent;
    }

    /**
     * The caption bounds, as getCaptionModelValue returns them.
     */
    public final ShapeBounds getBounds() {
        return captionModel;
    }

    public final int getHeight() {
        return height;
    }

    /**
     * Notifies all listeners of a parameter changing
     */
    public void fireShapeChanged() {
        // Listeners receive handleCreated(this) for this notice, each guarded by its own
        // try/catch.
        if (listeners == null || listeners.length <= 0) {
            return;
        }
        final ModelChangeListener19[] currentListeners = listeners;
        for (int i = currentListeners.length - 1; i >= 0; i--) {
            try {
                currentListeners[i].handleCreated(this);
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        }
    }

    public final int getX() {
        return x;
    }

    /**
     * Returns true if the label of this element equals the label (the master view id) of its model
     * element.
     */
    public boolean isValid() {
        // getLabel defaults to getId, so by default the element's id is compared with the model
        // element's label; having no model element gives false.
        final ModelElement5 element = getModelElement();
        if (element != null) {
            return getLabel().equals(element.getLabel());
        }
        return false;
    }

    private void fireChildAdded(ShapeElement child) {
        if (listeners == null || listeners.length <= 0) {
            return;
        }
        final ModelChangeListener19[] currentListeners = listeners;
        for (int i = currentListeners.length - 1; i >= 0; i--) {
            try {
                currentListeners[i].handleDetach(this, child);
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        }
    }

    /**
     * @return the child at the given index
     */
    public ShapeElement getChild(int idx) {
        return children.getLink(idx);
    }

    private boolean containsListener(ModelChangeListener19 l) {
        if (listeners != null) {
            for (int i = listeners.length - 1; i >= 0; i--) {
                if (listeners[i] == l) {
                    return true;
                }
            }
        }
        return false;
    }

    final void fireDisposed() {
        // Package-private, so only code in app.ui can announce disposal; listeners get
        // handleDeleted(this).
        if (listeners == null || listeners.length <= 0) {
            return;
        }
        final ModelChangeListener19[] currentListeners = listeners;
        for (int i = currentListeners.length - 1; i >= 0; i--) {
            try {
                currentListeners[i].handleDeleted(this);
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        }
    }

    public String getNameValue() {
        return name;
    }

    public void removeListener(ModelChangeListener19 l) {
        // A null or absent listener leaves the array untouched, which also guarantees that the
        // shorter array below has room.
        if (l == null || !containsListener(l)) {
            return;
        }
        final ModelChangeListener19[] newListeners = new ModelChangeListener19[listeners.length - 1];
        // Fills the new array from its end while skipping l; because addListener allows no
        // duplicates, exactly one entry is skipped and the order is kept. Example: [C, B, A]
        // without B becomes [C, A].
        int ni = newListeners.length - 1;
        for (int i = listeners.length - 1; i >= 0; i--) {
            if (listeners[i] != l) {
                newListeners[ni--] = listeners[i];
            }
        }
        listeners = newListeners;
    }

    public final void setX(int x) {
        this.x = x;
    }

    public Connector2 getInputPort(int i) {
        return inputPorts.get(i);
    }

    public Connector2[] getOutputPorts() {
        return outputPorts.toArray();
    }

    /**
     * Set the diagram context (used for the change listener)
     */
    public void setDiagramContext(StampedValue value) {
        diagramContext = value;
        // The caption model is handed the same context; a null caption model is skipped.
        if (captionModel != null) {
            captionModel.setListener(value);
        }
    }

    public void setIndex(int index) {
        this.index = index;
    }

    protected void removeIncomingConnector(Connector2 input) {
        inputPorts.remove(input);
    }

    public void fireEvent(ElementSelectionListener2 e) {
        if (listeners == null || listeners.length <= 0) {
            return;
        }
        final ModelChangeListener19[] currentListeners = listeners;
        for (int i = currentListeners.length - 1; i >= 0; i--) {
            try {
                // handleEvent gets this element and the selection listener passed in.
                currentListeners[i].handleEvent(this, e);
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        }
    }

    public final java.awt.Color getForeground() {
        return foreground;
    }

    public int getInputPortCount() {
        return inputPorts.size();
    }

    public int getPropertyIndex(String name) {
        return -1;
    }

    public void fireBackgroundChanged(String property) {
        if (listeners == null || listeners.length <= 0) {
            return;
        }
        final ModelChangeListener19[] currentListeners = listeners;
        // This loop has no try/catch: an exception from handleNameChange reaches the caller
        // (setBackground, setForeground, notifyChanged, notifyPropertyChanged), and the listeners
        // after it in the loop are not called.
        for (int i = currentListeners.length - 1; i >= 0; i--) {
            currentListeners[i].handleNameChange(this, property);
        }
    }

    protected void addOutgoingConnector(Connector2 output) {
        outputPorts.add(output);
    }

    public int indexOfOutputPort(Connector2 item) {
        return outputPorts.indexOf(item);
    }

    /**
     * Other names callers use for setModelElementValue, notifyContextChanged and
     * fireBackgroundChanged.
     */
    public final void setModelElement(ModelElement5 newElement) {
        setModelElementValue(newElement);
    }

    public final void notifyChanged() {
        notifyContextChanged();
    }

    public final void notifyChanged(String property) {
        fireBackgroundChanged(property);
    }

    public final void notifyPropertyChanged(String property) {
        fireBackgroundChanged(property);
    }

    public void setModelElementValue(ModelElement5 newElement) {
        // The comparison is by identity: passing the current element again does nothing and fires
        // no event.
        if (modelElement != newElement) {
            final ModelElement5 oldElement = modelElement;
            if (modelElement != null) {
                // The old element is fully unlinked first: the property listener is removed, this
                // element is removed from it, and its own listeners are told.
                modelElement.removePropertyChangeListener(modelListener);
                modelElement.remove(this);
                modelElement.notifyListeners();
            }
            modelElement = newElement;
            if (modelElement != null) {
                // The new element gets the mirror steps; a null new element only detaches the old
                // one.
                modelElement.addPropertyChangeListener(modelListener);
                modelElement.add(this);
                modelElement.notifyListeners();
            }
            // Listeners are told after both sides are relinked, with the previous element
            // (possibly null) and the new one.
            fireModelElementReplaced(oldElement, modelElement);
        }
    }

    public int getOutputPortCount() {
        return outputPorts.size();
    }

    public DiagramLink getConnectionHelper() {
        return connectionHelper;
    }

    public ShapeBounds getCaptionModelValue() {
        return captionModel;
    }

    /**
     * Copy the state of this element to the given target object
     * 
     * @param target
     *            The target object to copy into
     */
    protected void copyStateTo(DiagramElement5 target) {
        // Properties
        {
            // The target keeps its own helper; this element's helper copies into it below, so
            // neither helper object is replaced.
            final DiagramLink connectionHelper = target.getConnectionHelper();
            // Background
            final java.awt.Color bgColor = getBackground();
            if (bgColor != null) {
                // new Color(r, g, b) is always opaque, so an alpha of 128 becomes 255 on the
                // target; a null color leaves the target's option-based default in place.
                target.setBackground(new java.awt.Color(bgColor.getRed(), bgColor.getGreen(), bgColor.getBlue()));
            }
            
            getConnectionHelper().copyTo(connectionHelper);
            final java.awt.Color fgColor = getForeground();
            if (fgColor != null) {
                target.setForeground(new java.awt.Color(fgColor.getRed(), fgColor.getGreen(), fgColor.getBlue()));
            }
            // Caption
            final ShapeBounds captionModel = target.getCaptionModelValue();
            final ShapeBounds cModel = getCaptionModelValue();
            // Writes into the target's existing caption model rather than sharing this one; both
            // caption models must be non-null.
            captionModel.setBounds(cModel.getX(), cModel.getY(), cModel.getWidth(), cModel.getHeight());
            captionModel.setStackOrder(cModel.getStackOrder());
            captionModel.setVisible(cModel.isVisible());
        }

        final ShapeElement[] children = getChildren();
        if (children != null) {
            for (ShapeElement shapeElement : children) {
                // Each child is copied by its own copyElement and attached through addChild, so
                // the target fires its child-added notice once per copy, and the originals stay
                // with this element.
                target.addChild((ShapeElement) (shapeElement.copyElement()));
            }
        }
        // Bounds and then the model link come last; setModelElementValue registers the target with
        // the same model element this one uses, so that model element ends up linked to both.
        target.setBounds(getX(), getY(), getWidth(), getHeight());
        target.setModelElementValue(getModelElement());
    }

    public int indexOfChild(ShapeElement child) {
        return children.indexOfLink(child);
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public int getLayerValue() {
        return this.index;
    }

    public final java.awt.Color getBackground() {
        return background;
    }

    public String getLabel() {
        return getId();
    }

    public void accept(ComponentHolder selection) {
        // Proceeds only when canAccept(this) returns false; the holder is then set as its own item
        // and passed to the abstract accept, cast when it is an ElementSelectionListener2 and
        // replaced by null otherwise.
        if (!selection.canAccept(this)) {
            selection.setItem(selection);
            if (selection instanceof ElementSelectionListener2) {
                this.accept((ElementSelectionListener2) selection);
            } else {
                this.accept((ElementSelectionListener2) null);
            }
        }
    }

    public DiagramElement5(String name) {
        this.name = name;
        captionModel = new ShapeBounds();
        outputPorts = new ElementList40();
        inputPorts = new ElementList40();
        children = new ShapeList2();
        // An empty array rather than null, which addListener and removeListener depend on.
        listeners = new ModelChangeListener19[0];
        connectionHelper = new DiagramLink(this);
        // Initial colors come from the current diagram options via OptionsManager; the setters are
        // not used here, so no events fire during construction.
        background = OptionsManager.getInstance().getDiagramOptions().getBackgroundColor();
        foreground = OptionsManager.getInstance().getDiagramOptions().getForeground();
    }
}
