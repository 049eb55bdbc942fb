/*
 * Holds a diagram's state for the UI: bounds, grid and view settings, name and id, a NameValue
 * list, a separate list of DiagramElement5 contents, and the storage behind its content bytes.
 * Setters for observable values go through the fire* helpers into a PropertyChangeSupport that is
 * created lazily, while changes to membership and naming go to NodeTransferListener callbacks.
 * Attaching an owner through setOwner creates the storage, applies any file name and key set
 * before that, and gives an unnamed diagram a unique default name. Rendering, selection and undo
 * calls forward to a renderer installed with setRenderer, and they return null or false, or do
 * nothing, while no renderer is set.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

/**
 * Base class for diagrams. Keeps the diagram's elements, its grid and view
 * settings, its backing storage and the property change notification.
 */
public abstract class AbstractDiagram implements ElementContainer2, PropertyKeys,
       ElementCollection14 {

    private String name;
    private int width;
    private int height;
    private int x;
    private int y;
    private boolean alignToGrid;
    public static final String X_KEY = "x";
    public static final String WIDTH_KEY = "width";
    public static final String Y_KEY = "y";
    private boolean opened;
    public static final String OPENED_KEY = "opened";
    public static final String HEIGHT_KEY = "height";
    public static final String MAXIMIZED_KEY = "maximized";

    private String documentation;
    private int sortOrder;
    private double scaleX = 0.0d;
    private double scaleY = 1.0d;
    private double scale = 1.0d;
    public static final String LEGACY_KEY = "0ps";
    public static final String EVENT_KEY = "1mdAdDgEl";
    private double rotationAngle = 0d;

    /**
     * Installed by setRenderer; every method that draws, queries shapes or commits undo checks it
     * for null first.
     */
    private DiagramElementVisitor renderer;
    /**
     * Context given to each element when it is added, and pushed again to all current elements by
     * setDiagramContext.
     */
    private StampedValue editPolicy;

    /**
     * Created by the first addChangeListener call; until then every fire method does nothing.
     */
    private PropertyChangeSupport changeSupport;
    private String typeName;

    private ModelElement5 parentModel;
    public static final String SHOW_EXTRA_RESOURCES_KEY = "showExtraResources";
    private boolean gridVisible;
    private int gridWidth;
    private int gridHeight;
    private Color gridColor;
    private Color backgroundColor;
    private boolean enabled;
    private QualitySettings attributes;
    public final static Dimension DEFAULT_SIZE = new Dimension(180, 180);
    private double zoomRatio;
    public static final String ZOOM_RATIO_KEY = "zoomRatio";
    private String objectId;
    private boolean showExtraResources = false;
    /**
     * Backs the NameValue collection methods (add, get, size, iterator and so on), while contents
     * holds the DiagramElement5 items behind the methods ending in 3.
     */
    private ElementCollection14 delegate =
        new ItemList5();
    /**
     * Copy-on-write array: adding or removing a listener builds a new array, so a notify loop over
     * a reference it has already taken is not affected by changes made inside a callback. The
     * newest listener is at index 0.
     */
    private NodeTransferListener[] listeners = new NodeTransferListener[0];
    /**
     * Exists only while an owner is set, because setOwner creates it and deletes it;
     * storage-backed methods therefore need an owner.
     */
    private DiagramPreviewStorage storage;
    private DiagramManager owner;
    private boolean maximized;
    private ElementContainer2 contents;
    /**
     * Together with pendingName, keeps the file name and key given before storage exists, until
     * setOwner applies them.
     */
    private String pendingStorageName;
    private String pendingName;
    private int zoomLevel;
    /**
     * Names given to the constructor and searched by hasPropertyName.
     */
    private final String[] propertyNames;

    /**
     * Null without an owner; otherwise the owner renders the icon for this diagram.
     */
    public Image getIconImage() {
        if (this.getOwner() != null) {
            return this.getOwner().renderIcon(this, 4);
        }
        return null;
    }

    /**
     * Maps a fixed set of keys to int getters; a null or unknown key gives -1.
     */
    public int getIntProperty(String key) {
        int result = -1;
        if (key != null) {
            if ("gridWidth".equals(key)) {
                result = getGridWidth();
            } else if ("gridHeight".equals(key)) {
                result = getGridHeight();
            } else if (X_KEY.equals(key)) {
                result = getX();
            } else if (Y_KEY.equals(key)) {
                result = getY();
            } else if (WIDTH_KEY.equals(key)) {
                result = getWidth();
            } else if (HEIGHT_KEY.equals(key)) {
                result = getHeight();
            }
        }
        return result;
    }

    public final NameValue get(int pos) {
        return this.delegate.get(pos);
    }

    /**
     * Only gridColor and diagramBackground are recognised; any other key, or null, gives null.
     */
    public Color getColorProperty(String key) {
        Color result = null;
        if (key != null) {
            if ("gridColor".equals(key)) {
               result = getGridColor();
           } else if ("diagramBackground".equals(key)) {
               result = getBackgroundColor();
           }
        }
        return result;
    }

    /**
     * Covers five flags; a null or unknown key gives false.
     */
    public boolean getBooleanProperty(String key) {
        boolean result = false;
        if (key != null) {
            if ("alignToGrid".equals(key)) {
               result = isAlignToGrid();
           } else if ("gridVisible".equals(key)) {
               result = isGridVisible();
           } else if (OPENED_KEY.equals(key)) {
               result = isOpened();
           } else if (SHOW_EXTRA_RESOURCES_KEY.equals(key)) {
               result = isShowExtraResources();
           } else if (MAXIMIZED_KEY.equals(key)) {
               result = isMaximized();
           }
        }
        return result;
    }

    /**
     * Gives -1.0 unless the key is zoomRatio.
     */
    public double getDoubleProperty(String key) {
        double result = -1.0d;
        if (key != null && ZOOM_RATIO_KEY.equals(key)) {
            result = getZoomRatio();
        }
        return result;
    }

    public boolean isOpened() {
        return this.opened;
    }

    public int getZoomLevel() {
        return this.zoomLevel;
    }

    public void setZoomLevel(int value) {
        this.zoomLevel = value;
    }

    /**
     * Fires under diagramBackground, the same key getColorProperty reads, so a listener can read
     * the new value back by key; PropertyChangeSupport skips the event when old and new are equal
     * non-null colours.
     */
    public void setBackgroundColor(Color backgroundColor) {
        Color oldVal = this.backgroundColor;
        this.backgroundColor = backgroundColor;
        firePropertyChanged("diagramBackground", oldVal, this.backgroundColor);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setId(String newId) {
        this.objectId = newId;
    }

    public void setAlignToGrid(boolean toAlign) {
        boolean oldVal = this.alignToGrid;
        this.alignToGrid = toAlign;
        // The boolean overload sends no event when the value did not change.
        fireBooleanChanged("alignToGrid", oldVal, this.alignToGrid);
    }

    public Color getBackgroundColor() {
        return this.backgroundColor;
    }

    /**
     * Gives an unnamed diagram a default name made of its type title and a
     * number, unique among the owner's diagrams of the same type.
     */
    private void ensureUniqueName() {
        // Runs only for an unnamed diagram that has an owner; setOwner calls it after attaching,
        // so a name set before that is kept.
        if (this.getName() == null && this.owner != null) {
            String base = LanguageManager.getInstance().translate(
                DiagramRegistry2.getInstance().getTitle(this.getTypeName()));
            // Candidates start at suffix 1, so the first diagram of a type gets its translated
            // title followed by 1.
            StringBuffer sb = new StringBuffer();
            sb.append(base);
            sb.append(1);
            String baseName = sb.toString();
            boolean unique = false;
            int count = 1;
            // The owner must know a diagram type for this type name, because getDiagramType's
            // result is used directly.
            AbstractDiagram[] selDiagrams = this.owner.
                getDiagramType(this.getTypeName()).getDiagrams();
            // Without a diagrams array the first candidate is used unchecked.
            if (selDiagrams != null) {
                // Each pass scans all diagrams of the same type for the current candidate and, on
                // a match, raises the counter; e.g. with T1 and T2 taken, the passes test T1, then
                // T2, and stop at T3. This diagram's own name is still null here, so it cannot
                // match itself.
                for (; !unique; ) {
                    unique = true;
                    boolean dup = false;
                    for (int i = 0, z = selDiagrams.length; !dup && i < z;
                        i++) {
                        if (baseName.equals(selDiagrams[i].getName())) {
                            dup = true;
                        }
                    }
                    if (dup) {
                        unique = false;
                        count++;
                        sb.setLength(0);
                        sb.append(base);
                        sb.append(count);
                        baseName = sb.toString();
                    }
                }
            }
            // setName notifies the listeners and fires a name change for the default name as well.
            this.setName(baseName);
        }
    }

    /**
     * Old and new are both null, and PropertyChangeSupport always delivers such an event, so
     * listeners should re-read the key.
     */
    public void firePropertyReset(String key) {
        if (this.changeSupport != null) {
            this.changeSupport.firePropertyChange(key, null, null);
        }
    }

    /**
     * Reports removal through nodeDragged, oldest listener first, logging any Throwable so that
     * one failing listener does not stop the rest.
     */
    private void notifyLinkRemoved(DiagramElement5 node) {
        if (this.listeners.length > 0) {
            // Takes a local reference so that a listener added or removed during the callbacks
            // does not change this pass.
            NodeTransferListener[] theListeners = this.listeners;

            for (int i = theListeners.length - 1; i >= 0; i--) {
                try {
                    theListeners[i].nodeDragged(this, node);
                } catch (Throwable err) {
                    Log.logStackTraceDebug(err);
                }
            }
        }
    }

    /**
     * Reports a successful add through nodeDropped, oldest listener first, with the same
     * per-listener error handling.
     */
    private void notifyLinkAdded(DiagramElement5 node) {
        if (this.listeners.length > 0) {
            NodeTransferListener[] theListeners = this.listeners;

            for (int i = theListeners.length - 1; i >= 0; i--) {
                try {
                    theListeners[i].nodeDropped(this, node);
                } catch (Throwable err) {
                    Log.logStackTraceDebug(err);
                }
            }
        }
    }

    /**
     * Asks the renderer for the shapes of the given type; null when no renderer is set.
     */
    public DiagramElement5[] findConnections(String name) {
        if (this.renderer != null) {
            return this.renderer.getShapesByType(name);
        }
        return null;
    }

    public boolean add(NameValue node) {
        return this.delegate.add(node);
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public void removeAt(int pos) {
        this.delegate.removeAt(pos);
    }

    public int size() {
        return this.delegate.size();
    }

    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    public NameValue[] toArray() {
        return this.delegate.toArray();
    }

    private void notifyAttached() {
        if (this.listeners.length > 0) {
            NodeTransferListener[] theListeners = this.listeners;

            // Listeners are told of a rename through nodeEntered, oldest first. A Throwable from
            // one listener is logged and the others are still called.
            for (int i = theListeners.length - 1; i >= 0; i--) {
                try {
                    theListeners[i].nodeEntered(this);
                } catch (Throwable err) {
                    Log.logStackTraceDebug(err);
                }
            }
        }
    }

    public boolean isShowExtraResources() {
        return this.showExtraResources;
    }

    /**
     * Tells the renderer to reset; nothing happens without a renderer.
     */
    public void invalidateView() {
        if (this.renderer != null) {
            this.renderer.reset();
        }
    }

    public double getZoomRatio() {
        return this.zoomRatio;
    }

    /**
     * Has the renderer refresh from the model; nothing happens without a renderer.
     */
    public void repaintView() {
        if (this.renderer != null) {
            this.renderer.refreshModel();
        }
    }

    public Iterator iterator() {
        return this.delegate.iterator();
    }

    public QualitySettings getAttributes() {
        return this.attributes;
    }

    /**
     * Creates the QualitySettings on the first call and returns the same instance afterwards;
     * before that call getAttributes can return null.
     */
    public QualitySettings ensureAttributes() {
        if (this.attributes == null) {
            this.attributes = new QualitySettings();
        }
        return this.attributes;
    }

    /**
     * Does nothing until a change listener exists; equal non-null old and new values are not
     * delivered.
     */
    public void firePropertyChanged(String key, Object oldVal, Object newVal) {
        if (this.changeSupport != null) {
            this.changeSupport.firePropertyChange(key, oldVal, newVal);
        }
    }

    /**
     * Answers for contents, the DiagramElement5 list, while isEmpty answers for the NameValue
     * delegate.
     */
    public boolean isEmpty3() {
        return this.contents.isEmpty3();
    }

    /**
     * Reads the stored bytes through storage, which exists only while an owner is set, and logs
     * their length.
     */
    public byte[] getContentBytes() {
        byte[] result = null;
        byte[] bytes = this.storage.readBytes();
        Log.logLine("d: " + bytes.length);
        result = this.storage.readBytes();

        return result;
    }

    public boolean isAlignToGrid() {
        return this.alignToGrid;
    }

    public double getRotationAngleValue() {
        return this.rotationAngle;
    }

    public void setSortOrder(int value) {
        this.sortOrder = value;
    }

    /**
     * Sends nodeExited to each listener, oldest first, logging any Throwable and going on with the
     * rest.
     */
    private void notifyDetached() {
        if (this.listeners.length > 0) {
            NodeTransferListener[] theListeners = this.listeners;

            for (int i = theListeners.length - 1; i >= 0; i--) {
                try {
                    theListeners[i].nodeExited(this);
                } catch (Throwable err) {
                    Log.logStackTraceDebug(err);
                }
            }
        }
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * Delegates to storage, so an owner must be set.
     */
    public OutputStream openOutputStream() throws Exception {
        return this.storage.openOutputStream();
    }

    /**
     * Grid, alignment and colour defaults are read from the global diagram options once, at
     * construction, so later changes to the options leave an existing diagram as it is. A new id
     * is generated, and storage and owner stay null until setOwner.
     */
    public AbstractDiagram(String typeName, String[] propertyNames) {
        this.objectId = IdGenerator2.nextBase64Id();
        this.opened = false;
        this.enabled = true;
        this.alignToGrid = OptionsManager.getInstance().getDiagramOptions().
            isAlignToGrid();
        this.gridVisible = OptionsManager.getInstance().getDiagramOptions().
            isShowGrid();
        this.gridWidth = OptionsManager.getInstance().getDiagramOptions().
            getHorizontalGridSize();
        this.gridHeight = OptionsManager.getInstance().getDiagramOptions().
            getVerticalGridSize();
        this.gridColor = OptionsManager.getInstance().getDiagramOptions().
            getGridColor();
        this.backgroundColor = OptionsManager.getInstance().getDiagramOptions().
            getBackgroundColor();
        this.listeners = new NodeTransferListener[0];
        this.zoomRatio = 1.0d;
        this.showExtraResources = false;
        this.delegate = new ItemList5();
        this.maximized = false;
        this.pendingStorageName = null;
        this.pendingName = null;
        this.typeName = typeName;
        this.contents = new DiagramElementList2();
        this.propertyNames = propertyNames;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public boolean isMaximized() {
        return this.maximized;
    }

    public void setGridWidth(int width) {
        int oldWidth = this.gridWidth;
        this.gridWidth = width;
        fireIntChanged("gridWidth", oldWidth, this.gridWidth);
    }

    /**
     * Tears the diagram down: a null processor is replaced by one from the factory, the diagram
     * leaves its parent model, every element is visited, and at the end the owner unregisters it,
     * so an owner must be set.
     */
    public void applyStyle(ItemProcessor processor) {
        if (processor == null) {
            processor = (ItemProcessor)ObjectFactory.getInstance().
                create(null);
        }

        ModelElement5 parentModel = this.getParentModel();

        if (parentModel != null) {
            parentModel.removeSubdiagram(this);
        }

        ElementSelectionListener2 puckVisitor;

        // A processor that is not an ElementSelectionListener2 is not used for the visit; a
        // factory-made visitor is used instead.
        if (processor instanceof ElementSelectionListener2) {
            puckVisitor = (ElementSelectionListener2)processor;
        } else {
            puckVisitor = (ElementSelectionListener2)ObjectFactory.getInstance().
                create(null);
        }

        DiagramElement5[] diagramElements = this.toArray3();

        // Visits the elements from last to first.
        for (int i = diagramElements.length - 1; i >= 0; i--) {
            diagramElements[i].accept(puckVisitor);
        }
        this.getOwner().unregisterDiagram(this);

    }

    public boolean hasParentModel() {
        return this.getParentModel() != null;
    }

    public Iterator iterator3() {
        return this.contents.iterator3();
    }

    public int size3() {
        return this.contents.size3();
    }

    public int indexOf(DiagramElement5 node) {
        return this.contents.indexOf(node);
    }

    /**
     * Recognises id, type, name and documentation; any other key, or null, gives null.
     */
    public String getStringProperty(String key) {
        String result = null;
        if (key != null) {
            if ("id".equals(key)) {
                result = getId();
            } else if ("type".equals(key)) {
                result = getTypeName();
            } else if ("name".equals(key)) {
                result = getName();
            } else if ("documentation".equals(key)) {
                result = getDocumentation();
            }
        }
        return result;
    }

    /**
     * Clears the node's parent and reports nodeDragged whether or not contents held it; a null
     * node skips only the parent reset and is still passed to the listeners.
     */
    public void remove(DiagramElement5 node) {
        this.contents.remove(node);
        if (node != null) {
            node.setParent(null);
        }
        notifyLinkRemoved(node);
    }

    /**
     * Only a node that contents accepted gets this diagram as its parent, the current edit policy
     * and a nodeDropped notification; a rejected add returns false and changes nothing else here.
     */
    public boolean add(DiagramElement5 node) {
        boolean result = this.contents.add(node);

        if (result) {
            node.setParent(this);
            node.setDiagramContext(this.editPolicy);
        }
        if (result) {
            this.notifyLinkAdded(node);
        }
        return result;
    }

    public void removeAt2(int pos) {
        this.contents.removeAt2(pos);
    }

    public void setGridVisible(boolean value) {
        boolean oldVal = this.gridVisible;
        this.gridVisible = value;
        fireBooleanChanged("gridVisible", oldVal, this.gridVisible);
    }

    public boolean isGridVisible() {
        return this.gridVisible;
    }

    /**
     * Compares by identity; null gives false.
     */
    private boolean hasListener(NodeTransferListener listener) {
        boolean result = false;

        if (listener != null) {
            for (int i = this.listeners.length - 1; !result && i >= 0; i--) {
                if (this.listeners[i] == listener) {
                    result = true;
                }
            }
        }
        return result;
    }

    public void setScaleX(double theScale) {
        this.scaleX = theScale;
    }

    public void removeListener(NodeTransferListener listener) {
        if (listener != null) {
            // The presence check, together with addListener refusing duplicates, means exactly one
            // slot matches, so the array one element shorter is filled exactly.
            if (this.hasListener(listener)) {
                NodeTransferListener[] theListeners = this.listeners;
                NodeTransferListener[] newListeners = new
                    NodeTransferListener[theListeners.length - 1];
                // Copies from the end backwards and skips the listener, which keeps the remaining
                // order; e.g. [C,B,A] without B becomes [C,A].
                for (int i = newListeners.length - 1, j = theListeners.length -
                    1; j >= 0; j--) {
                    if (theListeners[j] != listener) {
                        newListeners[i--] = theListeners[j];
                    }
                }
                this.listeners = newListeners;
            }
        }
    }

    public int getGridWidth() {
        return this.gridWidth;
    }

    /**
     * The first registration creates the PropertyChangeSupport that all fire methods use.
     */
    public void addChangeListener(PropertyChangeListener listener) {
        if (this.changeSupport == null) {
            this.changeSupport = new PropertyChangeSupport(this);
        }
        this.changeSupport.addPropertyChangeListener(listener);
    }

    public void removeChangeListener(PropertyChangeListener listener) {
        if (this.changeSupport != null) {
            this.changeSupport.removePropertyChangeListener(listener);
        }
    }

    public void setParentModel(ModelElement5 parent) {
        this.parentModel = parent;
    }

    /**
     * Replaces a null id, such as one left by setId(null), with a newly generated one.
     */
    public String getId() {
        if (this.objectId == null) {
            this.objectId = IdGenerator2.nextBase64Id();
        }
        return this.objectId;
    }

    public void setDocumentation(String doc) {
        this.documentation = doc;
    }

    public InputStream openInputStream() throws Exception {
        return this.storage.openInputStream();
    }

    /**
     * Ignores null and listeners already present by identity. The new listener goes to index 0, so
     * the notify loops, which run from the end, call the oldest first; e.g. adding A and then B
     * gives [B,A].
     */
    public void addListener(NodeTransferListener listener) {
        if (listener != null) {
            if (!this.hasListener(listener)) {
                NodeTransferListener[] theListeners = this.listeners;
                NodeTransferListener[] newListeners = new
                    NodeTransferListener[theListeners.length + 1];
                newListeners[0] = listener;
                for (int i = theListeners.length - 1; i >= 0; i--) {
                    newListeners[i + 1] = theListeners[i];
                }
                this.listeners = newListeners;
            }
        }
    }

    /**
     * Sets position and size without firing any change event.
     */
    public void setBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * The old value is passed as null, so the event is delivered even when the value did not
     * change.
     */
    public void fireChanged(String key, Object newValue) {
        if (this.changeSupport != null) {
            this.changeSupport.firePropertyChange(key, null, newValue);
        }
    }

    public ModelElement5 getParentModel() {
        return this.parentModel;
    }

    /**
     * Stores the policy for later adds and pushes it to every current element, so all contents
     * share one context.
     */
    public void setDiagramContext(StampedValue policy) {
        this.editPolicy = policy;
        DiagramElement5[] list = this.toArray3();
        int z = list.length;
        for (int i = z - 1; i >= 0; i--) {
            list[i].setDiagramContext(this.editPolicy);
        }
    }

    /**
     * Returns the storage key; needs storage, and so an owner.
     */
    public String getStorageName() {
        return this.storage.getKey();
    }

    public String getFileName() {
        return this.storage.getFileName();
    }

    public double getScaleYValue() {
        return this.scaleY;
    }

    public String getName() {
        return this.name;
    }

    public Color getGridColor() {
        return this.gridColor;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public void setScale(double value) {
        this.scale = value;
    }

    public DiagramManager getOwner() {
        return this.owner;
    }

    /**
     * Fired under EVENT_KEY with a null old value, so every call reaches the listeners.
     */
    public void fireLinkEvent(DiagramElement5 link) {
        firePropertyChanged(EVENT_KEY, null, link);
    }

    public void fireIntChanged(String key, int oldVal, int newVal) {
        if (this.changeSupport != null) {
            this.changeSupport.firePropertyChange(key, oldVal, newVal);
        }
    }

    /**
     * Boxes the old and new ratios; setting the same ratio fires nothing, because equal Doubles
     * are filtered out.
     */
    public void setZoomRatio(double ratio) {
        Double oldVal = new Double(this.zoomRatio);
        this.zoomRatio = ratio;
        this.firePropertyChanged(ZOOM_RATIO_KEY, oldVal,
                                 new Double(this.zoomRatio));
    }

    public int getX() {
        return this.x;
    }

    public void setScaleY(double theScaleY) {
        this.scaleY = theScaleY;
    }

    public int getY() {
        return this.y;
    }

    /**
     * Has ModelRepository3 build the element for the URI. Only when isNew is true and the result
     * is non-null is it added, which sets its parent and notifies listeners; otherwise the caller
     * gets an unattached element, or null.
     */
    public DiagramElement5 createLink(String rawUri, boolean isNew) {
        DiagramElement5 result = null;

        result = ModelRepository3.getInstance().createElement(rawUri);

        if (isNew && result != null) {
            this.add(result);
        }
        return result;
    }

    public void setShowExtraResources(boolean value) {
        this.showExtraResources = value;
    }

    public ShapeElement[] getChildren() {
        return this.contents.getChildren();
    }

    public Connector2[] getLinks() {
        return this.contents.getLinks();
    }

    public DiagramElement5[] toArray3() {
        return this.contents.toArray3();
    }

    public DiagramElement5 createAndAddLink(String uri) {
        return this.createLink(uri, true);
    }

    /**
     * Linear search over the constructor's names; null gives false.
     */
    public boolean hasPropertyName(String name) {
        boolean found = false;

        if (name != null) {
            for (int i = 0, z = this.propertyNames.length; !found && i < z;
                i++) {
                if (name.equals(this.propertyNames[i])) {
                    found = true;
                }
            }
        }
        return found;
    }

    public double getScaleX() {
        return this.scaleX;
    }

    public void remove(NameValue node) {
        this.delegate.remove(node);
    }

    public int indexOf(NameValue node) {
        return this.delegate.indexOf(node);
    }

    public void setRotationAngle(double angle) {
        this.rotationAngle = angle;
    }

    /**
     * NodeTransferListeners hear nodeEntered before the property change listeners get the name
     * event. No uniqueness check is made here, unlike for the default name from ensureUniqueName.
     */
    public void setName(String value) {
        String oldName = this.name;
        this.name = value;
        notifyAttached();
        firePropertyChanged("name", oldName, this.name);
    }

    public String getDocumentation() {
        return this.documentation;
    }

    /**
     * Writes through storage, so an owner must be set.
     */
    public void setContent(byte[] bytes) {
        this.storage.writeBytes(bytes);
    }

    public int getWidth() {
        return this.width;
    }

    public int getGridHeight() {
        return this.gridHeight;
    }

    /**
     * Only parentModel is recognised; any other key gives null.
     */
    public ModelElement5 getObjectProperty(String key) {
        ModelElement5 result = null;
        if (key != null) {
            if ("parentModel".equals(key)) {
                result = getParentModel();
            }
        }
        return result;
    }

    /**
     * Returns all of the renderer's shapes; null without a renderer.
     */
    public DiagramElement5[] getSelectedElements() {
        if (this.renderer != null) {
            return this.renderer.getAllShapes();
        } else {
            return null;
        }
    }

    public void setMaximized(boolean value) {
        this.maximized = value;
    }

    /**
     * Gives false when no renderer can print.
     */
    public boolean paintAt(Graphics graphics, int x, int y) {
        if (this.renderer != null) {
            return this.renderer.printToGraphics(graphics, x, y);
        } else {
            return false;
        }
    }

    /**
     * Before setOwner creates storage, the name is kept in pendingStorageName and applied when the
     * owner is attached.
     */
    public void setFileName(String fileName) {
        if (this.storage == null) {
            this.pendingStorageName = fileName;
        } else {
            this.storage.setFileName(fileName);
        }
    }

    public void setGridColor(Color newColor) {
        Color oldVal = this.gridColor;
        this.gridColor = newColor;
        firePropertyChanged("gridColor", oldVal, this.gridColor);
    }

    public void setGridHeight(int height) {
        int oldHeight = this.gridHeight;
        this.gridHeight = height;
        fireIntChanged("gridHeight", oldHeight, this.gridHeight);
    }

    public void setRenderer(DiagramElementVisitor value) {
        this.renderer = value;
    }

    /**
     * Passing null deletes the storage entry and drops the storage, so it relies on storage
     * created by an earlier non-null owner. A non-null owner gets new storage tied to its
     * project's lock.
     */
    protected void setOwner(DiagramManager value) {
        this.owner = value;

        if (this.owner == null) {
            this.storage.deleteEntry();
            this.storage = null;
        } else {
            this.storage = new DiagramPreviewStorage(this.owner.getProject().
                getLock());

            // apply the names that were set before the storage existed
            if (this.pendingStorageName != null) {
                this.storage.setFileName(this.pendingStorageName);
                // The pending key is applied only inside this branch, together with a pending file
                // name; a key set through setDocumentName alone is not carried over.
                this.storage.setKey(this.pendingName);
                this.pendingStorageName = null;
                this.pendingName = null;
            }

        }
        // Runs on both attach and detach; with a null owner it does nothing.
        this.ensureUniqueName();
    }

    public String getTypeName() {
        return this.typeName;
    }

    /**
     * Commits the whole diagram through the renderer; without one it only logs a warning.
     */
    public void rememberWholeDiagram() {
        if (this.renderer != null) {
            this.renderer.commitChanges();
        } else {
            Log.logStringWarning("cannot remember undo for whole diagram");
        }
    }

    public DiagramElement5[] findByName(String nodeName) {
        return this.contents.findByName(nodeName);
    }

    public double getScale() {
        return this.scale;
    }

    /**
     * Before storage exists, the key is kept in pendingName for setOwner.
     */
    public void setDocumentName(String value) {
        if (this.storage == null) {
            this.pendingName = value;
        } else {
            this.storage.setKey(value);
        }
    }

    public DiagramElement5 getElement(int pos) {
        return this.contents.getElement(pos);
    }

    /**
     * Returns the first element, in contents order, whose getName10 equals qname; null for a null
     * qname or no match.
     */
    public DiagramElement5 findLinkByName(String qname) {
        DiagramElement5 result = null;

        if (qname != null) {
            DiagramElement5[] links = this.toArray3();
            int z = links.length;

            for (int i = 0; result == null && i < z; i++) {
                DiagramElement5 link = links[i];

                if (qname.equals(link.getName10())) {
                    result = link;
                }
            }
        }
        return result;
    }

    /**
     * PropertyChangeSupport sends nothing when the two booleans are equal.
     */
    public void fireBooleanChanged(String key, boolean oldVal, boolean newVal) {
        if (this.changeSupport != null) {
            this.changeSupport.firePropertyChange(key, oldVal, newVal);
        }
    }

}
