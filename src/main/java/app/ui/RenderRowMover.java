/*
 * A RowMoverPanel whose size follows the owner's render table instead of its own layout.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.JTable;

/**
 * The row mover around the flow of events editor's render table; like HeaderAwareTableView for
 * the edit table, it takes its size from the render table.
 */
class RenderRowMover extends RowMoverPanel {
   private final FlowEventTableEditor owner;

   RenderRowMover(FlowEventTableEditor owner, JTable table, boolean includeButtons) {
      super(table, includeButtons);
      this.owner = owner;
   }

   /**
    * Adds the header height to the table's preferred height so the header row is not clipped.
    */
   public Dimension getPreferredSize() {
      Dimension dim = this.owner.renderTable.getPreferredSize();
      // For example, a table that prefers 300 by 200 with a 20-pixel header asks for 300 by 220.
      return new Dimension(dim.width, dim.height + this.owner.renderTable.getTableHeader().getHeight());
   }

   /**
    * Reports the table's size rather than the panel's own.
    */
   public Dimension getSize() {
      return this.owner.renderTable.getSize();
   }
}
