/*
 * Hosts an editable diagram in a Swing JLayeredPane, where shapes, connectors, labels and handles
 * sit on fixed layers and the overridden add and remove send each type to methods that place it,
 * cache visible shapes and links in nodeList and linkList, wire listeners and undo reporting, and
 * fire model events. The mouse handler methods act on the current tool: a press creates a shape or
 * a connected pair, a drag moves it, draws a selection band or pans, and a release selects and
 * finishes the edit. Zoom steps through a fixed table of twenty factors, resizing the canvas and
 * refreshing every shape, link and label while the settingZoom flag holds back other resizing
 * work. The bypassAdd flag lets reordering calls reach the container without the type dispatch,
 * and rebuildChildLists refills the caches from the component array when children change. Tools
 * are registered by title for lookup, and helper methods measure content extents and paint element
 * trees into a given Graphics.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.event.UndoableEditEvent;
import javax.swing.text.JTextComponent;
import javax.swing.undo.UndoManager;

/**
 * Serves as both the drawing surface and the model object handed to an attached ModelEditor, to
 * listeners through ModelEvent, and to reflectively built dialogs and popups.
 */
public class DiagramCanvas6 extends JLayeredPane implements Markable {
    /**
     * Created in the field initializer with this canvas as argument and added to the drag layer at
     * the end of the constructor, so it sits above all numbered layers.
     */
    public JComponent dragHandle = new DiagramOverlay(this);
    private UndoManager undoManager;
    /**
     * linkList and nodeList cache the visible Connector and DiagramShape children;
     * rebuildChildLists refills them from the component array, and dispose sets both to null,
     * which the rebuild and removal handlers check for.
     */
    private Vector linkList;
    private Color backgroundColor;
    /**
     * Current scale factor, 1.0 at construction; applyZoom only assigns values taken from
     * zoomLevels, which lets getZoomIndex, zoomIn and zoomOut find it by exact double comparison.
     */
    double zoom;
    private DiagramShape selectedNode;
    public static final Integer LAYER_LINK;
    private JComponent dragPreview;
    private String title;
    /**
     * Keys are a tool's title with its getName5() value appended, as registerTool builds them;
     * findComponent and findTool build the same concatenation to look tools up.
     */
    private Hashtable componentsByKey;
    public static final Integer LAYER_OVERLAY;
    private DiagramCanvas5 gridPanel;
    public static final int MARGIN = 4;
    /**
     * While true, addNode and addLink skip listener registration and do not report an undoable
     * edit to the undo manager.
     */
    private boolean undoing;
    /**
     * Copied from zoomLevels.length in the constructor and used as the upper bound for every zoom
     * index.
     */
    private final int zoomLevelCount;
    private Connector selectedLink;
    /**
     * Filled by updateFadeColors from the background colour with rising alpha; the array length
     * sets the alpha step.
     */
    public Color[] fadeColors;
    private ModelChangeBroadcaster listenerHub;
    private ShapeLayout toolController;
    private DiagramListener3 layoutHelper;
    private Rectangle dragBounds;
    private ElementEventDispatcher eventDispatcher;
    private int dragStartX;
    public static final int DEFAULT_PADDING = 4;
    protected ToggleIconButton topPanel;
    protected Image toolIcon;
    public static final Integer LAYER_NODE;
    protected InlineNameEditor snapGrid;
    private static final MouseWheelListener wheelListener;
    private KeyListener keyHandler;
    private String popupClassName;
    private String dialogClassName;
    private boolean interactive;
    private UniqueStringList2 typeChecker;
    public static final int CLIP_OFFSET = -2;
    public Rectangle visibleArea;
    public static final Integer LAYER_LABEL;
    public static final int MARGIN_SMALL = 2;
    public static final Integer LAYER_TOOLS;
    private String label;
    /**
     * Twenty scale factors from 0.1 to 2.0 in steps of 0.1; index 9 is 1.0, which getZoomIndex
     * falls back to and resetZoom selects.
     */
    public static final double[] zoomLevels;
    protected ToggleIconButton bottomPanel;
    private JScrollBar verticalScrollBar;
    private static final MouseMotionListener motionListener;
    private boolean autoScroll;
    private Vector nodeList;
    private WarningOverlay contextMenu;
    private boolean snapEnabled;
    public int revision;
    protected PictureElement2 inspector;
    private JScrollBar horizontalScrollBar;
    public static final Integer LAYER_CONTROLS;
    /**
     * Display strings that line up index by index with zoomLevels, so zoomLabels[getZoomIndex()]
     * names the current zoom.
     */
    public static final String zoomLabels[] = { "10%", "20%", "30%", "40%", "50%", "60%", "70%", "80%", "90%", "100%", "110%", "120%", "130%", "140%", "150%", "160%", "170%", "180%", "190%", "200%" };
    /**
     * Holds every DraggableHandle passed to addOverlay so repaintOverlays can reach them.
     */
    private Vector overlayList;
    private static final MouseListener clickListener;
    private static final ContainerListener containerListener;
    private GridPaper rulerBar;
    private ElementStyle3 currentTool;
    private SelectionOverlay rubberBand;
    private boolean interactionEnabled;
    private int dragStartY;
    private Rectangle scratchBounds;
    /**
     * Cleared by onMousePressed and set again by onMouseReleased, so it is false only while a
     * non-popup press is in progress.
     */
    private boolean armed;
    /**
     * True only inside applyZoom; while set, setSize skips resizing the grid panel and ruler and
     * updatePreferredSize returns at once.
     */
    private boolean settingZoom;
    private ModelEditor attachedEditor;
    /**
     * Tools keyed by title alone; a later registerTool with the same title replaces the earlier
     * entry.
     */
    private Hashtable nameRegistry;
    /**
     * While true, updateLayout does nothing; setSuspended(false) runs one updateLayout to catch
     * up.
     */
    private boolean suspended;
    private ElementModel2 viewAdapter;
    private ColorSampler hitTester;
    private ModelEventListener placementPolicy;
    public DiagramShape lastAddedNode;
    private boolean textAntialiasing;
    /**
     * When true, add and remove skip their type dispatch and go straight to the JLayeredPane
     * versions; setPosition, setPositionSilently and setLayer raise it for the length of the
     * superclass call.
     */
    private boolean bypassAdd;
    public static final int STEP = 10;
    private boolean antialiasing;

    /**
     * Makes the point (i, j) reachable: if it lies at or past the current width or height, the
     * preferred size grows to reach it and the parent is laid out again, then a scroll bar is
     * moved to the coordinate. With a width of 800 and i = 900 the preferred width becomes 900 and
     * the preferred height is kept. Each bar is used only when it is not null.
     */
    public void ensureVisible(int i, int j) {
        Rectangle rectangle = getVisibleRect();
        if (i > rectangle.x + rectangle.width) {
            if (i >= getWidth()) {
                setPreferredSize(new Dimension(i, getPreferredSize().height));
                // getParent() must be non-null here; the new preferred size only takes effect once
                // the parent lays out again.
                getParent().doLayout();
            }
            if (getVerticalScrollBar() != null)
                getVerticalScrollBar().setValue(i);
        } else
        if (i < rectangle.x && getVerticalScrollBar() != null)
            getVerticalScrollBar().setValue(i);
        if (j >= rectangle.y + rectangle.height) {
            if (j >= getHeight()) {
                setPreferredSize(new Dimension(getPreferredSize().width, j));
                getParent().doLayout();
            }
            if (getHorizontalScrollBar() != null)
                getHorizontalScrollBar().setValue(j);
        } else
        if (j < rectangle.y && getHorizontalScrollBar() != null)
            getHorizontalScrollBar().setValue(j);
    }

    /**
     * Registers the listener with the element event dispatcher; dispatchEventDeferred removes it
     * again.
     */
    public void dispatchEvent(SwimLaneListener swimlanelistener) {
        eventDispatcher.addListener(swimlanelistener);
    }

    /**
     * Truncates toward zero after multiplying, so at zoom 1.5 an input of 7 gives 10 (10.5
     * truncated); at exactly 1.0 the value is returned untouched.
     */
    public int scale(int i) {
        if (getZoom() == 1.0D)
            return i;
        else
            return (int)(getZoom() * (double)i);
    }

    /**
     * Rounds to the nearest multiple of the ruler's getWidthUnits() only while the grid is
     * visible. With units of 10, 17 has remainder 7 > 5 and becomes 20, while 15 has remainder 5,
     * not above half, and becomes 10. Java's % keeps the sign, so -3 gives remainder -3 and
     * becomes 0. A unit value of 0 would throw ArithmeticException.
     */
    public int snapToGrid(int i) {
        if (getRuler().isGridVisible()) {
            int j = getRuler().getWidthUnits();
            int k = i % j;
            if (k > j / 2)
                i += j - k;
            else
                i -= k;
        }
        return i;
    }

    /**
     * This and the other tool methods below only forward to a ShapeLayout alignment or sizing
     * call, and the pairing is fixed here, for example applyTool and endEditing both call
     * alignLeft.
     */
    public void resetTools() {
        getToolController().alignCenterY();
    }

    /**
     * Always asks addNode to refresh the shape and keep its centre; this is the path
     * add(Component) takes for shapes.
     */
    public Component addItem(DiagramShape diagramshape) {
        return addNode(diagramshape, true);
    }

    protected void setToolController(ShapeLayout shapelayout) {
        toolController = shapelayout;
    }

    public void refreshTools() {
        getToolController().alignBottom();
    }

    public void applyTool() {
        getToolController().alignLeft();
    }

