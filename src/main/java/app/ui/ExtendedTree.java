/*
 * A JTree with angled lines, root handles and 18-pixel rows. It turns mouse, selection and key
 * events into overridable hooks: onPopup, onDoubleClick, onSelectionChange and onDelete, all empty
 * here. The package-private handle methods take the raw events and decide whether a hook runs. The
 * constructor registers listener objects that are given this tree. The selectable flag lets a
 * popup trigger move the selection to the clicked row. The deletable flag lets the Delete key
 * reach onDelete.
 */
package app.ui;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class ExtendedTree extends JTree {
   protected boolean deletable = true;
   protected boolean selectable = true;

   /**
    * Press and release both check for a popup, because platforms differ in which of the two
    * carries the popup trigger.
    */
   void handleMousePressed(MouseEvent event) {
      this.showPopupIfTrigger(event);
   }

   void selectionChanged(TreeSelectionEvent event) {
      this.onSelectionChange();
   }

   protected void onDelete() {
   }

   public void setDeletable(boolean deletable) {
      this.deletable = deletable;
   }

   public ExtendedTree(TreeModel model) {
      // Delegates first so the listeners and row height are set before the model is installed.
      this();
      this.setModel(model);
   }

   public ExtendedTree() {
      this.putClientProperty("JTree.lineStyle", "Angled");
      this.setShowsRootHandles(true);
      this.addMouseListener(new ClickForwardingListener(this));
      this.addTreeSelectionListener(new TreeSelectionHandler3(this));
      this.addKeyListener(new KeyListenerAdapter(this));
      this.setRowHeight(18);
   }

   protected void showPopupIfTrigger(MouseEvent event) {
      // Taken before any change, so a right-click inside an existing multi-selection keeps the
      // whole selection for the popup.
      TreePath[] selectionPaths = this.getSelectionPaths();
      if (event.isPopupTrigger()) {
         Point point = event.getPoint();
         TreePath path = this.getPathForLocation(point.x, point.y);
         if (this.isSelectable()) {
            boolean alreadySelected = false;
            if (selectionPaths != null) {
               for(int i = 0; i < selectionPaths.length; ++i) {
                  if (selectionPaths[i].equals(path)) {
                     alreadySelected = true;
                     break;
                  }
               }
            }

            if (!alreadySelected) {
               // A click on empty space gives a null path, and setting a null selection path
               // clears the selection.
               this.setSelectionPath(path);
            }
         }

         // Runs whether or not the tree is selectable, with the click point in tree coordinates.
         this.onPopup(point);
      }

   }

   protected void onPopup(Point point) {
   }

   public void setSelectable(boolean selectable) {
      this.selectable = selectable;
   }

   protected void onSelectionChange() {
   }

   final void handleKey(KeyEvent event) {
      int keyCode = event.getKeyCode();
      // Delete reaches onDelete only while deletable is true; other keys are ignored.
      if (this.isDeletable() && keyCode == KeyEvent.VK_DELETE) {
         this.onDelete();
      }

   }

   public void updateUI() {
      // A look-and-feel change resets the row height, so the current height is saved and restored
      // around it.
      int rowHeight = this.getRowHeight();
      super.updateUI();
      this.setRowHeight(rowHeight);
   }

   protected void onDoubleClick(Point point) {
   }

   void handleDoubleClick(MouseEvent event) {
      // Only a left-button double click reaches onDoubleClick; triple clicks and other buttons do
      // not.
      if (event.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(event)) {
         this.onDoubleClick(event.getPoint());
      }

   }

   public boolean isDeletable() {
      return this.deletable;
   }

   void handleMouseReleased(MouseEvent event) {
      this.showPopupIfTrigger(event);
   }

   public boolean isSelectable() {
      return this.selectable;
   }
}
