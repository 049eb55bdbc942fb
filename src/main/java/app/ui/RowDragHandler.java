/*
 * Mouse handler for dragging the rows of a RowLayoutPanel to reorder them. mousePressed finds the
 * pressed row by summing child heights and records that row's height and the offset within it.
 * mouseDragged finds the row under the pointer the same way. If both rows are in one group of more
 * than one row, it asks the panel to move the row and selects the new position. sourceRow follows
 * the dragged row, so each later drag event compares against its latest position.
 */
package app.ui;

import java.awt.Component;

public class RowDragHandler extends NoOpInputListener {
   private int sourceRow;

   private int targetRow;

   private RowLayoutPanel table;

   private int draggedRowHeight;

   private int dragOffset;

   private int pressedRowHeight;

   public int getRowCount() {
      return getTable().getChildCount();
   }

   public RowDragHandler ( RowLayoutPanel table ) {
      super();
      setTable(table);
   }

   public void mouseDragged ( java.awt.event.MouseEvent e ) {
      // Pointer above the panel maps to the first row and below it to the last. Otherwise the
      // first row whose cumulative bottom edge passes y is chosen, and setting i to the row count
      // ends the loop early.
      if ( e.getY() < 0 ) {
         this.targetRow = 0;
      } else if ( e.getY() > getTable().getHeight() ) {
         this.targetRow = this.getRowCount() - 1;
      } else {
         int cumulHeight = 0;
         for ( int i = 0; i < getRowCount(); i++ ) {
            int yy = getRowComponent(i).getHeight();
            cumulHeight += yy;
            if ( cumulHeight > e.getY() ) {
               this.targetRow = i;
               i = this.getRowCount();
            }
         }
      }
      draggedRowHeight = getRowComponent(targetRow).getHeight();
      // newDragOffset becomes the pointer's y within the target row, by subtracting the heights of
      // all rows above it.
      int newDragOffset = e.getY();
      for ( int i = 0; i < targetRow; i++ ) {
         newDragOffset -= getRowComponent(i).getHeight();
      }
      if ( targetRow != sourceRow && targetRow != -1
            && this.getRowModel().getRowCount2(
                  this.getRowModel().getRowGroupIndex(sourceRow)) > 1 && this.getRowModel().getRowGroupIndex(sourceRow) == this.getRowModel().getRowGroupIndex(targetRow) ) {
         // The move happens at once when the pressed row is at least as tall as the target.
         // Otherwise the pointer must pass half the height difference. For example, target 40 and
         // pressed 20 give a threshold of 10: dragging down needs an offset over 10, and dragging
         // up needs 40 minus the offset to be over 10.
         boolean move = (pressedRowHeight >= draggedRowHeight);
         if ( !move ) {
            move = ((sourceRow < targetRow && newDragOffset > (draggedRowHeight - pressedRowHeight) / 2) || (sourceRow > targetRow && (draggedRowHeight - newDragOffset  ) > (draggedRowHeight - pressedRowHeight) / 2));
         }
         if ( move ) {
            getTable().setMoveRowIndex(sourceRow, targetRow);
            sourceRow = targetRow;
            this.getRowModel().setRowSelectionInterval(targetRow, targetRow);
         }
      }
   }

   public void setTable ( RowLayoutPanel table ) {
      this.table = table;
   }

   public Component getRowComponent ( int i ) {
      return getTable().getChild(i);
   }

   public void mouseMoved ( java.awt.event.MouseEvent e ) {}

   public void mouseEntered ( java.awt.event.MouseEvent e ) {}

   public void mouseClicked ( java.awt.event.MouseEvent e ) {}

   /**
    * If y lies past the last row, the loop matches nothing and sourceRow keeps its previous value.
    */
   public void mousePressed ( java.awt.event.MouseEvent e ) {
      int cumulHeight = 0;
      for ( int i = 0; i < getRowCount(); i++ ) {
         int yy = getRowComponent(i).getHeight();
         cumulHeight += yy;
         if ( cumulHeight > e.getY() ) {
            sourceRow = i;
            i = this.getRowCount();
         }
      }
      pressedRowHeight = getRowComponent(sourceRow).getHeight();
      // dragOffset ends as y measured from the top of the pressed row.
      dragOffset = e.getY();
      for ( int i = 0; i < sourceRow; i++ ) {
         dragOffset -= getRowComponent(i).getHeight();
      }
   }

   public void mouseExited ( java.awt.event.MouseEvent e ) {}

   public void mouseReleased ( java.awt.event.MouseEvent e ) {}

   public EditableTable getRowModel() {
      return getTable().getModel();
   }

   public RowLayoutPanel getTable() {
      return table;
   }
}