    /**
     * Mirrors add: each diagram type goes to its own removal method, which calls super.remove, so
     * this override is not entered again for the same component.
     */
    public final void remove(Component component) {
        if (bypassAdd)
            super.remove(component);
        else
        if (component instanceof DiagramShape)
            removeNode((DiagramShape)component);
        else
        if (component instanceof Connector)
            removeLink((Connector)component);
        else
        if (component instanceof AnchoredLabel)
            removeLabel((AnchoredLabel)component);
        else
        if (component instanceof DraggableHandle)
            removeOverlay((DraggableHandle)component);
        else
            super.remove(component);
    }

    /**
     * Builds the dialog by reflection from dialogClassName, which needs a public constructor
     * taking (JFrame, String, boolean, DiagramCanvas6) and a result castable to ItemDialog. A null
     * or empty class name makes this a no-op; lookup, construction and cast failures are logged
     * rather than thrown.
     */
    protected void openDialog() {
        if (dialogClassName == null || dialogClassName.length() <= 0)
            return;
        // This cast runs outside the try, so a root that is not a JFrame throws to the caller
        // instead of being logged.
        JFrame jframe = (JFrame)SwingUtilities.getRoot(this);
        try {
            Class class1 = Class.forName(dialogClassName);
            Class aclass[] = new Class[4];
            aclass[0] = JFrame.class;
            aclass[1] = String.class;
            aclass[2] = Boolean.TYPE;
            aclass[3] = DiagramCanvas6.class;
            Constructor constructor = class1.getConstructor(aclass);
            Object aobj[] = new Object[4];
            aobj[0] = jframe;
            aobj[1] = "Specification";
            aobj[2] = Boolean.TRUE;
            aobj[3] = this;
            ((ItemDialog)constructor.newInstance(aobj)).show();
        } catch (Exception exception) {
            Log.logThrowableError(exception);
        }
    }

    /**
     * A null tool is ignored. Hashtable rejects null keys and values, so a tool whose getTitle()
     * is null throws NullPointerException at the first put; a null getName5() only skips the
     * second entry.
     */
    public void registerTool(ElementStyle3 elementstyle3) {
        String s;
        if (elementstyle3 != null) {
            nameRegistry.put(elementstyle3.getTitle(), elementstyle3);
            s = elementstyle3.getName5();
            if (s != null)
                componentsByKey.put((new StringBuffer()).append(elementstyle3.getTitle()).append(s).toString(), elementstyle3);
        }
    }

    /**
     * The tool controller's deleteItem runs and the first event fires while the link is still a
     * child and still knows its diagram; only then is it removed, detached and the second event
     * fired.
     */
    public void removeLink(Connector connector) {
        getToolController().deleteItem(connector);
        listenerHub.fireElementRemoved(new ModelEvent(this, connector));
        super.remove(connector);
        connector.setDiagram(null);
        listenerHub.fireElementDeleted(new ModelEvent(this, connector));
    }

    public ModelEditor getAttachedEditor() {
        return attachedEditor;
    }

    public void setHorizontalScrollBar(JScrollBar jscrollbar) {
        horizontalScrollBar = jscrollbar;
    }

    public GridPaper getRuler() {
        return rulerBar;
    }

    /**
     * Every change of the flag is also written to the log.
     */
    public void setUndoing(boolean undoing) {
        this.undoing = undoing;
        Log.logLine((new StringBuffer()).append("setUndoing: ").append(undoing).toString());
    }

    public void fireEvent(DiagramElement3 diagramelement3) {
        eventDispatcher.fireElementMoved(this, diagramelement3);
    }

    /**
     * Searches only the cached visible shapes; getShapeName() must be non-null on each, since
     * equals is called on it.
     */
    public Vector getNodesByType(String s) {
        Vector vector = new Vector();
        Enumeration enumeration = nodeList.elements();
        while (enumeration.hasMoreElements()) {
            DiagramElement3 diagramelement3 = (DiagramShape)enumeration.nextElement();
            if (diagramelement3.getShapeName().equals(s))
                vector.add(diagramelement3);
        }
        return vector;
    }

    /**
     * Walks the children from the highest index to the lowest, and hidden shapes and connectors
     * are left out, so hiding an element drops it from getNodes, getLinks2 and everything built on
     * them until it is shown and the lists are rebuilt. Returns early once dispose has nulled the
     * lists.
     */
    public void rebuildChildLists() {
        if (linkList == null || nodeList == null)
            return;
        Component acomponent[] = getComponents();
        nodeList.clear();
        linkList.clear();
        for (int i = acomponent.length - 1; i >= 0; i--) {
            if (acomponent[i] instanceof DiagramShape) {
                if (acomponent[i].isVisible()) {
                    DiagramShape diagramshape = (DiagramShape)acomponent[i];
                    nodeList.add(diagramshape);
                }
            } else
            if (acomponent[i] instanceof Connector) {
                if (acomponent[i].isVisible())
                    linkList.add(acomponent[i]);
            }
        }

    }

    /**
     * During a zoom change only the canvas itself is resized; otherwise the grid panel follows the
     * new size, fireElementDropped is sent, and the ruler is sized to the requested dimensions.
     */
    public void setSize(int i, int j) {
        super.setSize(i, j);
        if (!settingZoom) {
            gridPanel.setSize(getWidth(), getHeight());
            eventDispatcher.fireElementDropped(new ModelEvent(this));
            rulerBar.setSize(i, j);
        }
    }

    public double getZoom() {
        return zoom;
    }

    /**
     * Looks first under the title-plus-name key that registerTool writes, then falls back to the
     * entry stored under the title alone. A stored object that is not a DiagramState raises
     * ClassCastException, which is logged and yields null.
     */
    public DiagramState findComponent(String s, String s1) {
        Object obj = null;
        try {
            if (obj == null)
                obj = (DiagramState)componentsByKey.get((new StringBuffer()).append(s).append(s1).toString());
            if (obj == null)
                obj = getRegisteredItem(s);
        } catch (Exception exception) {
            Log.logStackTraceDebug(exception);
        }
        return ((DiagramState) (obj));
    }

    public void removeOverlay(DraggableHandle draghandle) {
        super.remove(draghandle);
    }

    /**
     * Unlike getNodesByType, this covers shapes and connectors together, shapes first.
     */
    public Vector getItemsByType(String s) {
        Vector vector = new Vector();
        Vector vector1 = getAllItems();
        Enumeration enumeration = vector1.elements();
        while (enumeration.hasMoreElements()) {
            DiagramElement3 diagramelement3 = (DiagramElement3)enumeration.nextElement();
            if (diagramelement3.getShapeName().equals(s))
                vector.add(diagramelement3);
        }
        return vector;
    }

    public boolean isZoomBusy() {
        return settingZoom;
    }

    /**
     * Matches on getName(), not on getNote() as findNodeByName and findLinkByName do.
     */
    public boolean hasItemNamed(String s) {
        return findItemByName(s) != null;
    }

    public void dispatchEventDeferred(SwimLaneListener swimlanelistener) {
        eventDispatcher.removeListener(swimlanelistener);
    }

    protected ElementModel2 createViewAdapter() {
        return new ElementModelAdapter(this);
    }

    /**
     * Returns a copy, so callers may iterate it while links are added or removed.
     */
    public Vector getLinks2() {
        return new Vector(linkList);
    }

    private void onChildrenChanged(boolean flag) {
        rebuildChildLists();
    }

    public boolean isInteractive() {
        return interactive;
    }

    /**
     * Handles go into the drag layer above every numbered layer and are also kept in overlayList
     * for repaintOverlays.
     */
    public Component addOverlay(DraggableHandle draghandle) {
        draghandle.removeHistoryListener(gridPanel);
        overlayList.add(draghandle);
        super.add(draghandle, JLayeredPane.DRAG_LAYER);
        return draghandle;
    }

    /**
     * Builds a canvas that has the inline name editor.
     */
    public DiagramCanvas6() {
        this(true);
    }

    /**
     * A null element is passed to onSelect and then hides the inspector; any other element shows
     * it. Nothing happens when no inspector is set.
     */
    public void showInspector(DiagramElement3 diagramelement3) {
        if (inspector != null) {
            inspector.onSelect(diagramelement3);
            inspector.setVisible(diagramelement3 != null);
        }
    }

    public boolean isSuspended() {
        return suspended;
    }

    public String getLabel4() {
        return label;
    }

    /**
     * Any add or remove reached during the reorder bypasses type dispatch; exceptions are logged,
     * and bypassAdd is reset to false afterwards whatever its earlier value.
     */
    public final void setPositionSilently(Component component, int i) {
        bypassAdd = true;
        try {
            super.setPosition(component, i);
        } catch (Exception exception) {
            Log.logStackTraceDebug(exception);
        }
        bypassAdd = false;
    }

    protected final void onMouseHover(MouseEvent mouseevent) {
    }

    /**
     * Only the cached visible shapes and connectors are touched, through setHighlighted.
     */
    public void setAllSelected(boolean selected) {
        for (Iterator iterator = nodeList.iterator(); iterator.hasNext(); ((DiagramElement3)iterator.next()).setHighlighted(selected));
        for (Iterator iterator1 = linkList.iterator(); iterator1.hasNext(); ((DiagramElement3)iterator1.next()).setHighlighted(selected));
    }

    public void addChangeListener(ModelChangeListener18 modelchangelistener18) {
        listenerHub.addListener(modelchangelistener18);
    }

