import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class SelectionMouseListener implements MouseListener {
   private final SelectablePanel canvas;
   
   public void mouseExited(MouseEvent e) {}
   
   SelectionMouseListener(SelectablePanel canvas) {
      this.canvas = canvas;
   }
   
   /**
    * Ends a rubber-band selection or a Ctrl-click toggle, then resets the gesture state for the
    * next press.
    */
   public void mouseReleased(MouseEvent e) {
      if (canvas.selecting) {
         // dirty records that Ctrl was held at the press, so the rectangle's items are added
         // instead of replacing the selection.
         if (canvas.dirty) { 
            ChangeItem[] items = canvas.updateSelection(canvas.selectionRect);
            // Modify selection status of all contained objects.
            canvas.model.fireComponentsRemoved(items);
         } else {
            ChangeItem[] items = canvas.selectIntersecting(canvas.selectionRect);
            // Replace the current selection with these items.
            canvas.model.fireComponentsAdded(items);
         }
   
         if (canvas.selected.size() > 0) {
            // Deselect any items that were already selected.
            ChangeItem[] changeItems = new ChangeItem[canvas.selected.size()];
            canvas.selected.toArray(changeItems);
            canvas.model.fireComponentsChanged(changeItems);
         }
   
      } else { // A single component may have been selected
         // Only a Ctrl-click on a ChangeItem toggles it here. A plain press on an item is handled
         // in mousePressed.
         Component c = canvas.componentAt(e.getPoint());  
         if (c != null)   {
            if (c instanceof ChangeItem && e.isControlDown()) {
               ChangeItem item = (ChangeItem)c;
               if (item.isSelected())
                  canvas.model.fireComponentsChanged(new ChangeItem[] {item});
               else
                  canvas.model.fireComponentsRemoved(new ChangeItem[] {item});
            }
         }
      }
      // Cleared on every release, so the next gesture starts empty.
      canvas.selected.clear();

      // Clear the rubberband rectangle.
      canvas.selecting = false;
      canvas.selectionRect.width = 0;
      canvas.selectionRect.height = 0;
      canvas.pending = false;
      canvas.repaint();
   }

   public void mousePressed(MouseEvent e) {
      canvas.requestFocus();
   
      canvas.selected.clear();
      canvas.pending = false;
      // Find any component at the click location.
      Component c = canvas.componentAt(e.getPoint()); 
   
      // A press on empty space starts a rubber-band rectangle of zero size at the press point.
      if (c == null) {
         // Must be a selection operation.
         canvas.dirty = e.isControlDown();
         canvas.selecting = true;
         canvas.dragging = false;
         canvas.origin = e.getPoint();
         canvas.selectionRect.x = e.getX();
         canvas.selectionRect.y = e.getY();
         canvas.selectionRect.width = 0;
         canvas.selectionRect.height = 0;
         if (canvas.dirty) {
            canvas.updateSelection(canvas.selectionRect);
         } else {
            canvas.selectIntersecting(canvas.selectionRect);
         }

      } else {
         // Clicked on a component: possibly the start of a drag.
         canvas.selecting = false;
         // Clear the rubberband rectangle.
         canvas.selectionRect.width = 0;
         canvas.selectionRect.height = 0;

         if (c instanceof ChangeItem) {
            ChangeItem item = (ChangeItem)c;
            canvas.dragging = true;
            // An unselected item pressed without Ctrl becomes the only selection. Otherwise the
            // selection is left unchanged.
            if (!item.isSelected() && !e.isControlDown())
               // Clear selection and add this component.
               canvas.model.fireComponentsAdded(new ChangeItem[] { item });
         }
      }
      canvas.repaint();
   }

   public void mouseClicked(MouseEvent e) { }
   public void mouseEntered(MouseEvent e) { }
}
