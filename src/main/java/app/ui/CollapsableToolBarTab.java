/*
 * One tab of a collapsible tool bar: a header cell on top and a scrolling item panel below, backed
 * by a model key that supplies its name, owner and type. The tab is both drag source and drop
 * target. Drags started on the header button export the whole tab with its item keys, and drags
 * started on the item panel export the current selection. Drops on either part change the keys in
 * the parent container's model. While a drag is over the tab, the header is expanded, scroller
 * objects are started and stopped through their running flag, and updateScrollZones keeps the
 * package-visible scrollingUp and scrollingDown flags current. Most operations need the parent to
 * be a ContainerView and throw otherwise, and drag gestures need the SelectionModel to be set
 * first.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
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

public class CollapsableToolBarTab
   extends JComponent
   implements DragGestureListener,
   DragSourceListener,
   DropTargetListener {
      // Constants
      private static final String FOREGROUND_KEY = "TableHeader.foreground"; //$NON-NLS-1$
      public static final long DELAY = 1000;
      /**
       * Message of the RuntimeException thrown whenever the parent is not a ContainerView.
       */
      public static final String NOT_ADDED_MESSAGE = "VPCollapsableToolBarTab must be added to VPCollapsableToolBar"; //$NON-NLS-1$
      public static final int SCROLL_MARGIN = 15;
      public static final long HOVER_DELAY = 100;
      private static final float ARC_SIZE = 5;
      public static final String NOT_EDITABLE_MESSAGE = "The structure of the tab is not editable. Would you like to change it to editable, so that the operation can be completed?"; //$NON-NLS-1$
      private static final String ELLIPSIS = "..."; //$NON-NLS-1$
      private static final String FONT_KEY = "TableHeader.font"; //$NON-NLS-1$
      /**
       * Height in pixels of the bands at the top and bottom of the visible view rectangle in which
       * a drag position sets a scrolling flag.
       */
      public static final int SCROLL_AREA = 15;

      // Constants
      public static final DataFlavor TAB_FLAVOR = new DataFlavor(ModelElementKey.class,
                                                            "The tab of Collapsable Tool Bar"); //$NON-NLS-1$
      /**
       * Holds the hash code of the source tab's parent; drop compares it with this tab's parent's
       * hash code to detect a move inside the same container.
       */
      public static final DataFlavor HASHCODE_FLAVOR = new DataFlavor(Integer.class,
                                                                 "The hashcode of the tool bar"); //$NON-NLS-1$
      /**
       * Pixels per scroll-bar unit step, applied to both scroll bars.
       */
      public static final int UNIT_INCREMENT = 20;
      public static final int MODE_SINGLE = 1;
      public static final int NONE = 0;
      private static final String BACKGROUND_KEY = "TableHeader.background"; //$NON-NLS-1$
      /**
       * Preferred and minimum width of the scroll pane; its preferred height is 0, so BorderLayout
       * decides the height.
       */
      public static final int PREFERRED_WIDTH = 50;
      private static final float BORDER_WIDTH = 2;
      /**
       * Sits in BorderLayout.NORTH and is a drop target, and its button is the drag source for
       * moving the whole tab.
       */
      private ColumnHeaderCell header = new ColumnHeaderCell(this);
      private Image icon;
      private boolean active = true;
      /**
       * Created and started when an item drag enters; an earlier one is stopped first by clearing
       * its running flag, and it is stopped and released on exit from the header or on drop.
       */
      private TabScroller tabScroller = null;
      private boolean collapsed = false;
      private boolean dirty = false;
      /**
       * Set by updateScrollZones; both flags are false unless the last drag position lay strictly
       * inside one of the edge bands.
       */
      boolean scrollingUp = false;
      boolean scrollingDown = false;

      /**
       * Started only when a drag enters the item panel, and stopped on exit from the panel or on
       * drop.
       */
      private ScrollAnimator2 panelScroller = null;
      /**
       * Type string the cached icon was loaded for; getIcon reloads when the model's type is a
       * different reference.
       */
      private String iconName;

      {
         // The instance initializer runs before the constructor body, so the icon holds the
         // default until the constructor calls getIcon.
         icon = Icons4.DEFAULT_ICON.getImage();
      }

      JScrollPane scrollPane = new JScrollPane();

      /**
       * Must be non-null before the constructor calls getIcon, and is read by the title getters,
       * the rename methods and drop.
       */
      ModelElementKey model;

      /**
       * Holds the selected items; the notify methods and isItemSelected do nothing when it is
       * null, but dragGestureRecognized calls it directly.
       */
      SelectionModel listener;

      protected DiagramCanvas3 itemPanel;

      private MouseListener pressListener = new ToolBarTabMouseAdapter(this);

      /**
       * Compares point's y with the viewport's view rectangle, using strict bounds at both ends.
       * Example: view y=100 and height=200 give an upper band 100..115 and a lower band 285..300,
       * so y=105 sets scrollingUp, y=290 sets scrollingDown, and y=100 sets neither.
       */
      private void updateScrollZones(Point point)
         {
         Rectangle rectangle = scrollPane.getViewport().getViewRect();
         if (rectangle.y < point.y && point.y < rectangle.y + SCROLL_AREA) {
            scrollingUp = true;
         } else {
            scrollingUp = false;
         }
         if (rectangle.y + rectangle.height - SCROLL_AREA < point.y && point.y < rectangle.y + rectangle.height) {
            scrollingDown = true;
         } else {
            scrollingDown = false;
         }
      }

      /**
       * Walks the item panel's children in order and keeps only SelectableComponents. An
       * EllipsisLabel contributes its delegate rather than itself, so callers get back the objects
       * passed to insertItem. The result is an empty array when no child qualifies.
       */
      public SelectableComponent[] getItems()
         {
         Component[] components = itemPanel.getComponents();
         Vector vector = new Vector();
         for (int i = 0; i < components.length; i = i + 1) {
            if (components[i] instanceof SelectableComponent) {
               if (components[i] instanceof EllipsisLabel) {
                  vector.addElement(((EllipsisLabel)components[i]).getDelegate());
               } else {
                  vector.addElement(components[i]);
               }
            }
         }
         SelectableComponent[] selectableComponents = new SelectableComponent[vector.size()];
         vector.toArray(selectableComponents);
         return selectableComponents;
      }

      /**
       * Clears the delegate of any EllipsisLabel among the getItems() results, then removes every
       * child of the item panel.
       */
      public void clearItems()
         {
         SelectableComponent[] items = getItems();
         for (int i = 0; i < items.length; i = i + 1) {
            if (items[i] instanceof EllipsisLabel) {
               ((EllipsisLabel)items[i]).setDelegate(null);
            }
         }
         // Removes the items. The tab's own children, header and scroll pane included, stay.
         itemPanel.removeAll();
      }

      /**
       * Serves both drop targets, the item panel and the header. An item drag replaces the tab
       * scroller and expands the header when editable; a tab drag, or any drag over the header,
       * only expands. Entering the item panel also restarts the panel scroller.
       */
      public void dragEnter(DropTargetDragEvent dropTargetDragEvent)
         {
         if (dropTargetDragEvent.isDataFlavorSupported(SelectableComponent.ITEMS_FLAVOR)) {
            if (tabScroller != null) {
               tabScroller.running = false;
            }
            // isEditable throws when the tab has no ContainerView parent, so the tab must be added
            // before it can be dragged over.
            if (isEditable()) {
               header.setExpanded(true);
            }
            tabScroller = new TabScroller(this);
            tabScroller.start();
         } else if (dropTargetDragEvent.isDataFlavorSupported(TAB_FLAVOR) || ((DropTarget)dropTargetDragEvent.getSource()).getComponent() == header) {
            if (isEditable()) {
               header.setExpanded(true);
            }
         }
         // The scroll zones are computed from the entry point before the new panel scroller
         // starts.
         if (((DropTarget)dropTargetDragEvent.getSource()).getComponent() == itemPanel) {
            if (panelScroller != null) {
               panelScroller.running = false;
            }
            updateScrollZones(dropTargetDragEvent.getLocation());
            panelScroller = new ScrollAnimator2(this);
            panelScroller.start();
         }
      }

      /**
       * Source-side callbacks with no work to do; drop-side handling is in the DropTargetDragEvent
       * overloads.
       */
      public void dragEnter(DragSourceDragEvent dragSourceDragEvent)
         {}

      /**
       * Changes the model name and repaints only the header, which draws the title.
       */
      public void renameTab(String string)
         {
         model.setName(string);
         header.repaint();
      }

      /**
       * For item drags over the item panel, shows the insertion marker at the pointer. The scroll
       * zones are refreshed for every flavor on either target.
       */
      public void dragOver(DropTargetDragEvent dropTargetDragEvent)
         {
         if (dropTargetDragEvent.isDataFlavorSupported(SelectableComponent.ITEMS_FLAVOR)) {
            Component component = dropTargetDragEvent.getDropTargetContext().getComponent();
            if (component instanceof DiagramCanvas3) {
               ((DiagramCanvas3)component).showInsertionMarkerAt(dropTargetDragEvent.getLocation());
            }
         }
         updateScrollZones(dropTargetDragEvent.getLocation());
      }

      public void dragOver(DragSourceDragEvent dragSourceDragEvent)
         {}

      public void dropActionChanged(DropTargetDragEvent dropTargetDragEvent)
         {}

      public void dropActionChanged(DragSourceDragEvent dragSourceDragEvent)
         {
         if (dragSourceDragEvent.getDropAction() == DnDConstants.ACTION_MOVE) {}
      }

      /**
       * The order of steps matters: model must be set before getIcon reads its type, and itemPanel
       * must exist before initLayout puts it in the scroll pane and before the gesture recognizers
       * and drop targets attach to it. The item panel accepts copy-or-move gestures and drops,
       * with copy as the default drop action; the header button starts move gestures only.
       */
      protected CollapsableToolBarTab(ModelElementKey elementKey)
         {
         model = elementKey;
         icon = getIcon();
         itemPanel = new DiagramCanvas3(this);
         itemPanel.addMouseListener(pressListener);
         initLayout();
         DragSource dragSource = DragSource.getDefaultDragSource();
         dragSource.createDefaultDragGestureRecognizer(itemPanel, DnDConstants.ACTION_COPY_OR_MOVE, this);
         dragSource.createDefaultDragGestureRecognizer(header.button, DnDConstants.ACTION_MOVE, this);
         new DropTarget(itemPanel, DnDConstants.ACTION_COPY_OR_MOVE, this).setDefaultActions(DnDConstants.ACTION_COPY);
         new DropTarget(header, DnDConstants.ACTION_COPY_OR_MOVE, this);
      }

      /**
       * Caches by type, comparing with != rather than equals, so an equal type string held in
       * another object also triggers a reload. A null type, or any exception from the resource
       * loader, falls back to the default icon.
       */
      public Image getIcon()
         {
         if (iconName != model.getType()) {
            iconName = model.getType();
            if (iconName != null) {
               try {
                  icon = ResourceLoader.getSharedInstance().getResourceIcon(iconName).getImage();
               } catch (Exception ex) {
                  icon = Icons4.DEFAULT_ICON.getImage();
               }
            } else {
               icon = Icons4.DEFAULT_ICON.getImage();
            }
         }
         return icon;
      }

      /**
       * Like renameTab, but repaints the whole tab instead of only the header.
       */
      public void setTabLabel(String string)
         {
         model.setName(string);
         repaint();
      }

      /**
       * After a successful drop whose data carries TAB_FLAVOR without ITEMS_FLAVOR, the header
       * expansion is undone; failed drops and transferables carrying both flavors change nothing.
       */
      public void dragDropEnd(DragSourceDropEvent dragSourceDropEvent)
         {
         if (dragSourceDropEvent.getDropSuccess()) {
            Transferable transferable = dragSourceDropEvent.getDragSourceContext().getTransferable();
            if (transferable.isDataFlavorSupported(SelectableComponent.ITEMS_FLAVOR) && transferable.isDataFlavorSupported(TAB_FLAVOR)) {
               if (dragSourceDropEvent.getDropAction() == DnDConstants.ACTION_MOVE) {}
            } else if (transferable.isDataFlavorSupported(TAB_FLAVOR)) {
               header.setExpanded(false);
            }
         }
      }

      /**
       * Returns the model's owner, the value drop compares to tell a foreign source apart from
       * this one.
       */
      public String getTabTitle2()
         {
         return model.getOwner();
      }

      /**
       * Each notify method forwards this tab and the items to one listener method (deleted to
       * removeItems, changed to setItems, removed to addItems) and does nothing while no listener
       * is set.
       */
      protected void notifyItemsDeleted(SelectableComponent[] items)
         {
         if (listener != null) {
            listener.removeItems(this, items);
         }
      }

      protected void notifyItemsChanged(SelectableComponent[] items)
         {
         if (listener != null) {
            listener.setItems(this, items);
         }
      }

      /**
       * Calls addItems on the listener.
       */
      protected void notifyItemsRemoved(SelectableComponent[] items)
         {
         if (listener != null) {
            listener.addItems(this, items);
         }
      }

      /**
       * Checks identity with == against the listener's current selection; returns false when there
       * is no listener or the selection array is null.
       */
      protected boolean isItemSelected(SelectableComponent component)
         {
         if (listener == null) {
            return false;
         }
         SelectableComponent[] items = listener.getItems();
         if (items != null) {
            for (int i = 0; i < items.length; i = i + 1) {
               if (items[i] == component) {
                  return true;
               }
            }
            return false;
         }
         return false;
      }

      /**
       * Stops and releases only the scroller that belongs to the exited target: the tab scroller
       * when leaving the header, the panel scroller when leaving the item panel. Both cases
       * collapse the header and hide the insertion marker.
       */
      public void dragExit(DropTargetEvent dropTargetEvent)
         {
         if (((DropTarget)dropTargetEvent.getSource()).getComponent() == header) {
            if (tabScroller != null) {
               tabScroller.running = false;
            }
            tabScroller = null;
         } else if (((DropTarget)dropTargetEvent.getSource()).getComponent() == itemPanel) {
            if (panelScroller != null) {
               panelScroller.running = false;
            }
            panelScroller = null;
         }
         header.setExpanded(false);
         itemPanel.hideInsertionMarker();
      }

      public void dragExit(DragSourceEvent dragSourceEvent)
         {}

      public String getTabTitle()
         {
         return model.getName();
      }

      /**
       * Lays out the panel and the viewport at once, so the new manager takes effect without
       * waiting for revalidation.
       */
      protected void setItemLayout(LayoutManager layoutManager)
         {
         itemPanel.setLayout(layoutManager);
         itemPanel.doLayout();
         scrollPane.getViewport().doLayout();
      }

      /**
       * The header button starts a tab move, and the item panel starts an item copy only while it
       * reports an active drag. Gestures on other components are ignored.
       */
      public void dragGestureRecognized(DragGestureEvent dragGestureEvent)
         {

         if (dragGestureEvent.getComponent() == header.button) {
            // A selection rooted in this tab is cleared before the tab itself is dragged.
            if (listener.getRoot() == this) {
               listener.clear();
            }

            Object v = getParent();

            if (!(v instanceof ContainerView)) {
               throw new RuntimeException(NOT_ADDED_MESSAGE);
            }

            ElementCallbacks containerModel = ((ContainerView)v).getModel();
            // The array is sized by countOf for this tab's key, and each entry is rebuilt field by
            // field from getKey, so the transferable holds new ModelKey objects.
            ModelKey[] modelKeys = new ModelKey[containerModel.countOf(getModel())];
            for (int i = 0; i < modelKeys.length; i = i + 1) {
               ModelKey modelKey = containerModel.getKey(getModel(), i);
               modelKeys[i] = new ModelKey(modelKey.getFirst(), modelKey.getSecond(), modelKey.getThird(), modelKey.getExtra());
            }

            dragGestureEvent.startDrag(DragSource.DefaultMoveDrop, new TransferableSelection(this, modelKeys), this);
         } else if (dragGestureEvent.getComponent() == itemPanel && itemPanel.isDragging()) {
            SelectableComponent[] items = listener.getItems();
            if (items.length == 0) {
               return;
            }
            if (dragGestureEvent.getDragAction() == DnDConstants.ACTION_MOVE) {}
            int i;
            int x0 = 0;
            int x1 = 0;
            int y0 = 0;
            int y1 = 0;
            boolean found = false;
            // Builds the bounding box of all selected items that are Components, in item-panel
            // coordinates. Example: items at (10,20) sized 30×10 and at (5,40) sized 20×10 give
            // x0=5, y0=20, x1=40 and y1=50, which is a 35×30 image.
            for (i = 0; i < items.length; i = i + 1) {
               if (items[i] instanceof Component) {
                  Component component = (Component)items[i];
                  if (!found) {
                     found = true;
                     x0 = component.getX();
                     y0 = component.getY();
                     x1 = component.getX() + component.getWidth();
                     y1 = component.getY() + component.getHeight();
                  } else {
                     x0 = Math.min(x0, component.getX());
                     y0 = Math.min(y0, component.getY());
                     x1 = Math.max(x1, component.getX() + component.getWidth());
                     y1 = Math.max(y1, component.getY() + component.getHeight());
                  }
               }
            }
            // Math.max(1, …) keeps the image at least 1×1, which BufferedImage requires, even when
            // no selected item is a Component.
            BufferedImage bufferedImage = new BufferedImage(Math.max(1, x1 - x0), Math.max(1, y1 - y0), BufferedImage.TYPE_4BYTE_ABGR);
            Graphics graphics = bufferedImage.createGraphics();
            for (i = 0; i < items.length; i = i + 1) {
               if (items[i] instanceof Component) {
                  Component component = (Component)items[i];
                  // Paints each item at its offset from the box origin, then undoes the
                  // translation so the next item starts from the image origin.
                  graphics.translate(component.getX() - x0, component.getY() - y0);
                  component.paint(graphics);
                  graphics.translate(-1 * (component.getX() - x0), -1 * (component.getY() - y0));
               }
            }
            Toolkit.getDefaultToolkit().createCustomCursor(bufferedImage, new Point(0, 0), "drag");
            // Exports the tab key, the selection and the parent's hash code; drop uses that hash
            // code to recognise a move within the same container.
            dragGestureEvent.startDrag(DragSource.DefaultCopyDrop, new LanguageTransferable(getModel(), listener.getItems(), getParent().hashCode()), this);
         }

      }

      /**
       * Removes this tab's key from the container model, and throws when there is no ContainerView
       * parent.
       */
      protected void removeTab()
         {
         Object v = getParent();
         if (v instanceof ContainerView) {
            ElementCallbacks containerModel = ((ContainerView)v).getModel();
            containerModel.removeElement(model);
         } else {
            throw new RuntimeException(NOT_ADDED_MESSAGE);
         }
      }

      /**
       * Only Components can be added to the panel, so any other SelectableComponent is wrapped in
       * an EllipsisLabel first; i is the child index in the item panel.
       */
      protected void insertItem(SelectableComponent component, int i)
         {
         if (!(component instanceof Component)) {
            itemPanel.add(new EllipsisLabel(component), i);
         } else {
            itemPanel.add((Component)component, i);
         }
      }

      /**
       * When collapsed, fills the background and paints only the header, so the scroll pane and
       * its items are not drawn.
       */
      public void paint(Graphics g)
         {
         if (collapsed) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
            header.paint(g);
         } else {
            super.paint(g);
         }
      }

      /**
       * The header goes north and the scroll pane fills the center. The header also gets a
       * MouseReleaseAdapter bound to this tab, and the item panel becomes the viewport's view.
       */
      private void initLayout()
         {
         setBackground(DiagramCanvas3.BACKGROUND);
         setLayout(new BorderLayout());
         add(header, BorderLayout.NORTH);
         header.addMouseListener(new MouseReleaseAdapter(this));
         // Items must fit the viewport
         // width.
         scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
         scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
         scrollPane.getViewport().add(itemPanel);
         // A preferred height of 0 gives no height demand, and the same size is also set as the
         // minimum.
         scrollPane.setPreferredSize(new Dimension(PREFERRED_WIDTH, 0));
         scrollPane.setMinimumSize(scrollPane.getPreferredSize());
         scrollPane.getVerticalScrollBar().setUnitIncrement(UNIT_INCREMENT);
         scrollPane.getHorizontalScrollBar().setUnitIncrement(UNIT_INCREMENT);
         add(scrollPane, BorderLayout.CENTER);
      }

      protected boolean isCollapsed()
         {
         return collapsed;
      }

      protected void setCollapsed(boolean collapsed)
         {
         this.collapsed = collapsed;
      }

      protected void setListener(SelectionModel selectionModel)
         {
         listener = selectionModel;
      }

      /**
       * Editable means the parent ContainerView reports isFixedLayout(). With no such parent it
       * throws, which also makes dragEnter and drop throw.
       */
      public boolean isEditable()
         {
         Object v = getParent();
         if (v instanceof ContainerView) {
            return ((ContainerView)v).isFixedLayout();
         }
         throw new RuntimeException(NOT_ADDED_MESSAGE);
      }

      public void setEditable(boolean editable)
         {
         Object v = getParent();
         if (v instanceof ContainerView) {
            ((ContainerView)v).setEditable(editable);
         } else {
            throw new RuntimeException(NOT_ADDED_MESSAGE);
         }
      }

      /**
       * Removes only the first SelectableComponent child whose getText() equals the string; when
       * nothing matches, the panel is left unchanged.
       */
      protected void removeItem(String string)
         {
         Component[] components = itemPanel.getComponents();
         for (int i = 0; i < components.length; i = i + 1) {
            if (components[i] instanceof SelectableComponent && ((SelectableComponent)components[i]).getText().equals(string)) {
               itemPanel.remove(components[i]);
               break;
            }
         }
      }

      public ModelElementKey getModel()
         {
         return model;
      }

      /**
       * Appends by inserting at the current child count.
       */
      protected void addItem(SelectableComponent component)
         {
         insertItem(component, itemPanel.getComponentCount());
      }

      /**
       * Skips layout entirely while collapsed, matching paint, which then shows only the header.
       */
      public void doLayout()
         {
         if (!collapsed) {
            super.doLayout();
            scrollPane.doLayout();
            scrollPane.getViewport().doLayout();
            // Forces the item panel to the viewport's width while keeping its height, in line with
            // the scroll pane's no-horizontal-scrolling policy.
            itemPanel.setSize(new Dimension(itemPanel.getParent().getWidth(), itemPanel.getHeight()));
            itemPanel.doLayout();
            header.doLayout();
         }
      }

      public void drop(DropTargetDropEvent dropTargetDropEvent)
         {
         // If the tab is not editable, the user is asked first. Any answer other than Yes cancels:
         // the drag state is reset and the drop is never accepted.
         if (!isEditable()) {
            int i = Dialogs.showConfirmDialog(SwingUtilities.getRoot(CollapsableToolBarTab.this), NOT_EDITABLE_MESSAGE, "Model Studio", JOptionPane.YES_NO_OPTION);
            if (i != JOptionPane.YES_OPTION) {
               itemPanel.hideInsertionMarker();
               if (panelScroller != null) {
                  panelScroller.running = false;
               }
               panelScroller = null;
               if (tabScroller != null) {
                  tabScroller.running = false;
               }
               tabScroller = null;
               header.setExpanded(false);
               return;
            }
            setEditable(true);
         }
         // Cleanup shared by every drop that goes ahead: the marker is hidden, both scrollers are
         // stopped and released, and the header is collapsed, all before the data is read.
         itemPanel.hideInsertionMarker();
         if (panelScroller != null) {
            panelScroller.running = false;
         }
         panelScroller = null;
         if (tabScroller != null) {
            tabScroller.running = false;
         }
         tabScroller = null;
         header.setExpanded(false);
         // Item drop: reads the source tab's key through TAB_FLAVOR and the dragged item keys
         // through ITEMS_FLAVOR.
         if (dropTargetDropEvent.isDataFlavorSupported(SelectableComponent.ITEMS_FLAVOR)) {
            try {
               dropTargetDropEvent.acceptDrop(dropTargetDropEvent.getDropAction());
               Transferable transferable = dropTargetDropEvent.getTransferable();
               ModelElementKey draggedTab = (ModelElementKey)transferable.getTransferData(TAB_FLAVOR);
               ModelKey[] draggedItems = (ModelKey[])transferable.getTransferData(SelectableComponent.ITEMS_FLAVOR);
               // A null key array ends the drop as failed, after it has already been accepted.
               if (draggedItems == null) {
                  dropTargetDropEvent.dropComplete(false);
                  return;
               }
               // Items from another owner are inserted into this tab's keys at index i.
               if (!draggedTab.getOwner().equals(model.getOwner())) {
                  String[] string = new String[draggedItems.length];
                  for (int i = 0; i < draggedItems.length; i = i + 1) {
                     string[i] = draggedItems[i].getSecond();
                  }
                  Object v = getParent();

                  if (!(v instanceof ContainerView)) {
                     throw new RuntimeException(NOT_ADDED_MESSAGE);
                  }

                  ElementCallbacks tabBag = ((ContainerView)v).getModel();
                  // The index defaults to the end of this tab's keys and becomes the marker
                  // position when the drop lands on the item panel.
                  int i = tabBag.countOf(getModel());
                  if (dropTargetDropEvent.getDropTargetContext().getComponent() instanceof DiagramCanvas3) {
                     i = itemPanel.findInsertionIndex(dropTargetDropEvent.getLocation());
                  }

                  Integer parentHashCode = (Integer)transferable.getTransferData(HASHCODE_FLAVOR);
                  // For a move out of a tab in the same container, the source tab's keys are
                  // replaced by those dragged keys whose second part does not yet name an element
                  // of this tab.
                  if (dropTargetDropEvent.getDropAction() == DnDConstants.ACTION_MOVE && parentHashCode.intValue() == getParent().hashCode()) {
                     Vector excludedItems = new Vector();
                     for (int j = 0; j < draggedItems.length; j = j + 1) {
                        if (!tabBag.hasNamedElement(model, draggedItems[j].getSecond())) {
                           excludedItems.addElement(draggedItems[j]);
                        }
                     }
                     ModelKey[] itemsToRemove = new ModelKey[excludedItems.size()];
                     excludedItems.toArray(itemsToRemove);
                     tabBag.replaceKeys(tabBag.getElementAt(tabBag.indexOf(draggedTab)), itemsToRemove);
                  }
                  tabBag.insertKeys(model, draggedItems, i);
                  // Reports to the listener the panel components whose type matches the dragged
                  // keys' second parts.
                  notifyItemsChanged(itemPanel.getComponentsByType(string));
                  dropTargetDropEvent.dropComplete(true);
               } else {
                  String[] string = new String[draggedItems.length];
                  for (int i = 0; i < draggedItems.length; i = i + 1) {
                     string[i] = draggedItems[i].getSecond();
                  }
                  // Items from the same owner are placed at the marker position with updateKeys
                  // instead of being inserted.
                  int i = itemPanel.findInsertionIndex(dropTargetDropEvent.getLocation());

                  Object v = getParent();

                  if (!(v instanceof ContainerView)) {
                     throw new RuntimeException(NOT_ADDED_MESSAGE);
                  }

                  ElementCallbacks tabBag = ((ContainerView)v).getModel();
                  tabBag.updateKeys(model, draggedItems, i);
                  notifyItemsChanged(itemPanel.getComponentsByType(string));
                  // This path reports an unsuccessful drop, so the source's dragDropEnd sees no
                  // success and does nothing.
                  dropTargetDropEvent.dropComplete(false);
               }
            } catch (Exception exception) {
               // Any exception while reading or applying the data, including the RuntimeException
               // thrown when there is no ContainerView parent inside the try, is printed and ends
               // the drop as failed.
               exception.printStackTrace();
               dropTargetDropEvent.dropComplete(false);
            }

         } else if (dropTargetDropEvent.isDataFlavorSupported(ToolBarTabTransferable.flavor)) {
            // Tab drop: accepted as a move; a tab from another owner is inserted with its items,
            // while a tab with the same owner is refused and the header is collapsed.
            try {
               // Tab drops are accepted as a move.
               dropTargetDropEvent.acceptDrop(DnDConstants.ACTION_MOVE);
               Transferable transferable = dropTargetDropEvent.getTransferable();

               ToolBarTabTransferable tabTransferable = (ToolBarTabTransferable)transferable.getTransferData(ToolBarTabTransferable.flavor);
               if (!tabTransferable.getTab().getOwner().equals(model.getOwner())) {
                  Object v = getParent();

                  if (!(v instanceof ContainerView)) {
                     dropTargetDropEvent.dropComplete(false);
                     header.setExpanded(false);
                     throw new RuntimeException(NOT_ADDED_MESSAGE);
                  }

                  ContainerView containerView = (ContainerView)v;
                  ElementCallbacks tabBag = containerView.getModel();
                  // Uses indexOfChild(this), this tab's position among the container's children,
                  // as the insertion index.
                  tabBag.insertElement(tabTransferable.getTab(), containerView.indexOfChild(this), tabTransferable.getItems());
                  dropTargetDropEvent.dropComplete(true);
               } else {
                  dropTargetDropEvent.dropComplete(false);
                  header.setExpanded(false);
               }
            } catch (Exception exception) {
               exception.printStackTrace();
               dropTargetDropEvent.dropComplete(false);
            }
         }
      }
}