    /**
     * Dispatches on the current tool: a DiagramState tool drags the node created on press, centred
     * on the pointer when getModified() is true; a RelationEnds tool drags the second end shape;
     * no tool draws the selection band or pans; a DisabledTool moves the preview. Each node branch
     * runs applyLayout(0, 0), keeps the node inside the panel, then fires the drag notification,
     * in that order.
     */
    protected final void onMouseDragged(MouseEvent mouseevent) {
        if (getSelectedNode() != null && getCurrentTool() instanceof DiagramState) {
            if (((DiagramState) (getCurrentTool())).getModified())
                getSelectedNode().centerAt(mouseevent.getX(), mouseevent.getY());
            else
                getSelectedNode().setLocation(mouseevent.getX(), mouseevent.getY());
            getSelectedNode().applyLayout(0, 0);
            getSelectedNode().clampToPanel();
            getSelectedNode().fireDragged();
        } else
        if (getSelectedNode() != null && getCurrentTool() instanceof RelationEnds) {
            getSelectedNode().setLocation(mouseevent.getX(), mouseevent.getY());
            getSelectedNode().applyLayout(0, 0);
            getSelectedNode().clampToPanel();
            getSelectedNode().fireDragged();
        } else
        if (getCurrentTool() == null) {
            // first button drags a selection rectangle, second button pans the view
            if ((mouseevent.getModifiers() & InputEvent.BUTTON1_MASK) > 0) {
                // Turns the press point and current point into a non-negative rectangle: a press
                // at (100, 50) dragged to (60, 80) gives x 60, y 50, width 40, height 30.
                rubberBand.setBounds(Math.min(dragStartX, mouseevent.getX()), Math.min(dragStartY, mouseevent.getY()), Math.abs(dragStartX - mouseevent.getX()), Math.abs(dragStartY - mouseevent.getY()));
                rubberBand.clearSelection();
                // Copies the band's bounds into the reused dragBounds, and scratchBounds below is
                // reused as well, so no Rectangle is allocated per drag event.
                rubberBand.getBounds(dragBounds);
                Component acomponent[] = getComponents();
                for (int i = acomponent.length - 1; i >= 0; i--)
                    if (acomponent[i] instanceof DiagramShape && acomponent[i].isVisible()) {
                        acomponent[i].getBounds(scratchBounds);
                        // Only shapes lying entirely inside the band are picked; connectors are
                        // not considered while dragging.
                        if (dragBounds.contains(scratchBounds))
                            rubberBand.addSelected((DiagramElement3)acomponent[i]);
                    }

                // Grows and scrolls the canvas as the band reaches an edge.
                ensureVisible(mouseevent.getX(), mouseevent.getY());
            } else
            if ((mouseevent.getModifiers() & InputEvent.BUTTON2_MASK) > 0) {
                // j and k are the pointer's offset from the press point in canvas pixels;
                // subtracting them from the bar values moves the view against the drag.
                int j = mouseevent.getX() - dragStartX;
                int k = mouseevent.getY() - dragStartY;
                getHorizontalScrollBar().setValue(getHorizontalScrollBar().getValue() - k);
                getVerticalScrollBar().setValue(getVerticalScrollBar().getValue() - j);
                dragStartX = mouseevent.getX() - j;
                dragStartY = mouseevent.getY() - k;
            }
        } else
        if (getCurrentTool() instanceof DisabledTool) {
            dragPreview.setLocation(mouseevent.getX(), mouseevent.getY());
            // Each link is told the preview's new bounds through selectArea.
            propagateBounds(dragPreview.getBounds());
        }
    }

    public void notifyLayoutChanged() {
        eventDispatcher.fireElementDropped(new ModelEvent(this));
    }

    /**
     * Compares by identity, so the same listener instance is never registered twice on one
     * component; a different but equal listener object would still be added.
     */
    private void addKeyListenerOnce(Component component, KeyListener keylistener) {
        KeyListener akeylistener[] = component.getKeyListeners();
        boolean absent = true;
        for (int i = akeylistener.length - 1; i >= 0; i--)
            if (akeylistener[i] == keylistener)
                absent = false;

        if (absent)
            component.addKeyListener(keylistener);
    }

    public String getDialogClassName() {
        return dialogClassName;
    }

    final void onChildAdded(ContainerEvent containerevent) {
        rebuildChildLists();
    }

    public void removeChangeListener(ModelChangeListener18 modelchangelistener18) {
        listenerHub.removeListener(modelchangelistener18);
    }

    public boolean isUndoing() {
        return undoing;
    }

    /**
     * Fills fadeColors with the given colour at rising alpha, starting from 0 in the last slot.
     * With ten slots the step is 250 / 10 = 25, so index 9 gets alpha 0, index 8 gets 25 and index
     * 0 gets 225. A null colour leaves the array as it was.
     */
    protected void updateFadeColors(Color color) {
        if (color == null)
            return;
        int i = color.getRed();
        int j = color.getGreen();
        int k = color.getBlue();
        int l = 250 / fadeColors.length;
        int alpha = 0;
        for (int j1 = fadeColors.length - 1; j1 >= 0; j1--) {
            fadeColors[j1] = new Color(i, j, k, alpha);
            alpha += l;
        }

    }

    /**
     * Paints a component and then its visible descendants into one Graphics. i and j are the
     * parent's accumulated offset, so k and l are the component's position relative to the
     * starting origin and become the children's base. The clip is widened by 2 pixels on every
     * side (origin at -2, size plus 4), and both clip and translation are restored before
     * recursing.
     */
    private void paintComponentTree(Component component, Graphics g, int i, int j) {
        int k = i + component.getX();
        int l = j + component.getY();
        g.translate(k, l);
        Shape shape = g.getClip();
        g.setClip(-2, -2, component.getWidth() + 4, component.getHeight() + 4);
        component.paint(g);
        g.setClip(shape);
        shape = null;
        g.translate(-k, -l);
        try {
            if (component instanceof Container) {
                Container container = (Container)component;
                // Child positions are settled by doLayout before they are read and painted.
                container.doLayout();
                Component acomponent[] = container.getComponents();
                if (acomponent != null && acomponent.length > 0) {
                    for (int i1 = 0; i1 < acomponent.length; i1++)
                        if (acomponent[i1].isVisible())
                            paintComponentTree(acomponent[i1], g, k, l);

                }
            }
        } catch (Exception exception) {
            Log.logStackTraceDebug(exception);
        }
    }

    /**
     * Moves the key handler: the old one comes off this canvas and every current child, and the
     * new one goes onto the canvas and onto each child that is not a JTextComponent, without
     * duplicates. Children added later receive it in addNode and addLink. Passing null only
     * removes.
     */
    public void setKeyHandler(KeyListener keylistener) {
        if (keyHandler != null) {
            removeKeyListener(keyHandler);
            Component acomponent1[] = getComponents();
            for (int i = acomponent1.length - 1; i >= 0; i--)
                acomponent1[i].removeKeyListener(keyHandler);
        }
        keyHandler = keylistener;
        if (keyHandler != null) {
            addKeyListener(keyHandler);
            Component acomponent[] = getComponents();
            for (int i = acomponent.length - 1; i >= 0; i--)
                if (!(acomponent[i] instanceof JTextComponent))
                    addKeyListenerOnce(acomponent[i], keyHandler);

        }
    }

    /**
     * Calls onStart on each cached link before repainting it; applyZoom uses the same pairing
     * after a refresh.
     */
    public void repaintLinks() {
        if (linkList != null && linkList.size() > 0) {
            for (Enumeration enumeration = linkList.elements(); enumeration.hasMoreElements();) {
                Connector connector = (Connector)enumeration.nextElement();
                connector.onStart();
                connector.repaint();
            }

        }
    }

    /**
     * Rightmost extent of all visible items, counting a label only when it shares its element's
     * parent, plus 4; a connector counts 20 pixels further right. A shape with left 100 and raw
     * width 80 and a connector ending at 150 give max(180, 170) = 180, returned as 184. No items
     * give 4.
     */
    public int getContentWidth() {
        int i = 0;
        for (Iterator iterator = getAllItems().iterator(); iterator.hasNext();) {
            DiagramElement3 diagramelement3 = (DiagramElement3)iterator.next();
            int j = diagramelement3.getLeft() + diagramelement3.getRawWidth();
            if (diagramelement3 instanceof Connector)
                j += 20;
            i = Math.max(i, j);
            if (diagramelement3.getLabelView() != null && diagramelement3.getLabelView().getParent() == diagramelement3.getParent())
                i = Math.max(i, diagramelement3.getLabelView().getX() + diagramelement3.getLabelView().getWidth());
        }

        return i + 4;
    }

    /**
     * Labels skip typeChecker and the model events; they only enter the label layer, above nodes
     * and below links.
     */
    public Component addLabel(AnchoredLabel anchoredlabel) {
        super.add(anchoredlabel, LAYER_LABEL);
        return anchoredlabel;
    }

    /**
     * Title-only lookup; a non-DiagramState entry or a null key is logged and gives null.
     */
    public DiagramState getRegisteredItem(String s) {
        try {
            return (DiagramState)nameRegistry.get(s);
        } catch (Exception exception) {
            Log.logStackTraceDebug(exception);
        }
        return null;
    }

    protected void onMouseClicked(MouseEvent mouseevent) {
    }

    public boolean isSnapEnabled() {
        return snapEnabled;
    }

    /**
     * Every tool change, including clearing to null, makes the attached editor read-only and
     * refreshes it.
     */
    public void setCurrentTool(ElementStyle3 elementstyle3) {
        currentTool = elementstyle3;
        if (attachedEditor != null) {
            attachedEditor.setEditable(false);
            attachedEditor.refresh();
        }
    }

