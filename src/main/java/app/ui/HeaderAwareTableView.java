/*
 * Panel whose size follows the owner's edit table. The preferred height adds the table header's
 * height, so a 200-pixel table with a 20-pixel header prefers 220.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.JTable;

class HeaderAwareTableView extends RowMoverPanel {
   private final FlowEventTableEditor owner;

   HeaderAwareTableView(FlowEventTableEditor owner, JTable table, boolean includeButtons) {
      super(table, includeButtons);
      this.owner = owner;
   }

   public Dimension getPreferredSize() {
      Dimension dim = this.owner.editTable.getPreferredSize();
      return new Dimension(dim.width, dim.height + this.owner.editTable.getTableHeader().getHeight());
   }

   public Dimension getSize() {
      return this.owner.editTable.getSize();
   }
}
