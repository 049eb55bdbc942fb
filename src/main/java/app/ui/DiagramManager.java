/*
 * Holds a project's diagrams in one named container per diagram type, eleven in all, and routes
 * each diagram to its container by type name. Rendering goes to an optional icon provider, and
 * view creation and repaint events to an optional painter; while either is unset the matching
 * methods return null or do nothing. Adding or removing a diagram updates the container, the
 * shared change tracker and the project's modified flag, then informs registered listeners. Nodes
 * and figure holders live in two separate collections that this class delegates to.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;

public class DiagramManager implements ElementCollection17, ItemCollection6 {
    private DiagramContainer2 collaborationDiagramType;
    private DiagramContainer2 stateDiagramType;
    private DiagramContainer2 freehandDiagramType;
    private DiagramContainer2 deploymentDiagramType;
    private DiagramContainer2 useCaseDiagramType;
    /**
     * Image group codes; several render methods below pass the literal 4, the same value as
     * IMAGE_PREVIEW.
     */
    public static final int IMAGE_FULL = 3;
    private DiagramContainer2 activityDiagramType;
    public static final int IMAGE_PREVIEW = 4;
    private ElementFactory8 elementResolver;
    /**
     * Null when no listener is registered; add and remove replace the array instead of changing
     * it, so a notification loop keeps working on the array it started with.
     */
    private ModelChangeListener8[] listeners = null;
    private StampedValue changeTracker;
    /**
     * Holds the ImageDataHolder items; add, remove, get and the other collection methods delegate
     * to it.
     */
    private ItemCollection6 figureStore;
    private DiagramContainer2 crcCardDiagramType;
    private DiagramContainer2 textualAnalysisType;
    private IconProvider2 imageRenderer;
    private final Project2 project;
    private Vector diagramTypes;
    private DiagramElementListener painter;
    /**
     * Display titles for ten of the type names; TextualAnalysis has no entry.
     */
    private static final Hashtable DIAGRAM_TITLES = new Hashtable();
    /**
     * FilteredTool nodes; the node methods delegate here.
     */
    private ElementCollection17 nodes = new ModelElementList2();
    private DiagramContainer2 componentDiagramType;
    public static final int IMAGE_THUMBNAIL = 2;
    private DiagramContainer2 sequenceDiagramType;
    private DiagramContainer2 classDiagramType;

    private void reset() {

    }


    public boolean add(ImageDataHolder item) {
        return figureStore.add(item);
    }

    public void setProjectName(String title) {
        getProject().setProjectName(title);
    }

    public void setPainter(DiagramElementListener painter) {
        this.painter = painter;
    }

    public Image renderFigure(AbstractDiagram e, int width, int height, boolean forceThumbnail, boolean excludeLinks, boolean excludeLabels) {
        return renderRegion(e, width, height, forceThumbnail, excludeLinks, excludeLabels, 4);
    }

    /**
     * Returns null when no painter is set; the painter builds the view with this manager passed
     * in.
     */
    public JComponent createView(AbstractDiagram e, boolean focus) {
        if(painter != null) {
            return painter.createView(this, e, focus);
        }
        return null;
    }

    /**
     * Returns null when no icon provider is set, as do the other render methods that reach it.
     */
    public Image renderRegion(AbstractDiagram a, int width, int height, boolean forceThumbnail, boolean excludeLinks, boolean excludeLabels, int overlayGroup) {
        if(imageRenderer != null) {
            return imageRenderer.renderOverlayIcon(a, width, height, forceThumbnail, excludeLinks, excludeLabels, overlayGroup);
        }
        return null;
    }

    /**
     * Like renderRegion except that labels are never excluded.
     */
    public Image renderScaled(AbstractDiagram a, int width, int height, boolean forceThumbnail, boolean excludeLinks, int overlayGroup) {
        if(imageRenderer != null) {
            return imageRenderer.renderOverlayIcon(a, width, height, forceThumbnail, excludeLinks, false, overlayGroup);
        }
        return null;
    }

    public Image renderIcon(AbstractDiagram a, int group) {
        if(imageRenderer != null) {
            return imageRenderer.renderStateIcon(a, group);
        }
        return null;
    }

    /**
     * Stamps the tracker with this manager as its new value; does nothing before setChangeTracker.
     */
    protected void notifyChangeTracker() {
        if(changeTracker != null) {
            changeTracker.setValue(this);
        }
    }

    public int indexOfNode(FilteredTool node) {
        return nodes.indexOfNode(node);
    }

    /**
     * Forwards x and y as the last two arguments of paintDiagramRegion, with window false.
     */
    public void paintDiagram(AbstractDiagram d, boolean partial, int x, int y) {
        paintDiagramRegion(d, partial, false, x, y);
    }

    /**
     * Calls elementRemoved on every listener, last to first; addDiagramObject uses it only after a
     * successful add.
     */
    private void notifyListenersOpened(AbstractDiagram d) {
        if(listeners != null) {
            ModelChangeListener8[] interested;
            for(int i = (interested = listeners).length - 1; i >= 0; i--) {
                interested[i].elementRemoved(this, d);
            }
        }
    }

    /**
     * Listeners are told whenever a container for the type exists, whether or not the diagram was
     * found in it; a null diagram or unknown type does nothing.
     */
    public void unregisterDiagram(AbstractDiagram d) {
        if(d != null) {
            DiagramContainer2 cont = getDiagramType(d.getTypeName());
            if(cont != null) {
                cont.removeItem(d);
                notifyListenersClosed(d);
            }
        }
    }

    /**
     * Only passes null to applyStyle; the diagram stays in its container.
     */
    public void unlinkDiagram(AbstractDiagram d) {
        if(d != null) {
            d.applyStyle(null);
        }
    }

    public void setElementResolver(ElementFactory8 value) {
        elementResolver = value;
    }

    /**
     * Asks the element factory for a diagram by name; null when no factory is set.
     */
    public AbstractDiagram resolveDiagram(String name) {
        if(elementResolver != null) {
            return elementResolver.createElement(this, name);
        }
        return null;
    }

    public boolean containsNode(FilteredTool node) {
        return nodes.containsNode(node);
    }

    public void removeListener(ModelChangeListener8 listener) {
        if(listener != null && containsListener(listener)) {
            // Removing the last listener sets the array back to null, the state containsListener
            // and the notify loops treat as empty.
            if(listeners.length == 1) {
                listeners = null;
            } else {
                // Copies from the end while skipping the removed one, keeping order: removing B
                // from [A, B, C] puts C in slot 1, skips B, then puts A in slot 0, giving [A, C].
                // The pos guard stops writes once the shorter array is full.
                ModelChangeListener8[] newList = new ModelChangeListener8[listeners.length - 1];
                int pos = newList.length - 1;
                for(int i = listeners.length - 1; i >= 0; i--) {
                    if(listeners[i] != listener && pos >= 0) {
                        newList[pos--] = listeners[i];
                    }
                }
                listeners = newList;
            }
        }
    }

    /**
     * Returns 0 for a null name or an unknown type as well as for an empty container.
     */
    public int countByType(String typeName) {
        if(typeName != null && (diagramTypes != null)) {
            for(Enumeration e = diagramTypes.elements(); e.hasMoreElements();) {
                DiagramContainer2 cont = (DiagramContainer2) e.nextElement();
                if(typeName.equals(cont.getName())) {
                    return cont.size();
                }
            }
        }
        return 0;
    }

    public boolean addNode(FilteredTool node) {
        return nodes.addNode(node);
    }

    public Dimension getPreferredSize(AbstractDiagram entry) {
        if(imageRenderer != null) {
            return imageRenderer.getIconSize(entry, 4);
        }
        return null;
    }


    public Iterator iterateDiagramTypes() {
        return diagramTypes.iterator();
    }

    /**
     * Calls elementAdded on every listener, last to first; unregisterDiagram uses it after
     * removal.
     */
    private void notifyListenersClosed(AbstractDiagram diag) {
        if(listeners != null) {
            ModelChangeListener8[] interested;
            for(int i = (interested = listeners).length - 1; i >= 0; i--) {
                interested[i].elementAdded(this, diag);
            }
        }
    }

    /**
     * True as soon as one container holds more than one diagram: two class diagrams give true, one
     * class and one state diagram give false.
     */
    public boolean hasMultipleTypes() {
        Enumeration e = diagramTypes.elements();
        while(e.hasMoreElements()) {
            DiagramContainer2 cont = (DiagramContainer2) e.nextElement();
            if(cont.size() > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Painter events are dropped silently while no painter is set.
     */
    public void updateDiagram(AbstractDiagram f) {
        if(painter != null) {
            painter.onAdded(this, f);
        }
    }

    /**
     * Searches the containers in registration order and stops at the first hit, so a label shared
     * across types resolves to the earliest type.
     */
    public AbstractDiagram findDiagramObject(String elementLabel) {
        if(elementLabel != null) {
            AbstractDiagram result = null;
            int c = diagramTypes.size();
            DiagramContainer2[] list = new DiagramContainer2[c];
            diagramTypes.toArray(list);
            for(int i = 0; result == null && i < c; i++) {
                result = list[i].findDiagram(elementLabel);
            }
            return result;
        }
        return null;
    }

    public void clearCache() {

    }

    public Image createImage(AbstractDiagram e, boolean scaleToFit, boolean excludeLinks, int group) {
        return createScaledImage(e, scaleToFit, excludeLinks, group, false);
    }

    public Image renderFull(AbstractDiagram a, int width, int height, boolean forceThumbnail, boolean excludeLinks, boolean excludeLabels, int overlayGroup) {
        if(imageRenderer != null) {
            return imageRenderer.renderDecoratedIcon(a, width, height, forceThumbnail, excludeLinks, excludeLabels, overlayGroup);
        }
        return null;
    }

    /**
     * Reports the node list's modified state, not the project flag set in addDiagramObject.
     */
    public boolean isModified() {
        return nodes.isModified();
    }

    public void notifyClassifierChanged(ModelElement5 f) {
        if(painter != null) {
            painter.onModelChanged(f);
        }
    }

    /**
     * Order matters here. The diagram is added, its owner is set to this manager, and it gets
     * the tracker only if it was added. The tracker is notified and the project flag updated
     * even when nothing was added. Listeners hear last, and only on success.
     */
    public boolean addDiagramObject(AbstractDiagram diag) {
        // Stays false for a null diagram or one whose type name matches no container.
        boolean result = false;
        if(diag != null) {
            DiagramContainer2 cont = getDiagramType(diag.getTypeName());
            if(cont != null) {
                result = cont.addItem(diag);
                diag.setOwner(this);
            }
        }
        if(result) {
            diag.setDiagramContext(changeTracker);
        }
        notifyChangeTracker();
        try {
            Project2 p = getProject();
            if(p != null) {
                // The flag is only raised here, never cleared: it stays true once set and also
                // becomes true when any container holds two or more diagrams.
                p.setModified2(p.isModified() || hasMultipleTypes());
            }
        } catch(Exception ex) {
            Log.logStackTraceDebug(ex);
        }
        if(result) {
            notifyListenersOpened(diag);
        }
        return result;
    }

    public int size() {
        return figureStore.size();
    }

    public FilteredTool[] getNodes() {
        return nodes.getNodes();
    }

    public JComponent createViewFor(AbstractDiagram e) {
        return createView(e, false);
    }

    public void repaintFigure(AbstractDiagram e) {
        repaintDiagram(e, false);
    }

    public Image renderDefault(AbstractDiagram a, int width, int height) {
        return renderAt(a, width, height, 4);
    }

    public void releaseDiagram(AbstractDiagram e) {
        if(painter != null) {
            painter.onSelected(e);
        }
    }

    /**
     * Exact, case-sensitive match on the container name; null when no type matches.
     */
    public DiagramContainer2 getDiagramType(String name) {
        Enumeration e = diagramTypes.elements();
        while(e.hasMoreElements()) {
            DiagramContainer2 cont = (DiagramContainer2) e.nextElement();
            if(cont.getName().equals(name)) {
                return cont;
            }
        }
        return null;
    }

    public ImageDataHolder[] toArray() {
        return figureStore.toArray();
    }

    static {
        DIAGRAM_TITLES.put("UseCaseDiagram", "UseCase Diagram");
        DIAGRAM_TITLES.put("ClassDiagram", "Class Diagram");
        DIAGRAM_TITLES.put("SequenceDiagram", "Sequence Diagram");
        DIAGRAM_TITLES.put("CollaborationDiagram", "Collaboration Diagram");
        DIAGRAM_TITLES.put("StateDiagram", "State Diagram");
        DIAGRAM_TITLES.put("ActivityDiagram", "Activity Diagram");
        DIAGRAM_TITLES.put("ComponentDiagram", "Component Diagram");
        DIAGRAM_TITLES.put("DeploymentDiagram", "Deployment Diagram");
        DIAGRAM_TITLES.put("FreehandDiagram", "Custom Diagram");
        DIAGRAM_TITLES.put("CRCCardDiagram", "CRC Card");
    }

    private boolean containsListener(ModelChangeListener8 listener) {
        if(listeners != null) {
            for(int i = listeners.length - 1; i >= 0; i--) {
                if(listeners[i] == listener) {
                    return true;
                }
            }
        }
        return false;
    }

    public Image renderAt(AbstractDiagram a, int maxWidth, int maxHeight, int group) {
        return renderScaled(a, maxWidth, maxHeight, false, false, group);
    }

    public Image renderImage(AbstractDiagram e, int group) {
        return renderIcon(e, group);
    }

    public boolean contains(ImageDataHolder item) {
        return figureStore.contains(item);
    }

    public boolean remove(ImageDataHolder item) {
        return figureStore.remove(item);
    }

    public FilteredTool getNode(int seqNum) {
        return nodes.getNode(seqNum);
    }

    public DiagramManager(Project2 project) {
        this.project = project;
        // Initial capacity 10; the eleven containers added below make the vector grow once.
        diagramTypes = new Vector(10);
        figureStore = new ListItemCollection();
        textualAnalysisType = new ModelItemList("TextualAnalysis");
        classDiagramType = new ModelItemList("ClassDiagram");
        sequenceDiagramType = new ModelItemList("SequenceDiagram");
        useCaseDiagramType = new ModelItemList("UseCaseDiagram");
        stateDiagramType = new ModelItemList("StateDiagram");
        deploymentDiagramType = new ModelItemList("DeploymentDiagram");
        activityDiagramType = new ModelItemList("ActivityDiagram");
        collaborationDiagramType = new ModelItemList("CollaborationDiagram");
        componentDiagramType = new ModelItemList("ComponentDiagram");
        freehandDiagramType = new ModelItemList("FreehandDiagram");
        crcCardDiagramType = new ModelItemList("CRCCardDiagram");
        // This order is the search order used by findDiagramObject, findFigure and the other loops
        // over diagramTypes.
        diagramTypes.add(useCaseDiagramType);
        diagramTypes.add(classDiagramType);
        diagramTypes.add(sequenceDiagramType);
        diagramTypes.add(collaborationDiagramType);
        diagramTypes.add(stateDiagramType);
        diagramTypes.add(activityDiagramType);
        diagramTypes.add(componentDiagramType);
        diagramTypes.add(deploymentDiagramType);
        diagramTypes.add(textualAnalysisType);
        diagramTypes.add(freehandDiagramType);
        diagramTypes.add(crcCardDiagramType);
    }

    /**
     * Full-size rendering; createImage calls it with forceImage false.
     */
    public Image createScaledImage(AbstractDiagram e, boolean scaleToFit, boolean excludeLinks, int group, boolean forceImage) {
        if(imageRenderer != null) {
            return imageRenderer.renderFullIcon(e, scaleToFit, excludeLinks, group, forceImage);
        }
        return null;
    }

    /**
     * Pushes the tracker to every diagram already registered; diagrams added later receive it in
     * addDiagramObject instead.
     */
    public void setChangeTracker(StampedValue value) {
        changeTracker = value;
        for(Iterator iter = diagramTypes.iterator(); iter.hasNext();) {
            DiagramContainer2 cont = (DiagramContainer2) iter.next();
            AbstractDiagram[] diagrams = cont.getDiagrams();
            for(int i = diagrams.length - 1; i >= 0; i--) {
                diagrams[i].setDiagramContext(value);
            }
        }
    }

    public ImageDataHolder get(int n) {
        return figureStore.get(n);
    }


    /**
     * Looks through the links of each diagram, type by type in registration order, and returns the
     * first link with that name, or null.
     */
    public DiagramElement5 findFigure(String name) {
        DiagramElement5 result = null;
        if(name != null) {
            for(Iterator iter = diagramTypes.iterator(); result == null && iter.hasNext();) {
                DiagramContainer2 cont = (DiagramContainer2) iter.next();
                AbstractDiagram[] diagrams = cont.getDiagrams();
                int c = diagrams.length;
                for(int i = 0; result == null && i < c; i++) {
                    result = diagrams[i].findLinkByName(name);
                }
            }
        }
        return result;
    }

    /**
     * The new holder is constructed with this manager and appended to the figure store before it
     * is returned.
     */
    public ImageDataHolder createEdge() {
        ImageDataHolder result = new ImageDataHolder(this);
        add(result);
        return result;
    }

    public boolean isEmpty() {
        return figureStore.isEmpty();
    }

    public String getProjectName() {
        return getProject().getProjectName();
    }

    public boolean isNodeVisible(FilteredTool node) {
        return nodes.isNodeVisible(node);
    }

    public boolean isNodeAt(int seqNum) {
        return nodes.isNodeAt(seqNum);
    }

    /**
     * Its group and x parameters become the width and height of renderScaled, with overlay group
     * 4.
     */
    public Image renderDefaultSize(AbstractDiagram e, int group, int x, boolean forceThumbnail, boolean excludeLinks) {
        return renderScaled(e, group, x, forceThumbnail, excludeLinks, 4);
    }

    public void repaintDiagram(AbstractDiagram d, boolean doReset) {
        if(painter != null) {
            painter.onStateChanged(this, d, doReset);
        }
    }

    public void paintDiagramRegion(AbstractDiagram d, boolean reset, boolean window, int w, int h) {
        if(painter != null) {
            painter.onBoundsChanged(this, d, reset, window, w, h);
        }
    }

    public boolean isValidIndex(int i) {
        return figureStore.isValidIndex(i);
    }

    public void notifyFigureChanged(DiagramElement5 e) {
        if(painter != null) {
            painter.onAttached(this, e);
        }
    }

    /**
     * Null and already registered listeners are ignored. The new one goes to index 0 and the rest
     * shift up, so adding B to [A] gives [B, A]; since the notify loops run from the last index
     * down, listeners hear events in the order they registered.
     */
    public void addListener(ModelChangeListener8 listener) {
        if(listener != null) {
            if(!containsListener(listener)) {
                ModelChangeListener8[] newList = null;
                if(listeners != null) {
                    newList = new ModelChangeListener8[listeners.length + 1];
                    for(int i = listeners.length - 1; i >= 0; i--) {
                        newList[i + 1] = listeners[i];
                    }
                } else {
                    newList = new ModelChangeListener8[1];
                }
                newList[0] = listener;
                listeners = newList;
            }
        }
    }

    public Project2 getProject() {
        return project;
    }

    /**
     * Constructed with this manager and added to the node list before being returned.
     */
    public FilteredTool createNode() {
        FilteredTool result = new FilteredTool(this);
        addNode(result);
        return result;
    }

    public void setImageRenderer(IconProvider2 renderer) {
        imageRenderer = renderer;
    }

    public int getNodeCount() {
        return nodes.getNodeCount();
    }

    public int indexOf(ImageDataHolder item) {
        return figureStore.indexOf(item);
    }

}