    /**
     * getModifiersEx must equal the Ctrl mask exactly, so Ctrl with any other modifier or button
     * held scrolls instead of zooming. A negative rotation (wheel moved away from the user) raises
     * the zoom index by one, and setZoomIndex ignores steps past either end. When scrolling, the
     * step is scroll amount times rotation, so an amount of 3 and rotation 1 give 3.
     */
    final void handleMouseWheel(MouseWheelEvent mousewheelevent) {
        // Ctrl + wheel zooms, Shift + wheel scrolls ten times faster
        if (mousewheelevent.getModifiersEx() == InputEvent.CTRL_DOWN_MASK) {
            if (mousewheelevent.getWheelRotation() < 0)
                setZoomIndex(getZoomIndex() + 1);
            else
                setZoomIndex(getZoomIndex() - 1);
        } else {
            int i = mousewheelevent.getScrollAmount() * mousewheelevent.getWheelRotation();
            if (mousewheelevent.getModifiersEx() == InputEvent.SHIFT_DOWN_MASK)
                i *= 10;
            getHorizontalScrollBar().setValue(getHorizontalScrollBar().getValue() + i);
        }
    }

    /**
     * The popup class must have a public constructor taking a DiagramCanvas6 and yield a
     * PopupDialog; it is shown at (i, j) in canvas coordinates and given focus. A null or empty
     * class name does nothing, and any failure is logged.
     */
    protected void showPopup(int i, int j) {
        String s = getPopupClassName();
        if (s == null || s.length() <= 0) {
            return;
        } else {
            
            try {
                Class class1 = Class.forName(s);
                Class aclass[] = new Class[1];
                aclass[0] = DiagramCanvas6.class;
                Constructor constructor = class1.getConstructor(aclass);
                Object aobj[] = new Object[1];
                aobj[0] = this;
                PopupDialog popupdialog = (PopupDialog)constructor.newInstance(aobj);
                popupdialog.show(this, i, j);
                popupdialog.requestFocus();
            } catch (Exception exception) {
                Log.logThrowableError(exception);
            }
            return;
        }
    }

    public void setArmed(boolean armed) {
        this.armed = armed;
    }

    public boolean isInteractionEnabled() {
        return interactionEnabled;
    }

    public void fireUpdate() {
        eventDispatcher.fireElementUnlinked(new ModelEvent(this));
    }

    /**
     * Keeps the ruler's background and fadeColors in step with the canvas. The constructor calls
     * this, so rulerBar and fadeColors are created before it is reached.
     */
    public void setBackground(Color color) {
        super.setBackground(color);
        GridPaper gridpaper = getRuler();
        if (gridpaper != null)
            gridpaper.setBackground(getBackground());
        updateFadeColors(color);
    }

    /**
     * Finds the table slot equal to zoom; if none matches, 9, the 1.0 slot, is returned.
     */
    public int getZoomIndex() {
        for (int i = 0; i < zoomLevelCount; i++)
            if (zoomLevels[i] == zoom)
                return i;

        return 9;
    }

    /**
     * A fresh Vector of the cached shapes followed by the cached links; edits to it do not touch
     * the canvas.
     */
    public Vector getAllItems() {
        Vector vector = new Vector(nodeList);
        vector.addAll(linkList);
        return vector;
    }

    public DiagramElement3 getTopItem() {
        return hitTester.getTarget();
    }

    /**
     * With rootsOnly true keeps shapes whose getContainerShape() is null; otherwise returns the
     * full copy from getNodes.
     */
    public Vector getRootNodes(boolean rootsOnly) {
        Vector vector;
        if (rootsOnly) {
            vector = new Vector();
            for (Enumeration enumeration = getNodes().elements(); enumeration.hasMoreElements();) {
                DiagramShape diagramshape = (DiagramShape)enumeration.nextElement();
                if (diagramshape.getContainerShape() == null)
                    vector.add(diagramshape);
            }

        } else {
            vector = getNodes();
        }
        return vector;
    }

    /**
     * Replaces the selection with every visible DiagramElement3 child whose bounds lie inside the
     * rectangle, connectors included; deleteRecursive adds each one and, depth first, everything
     * reachable through getConnections. updateSelectionState(true) runs once at the end.
     */
    private void selectInRect(Rectangle rectangle) {
        getToolController().clearAll();
        Component acomponent[] = getComponents();
        for (int i = acomponent.length - 1; i >= 0; i--)
            if (acomponent[i] instanceof DiagramElement3 && acomponent[i].isVisible() && rectangle.contains(acomponent[i].getBounds()))
                deleteRecursive((DiagramElement3)acomponent[i]);

        getToolController().updateSelectionState(true);
    }

    public void setAntialiasing(boolean antialiasing) {
        this.antialiasing = antialiasing;
    }

    public String getPopupClassName() {
        return popupClassName;
    }

    /**
     * Ignores the shape; it only clears backgroundColor, which also repaints the overlays.
     */
    public void onNodeSelected(DiagramShape diagramshape) {
        setBackgroundColor(null);
    }

    /**
     * Either panel may be null; each present one updates its icon before repainting.
     */
    public void refreshPanels() {
        if (topPanel != null) {
            topPanel.updateIcon();
            topPanel.repaint();
        }
        if (bottomPanel != null) {
            bottomPanel.updateIcon();
            bottomPanel.repaint();
        }
    }

    public void endEditing() {
        getToolController().alignLeft();
    }

    public void paintPlaceholder(Graphics g) {
        super.paint(g);
        g.setColor(Color.pink);
        g.drawString("abcd", 0, g.getFontMetrics().getHeight());
    }

    /**
     * The previous editor is unhooked with setModel(null) before the new one is stored and given
     * this canvas, so this field never leaves an old editor pointing at the canvas.
     */
    public void setAttachedEditor(ModelEditor modeleditor) {
        if (attachedEditor != null)
            attachedEditor.setModel(null);
        attachedEditor = modeleditor;
        if (attachedEditor != null)
            attachedEditor.setModel(this);
    }

    /**
     * Popup triggers clear the selection and open the popup without touching armed. Otherwise
     * armed is set again and the release finishes what onMousePressed started: a RelationEnds tool
     * selects the dragged end shape and moves its first input link to the pointer, no tool applies
     * the band on a first-button release, a DisabledTool hides the preview, and a DiagramState
     * tool selects the new node and starts name editing. When an attached editor exists and is not
     * modified, the tool is then cleared.
     */
    protected final void onMouseReleased(MouseEvent mouseevent) {
        if (mouseevent.isMetaDown() || mouseevent.isPopupTrigger()) {
            getToolController().clearAll();
            showPopup(mouseevent.getX(), mouseevent.getY());
            return;
        }
        setArmed(true);
        if (getCurrentTool() == null || !(getCurrentTool() instanceof DiagramState)) {
            if (getCurrentTool() instanceof RelationEnds) {
                getToolController().clearAll();
                if (getSelectedNode() != null) {
                    getToolController().addSelected(getSelectedNode());
                    getSelectedNode().fireDragged();
                    getSelectedNode().finishDrag();
                    // firstElement throws NoSuchElementException when the shape has no input
                    // links.
                    Connector connector = (Connector)getSelectedNode().getInputLinks().firstElement();
                    connector.notifyMoved(mouseevent.getX(), mouseevent.getY());
                }
                getToolController().updateSelectionState(true);
            } else
            if (getCurrentTool() == null) {
                if (mouseevent.getButton() == MouseEvent.BUTTON1) {
                    // Only a first-button release applies the band, matching onMousePressed, which
                    // shows the band only for that button.
                    selectInRect(rubberBand.getBounds());
                    rubberBand.setVisible(false);
                }
            } else
            if (getCurrentTool() instanceof DisabledTool) {
                dragPreview.setVisible(false);
                propagateBounds(dragPreview.getBounds());
            }
        } else {
            getToolController().clearAll();
            if (getSelectedNode() != null)
                activateNode(getSelectedNode(), true, true);
        }
        ModelEditor modeleditor = getAttachedEditor();
        if (modeleditor != null && !modeleditor.isModified())
            setCurrentTool(null);
    }

    /**
     * Topmost extent of all items, starting from the first item rather than 0 so positive
     * coordinates survive; connectors count 10 pixels higher and labels count only when they share
     * the element's parent. The result is 2 less, so a shape top of 40 and a connector top of 35
     * give min(40, 25) = 25, returned as 23. An empty canvas gives -2.
     */
    public int getMinY() {
        int i = 0;
        Iterator iterator = getAllItems().iterator();
        if (iterator.hasNext()) {
            DiagramElement3 diagramelement3 = (DiagramElement3)iterator.next();
            int j = diagramelement3.getTop();
            if (diagramelement3 instanceof Connector)
                j -= 10;
            i = j;
            if (diagramelement3.getLabelView() != null && diagramelement3.getLabelView().getParent() == diagramelement3.getParent())
                i = Math.min(i, diagramelement3.getLabelView().getY());
        }

        while (iterator.hasNext()) {
            DiagramElement3 diagramelement3_1 = (DiagramElement3)iterator.next();
            int k = diagramelement3_1.getTop();
            if (diagramelement3_1 instanceof Connector)
                k -= 10;
            i = Math.min(i, k);
            if (diagramelement3_1.getLabelView() != null && diagramelement3_1.getLabelView().getParent() == diagramelement3_1.getParent())
                i = Math.min(i, diagramelement3_1.getLabelView().getY());
        }

        return i - 2;
    }

    /**
     * Selecting a node clears the selected link and setSelectedLink does the reverse, so at most
     * one of the two is set.
     */
    public void setSelectedNode(DiagramShape diagramshape) {
        selectedNode = diagramshape;
        selectedLink = null;
    }

