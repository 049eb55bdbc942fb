/*
 * Implements a small translucent handle on a DiagramCanvas6 that the user drags to create or move
 * diagram elements; the mode fixed at construction picks the behavior. onPress builds the working
 * objects: a Connector from the ClassFigure factory into activeLink, and a DiagramShape from the
 * DiagramState connectorFactory into endNode. onDrag moves the handle and makes those objects
 * follow it, and completeDrop finishes them, so the three are meant to run in that order on the
 * same handle. Each stage reports to registered ElementEventListener3 instances through the
 * ListenerBroadcaster, as created, renamed, updated or removed events.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;

public class DraggableHandle extends JComponent
{
    /**
     * onPress, onDrag and completeDrop compare mode against the literal values of these constants;
     * modes 2 and 7 have no branch, so for them a press or drag only moves the handle, refreshes
     * selection and scrolls.
     */
    public final static int MODE_CONNECT = 1;
    public final static int MODE_RESIZE = 2;
    public final static int MODE_MOVE = 3;
    public final static int MODE_CONNECT_START = 4;
    public final static int MODE_CONNECT_BOTH = 5;
    public final static int MODE_DROP = 6;
    public final static int MODE_NAV = 7;
    public final static int MODE_ADD = 8;
    private final int mode;
    
    /**
     * Source shape for new links in modes 1, 6 and 8; onRelease also gives it back to the hit
     * tester when it is focused.
     */
    private DiagramShape startNode;
    protected ElementStyle3 painter;
    protected DiagramState connectorFactory;
    
    /**
     * When non-null, setLocation clamps the handle's top-left corner into this rectangle.
     */
    public Rectangle dragBounds;
    /**
     * Both listeners are static, so one instance of each is attached to every handle.
     */
    private static MouseMotionListener MOTION_LISTENER;
    private static MouseListener pressListener;
    
    protected DiagramCanvas6 canvas;
    protected ClassFigure factory;
    
    /**
     * Existing connector that mode 5 attaches the new link to; mode 5 needs it set before a press.
     */
    private Connector hitTarget;
    private Connector activeLink;
    
    private DiagramShape endNode;
    /**
     * Only stored and returned; painting does not read it, since highlight and unhighlight change
     * the background color instead.
     */
    private boolean highlighted;
    protected Image image;
    /**
     * Mouse position inside the handle at press time, kept so drags move the handle by the
     * pointer's travel rather than snapping its corner to the pointer.
     */
    protected int pressX;
    protected int pressY;
    /**
     * Starts as a fresh ColorCopier and is used by recordLink to copy colors from the start shape
     * to the end shape; constructors that take settings replace it.
     */
    private ColorCopier settings;
    private ListenerBroadcaster undoManager;
    protected final static Color TRANSLUCENT_WHITE;
    /**
     * Cleared on press and set by the first drag; completeDrop in mode 1 uses it to tell a plain
     * click from a real drag.
     */
    private boolean dragging;
    protected final static Color GRAY_TRANSLUCENT;
    
    public void setHighlighted(final boolean highlighted) {
        this.highlighted = highlighted;
    }
    
    /**
     * Empty hook for subclasses.
     */
    protected void onSelect(final MouseEvent mouseEvent) {
    }
    
    public int getCenterY() {
        return this.getY() + this.getHeight() / 2;
    }
    
    public void setStartNode(final DiagramShape startNode) {
        this.startNode = startNode;
    }
    
    public Connector getHitTarget() {
        return this.hitTarget;
    }
    
    /**
     * Builds the full handle and then replaces the default ColorCopier with the given one.
     */
    public DraggableHandle(final DiagramCanvas6 canvas, final int n, final Image image, final String toolTipText, final ClassFigure factory, final DiagramState connectorFactory, final ColorCopier settings) {
        this(canvas, n, image, toolTipText, factory, connectorFactory);
        this.setSettings(settings);
    }
    
    /**
     * Base constructor that every other constructor calls: the handle starts hidden with the
     * translucent white background and the shared listeners attached.
     */
    public DraggableHandle(final DiagramCanvas6 canvas, final int mode) {
        super();
        this.dragBounds = null;
        this.settings = new ColorCopier();
        this.undoManager = new ListenerBroadcaster();
        this.dragging = false;
        this.canvas = canvas;
        this.mode = mode;
        this.setVisible(false);
        this.setBackground(DraggableHandle.TRANSLUCENT_WHITE);
        this.setForeground(Color.lightGray);
        this.addMouseListener(DraggableHandle.pressListener);
        this.addMouseMotionListener(DraggableHandle.MOTION_LISTENER);
    }
    
    /**
     * Right-button (meta-down) drags are ignored entirely, so the handle and its objects stay put.
     */
    protected void onDrag(final MouseEvent mouseEvent) {
        if (mouseEvent.isMetaDown()) {
            return;
        }
        this.dragging = true;
        // New location is old location plus pointer travel since the press, for example a handle
        // at (50,50) pressed at (5,5) and dragged to event point (12,8) moves to (57,53), before
        // any dragBounds clamp.
        this.setLocation(this.getX() + mouseEvent.getX() - this.pressX, this.getY() + mouseEvent.getY() - this.pressY);
        // Mode 1 centers the end node on the handle and lays it out, clamps it to the panel, and
        // only then points the link's end at the node's center, so the link follows the clamped
        // position.
        if (this.mode == 1) {
            if (this.getActiveLink() != null && this.getEndNode() != null) {
                this.getEndNode().centerAt(this.getCenterX(), this.getCenterY());
                this.getEndNode().applyLayout(0, 0);
                this.getEndNode().clampToPanel();
                this.getActiveLink().setEndX(this.getEndNode().getCenterX());
                this.getActiveLink().setEndY(this.getEndNode().getCenterY());
                this.undoManager.notifyUpdated(new ElementSelectEvent(this));
            }
        }
        else if (this.mode == 3) {
            if (this.getEndNode() != null) {
                // The offset from the node's old center to the handle's center is taken before
                // centerAt, because after centering it would be zero; applyLayout then gets the
                // real move distance.
                final int n = this.getCenterX() - this.getEndNode().getCenterX();
                final int n2 = this.getCenterY() - this.getEndNode().getCenterY();
                this.getEndNode().applyLayout(n, n2);
                this.getEndNode().centerAt(this.getCenterX(), this.getCenterY());
                this.getEndNode().clampToPanel();
                this.undoManager.notifyUpdated(new ElementSelectEvent(this));
            }
        }
        else if (this.mode == 4) {}
        else if (this.mode == 5) {
            // Mode 5 follows the same steps as mode 1.
            if (this.getActiveLink() != null && this.getEndNode() != null) {
                this.getEndNode().centerAt(this.getCenterX(), this.getCenterY());
                this.getEndNode().applyLayout(0, 0);
                this.getEndNode().clampToPanel();
                this.getActiveLink().setEndX(this.getEndNode().getCenterX());
                this.getActiveLink().setEndY(this.getEndNode().getCenterY());
                this.undoManager.notifyUpdated(new ElementSelectEvent(this));
            }
        }
        else if (this.mode == 6 && this.getActiveLink() != null) {
            // Mode 6 has no end node; the link's free end tracks the handle center directly.
            this.getActiveLink().setEndX(this.getCenterX());
            this.getActiveLink().setEndY(this.getCenterY());
            this.undoManager.notifyUpdated(new ElementSelectEvent(this));
        }
        // Runs for every mode, including those with no branch, so the canvas scrolls to keep the
        // handle in view.
        this.getCanvas().ensureVisible(this.getCenterX(), this.getCenterY());
    }
    
    /**
     * Passing null clears the canvas hit tester when the pointer leaves the handle.
     */
    final void onExit(final MouseEvent mouseEvent) {
        this.canvas.addToHitTester(null);
        this.highlight(mouseEvent);
    }
    
    public void setHitTarget(final Connector hitTarget) {
        this.hitTarget = hitTarget;
    }
    
    public void addHistoryListener(final ElementEventListener3 elementEventListener3) {
        this.undoManager.addListener(elementEventListener3);
    }
    
    public void setDragBounds(final Rectangle dragBounds) {
        this.dragBounds = dragBounds;
    }
    
    public DraggableHandle(final DiagramCanvas6 canvas, final int n, final Image image, final String toolTipText, final ClassFigure factory, final DiagramState connectorFactory) {
        this(canvas, n);
        this.setImage(image);
        this.setToolTipText(toolTipText);
        this.factory = factory;
        this.connectorFactory = connectorFactory;
    }
    
    public int getCenterX() {
        return this.getX() + this.getWidth() / 2;
    }
    
    public DiagramCanvas6 getCanvas() {
        return this.canvas;
    }
    
    protected void onMove(final MouseEvent mouseEvent) {
    }
    
    public void removeHistoryListener(final ElementEventListener3 elementEventListener3) {
        this.undoManager.removeListener(elementEventListener3);
    }
    
    public Connector getActiveLink() {
        return this.activeLink;
    }
    
    public ColorCopier getSettings() {
        return this.settings;
    }
    
    final void onRelease(final MouseEvent mouseEvent) {
        // The start node takes priority: the hit target is given to the hit tester only when the
        // start node is absent or not focused.
        if (this.startNode != null && this.startNode.isFocused()) {
            this.canvas.addToHitTester(this.startNode);
        }
        else if (this.hitTarget != null && this.hitTarget.isFocused()) {
            this.canvas.addToHitTester(this.hitTarget);
        }
        this.unhighlight(mouseEvent);
    }
    
    protected void onPress(final MouseEvent mouseEvent) {
        if (mouseEvent.isMetaDown()) {
            return;
        }
        // Resetting here makes each press start as a click until onDrag proves otherwise.
        this.dragging = false;
        this.pressX = mouseEvent.getX();
        this.pressY = mouseEvent.getY();
        if (this.mode == 1) {
            if (this.factory != null && this.connectorFactory != null) {
                // The link starts with zero length, both ends at the handle center, so it only
                // stretches once the handle moves.
                this.activeLink = this.factory.createFigure(this.getCanvas());
                this.activeLink.setSourceShape(this.startNode);
                this.activeLink.onStart();
                this.activeLink.setStartX(this.getCenterX());
                this.activeLink.setStartY(this.getCenterY());
                this.activeLink.setEndX(this.getCenterX());
                this.activeLink.setEndY(this.getCenterY());
                // Listeners hear about the link as created before the end node exists; the end
                // node follows with a renamed event.
                this.undoManager.notifyCreated(new ElementSelectEvent(this));
                (this.endNode = this.connectorFactory.createView(this.getCanvas())).centerAt(this.getCenterX(), this.getCenterY());
                this.undoManager.notifyRenamed(new ElementSelectEvent(this));
            }
        }
        else if (this.mode == 3) {
            // Mode 3 needs no link: it creates the node and lays it out and clamps it right away,
            // so it appears valid before any drag.
            if (this.connectorFactory != null) {
                (this.endNode = this.connectorFactory.createView(this.getCanvas())).centerAt(this.getCenterX(), this.getCenterY());
                this.endNode.applyLayout(0, 0);
                this.endNode.clampToPanel();
                this.undoManager.notifyRenamed(new ElementSelectEvent(this));
            }
        }
        else if (this.mode == 4) {
            // Mode 4 creates a zero-length link with no source shape, and onDrag and completeDrop
            // do nothing further for this mode.
            if (this.factory != null) {
                (this.activeLink = this.factory.createFigure(this.getCanvas())).setStartX(this.getCenterX());
                this.activeLink.setStartY(this.getCenterY());
                this.activeLink.setEndX(this.getCenterX());
                this.activeLink.setEndY(this.getCenterY());
                this.undoManager.notifyCreated(new ElementSelectEvent(this));
            }
        }
        else if (this.mode == 5) {
            // Unlike mode 1, both events fire before any coordinates are set, and the link is
            // hosted on hitTarget, which therefore must be non-null.
            if (this.factory != null && this.connectorFactory != null) {
                this.activeLink = this.factory.createFigure(this.getCanvas());
                this.undoManager.notifyCreated(new ElementSelectEvent(this));
                this.endNode = this.connectorFactory.createView(this.getCanvas());
                this.undoManager.notifyRenamed(new ElementSelectEvent(this));
                this.activeLink.setStartX(this.getCenterX());
                this.activeLink.setStartY(this.getCenterY());
                this.activeLink.setEndX(this.getCenterX());
                this.activeLink.setEndY(this.getCenterY());
                this.activeLink.setHostConnector(this.hitTarget);
                this.hitTarget.addConnection(this.activeLink);
                this.endNode.centerAt(this.getCenterX(), this.getCenterY());
            }
        }
        else if (this.mode == 6) {
            // Mode 6 creates only the link; its target shape is chosen at drop time.
            if (this.factory != null) {
                this.activeLink = this.factory.createFigure(this.getCanvas());
                this.undoManager.notifyCreated(new ElementSelectEvent(this));
                this.activeLink.setStartX(this.getCenterX());
                this.activeLink.setStartY(this.getCenterY());
                this.activeLink.setEndX(this.getCenterX());
                this.activeLink.setEndY(this.getCenterY());
                this.activeLink.setSourceShape(this.startNode);
            }
        }
        else if (this.mode == 8 && this.startNode != null) {
            (this.activeLink = this.factory.createFigure(this.getCanvas())).initContent();
            // Mode 8 makes a link whose source and target are both the start node and adds it
            // straight to the canvas; it needs factory set, since that is not checked here.
            this.activeLink.setSourceShape(this.startNode);
            this.activeLink.setTargetShape(this.startNode);
            this.getCanvas().add(this.activeLink);
        }
        // Runs for every mode so the handle takes keyboard focus and the tool controller redraws
        // its selection.
        this.requestFocus();
        this.canvas.getToolController().refreshSelection();
    }
    
    /**
     * Paints background fill, a one-pixel border, then the image at the top-left corner.
     */
    protected void paintComponent(final Graphics graphics) {
        graphics.setColor(this.getBackground());
        final int width = this.getWidth();
        final int height = this.getHeight();
        graphics.fillRect(0, 0, width, height);
        graphics.setColor(this.getForeground());
        graphics.drawRect(0, 0, width - 1, height - 1);
        if (this.image != null) {
            graphics.drawImage(this.image, 0, 0, null);
        }
        // When the canvas reports a background color, this fill covers the whole handle, border
        // and image included.
        final Color backgroundColor = this.canvas.getBackgroundColor();
        if (backgroundColor != null) {
            graphics.setColor(backgroundColor);
            graphics.fillRect(0, 0, width, height);
        }
    }
    
    public DiagramShape getStartNode() {
        return this.startNode;
    }
    
    public void setActiveLink(final Connector activeLink_) {
        this.activeLink = activeLink_;
    }
    
    /**
     * Returns without copying when settings is null, either shape is null, or either shape has no
     * diagram.
     */
    public void recordLink(final DiagramShape diagramShape, final DiagramShape diagramShape2) {
        if (this.getSettings() == null || diagramShape == null || diagramShape2 == null || diagramShape.getDiagram() == null || diagramShape2.getDiagram() == null) {
            return;
        }
        this.getSettings().copyColors(diagramShape, diagramShape2);
    }
    
    /**
     * The handle takes the image's size, or 20 by 20 with no image, which also sets the area hit
     * by mouse events.
     */
    protected void setImage(final Image image) {
        if ((this.image = image) != null) {
            this.setSize(image.getWidth(null), image.getHeight(null));
        }
        else {
            this.setSize(20, 20);
        }
    }
    
    public void setConnectorFactory(final DiagramState connectorFactory) {
        this.connectorFactory = connectorFactory;
    }
    
    protected void highlight(final MouseEvent mouseEvent) {
        this.setBackground(DraggableHandle.GRAY_TRANSLUCENT);
    }
    
    protected void completeDrop(final MouseEvent mouseEvent) {
        if (this.mode == 1) {
            // Mode 1 finishes the link at the handle center, adds the end node to the selection,
            // then sends the removed event.
            if (this.getActiveLink() != null && this.getEndNode() != null) {
                final Connector activeLink = this.getActiveLink();
                activeLink.setEndX(this.getCenterX());
                activeLink.setEndY(this.getCenterY());
                this.getEndNode().centerAt(this.getCenterX(), this.getCenterY());
                final DiagramShape startNode = this.getStartNode();
                final DiagramShape endNode = this.getEndNode();
                this.getCanvas().getToolController().addSelected(endNode);
                this.undoManager.notifyRemoved(new ElementSelectEvent(this));
                // Without a drag the onConnect hook handles the link; after a drag both anchors
                // are aligned and the link restarted.
                if (!this.dragging) {
                    this.onConnect(startNode, activeLink, endNode);
                }
                else {
                    // Alignment failures are logged and swallowed, so colors are still copied and
                    // editing still starts.
                    try {
                        activeLink.alignAnchor(activeLink.getSourceShape());
                        activeLink.alignAnchor(activeLink.getTargetShape());
                        activeLink.onStart();
                    }
                    catch (Exception ex) {
                        Log.logStackTraceDebug(ex);
                    }
                }
                this.recordLink(startNode, endNode);
                if (endNode != null) {
                    // The end node enters edit mode after every mode-1 drop that passes the null
                    // check above.
                    endNode.fireEditStarted();
                }
            }
        }
        else if (this.mode == 3) {
            // Mode 3 repeats the drag's placement once more so the final position is laid out and
            // clamped, then copies colors.
            if (this.getEndNode() != null) {
                this.getEndNode().centerAt(this.getCenterX(), this.getCenterY());
                this.getEndNode().applyLayout(0, 0);
                this.getEndNode().clampToPanel();
                final DiagramShape startNode2 = this.getStartNode();
                final DiagramShape endNode2 = this.getEndNode();
                this.undoManager.notifyRemoved(new ElementSelectEvent(this));
                this.recordLink(startNode2, endNode2);
            }
        }
        else if (this.mode == 4) {}
        else if (this.mode == 5) {
            if (this.getActiveLink() != null && this.getEndNode() != null) {
                // Here the node is centered on the handle's top edge, not its center, and the link
                // end goes to the node's resulting center.
                this.getEndNode().centerAt(this.getCenterX(), this.getY());
                this.getActiveLink().setEndX(this.getEndNode().getCenterX());
                this.getActiveLink().setEndY(this.getEndNode().getCenterY());
                this.undoManager.notifyRemoved(new ElementSelectEvent(this));
            }
        }
        else if (this.mode == 6) {
            if (this.getActiveLink() != null) {
                // Attach the link to the first visible shape under the handle's center that accepts it
                final Component[] components = this.canvas.getComponents();
                // Components are tested in getComponents order, and the first match wins.
                final int length = components.length;
                final int centerX = this.getCenterX();
                final int centerY = this.getCenterY();
                for (int i = 0; i < length; ++i) {
                    if (components[i].isVisible() && components[i] instanceof DiagramShape) {
                        final DiagramShape diagramShape = (DiagramShape)components[i];
                        // contains takes shape-relative coordinates, for example handle center
                        // (120,80) and shape at (100,60) test point (20,20).
                        if (diagramShape.contains(centerX - diagramShape.getX(), centerY - diagramShape.getY()) && this.getActiveLink().acceptsEndpoint(diagramShape)) {
                            this.getActiveLink().setTargetShape(diagramShape);
                            break;
                        }
                    }
                }
                // Fires even when no shape matched, in which case the link keeps its previous
                // target.
                this.undoManager.notifyRemoved(new ElementSelectEvent(this));
            }
        }
    }
    
    public void setEndNode(final DiagramShape endNode) {
        this.endNode = endNode;
    }
    
    protected void unhighlight(final MouseEvent mouseEvent) {
        this.setBackground(DraggableHandle.TRANSLUCENT_WHITE);
    }
    
    /**
     * The boolean argument is not read; only canvas, mode and settings are used.
     */
    public DraggableHandle(final DiagramCanvas6 canvas, final int n, final ColorCopier settings, final boolean b) {
        this(canvas, n);
        this.setSettings(settings);
    }
    
    static {
        // Both translucent colors use alpha 100 of 255, and the background switches between them
        // on highlight and unhighlight.
        DraggableHandle.MOTION_LISTENER = new CanvasMouseMotionListener3();
        DraggableHandle.pressListener = new MouseEventForwarder();
        TRANSLUCENT_WHITE = new Color(255, 255, 255, 100);
        GRAY_TRANSLUCENT = new Color(Color.gray.getRed(), Color.gray.getGreen(), Color.gray.getBlue(), 100);
    }
    
    /**
     * Empty hook that completeDrop calls for an undragged mode-1 drop, with start node, link and
     * end node.
     */
    protected void onConnect(final DiagramShape diagramShape, final Connector connector, final DiagramShape diagramShape2) {
    }
    
    public void setPainter(final ElementStyle3 painter) {
        this.painter = painter;
    }
    
    // Keeps the handle inside the drag bounds, if any are set.
    public void setLocation(int x, int y) {
        // Each axis is clamped separately, and the right and bottom limits bound the corner, not
        // the far edge; for example bounds x=0 width=100 turn x=150 into 100, leaving the handle's
        // own width past the rectangle.
        if (this.dragBounds != null) {
            if (x < this.dragBounds.x) {
                x = this.dragBounds.x;
            }
            else if (x > this.dragBounds.x + this.dragBounds.width) {
                x = this.dragBounds.x + this.dragBounds.width;
            }
            if (y < this.dragBounds.y) {
                y = this.dragBounds.y;
            }
            else if (y > this.dragBounds.y + this.dragBounds.height) {
                y = this.dragBounds.y + this.dragBounds.height;
            }
        }
        super.setLocation(x, y);
    }
    
    public DiagramShape getEndNode() {
        return this.endNode;
    }
    
    public void setFactory(final ClassFigure factory) {
        this.factory = factory;
    }
    
    public int getMode() {
        return this.mode;
    }
    
    public void setSettings(final ColorCopier settings) {
        this.settings = settings;
    }
    
    public boolean isHighlighted() {
        return this.highlighted;
    }
}
