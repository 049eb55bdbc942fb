/*
 * After a modification, the next resize sizes the editor table's columns and stores the widths of
 * the first two columns in the template, then clears the modified flag.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ColumnResizeAdapter extends ComponentAdapter
{
   private final TemplateEditorPanel owner;

   ColumnResizeAdapter(TemplateEditorPanel owner)
   {
      this.owner = owner;
   }

   public void componentResized(ComponentEvent e)
   {
      if(owner.modified)
      {
         // A priority of zero or less means no width has been stored yet. Once column 0's width is
         // saved, later resizes skip the recompute while that value stays positive.
         if(owner.template.getPriority() <= 0)
         {
            owner.resizeColumns();
            owner.template.setPriority(owner.table.getColumnModel().getColumn(0).getWidth());
            owner.template.setLevel(owner.table.getColumnModel().getColumn(1).getWidth());
         }
         // The flag is cleared even when no recompute happened, so only the first resize after a
         // change is acted on.
         owner.modified = false;
      }
   }
}