    /**
     * Starts from the parent's size, so the preferred size is never smaller than the parent, then
     * extends to each item's far edge plus 120 (30 × 4). A shape at x 500 with raw width 80 in a
     * 600-wide parent gives width max(600, 700) = 700. A shape counts toward width only when
     * isMoving() is false and toward height only when isDragEnabled() is false; connectors always
     * count. applyZoom calls this again once settingZoom is cleared.
     */
    public void updatePreferredSize() {
        if (settingZoom)
            return;
        int i = 0;
        int j = 0;
        if (getParent() != null) {
            i = getParent().getWidth();
            j = getParent().getHeight();
        }
        for (Enumeration enumeration = getAllItems().elements(); enumeration.hasMoreElements();) {
            DiagramElement3 diagramelement3 = (DiagramElement3)enumeration.nextElement();
            if (diagramelement3 instanceof DiagramShape) {
                DiagramShape diagramshape = (DiagramShape)diagramelement3;
                if (!diagramshape.isMoving())
                    i = Math.max(i, diagramelement3.getX() + diagramelement3.getRawWidth() + 30 * 4);
                if (!diagramshape.isDragEnabled())
                    j = Math.max(j, diagramelement3.getY() + diagramelement3.getRawHeight() + 30 * 4);
            } else {
                i = Math.max(i, diagramelement3.getX() + diagramelement3.getRawWidth() + 30 * 4);
                j = Math.max(j, diagramelement3.getY() + diagramelement3.getRawHeight() + 30 * 4);
            }
        }

        setPreferredSize(new Dimension(i, j));
    }

    public DiagramCanvas5 getGridPanel() {
        return gridPanel;
    }

    public void setTextAntialiasing(boolean textAntialiasing) {
        this.textAntialiasing = textAntialiasing;
    }

    public void setVerticalScrollBar(JScrollBar jscrollbar) {
        verticalScrollBar = jscrollbar;
    }

    /**
     * Skipped while suspended; otherwise recomputes the preferred size and then sends
     * fireElementSelected on the element dispatcher.
     */
    public void updateLayout() {
        if (!suspended) {
            updatePreferredSize();
            eventDispatcher.fireElementSelected(new ModelEvent(this));
        }
    }

    /**
     * Hands the rectangle to selectArea on each link, working on a copy of the cached list.
     */
    private void propagateBounds(Rectangle rectangle) {
        if (getLinks2().size() > 0) {
            for (Enumeration enumeration = getLinks2().elements(); enumeration.hasMoreElements(); ((Connector)enumeration.nextElement()).selectArea(rectangle));
        }
    }

    public void setInteractionEnabled(boolean interactionEnabled) {
        this.interactionEnabled = interactionEnabled;
    }

    /**
     * Matches getNote() against s, not getName(); returns the first hit in cached order, or null.
     */
    public DiagramShape findNodeByName(String s) {
        for (Enumeration enumeration = nodeList.elements(); enumeration.hasMoreElements();) {
            DiagramShape diagramshape = (DiagramShape)enumeration.nextElement();
            if (diagramshape.getNote() != null && diagramshape.getNote().equals(s))
                return diagramshape;
        }

        return null;
    }

    /**
     * Index 9 is 1.0 in zoomLevels.
     */
    public void resetZoom() {
        setZoomIndex(9);
    }

    public final String getTitle2() {
        return title;
    }

    public WarningOverlay getContextMenu() {
        return contextMenu;
    }

    public Vector getNodes() {
        return new Vector(nodeList);
    }

    /**
     * Paints diagram elements and labels from the highest child index down; in a JLayeredPane that
     * order runs from the bottom of the stack upward, so items on top are drawn last. An exception
     * thrown while painting one element stops the rest and is only logged.
     */
    public void paintItems(Graphics2D g2d) {
        try {
            Component acomponent[] = getComponents();
            for (int i = acomponent.length - 1; i >= 0; i--)
                if (((acomponent[i] instanceof DiagramElement3) || (acomponent[i] instanceof AnchoredLabel)) && acomponent[i].isVisible())
                    paintComponentTree(acomponent[i], g2d, 0, 0);

        } catch (Exception exception) {
            Log.logStackTraceDebug(exception);
        }
    }

    /**
     * Reorders within the component's layer with dispatch bypassed, exactly as setPositionSilently
     * does, leaving bypassAdd false afterwards.
     */
    public final void setPosition(Component component, int i) {
        bypassAdd = true;
        try {
            super.setPosition(component, i);
        } catch (Exception exception) {
            Log.logStackTraceDebug(exception);
        }
        bypassAdd = false;
    }

    public UndoManager getUndoManager() {
        return undoManager;
    }

    /**
     * Stores the colour and repaints every visible overlay handle; null is allowed and is what
     * onNodeSelected and selectLink pass.
     */
    public void setBackgroundColor(Color color) {
        backgroundColor = color;
        repaintOverlays();
    }

