/*
 * Implements one tab of a collapsible tool bar: a header cell above a scrolling SelectablePanel of
 * items, backed by a ProductKey model held in the parent ModelPanel's NodeCollection. Dragging the
 * header's sort arrow moves the whole tab. Dragging selected items out of the content panel starts
 * a drag that carries the tab model, the items and the parent's hash code. Drops of items or tabs
 * are written into the parent's NodeCollection, and changes are reported to the ListenerRegistry
 * given to setDropHandler. Many methods throw a RuntimeException unless the parent is a
 * ModelPanel, so the tab must be added to one first.
 */
import app.ui.Dialogs;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * The tab is its own gesture listener for two drag sources and its own listener for two drop
 * targets, so each callback first checks which component fired it.
 */
public class CollapsableToolBarTab extends JComponent implements DragGestureListener,
        DragSourceListener, DropTargetListener {

    private static final String FOREGROUND_KEY = "TableHeader.foreground";
    public static final long TIMEOUT_MS = 1000;
    private boolean initialized;
    /**
     * Model of this tab: getValue gives the display name, getName the id that drop compares to
     * tell tabs apart, and getVersion the icon resource name.
     */
    ProductKey tabModel;
    private MouseListener mouseListener;
    public static final String NOT_IN_TOOLBAR_MESSAGE = "VPCollapsableToolBarTab must be added to VPCollapsableToolBar";
    private boolean pending;
    /**
     * scrollingUp and scrollingDown are set only by updateScrollZones, on each drag entry into or
     * drag over a target; package access lets other classes in the package read them.
     */
    boolean scrollingUp;
    public static final int SCROLL_MARGIN = 15;
    public static final long HOVER_DELAY_MS = 100;
    private static final float DRAG_SPEED = 5.0F;

    public static final String CONFIRM_EDIT_MESSAGE = "The structure of the tab is not editable. Would you like to change it to editable, so that the operation can be completed?";

    /**
     * Started when a drag enters the content panel. It is stopped by clearing its running flag and
     * dropping the reference on exit or drop.
     */
    private AutoScroller tabScroller;
    private static final String ELLIPSIS = "...";

    private static final String FONT_KEY = "TableHeader.font";
    public static final int DROP_MARGIN = 15;
    /**
     * Built in the field initializer with this, before the constructor body runs, so it exists
     * when initLayout and the drag recognizers use it.
     */
    private SortableHeaderCell header = new SortableHeaderCell(this);
    private Image icon;
    public static final int FLAVOR_INDEX = 1;
    // The tab model class is resolved by name at load time
    public static final DataFlavor TAB_FLAVOR = new DataFlavor((CollapsableToolBarTab.productKeyClass == null) ? (CollapsableToolBarTab.productKeyClass = CollapsableToolBarTab.classForName("ProductKey")) : CollapsableToolBarTab.productKeyClass, "The tab of Collapsable Tool Bar");
    private static final float SCROLL_SPEED = 2.0F;
    /**
     * Filled on first use by the TAB_FLAVOR initializer; it has no initializer of its own, so the
     * value set there is not overwritten when static initialization reaches this declaration.
     */
    static Class productKeyClass;
    JScrollPane scrollPane;
    /**
     * Started when an item drag enters either drop target; it is stopped and cleared the same way
     * as tabScroller.
     */
    private AutoScroller toolBarScroller;
    /**
     * May be null; the fire methods and containsComponent do nothing or return false in that case.
     */
    ListenerRegistry dropHandler;
    private static final String BACKGROUND_KEY = "TableHeader.background";
    protected SelectablePanel contentPanel;
    private String iconName;
    static Class integerClass;
    public static final int UNIT_INCREMENT = 20;
    public static final int DROP_NONE = 0;
    private boolean collapsed;
    boolean scrollingDown;
    public static final int PREFERRED_WIDTH = 50;
    // Carries the hash code of the source tool bar, to tell moves within the same tool bar apart
    public static final DataFlavor HASH_FLAVOR = new DataFlavor(((CollapsableToolBarTab.integerClass == null) ? (CollapsableToolBarTab.integerClass = CollapsableToolBarTab.classForName("java.lang.Integer")) : CollapsableToolBarTab.integerClass), "The hashcode of the tool bar");

    // Flags whether the drag location lies in the top or bottom margin of the visible area
    private void updateScrollZones(final Point dragLocation) {
        final Rectangle view = this.scrollPane.getViewport().getViewRect();
        // Both bands lie 15 pixels inside the visible rectangle and exclude their edges; with view
        // y=100 and height=200, scrollingUp holds for y 101 to 114 and scrollingDown for y 286 to
        // 299.
        if (view.y < dragLocation.y && dragLocation.y < view.y + 15) {
            this.scrollingUp = true;
        } else {
            this.scrollingUp = false;
        }
        if (view.y + view.height - 15 < dragLocation.y && dragLocation.y < view.y + view.height) {
            this.scrollingDown = true;
        } else {
            this.scrollingDown = false;
        }
    }

    /**
     * Acts on the model only, by removing this tab's node from the parent's collection; this
     * method itself does not remove the component from its parent.
     */
    protected void removeFromToolBar() {
        final Container modelPanel = this.getParent();
        if (modelPanel instanceof ModelPanel) {
            ((ModelPanel) modelPanel).getModel().removeNode(this.tabModel);
            return;
        }
        throw new RuntimeException("VPCollapsableToolBarTab must be added to VPCollapsableToolBar");
    }

    public void dropActionChanged(final DragSourceDragEvent dsde) {
        if (dsde.getDropAction() == DnDConstants.ACTION_MOVE) {
        }
    }

    protected boolean isCollapsed() {
        return this.collapsed;
    }

    public void dragEnter(final DragSourceDragEvent dsde) {
    }

    /**
     * Returns the parent ModelPanel's isModelLocked value; drop uses the result to decide whether
     * to ask the user before changing the tab.
     */
    public boolean isEditable() {
        if (this.getParent() instanceof ModelPanel) {
            return ((ModelPanel) this.getParent()).isModelLocked();
        }
        throw new RuntimeException("VPCollapsableToolBarTab must be added to VPCollapsableToolBar");
    }

    public ProductKey getTabModel() {
        return this.tabModel;
    }

    public void dropActionChanged(final DropTargetDragEvent dtde) {
    }

    /**
     * Matches by identity (==), not equals; returns false when there is no handler or the handler
     * returns null.
     */
    protected boolean containsComponent(final ChangeItem item) {
        final ChangeItem[] components = this.dropHandler != null ? this.dropHandler.getItems() : null;
        if (this.dropHandler != null && components != null) {
            for (int i = 0; i < components.length; ++i) {
                if (components[i] == item) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public String getTabName() {
        return this.tabModel.getValue();
    }

    /**
     * Passes the flag unchanged to the parent's setReadOnly; drop calls this with true after the
     * user agrees to make the tab editable.
     */
    public void setEditable(final boolean editable) {
        if (this.getParent() instanceof ModelPanel) {
            ((ModelPanel) this.getParent()).setReadOnly(editable);
            return;
        }
        throw new RuntimeException("VPCollapsableToolBarTab must be added to VPCollapsableToolBar");
    }

    public void dragExit(final DropTargetEvent dte) {
        // Stops only the scroller that belongs to the target being left, then always clears the
        // highlight and drop marker, whichever target it was.
        if (((DropTarget) dte.getSource()).getComponent() == this.header) {
            if (this.toolBarScroller != null) {
                this.toolBarScroller.running = false;
            }
            this.toolBarScroller = null;
        } else if (((DropTarget) dte.getSource()).getComponent() == this.contentPanel) {
            if (this.tabScroller != null) {
                this.tabScroller.running = false;
            }
            this.tabScroller = null;
        }
        this.header.setHighlighted(false);
        this.contentPanel.hideDropMarker();
    }

    /**
     * Lays out the content panel and then the viewport, so the new layout shows without waiting
     * for a later validation.
     */
    protected void setContentLayout(final LayoutManager l) {
        this.contentPanel.setLayout(l);
        this.contentPanel.doLayout();
        this.scrollPane.getViewport().doLayout();
    }

    public void dragEnter(final DropTargetDragEvent dtde) {
        // An item drag over either target restarts the tool bar scroller, and it highlights the
        // header only if the tab is editable.
        if (dtde.isDataFlavorSupported(ChangeItem.ITEM_FLAVOR)) {
            if (this.toolBarScroller != null) {
                this.toolBarScroller.running = false;
            }
            if (this.isEditable()) {
                this.header.setHighlighted(true);
            }
            (this.toolBarScroller = new AutoScroller(this)).start();
        } else if ((dtde.isDataFlavorSupported(CollapsableToolBarTab.TAB_FLAVOR) || ((DropTarget) dtde.getSource()).getComponent() == this.header) && this.isEditable()) {
            this.header.setHighlighted(true);
        }
        // On the content panel, the scroll zones are computed before the scroller starts, so its
        // first pass sees the entry position.
        if (((DropTarget) dtde.getSource()).getComponent() == this.contentPanel) {
            if (this.tabScroller != null) {
                this.tabScroller.running = false;
            }
            this.updateScrollZones(dtde.getLocation());
            (this.tabScroller = new AutoScroller(this)).start();
        }
    }

    public String getTabId() {
        return this.tabModel.getName();
    }

    /**
     * Tells the handler which items were added to this tab; drop passes the components it finds by
     * name after inserting.
     */
    protected void fireComponentsAdded(final ChangeItem[] comps) {
        if (this.dropHandler != null) {
            this.dropHandler.insertItems(this, comps);
        }
    }

    public Image getIcon() {
        // The icon is reloaded only when getVersion returns an object other than the cached
        // iconName, so repeated calls reuse the loaded image.
        if (this.iconName != this.tabModel.getVersion()) {
            this.iconName = this.tabModel.getVersion();
            if (this.iconName != null) {
                // Any exception while loading falls back to the default icon, as does a null name.
                try {
                    this.icon = ResourceLoader.getDefaultInstance().loadClasspathIcon(this.iconName).getImage();
                } catch (Exception cnf) {
                    this.icon = ButtonIcons.DEFAULT_ICON.getImage();
                }
            } else {
                this.icon = ButtonIcons.DEFAULT_ICON.getImage();
            }
        }
        return this.icon;
    }

    protected void setCollapsed(final boolean val) {
        this.collapsed = val;
    }

    public void dragOver(final DragSourceDragEvent dsde) {
    }

    protected void addComponentAtEnd(final ChangeItem comp) {
        // Using the current child count as the index appends the item after all existing children.
        this.insertComponent(comp, this.contentPanel.getComponentCount());
    }

    protected void setDropHandler(final ListenerRegistry handler) {
        this.dropHandler = handler;
    }

    public void paint(final Graphics g) {
        // When collapsed, only the header is painted over a background fill; the scroll pane and
        // content are skipped even though they stay as children.
        if (this.collapsed) {
            g.setColor(this.getBackground());
            g.fillRect(0, 0, this.getWidth(), this.getHeight());
            this.header.paint(g);
        } else {
            super.paint(g);
        }
    }

    /**
     * Forwards the removed items to the handler's setItems; does nothing without a handler.
     */
    protected void fireComponentsRemoved(final ChangeItem[] comps) {
        if (this.dropHandler != null) {
            this.dropHandler.setItems(this, comps);
        }
    }

    public void dragExit(final DragSourceEvent dse) {
    }

    /**
     * Unlike setTabName, this repaints only the header after renaming the model.
     */
    public void updateHeaderName(final String newName) {
        this.tabModel.setValue(newName);
        this.header.repaint();
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so it can be
     * called from the static flavor initializers.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException noDef) {
            throw new NoClassDefFoundError(noDef.getMessage());
        }
    }

    public ChangeItem[] getTabComponents() {
        // Children that are TableCellComponent wrappers are unwrapped to their model, so callers
        // get back the ChangeItem objects that insertComponent was given; children that are not
        // ChangeItem are skipped.
        final Component[] all = this.contentPanel.getComponents();
        final Vector components = new Vector();
        for (int i = 0; i < all.length; ++i) {
            if (all[i] instanceof ChangeItem) {
                if (all[i] instanceof TableCellComponent) {
                    components.addElement(((TableCellComponent) all[i]).getModel());
                } else {
                    components.addElement(all[i]);
                }
            }
        }
        final ChangeItem[] toolComps = new ChangeItem[components.size()];
        components.toArray(toolComps);
        return toolComps;
    }

    public void clearTabs() {
        final ChangeItem[] all = this.getTabComponents();
        for (int i = 0; i < all.length; ++i) {
            if (all[i] instanceof TableCellComponent) {
                ((TableCellComponent) all[i]).setModel(null);
            }
        }
        // Clears the content panel first, then this tab's own children, so afterwards the tab
        // holds neither its header nor its scroll pane.
        this.contentPanel.removeAll();
        this.removeAll();
    }

    public void dragOver(final DropTargetDragEvent dtde) {
        // The drop marker is shown only for item drags, and only when the target is a
        // SelectablePanel; the scroll zones are updated for every drag over either target.
        if (dtde.isDataFlavorSupported(ChangeItem.ITEM_FLAVOR)) {
            final Component source = dtde.getDropTargetContext().getComponent();
            if (source instanceof SelectablePanel) {
                ((SelectablePanel) source).showDropMarker(dtde.getLocation());
            }
        }
        this.updateScrollZones(dtde.getLocation());
    }

    // Items that are not components themselves are wrapped before being added
    protected void insertComponent(final ChangeItem comp, final int index) {
        if (!(comp instanceof Component)) {
            this.contentPanel.add(new TableCellComponent(comp), index);
        } else {
            this.contentPanel.add((Component) comp, index);
        }
    }

    private void initLayout() {
        this.setBackground(SelectablePanel.HIGHLIGHT_COLOR);
        this.setLayout(new BorderLayout());
        this.add(this.header, "North");
        this.header.addMouseListener(new SelectionReleaseHandler(this));
        this.scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        this.scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        this.scrollPane.getViewport().add(this.contentPanel);
        // A preferred width of 50 and height of 0 make the minimum size equally small, so the
        // BorderLayout center gives the scroll pane whatever space is left.
        this.scrollPane.setPreferredSize(new Dimension(50, 0));
        this.scrollPane.setMinimumSize(this.scrollPane.getPreferredSize());
        // Each scroll-bar arrow click moves 20 pixels.
        this.scrollPane.getVerticalScrollBar().setUnitIncrement(20);
        this.scrollPane.getHorizontalScrollBar().setUnitIncrement(20);
        this.add(this.scrollPane, "Center");
    }

    /**
     * Removes only the first ChangeItem child whose text equals name; nothing happens if none
     * matches.
     */
    protected void removeComponentByName(final String name) {
        final Component[] comps = this.contentPanel.getComponents();
        for (int i = 0; i < comps.length; ++i) {
            if (comps[i] instanceof ChangeItem && ((ChangeItem) comps[i]).getText().equals(name)) {
                this.contentPanel.remove(comps[i]);
                return;
            }
        }
    }

    /**
     * Renames the model and repaints the whole tab, not just the header.
     */
    public void setTabName(final String name) {
        this.tabModel.setValue(name);
        this.repaint();
    }

    public void dragGestureRecognized(final DragGestureEvent dge) {
        // Dragging the header arrow moves the whole tab; if the handler's current model is this
        // tab, it is reset first.
        if (dge.getComponent() == this.header.sortArrow) {
            if (this.dropHandler.getModel() == this) {
                this.dropHandler.reset();
            }
            NodeCollection cards = null;
            if (this.getParent() instanceof ModelPanel) {
                cards = ((ModelPanel) this.getParent()).getModel();
            } else {
                throw new RuntimeException("VPCollapsableToolBarTab must be added to VPCollapsableToolBar");
            }
            // The array length is the value cards.indexOf gives for this tab model, and each entry
            // is a fresh FourPartKey copied from cards.getItem, so the transferable holds copies
            // rather than the model's own keys.
            final FourPartKey[] items = new FourPartKey[cards.indexOf(this.getTabModel())];
            for (int i = 0; i < items.length; ++i) {
                final FourPartKey temp = cards.getItem(this.getTabModel(), i);
                items[i] = new FourPartKey(temp.getFirst(), temp.getSecond(), temp.getThird(), temp.getFourth());
            }
            dge.startDrag(DragSource.DefaultMoveDrop, new TransferableSelection(this, items), this);
        } else if (dge.getComponent() == this.contentPanel && this.contentPanel.isDragging()) {
            final ChangeItem[] change = this.dropHandler.getItems();
            if (change.length == 0) {
                return;
            }
            if (dge.getDragAction() == DnDConstants.ACTION_MOVE) {
            }
            // Bounding box of the selected components
            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;
            // With selected items at (10,20) size 30x10 and (5,40) size 20x10, the box becomes
            // left 5, top 20, right 40, bottom 50, giving a 35x30 image.
            for (int i = 0; i < change.length; ++i) {
                if (change[i] instanceof Component) {
                    final Component source = (Component) change[i];
                    if (i == 0) {
                        left = source.getX();
                        top = source.getY();
                        right = source.getX() + source.getWidth();
                        bottom = source.getY() + source.getHeight();
                    } else {
                        left = Math.min(left, source.getX());
                        top = Math.min(top, source.getY());
                        right = Math.max(right, source.getX() + source.getWidth());
                        bottom = Math.max(bottom, source.getY() + source.getHeight());
                    }
                }
            }
            final BufferedImage dragImage = new BufferedImage(right - left, bottom - top, BufferedImage.TYPE_4BYTE_ABGR);
            final Graphics g = dragImage.createGraphics();
            for (int j = 0; j < change.length; ++j) {
                if (change[j] instanceof Component) {
                    final Component source2 = (Component) change[j];
                    // Each component is painted at its offset from the box corner, and the
                    // translation is then undone so the next component starts from the image
                    // origin.
                    g.translate(source2.getX() - left, source2.getY() - top);
                    source2.paint(g);
                    g.translate(-1 * (source2.getX() - left), -1 * (source2.getY() - top));
                }
            }
            Toolkit.getDefaultToolkit().createCustomCursor(dragImage, new Point(0, 0), "drag");
            // The parent's hash code travels under HASH_FLAVOR so drop can tell whether the items
            // came from the same tool bar.
            dge.startDrag(DragSource.DefaultCopyDrop, new NodeTransferable(this.getTabModel(), this.dropHandler.getItems(), this.getParent().hashCode()), this);
        }
    }

    public void dragDropEnd(final DragSourceDropEvent dsde) {
        // After a successful drop of a whole tab, the header highlight is cleared.
        if (dsde.getDropSuccess()) {
            final Transferable t = dsde.getDragSourceContext().getTransferable();
            if (t.isDataFlavorSupported(ChangeItem.ITEM_FLAVOR) && t.isDataFlavorSupported(CollapsableToolBarTab.TAB_FLAVOR)) {
                if (dsde.getDropAction() == DnDConstants.ACTION_MOVE) {
                }
            } else if (t.isDataFlavorSupported(CollapsableToolBarTab.TAB_FLAVOR)) {
                this.header.setHighlighted(false);
            }
        }
    }

    protected CollapsableToolBarTab(final ProductKey model) {
        // Setup order matters: tabModel must be set before getIcon reads its version, and
        // contentPanel must exist before initLayout puts it into the viewport.
        this.initialized = true;
        this.scrollPane = new JScrollPane();
        this.toolBarScroller = null;
        this.collapsed = false;
        this.pending = false;
        this.scrollingUp = false;
        this.scrollingDown = false;
        this.tabScroller = null;
        this.iconName = null;
        // The default icon is set first so icon is never null before getIcon runs.
        this.icon = ButtonIcons.DEFAULT_ICON.getImage();
        this.mouseListener = new TabPopupListener(this);
        this.tabModel = model;
        // Loads the icon named by the model's version, falling back to the default.
        this.icon = this.getIcon();
        this.contentPanel = new SelectablePanel(this);
        this.contentPanel.addMouseListener(this.mouseListener);
        this.initLayout();
        // Drag recognizers and drop targets are added last, once the header and content panel are
        // fully built.
        final DragSource tabSource = DragSource.getDefaultDragSource();
        // Content drags copy or move; the header arrow only moves.
        tabSource.createDefaultDragGestureRecognizer(this.contentPanel, DnDConstants.ACTION_COPY_OR_MOVE, this);
        tabSource.createDefaultDragGestureRecognizer(this.header.sortArrow, DnDConstants.ACTION_MOVE, this);
        // The content target defaults to ACTION_COPY.
        new DropTarget(this.contentPanel, DnDConstants.ACTION_COPY_OR_MOVE, this).setDefaultActions(DnDConstants.ACTION_COPY);
        new DropTarget(this.header, DnDConstants.ACTION_COPY_OR_MOVE, this);
    }

    public void doLayout() {
        // Nothing is laid out while collapsed, because paint then shows only the header.
        if (!this.collapsed) {
            super.doLayout();
            this.scrollPane.doLayout();
            this.scrollPane.getViewport().doLayout();
            // Sets the content panel to the viewport's width and keeps its height, to match the
            // horizontal scroll bar being disabled in initLayout.
            this.contentPanel.setSize(new Dimension(this.contentPanel.getParent().getWidth(), this.contentPanel.getHeight()));
            this.contentPanel.doLayout();
            this.header.doLayout();
        }
    }

    /**
     * Forwards changed items to the handler's updateItems; does nothing without a handler.
     */
    protected void fireComponentsChanged(final ChangeItem[] comps) {
        if (this.dropHandler != null) {
            this.dropHandler.updateItems(this, comps);
        }
    }

    /**
     * A non-editable tab asks first. Any answer but YES_OPTION cancels and clears scrollers,
     * marker and highlight.
     */
    public void drop(final DropTargetDropEvent dtde) {
        if (!this.isEditable()) {
            // The dialog is shown over the root container of this tab.
            if (Dialogs.showConfirmDialog(SwingUtilities.getRoot(this), "The structure of the tab is not editable. Would you like to change it to editable, so that the operation can be completed?", "Diagram Editor", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                this.contentPanel.hideDropMarker();
                if (this.tabScroller != null) {
                    this.tabScroller.running = false;
                }
                this.tabScroller = null;
                if (this.toolBarScroller != null) {
                    this.toolBarScroller.running = false;
                }
                this.toolBarScroller = null;
                this.header.setHighlighted(false);
                return;
            }
            // Reached only after YES_OPTION; the tab is made editable and the drop goes on.
            this.setEditable(true);
        }
        // Repeats the cleanup on the accepted path so scrollers, marker and highlight are cleared
        // before the transfer is processed.
        this.contentPanel.hideDropMarker();
        if (this.tabScroller != null) {
            this.tabScroller.running = false;
        }
        this.tabScroller = null;
        if (this.toolBarScroller != null) {
            this.toolBarScroller.running = false;
        }
        this.toolBarScroller = null;
        this.header.setHighlighted(false);
        // An item drop reads the owning tab model, the item keys and the source hash from the same
        // transferable; a missing flavor or wrong type ends in the catch, which reports failure.
        if (dtde.isDataFlavorSupported(ChangeItem.ITEM_FLAVOR)) {
            try {
                dtde.acceptDrop(dtde.getDropAction());
                final Transferable t = dtde.getTransferable();
                final ProductKey owner = (ProductKey) t.getTransferData(CollapsableToolBarTab.TAB_FLAVOR);
                final FourPartKey[] comps = (FourPartKey[]) t.getTransferData(ChangeItem.ITEM_FLAVOR);
                if (comps == null) {
                    dtde.dropComplete(false);
                }
                // Items from another tab take this branch, and items from this same tab take the
                // else branch, which reorders them.
                if (!owner.getName().equals(this.tabModel.getName())) {
                    // The names from each key's getSecond are kept so the new components can be
                    // found with findByNames after the model changes.
                    final String[] names = new String[comps.length];
                    for (int i = 0; i < comps.length; ++i) {
                        names[i] = comps[i].getSecond();
                    }
                    NodeCollection cards = null;
                    if (this.getParent() instanceof ModelPanel) {
                        cards = ((ModelPanel) this.getParent()).getModel();
                    } else {
                        throw new RuntimeException("VPCollapsableToolBarTab must be added to VPCollapsableToolBar");
                    }
                    // The insert position defaults to this tab's index in the collection and
                    // becomes a position from the drop point when the drop lands on the content
                    // panel.
                    final int insertIndex = cards.indexOf(this.tabModel);
                    int paneIndex = insertIndex;
                    if (dtde.getDropTargetContext().getComponent() instanceof SelectablePanel) {
                        paneIndex = this.contentPanel.findInsertIndex(dtde.getLocation());
                    }
                    // The int returned by hashCode is compared with the unboxed Integer, so equal
                    // numbers match.
                    final Integer hash = (Integer) t.getTransferData(CollapsableToolBarTab.HASH_FLAVOR);
                    // A move within the same tool bar also updates the source tab
                    if (dtde.getDropAction() == DnDConstants.ACTION_MOVE && hash == this.getParent().hashCode()) {
                        // Only items whose names this tab does not already contain are collected
                        // and passed to cards.addItems.
                        final Vector copies = new Vector();
                        for (int i = 0; i < comps.length; ++i) {
                            if (!cards.containsName(this.tabModel, comps[i].getSecond())) {
                                copies.addElement(comps[i]);
                            }
                        }
                        final FourPartKey[] copiesArray = new FourPartKey[copies.size()];
                        copies.toArray(copiesArray);
                        cards.addItems(cards.getNodeAt(cards.sizeOf(owner)), copiesArray);
                    }
                    // Inserts all dropped keys into this tab at paneIndex, then reports the
                    // matching components to the handler.
                    cards.insertAt(this.tabModel, comps, paneIndex);
                    this.fireComponentsAdded(this.contentPanel.findByNames(names));
                    this.removeFromToolBar();
                    dtde.dropComplete(true);
                } else {
                    final String[] names = new String[comps.length];
                    for (int i = 0; i < comps.length; ++i) {
                        names[i] = comps[i].getSecond();
                    }
                    // For a drop within the same tab, the keys are placed again at the index found
                    // from the drop point.
                    final int index = this.contentPanel.findInsertIndex(dtde.getLocation());
                    if (this.getParent() instanceof ModelPanel) {
                        ((ModelPanel) this.getParent()).getModel().replaceAt(this.tabModel, comps, index);
                        this.fireComponentsAdded(this.contentPanel.findByNames(names));
                        this.removeFromToolBar();
                        dtde.dropComplete(false);
                    } else {
                        throw new RuntimeException("VPCollapsableToolBarTab must be added to VPCollapsableToolBar");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                dtde.dropComplete(false);
            }
        } else if (dtde.isDataFlavorSupported(TabTransferData.DATA_FLAVOR)) {
            try {
                // Another tab is accepted as a move; its items are inserted at this tab's
                // position. Dropping a tab onto itself is rejected.
                dtde.acceptDrop(DnDConstants.ACTION_MOVE);
                final TabTransferData tabData = (TabTransferData) dtde.getTransferable().getTransferData(TabTransferData.DATA_FLAVOR);
                if (!tabData.getTabKey().getName().equals(this.tabModel.getName())) {
                    NodeCollection model2 = null;
                    if (this.getParent() instanceof ModelPanel) {
                        final ModelPanel pan = (ModelPanel) this.getParent();
                        model2 = pan.getModel();
                        // The dragged tab's items are inserted using this tab's component index in
                        // the parent panel.
                        model2.insertItems(tabData.getTabKey(), pan.indexOfComponent(this), tabData.getItems());
                        dtde.dropComplete(true);
                        return;
                    }
                    // Reports failure and clears the highlight before throwing; the exception is
                    // then caught and printed by the catch below.
                    dtde.dropComplete(false);
                    this.header.setHighlighted(false);
                    throw new RuntimeException("VPCollapsableToolBarTab must be added to VPCollapsableToolBar");
                } else {
                    dtde.dropComplete(false);
                    this.header.setHighlighted(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                dtde.dropComplete(false);
            }
        }
    }
}