    /**
     * Turning on asks the tool controller to refresh selection state; turning off hides every
     * DraggableHandle child.
     */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
        if (this.interactive) {
            getToolController().updateSelectionState(true);
        } else {
            Component acomponent[] = getComponents();
            for (int i = acomponent.length - 1; i >= 0; i--)
                if (acomponent[i] instanceof DraggableHandle)
                    ((DraggableHandle)acomponent[i]).setVisible(false);

        }
    }

    public void addToHitTester(DiagramElement3 diagramelement3) {
        hitTester.start(diagramelement3);
    }

    public boolean isTextAntialiasing() {
        return textAntialiasing;
    }

    /**
     * When interactive, toggling off and on re-runs the handle hiding and the selection refresh;
     * otherwise only the flag changes.
     */
    public void setSnapEnabled(boolean snapEnabled) {
        this.snapEnabled = snapEnabled;
        if (isInteractive()) {
            setInteractive(false);
            setInteractive(true);
        }
    }

    public ElementModel2 getViewAdapter() {
        return viewAdapter;
    }

    /**
     * Admits a shape only if typeChecker contains its shape name; a rejected shape is not added
     * anywhere but still has startAnimator called and is returned. For an admitted shape the order
     * is: cache without duplicates, first model event, insertion at position 0 of the node layer
     * (frontmost within that layer), optional refresh keeping its centre, a resize overlay,
     * listeners and undo edit unless undoing, second event, diagram attachment, then the key
     * handler.
     */
    public Component addNode(DiagramShape diagramshape, boolean refresh) {
        if (typeChecker.contains(diagramshape.getShapeName())) {
            if (!nodeList.contains(diagramshape))
                nodeList.add(diagramshape);
            listenerHub.fireElementRenamed(new ModelEvent(this, diagramshape));
            super.add(diagramshape, LAYER_NODE, 0);
            if (refresh) {
                // The centre is read before refresh and restored after it, so a size change from
                // refresh keeps the shape around the same point.
                int i = diagramshape.getCenterX();
                int j = diagramshape.getCenterY();
                diagramshape.refresh();
                diagramshape.centerAt(i, j);
            }
            // Each admitted shape gets its own ResizeHandleOverlay in the overlay layer, above
            // nodes, labels and links.
            super.add(new ResizeHandleOverlay(diagramshape), LAYER_OVERLAY);
            if (!isUndoing()) {
                diagramshape.addChangeListener(gridPanel);
                diagramshape.addChangeListener(getSnapGrid());
                diagramshape.addListener(layoutHelper);
                diagramshape.notifyChanged();
                updateLayout();
            }
            // The edit is reported only when an undo manager is set, the shape accepted it as
            // listener, and isRemovable() is true.
            if (!isUndoing() && undoManager != null) {
                diagramshape.setUndoListener(undoManager);
                if (diagramshape.getUndoListener() != null && diagramshape.isRemovable())
                    diagramshape.getUndoListener().undoableEditHappened(
                        new UndoableEditEvent(diagramshape, new ReportUndoableEdit(diagramshape, 3)));
            }
            listenerHub.fireElementAdded(new ModelEvent(this, diagramshape));
            diagramshape.setDiagram(this);
            if (diagramshape != null && keyHandler != null) {
                boolean notRegistered = true;
                KeyListener akeylistener[] = diagramshape.getKeyListeners();
                for (int k = akeylistener.length - 1; k >= 0; k--)
                    if (akeylistener[k] == keyHandler)
                        notRegistered = false;

                if (notRegistered)
                    diagramshape.addKeyListener(keyHandler);
            }
        }
        diagramshape.startAnimator();
        return diagramshape;
    }

    public void notifyAllChanged() {
        eventDispatcher.fireElementInitialized(new ModelEvent(this));
    }

    /**
     * Selects every visible element lying fully within 0,0 and the current size; anything at
     * negative coordinates or past that size is left out.
     */
    public void selectAll() {
        selectInRect(new Rectangle(0, 0, getWidth(), getHeight()));
    }

    /**
     * Titles in Hashtable enumeration order, which has no defined sequence; the array is sized
     * from size() before enumeration.
     */
    public String[] getRegisteredNames() {
        String as[] = new String[nameRegistry.size()];
        Enumeration enumeration = nameRegistry.keys();
        int i = 0;
        while (enumeration.hasMoreElements()) 
            as[i++] = (String)enumeration.nextElement();
        return as;
    }

    /**
     * Depth first: connections are added before the element itself. A null element skips the
     * recursion but is still passed to addSelected.
     */
    private void deleteRecursive(DiagramElement3 diagramelement3) {
        if (diagramelement3 != null && diagramelement3.getConnections().size() > 0) {
            for (Iterator iterator = diagramelement3.getConnections().iterator(); iterator.hasNext(); deleteRecursive((DiagramElement3)iterator.next()));
        }
        getToolController().addSelected(diagramelement3);
    }

    /**
     * Does nothing when d equals the current zoom. The canvas is resized by the ratio of new to
     * old zoom before zoom is assigned, since the ratio reads the old value: 800 wide at 1.0
     * becomes 1600 at 2.0. The grid is hidden while shapes, links and labels refresh, then the
     * ruler gets the new zoom and the grid its earlier visibility; settingZoom is cleared before
     * updatePreferredSize so that call is not skipped.
     */
    protected void applyZoom(double d) {
        if (d != zoom) {
            settingZoom = true;
            setSize((int)((double)getWidth() / zoom * d), (int)((double)getHeight() / zoom * d));
            zoom = d;
            boolean gridVisible = getRuler().isGridVisible();
            getRuler().setGridVisible(false);
            // Every shape is refreshed before any link is refreshed and restarted.
            for (Enumeration enumeration = getNodes().elements(); enumeration.hasMoreElements(); ((DiagramShape)enumeration.nextElement()).refresh());
            Enumeration enumeration1 = getLinks2().elements();
            while (enumeration1.hasMoreElements()) {
                DiagramElement3 diagramelement3 = (DiagramElement3)enumeration1.nextElement();
                diagramelement3.refresh();
                ((Connector)diagramelement3).onStart();
            }
            Component acomponent1[] = getComponents();
            for (int i = acomponent1.length - 1; i >= 0; i--)
                if (acomponent1[i] instanceof AnchoredLabel) {
                    AnchoredLabel anchoredlabel = (AnchoredLabel)acomponent1[i];
                    // Each label is rescaled, resized and then repositioned, in that order.
                    anchoredlabel.rescale();
                    anchoredlabel.updateSize();
                    anchoredlabel.reposition();
                }

            for (int j = 0; j < 10; j++);

            getRuler().setZoom(zoom);
            getRuler().setGridVisible(gridVisible);
            getToolController().updateSelectionState(true);
            settingZoom = false;
            updatePreferredSize();
            eventDispatcher.fireElementUpdated(new ModelEvent(this));
        }
    }

    public void setUndoManager(UndoManager undomanager) {
        undoManager = undomanager;
    }

    public void commitTools() {
        getToolController().matchWidth();
    }

    /**
     * Same rounding as snapToGrid but to the ruler's getCellHeight(); with a cell height of 12, 19
     * (remainder 7 > 6) becomes 24 and 17 (remainder 5) becomes 12.
     */
    public int snapAlongRuler(int i) {
        if (getRuler().isGridVisible()) {
            int j = getRuler().getCellHeight();
            int k = i % j;
            if (k > j / 2)
                i += j - k;
            else
                i -= k;
        }
        return i;
    }

    /**
     * Routes each diagram type to its own add method so it lands in the right layer and the cached
     * lists; anything else is logged and added to the default layer. Only this one-argument form
     * is overridden, so add(c, layer) calls, as in the constructor, reach JLayeredPane directly.
     */
    public Component add(Component component) {
        if (bypassAdd)
            return super.add(component);
        if (component instanceof DiagramShape)
            return addItem((DiagramShape)component);
        if (component instanceof Connector)
            return addLink((Connector)component);
        if (component instanceof AnchoredLabel)
            return addLabel((AnchoredLabel)component);
        if (component instanceof DraggableHandle)
            return addOverlay((DraggableHandle)component);
        else {
            Log.logLine((new StringBuffer()).append("not handled: ").append(component).toString());
            return super.add(component);
        }
    }

    /**
     * Recomputes the preferred size, makes the shape the only selection, optionally runs the
     * drag-finished pair, calls onLoaded, then opens name editing only when editName is true, the
     * shape has a parent, and its label view has non-empty plain text.
     */
    protected void activateNode(DiagramShape diagramshape, boolean editName, boolean fireDrag) {
        updatePreferredSize();
        getToolController().clearAll();
        getToolController().addSelected(diagramshape);
        getToolController().updateSelectionState(true);
        if (fireDrag) {
            diagramshape.fireDragged();
            diagramshape.finishDrag();
        }
        diagramshape.onLoaded();
        if (editName && diagramshape != null && diagramshape.getParent() != null && diagramshape.getLabelView() != null && diagramshape.getLabelView().getPlainText() != null && diagramshape.getLabelView().getPlainText().length() > 0)
            diagramshape.requestEdit();
    }

    public void setDialogClassName(String s) {
        dialogClassName = s;
    }

    public void setPopupClassName(String s) {
        popupClassName = s;
    }

    /**
     * Paints an element, then its label when the label sits directly on the diagram, then each
     * connected element and, for shapes, their input and output links, recursively. The selected
     * flag is forced false during paint and restored afterwards, so the output shows the
     * unselected look. Clip and translation follow the widen-by-2 and restore pattern of
     * paintComponentTree.
     */
    protected void paintItemTree(DiagramElement3 diagramelement3, Graphics2D g) {
        int i = diagramelement3.getX();
        int j = diagramelement3.getY();
        g.translate(i, j);
        boolean selected = diagramelement3.isSelected();
        diagramelement3.setSelected(false);
        Shape shape = g.getClip();
        g.setClip(-2, -2, diagramelement3.getWidth() + 4, diagramelement3.getHeight() + 4);
        diagramelement3.paint(g);
        g.setClip(shape);
        shape = null;
        diagramelement3.setSelected(selected);
        g.translate(-i, -j);
        if (diagramelement3.getLabelView() != null && diagramelement3.getLabelView().isVisible() && diagramelement3.getLabelView().getParent() == diagramelement3.getDiagram()) {
            AnchoredLabel componentlabel = diagramelement3.getLabelView();
            g.translate(componentlabel.getX(), componentlabel.getY());
            Shape shape1 = g.getClip();
            g.setClip(-2, -2, componentlabel.getWidth() + 4, componentlabel.getHeight() + 4);
            componentlabel.paint(g);
            g.setClip(shape1);
            g.translate(-1 * componentlabel.getX(), -1 * componentlabel.getY());
        }
        if (diagramelement3.isVisible() && diagramelement3.getDiagram() != null && diagramelement3.getConnections().size() > 0) {
            for (Iterator iterator = diagramelement3.getConnections().iterator(); iterator.hasNext();) {
                DiagramElement3 diagramelement3_1 = (DiagramElement3)iterator.next();
                paintItemTree(diagramelement3_1, g);
                if (diagramelement3_1 instanceof DiagramShape) {
                    DiagramShape diagramshape = (DiagramShape)diagramelement3_1;
                    DiagramElement3 diagramelement3_2;
                    for (Iterator iterator1 = diagramshape.getInputLinks().iterator(); iterator1.hasNext(); paintItemTree(diagramelement3_2, g))
                        diagramelement3_2 = (DiagramElement3)iterator1.next();

                    DiagramElement3 diagramelement3_3;
                    for (Iterator iterator2 = diagramshape.getOutputLinks().iterator(); iterator2.hasNext(); paintItemTree(diagramelement3_3, g))
                        diagramelement3_3 = (DiagramElement3)iterator2.next();

                }
            }

        }
    }

    public ElementStyle3 getCurrentTool() {
        return currentTool;
    }

    /**
     * Passes a new, empty ItemSet to the tool controller's deleteItems.
     */
    protected void pushUndoState() {
        ItemSet itemset = new ItemSet();
        getToolController().deleteItems(itemset);
    }

    public void fireNameChanged() {
        ModelEvent modelevent = new ModelEvent(this);
        eventDispatcher.fireElementShown(modelevent);
    }

    public void cancelTool() {
        getToolController().alignTop();
    }

    /**
     * First element in shapes-then-links order whose getName() equals s, or null when none does.
     */
    public DiagramElement3 findItemByName(String s) {
        for (Enumeration enumeration = getAllItems().elements(); enumeration.hasMoreElements();) {
            DiagramElement3 diagramelement3 = (DiagramElement3)enumeration.nextElement();
            if (diagramelement3.getName() != null && diagramelement3.getName().equals(s))
                return diagramelement3;
        }

        return null;
    }

    public final void setTitle(String s) {
        title = s;
    }

    /**
     * Removes the child from its cached list directly and then rebuilds both lists anyway; returns
     * early once dispose has nulled them.
     */
    final void onChildRemoved(ContainerEvent containerevent) {
        if (linkList == null || nodeList == null) {
            return;
        } else {
            
            if (containerevent.getChild() instanceof DiagramShape)
                nodeList.remove(containerevent.getChild());
            else
            if (containerevent.getChild() instanceof Connector)
                linkList.remove(containerevent.getChild());
            rebuildChildLists();
            return;
        }
    }

    public void copyToClipboard() {
        // The clipboard gets a copy and the canvas is left
        // unchanged.
        getTransferHandler().exportToClipboard(this, Toolkit.getDefaultToolkit().getSystemClipboard(), TransferHandler.COPY);
    }

    /**
     * Follows addNode's order with these differences: links go to the link layer with no position,
     * updateLayout and refresh run even while undoing, and the placement policy listens on the
     * link's own dispatcher. A link whose shape name typeChecker rejects is returned untouched.
     */
    public Component addLink(Connector connector) {
        if (typeChecker.contains(connector.getShapeName())) {
            if (!linkList.contains(connector))
                linkList.add(connector);
            listenerHub.fireElementMoved(new ModelEvent(this, connector));
            super.add(connector, LAYER_LINK);
            if (!isUndoing()) {
                // addListenerAt(0, ...) puts the grid panel first among the link's listeners.
                connector.addListenerAt(0, gridPanel);
                connector.addChangeListener(getSnapGrid());
                connector.getEventDispatcher().addListener(placementPolicy);
                connector.notifyChanged();
            }
            updateLayout();
            connector.refresh();
            if (!isUndoing() && undoManager != null) {
                connector.setUndoListener(undoManager);
                if (connector.getUndoListener() != null && connector.isRemovable())
                    connector.getUndoListener().undoableEditHappened(
                        new UndoableEditEvent(connector, new DiagramUndoableEdit(connector, 3)));
            }
            listenerHub.fireElementChanged(new ModelEvent(this, connector));
            connector.setDiagram(this);
            if (connector != null && keyHandler != null) {
                boolean absent = true;
                KeyListener akeylistener[] = connector.getKeyListeners();
                for (int i = akeylistener.length - 1; i >= 0; i--)
                    if (akeylistener[i] == keyHandler)
                        absent = false;

                if (absent)
                    connector.addKeyListener(keyHandler);
            }
        }
        return connector;
    }

    /**
     * Only visible handles are repainted; an empty or null list returns at once.
     */
    public void repaintOverlays() {
        if (overlayList == null || overlayList.isEmpty()) {
            return;
        } else {
            
            Iterator iterator = overlayList.iterator();
            
            while (iterator.hasNext()) {
                DraggableHandle draghandle = (DraggableHandle)iterator.next();
                if (draghandle.isVisible())
                    draghandle.repaint();
            }
            return;
        }
    }

    public void resetToolState() {
        getToolController().alignCenterX();
    }

    /**
     * Starts from index 1, so at 0.1 nothing happens; zoomIn likewise stops one short of the end,
     * so 2.0 cannot go higher. Both need zoom to equal a table entry exactly.
     */
    public void zoomOut() {
        for (int i = 1; i < zoomLevelCount; i++)
            if (zoom == zoomLevels[i]) {
                setZoomIndex(i - 1);
                return;
            }

    }

    /**
     * Same order as removeLink: tool controller first, then an event while the shape is still
     * attached, then removal, detaching and a second event.
     */
    public void removeNode(DiagramShape diagramshape) {
        getToolController().deleteItem(diagramshape);
        listenerHub.fireElementSelected(new ModelEvent(this, diagramshape));
        super.remove(diagramshape);
        diagramshape.setDiagram(null);
        listenerHub.fireElementUpdated(new ModelEvent(this, diagramshape));
    }

    protected void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    public void removeLabel(AnchoredLabel anchoredlabel) {
        super.remove(anchoredlabel);
    }

    // Lets the shared wheel listener reach the private wheel handler.
    static void forwardMouseWheel(DiagramCanvas6 canvas, MouseWheelEvent mousewheelevent) {
        canvas.handleMouseWheel(mousewheelevent);
    }

    protected boolean isAutoScroll() {
        return autoScroll;
    }

    public JScrollBar getHorizontalScrollBar() {
        return horizontalScrollBar;
    }

    protected final void hideContextMenu(MouseEvent mouseevent) {
        contextMenu.setVisible(false);
    }

    /**
     * With withNameEditor false no inline name editor is created, and getSnapGrid() returns null. The mouse,
     * wheel, motion and container listeners are static and shared by every canvas.
     */
    public DiagramCanvas6(boolean withNameEditor) {
        zoom = 1.0D;
        lastAddedNode = null;
        toolController = new ShapeLayout(this);
        gridPanel = new DiagramCanvas5(this);
        linkList = new Vector();
        nodeList = new Vector();
        contextMenu = new WarningOverlay(this);
        armed = true;
        // Default type checker; setTypeChecker can replace it but never with null.
        typeChecker = new PermissiveStringList();
        popupClassName = PopupDialog.class.getName();
        dialogClassName = ItemDialog.class.getName();
        label = "";
        rubberBand = new SelectionOverlay(this);
        rulerBar = new GridPaper(this);
        nameRegistry = new Hashtable();
        componentsByKey = new Hashtable();
        dragPreview = new ThumbnailComponent(this);
        eventDispatcher = new ElementEventDispatcher();
        listenerHub = new ModelChangeBroadcaster();
        interactive = true;
        verticalScrollBar = null;
        horizontalScrollBar = null;
        undoing = false;
        autoScroll = true;
        settingZoom = false;
        // Set before any zoom call, since every index bound reads it.
        zoomLevelCount = zoomLevels.length;
        dragBounds = new Rectangle();
        scratchBounds = new Rectangle();
        overlayList = new Vector();
        placementPolicy = new ViewRefreshAdapter(this);
        suspended = false;
        layoutHelper = new ShapeWidthAdapter(this);
        interactionEnabled = true;
        bypassAdd = false;
        snapEnabled = false;
        fadeColors = new Color[10];
        backgroundColor = null;
        // Each canvas receives a generated title.
        title = IdGenerator2.nextBase64Id();
        hitTester = new ColorSampler(this);
        // With no layout manager, every child is placed by explicit setLocation, setBounds or
        // setSize calls.
        setLayout(null);
        // This runs the overridden setBackground, which needs rulerBar and fadeColors, both
        // assigned above.
        setBackground(Color.white);
        setOpaque(true);
        setVisible(true);
        dragPreview.setSize(20, 20);
        dragPreview.setForeground(Color.blue);
        dragPreview.setBackground(Color.white);
        // These two-argument adds reach JLayeredPane directly, so the helper components never go
        // through the type dispatch.
        add(dragPreview, JLayeredPane.DRAG_LAYER);
        dragPreview.setVisible(false);
        add(gridPanel, LAYER_CONTROLS);
        gridPanel.setVisible(true);
        // Without the name editor snapGrid stays null, and getSnapGrid hands null to every caller,
        // including addNode and addLink when not undoing.
        if (withNameEditor)
            snapGrid = new InlineNameEditor(this);
        if (snapGrid != null)
            add(snapGrid, JLayeredPane.DRAG_LAYER);
        add(contextMenu, JLayeredPane.DRAG_LAYER);
        add(rubberBand, JLayeredPane.DRAG_LAYER);
        add(rulerBar, LAYER_TOOLS);
        rulerBar.setLocation(0, 0);
        setTransferHandler(new DiagramTransferHandler());
        // These four listeners are the static instances from the static block, so every canvas
        // registers the same objects.
        addContainerListener(containerListener);
        addMouseListener(clickListener);
        addMouseWheelListener(wheelListener);
        addMouseMotionListener(motionListener);
        add(dragHandle, JLayeredPane.DRAG_LAYER);
        try {
            // Icon loading failures are ignored and leave toolIcon null.
            toolIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/Eraser.gif").getImage();
        } catch (Exception exception) {
        }
        // createViewAdapter is overridable and runs last, so an override sees every field this
        // constructor sets; fields declared in a subclass are not yet initialized at this point.
        viewAdapter = createViewAdapter();
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public void setTypeChecker(UniqueStringList2 uniquestringlist2) {
        if (uniquestringlist2 != null)
            typeChecker = uniquestringlist2;
    }

    /**
     * Leftmost extent, with the same rules as getMinY: connectors count 10 further left,
     * same-parent labels count, and 2 is subtracted; a shape left of 30 and a connector left of 50
     * give min(30, 40) = 30, returned as 28.
     */
    public int getMinX() {
        int i = 0;
        Iterator iterator = getAllItems().iterator();
        if (iterator.hasNext()) {
            DiagramElement3 diagramelement3 = (DiagramElement3)iterator.next();
            int j = diagramelement3.getLeft();
            if (diagramelement3 instanceof Connector)
                j -= 10;
            i = j;
            if (diagramelement3.getLabelView() != null && diagramelement3.getLabelView().getParent() == diagramelement3.getParent())
                i = Math.min(i, diagramelement3.getLabelView().getX());
        }

        while (iterator.hasNext()) {
            DiagramElement3 diagramelement3_1 = (DiagramElement3)iterator.next();
            int k = diagramelement3_1.getLeft();
            if (diagramelement3_1 instanceof Connector)
                k -= 10;
            i = Math.min(i, k);
            if (diagramelement3_1.getLabelView() != null && diagramelement3_1.getLabelView().getParent() == diagramelement3_1.getParent())
                i = Math.min(i, diagramelement3_1.getLabelView().getX());
        }

        return i - 2;
    }

    public ShapeLayout getToolController() {
        return toolController;
    }

    /**
     * Like findNodeByName, matches getNote(), here on a copy of the cached links.
     */
    public Connector findLinkByName(String s) {
        for (Enumeration enumeration = getLinks2().elements(); enumeration.hasMoreElements();) {
            Connector connector = (Connector)enumeration.nextElement();
            if (connector.getNote() != null && connector.getNote().equals(s))
                return connector;
        }

        return null;
    }

    public JScrollBar getVerticalScrollBar() {
        return verticalScrollBar;
    }

    /**
     * Clears each diagram element, disposes the tool controller, drops references and removes all
     * children. Many other methods dereference fields nulled here, so the canvas is not to be used
     * afterwards. An exception stops the teardown where it occurs and is only logged.
     */
    public void dispose() {
        try {
            Component acomponent[] = getComponents();
            for (int i = acomponent.length - 1; i >= 0; i--)
                if (acomponent[i] instanceof DiagramElement3)
                    ((DiagramElement3)acomponent[i]).clearAll();

            currentTool = null;
            toolController.dispose();
            toolController = null;
            selectedLink = null;
            selectedNode = null;
            gridPanel = null;
            linkList.clear();
            linkList = null;
            nodeList.clear();
            nodeList = null;
            snapGrid = null;
            contextMenu = null;
            typeChecker = null;
            rubberBand = null;
            rulerBar = null;
            nameRegistry.clear();
            nameRegistry = null;
            removeAll();
        } catch (Exception exception) {
            Log.logStackTraceDebug(exception);
        }
    }

    /**
     * Out-of-range indices are ignored, which is why wheel zooming, zoomIn and zoomOut stop at the
     * ends.
     */
    public void setZoomIndex(int i) {
        if (i < 0 || i >= zoomLevelCount)
            return;
        else
            applyZoom(zoomLevels[i]);
    }

    public Connector getSelectedLink() {
        return selectedLink;
    }

    /**
     * Cached visible links whose getShapeName() equals s.
     */
    public Vector getLinksByType(String s) {
        Vector vector = new Vector();
        for (Enumeration enumeration = linkList.elements(); enumeration.hasMoreElements();) {
            DiagramElement3 diagramelement3 = (Connector)enumeration.nextElement();
            if (diagramelement3.getShapeName().equals(s))
                vector.add(diagramelement3);
        }

        return vector;
    }

    public void zoomIn() {
        for (int i = 0; i < zoomLevelCount - 1; i++)
            if (zoom == zoomLevels[i]) {
                setZoomIndex(i + 1);
                return;
            }

    }

    /**
     * Same two-step lookup as findComponent but cast to ClassFigure: the title-plus-name key
     * first, then the title alone.
     */
    public ClassFigure findTool(String s, String s1) {
        Object obj = null;
        try {
            obj = (ClassFigure)componentsByKey.get((new StringBuffer()).append(s).append(s1).toString());
            if (obj == null)
                obj = getTool(s);
        } catch (Exception exception) {
            Log.logStackTraceDebug(exception);
        }
        return ((ClassFigure) (obj));
    }

    /**
     * Clears backgroundColor, then shows both panels bound to the connector, or unbinds and hides
     * them when it is null; a missing panel is skipped.
     */
    public void selectLink(Connector connector) {
        setBackgroundColor(null);
        if (connector != null) {
            if (topPanel != null) {
                topPanel.setElement(connector);
                topPanel.setVisible(true);
            }
            if (bottomPanel != null) {
                bottomPanel.setElement(connector);
                bottomPanel.setVisible(true);
            }
        } else {
            if (topPanel != null) {
                topPanel.setElement(null);
                topPanel.setVisible(false);
            }
            if (bottomPanel != null) {
                bottomPanel.setElement(null);
                bottomPanel.setVisible(false);
            }
        }
    }

    public boolean isAntialiasing() {
        return antialiasing;
    }

    public DiagramShape getSelectedNode() {
        return selectedNode;
    }

    /**
     * Rendering hints are set on the Graphics before super.paint, so the children painted through
     * it use them too.
     */
    public void paint(Graphics g) {
        Graphics2D graphics2d = (Graphics2D)g;
        if (isAntialiasing())
            graphics2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (isTextAntialiasing())
            graphics2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        super.paint(graphics2d);
    }

    public void fireAdded(DiagramElement3 diagramelement3) {
        eventDispatcher.fireElementDeleting(new ModelEvent(this, diagramelement3));
    }

    /**
     * Title-only lookup cast to ClassFigure; cast failures and null keys are logged and give null.
     */
    public ClassFigure getTool(String s) {
        try {
            return (ClassFigure)nameRegistry.get(s);
        } catch (Exception exception) {
            Log.logStackTraceDebug(exception);
        }
        return null;
    }

    protected final void onMouseExited(MouseEvent mouseevent) {
    }

    /**
     * Popup triggers are left for the release. Otherwise the canvas takes focus, armed is cleared,
     * and the current tool decides: a DiagramState tool creates and adds one shape at the pointer,
     * a RelationEnds tool creates two end shapes joined by a connector, both at the pointer, a
     * DisabledTool shows the preview, and no tool starts a selection band.
     */
    protected final void onMousePressed(MouseEvent mouseevent) {
        if (mouseevent.isMetaDown() || mouseevent.isPopupTrigger()) {
            return;
        } else {
            
            requestFocus();
            setArmed(false);
            if (getCurrentTool() != null) {
                if (getCurrentTool() instanceof DiagramState) {
                    DiagramState diagramstate = (DiagramState) (getCurrentTool());
                    DiagramShape diagramshape = diagramstate.createView(this);
                    if (diagramshape != null) {
                        // add routes to addItem, so the shape is admitted and refreshed before
                        // applyLayout and the final positioning here.
                        add(diagramshape);
                        diagramshape.applyLayout(mouseevent.getX(), mouseevent.getY());
                        if (diagramstate.getModified())
                            diagramshape.centerAt(mouseevent.getX(), mouseevent.getY());
                        else
                            diagramshape.setLocation(mouseevent.getX(), mouseevent.getY());
                        setSelectedNode(diagramshape);
                        getSelectedNode().clampToPanel();
                    } else {
                        // A tool that produces no shape is dropped; fireEvent below still runs,
                        // with null.
                        setCurrentTool(null);
                    }
                    getToolController().updateSelectionState(false);
                    if (diagramshape != null)
                        diagramshape.initContent();
                    fireEvent(diagramshape);
                } else if (getCurrentTool() instanceof RelationEnds) {
                    RelationEnds relationends = (RelationEnds)getCurrentTool();
                    DiagramShape diagramshape1 = relationends.getSourceEndRef().createView(this);
                    Connector connector = relationends.getTarget().createFigure(this);
                    DiagramShape diagramshape2 = relationends.getSourceEnd().createView(this);
                    // The second shape becomes the selected node, so drags and the release move
                    // and finish that end while the first stays at the press point.
                    add(diagramshape1);
                    diagramshape1.setLocation(mouseevent.getX(), mouseevent.getY());
                    add(diagramshape2);
                    diagramshape2.setLocation(mouseevent.getX(), mouseevent.getY());
                    add(connector);
                    connector.setSourceShape(diagramshape1);
                    connector.setTargetShape(diagramshape2);
                    setSelectedNode(diagramshape2);
                    getToolController().updateSelectionState(false);
                    diagramshape1.initContent();
                    connector.initContent();
                    diagramshape2.initContent();
                } else
                if (getCurrentTool() instanceof DisabledTool) {
                    dragPreview.setVisible(true);
                    dragPreview.setLocation(mouseevent.getX(), mouseevent.getY());
                    propagateBounds(dragPreview.getBounds());
                }
            } else {
                if (mouseevent.getButton() == MouseEvent.BUTTON1) {
                    InlineNameEditor inlinenameeditor = getSnapGrid();
                    // A running inline name edit is ended before the band starts.
                    if (inlinenameeditor != null && inlinenameeditor.isEditing())
                        inlinenameeditor.stopEditingNow();
                    requestFocus();
                    getToolController().clearAll();
                    rubberBand.setBounds(mouseevent.getX(), mouseevent.getY(), 0, 0);
                    rubberBand.setVisible(true);

                }
                // Recorded for any button, so the second-button pan in onMouseDragged measures
                // from here.
                dragStartX = mouseevent.getX();
                dragStartY = mouseevent.getY();
            }
            return;
        }
    }

    public InlineNameEditor getSnapGrid() {
        return snapGrid;
    }

    /**
     * Bottom counterpart of getContentWidth: connectors count 20 lower, same-parent labels count,
     * and 4 is added; an empty canvas gives 4.
     */
    public int getContentHeight() {
        int i = 0;
        for (Iterator iterator = getAllItems().iterator(); iterator.hasNext();) {
            DiagramElement3 diagramelement3 = (DiagramElement3)iterator.next();
            int j = diagramelement3.getTop() + diagramelement3.getRawHeight();
            if (diagramelement3 instanceof Connector)
                j += 20;
            i = Math.max(i, j);
            if (diagramelement3.getLabelView() != null && diagramelement3.getLabelView().getParent() == diagramelement3.getParent())
                i = Math.max(i, diagramelement3.getLabelView().getY() + diagramelement3.getLabelView().getHeight());
        }

        return i + 4;
    }

    public void setSelectedLink(Connector connector) {
        selectedLink = connector;
        selectedNode = null;
    }

    public void setLabel(String s) {
        label = s;
    }

    public ElementEventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    /**
     * Every rename also sends fireElementShown through fireNameChanged.
     */
    public void setName(String s) {
        super.setName(s);
        fireNameChanged();
    }

    /**
     * Unlike setPosition, restores bypassAdd to its earlier value, so a call made while it is
     * already true leaves it true.
     */
    public void setLayer(Component component, int i, int j) {
        boolean savedBypassAdd = bypassAdd;
        bypassAdd = true;
        try {
            super.setLayer(component, i, j);
        } catch (Exception exception) {
            Log.logStackTraceDebug(exception);
        }
        bypassAdd = savedBypassAdd;
    }

    public boolean isArmed() {
        return armed;
    }

    public void refreshToolState() {
        getToolController().matchHeight();
    }

    public void closeTools() {
        getToolController().alignRight();
    }

    /**
     * Resuming runs one updateLayout; suspending changes only the flag.
     */
    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
        if (!suspended)
            updateLayout();
    }

    static  {
        // The long decimals are how each tenth prints as a double, so these are the plain values
        // 0.1 through 2.0.
        zoomLevels = (new double[] {
            0.10000000000000001D, 0.20000000000000001D, 0.29999999999999999D, 0.40000000000000002D, 0.5D, 0.59999999999999998D, 0.69999999999999996D, 0.80000000000000004D, 0.90000000000000002D, 1.0D, 1.1000000000000001D, 
            1.2D, 1.3D, 1.3999999999999999D, 1.5D, 1.6000000000000001D, 1.7D, 1.8D, 1.8999999999999999D, 2D
        });
        // Higher layers draw above lower ones: ruler 100, nodes 150, labels 200, links 250, resize
        // overlays 254, grid panel 255; JLayeredPane.DRAG_LAYER is higher than all of these.
        LAYER_TOOLS = new Integer(100);
        LAYER_NODE = new Integer(150);
        LAYER_LABEL = new Integer(200);
        LAYER_LINK = new Integer(250);
        LAYER_OVERLAY = new Integer(254);
        LAYER_CONTROLS = new Integer(255);
        // One listener of each kind, shared by all canvases.
        clickListener = new MouseEventDispatcher();
        motionListener = new CanvasMouseMotionListener();
        wheelListener = new ZoomWheelListener2();
        containerListener = new ContainerChangeAdapter();
    }
}
