/*
 * When a page-layout field loses focus, parses the column and row fields and passes them to the
 * panel. If either field is not an integer, both are restored from the page model.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

public class SizeFieldFocusListener extends FocusAdapter
{
   private final PageLayoutPanel owner;

   public void focusLost(FocusEvent e)
   {

      int parentColumns;
      int parentRows;

      try
      {
         // trim allows surrounding spaces. Empty or non-numeric text throws NumberFormatException,
         // and then the panel is not updated at all.
         parentColumns = new Integer(owner.columnField.getText().trim()).intValue();
         parentRows = new Integer(owner.rowField.getText().trim()).intValue();
         // Rows are passed before columns, with null as the first argument.
         owner.cellChanged(null, parentRows, parentColumns);
      }
      catch(NumberFormatException nfe)
      {
         // restore from model
         owner.columnField.setText("" + owner.pageModel.getPagesAcross());
         owner.rowField.setText("" + owner.pageModel.getRowsPerPage());
      }
   }

   /**
    * Constructs a SizeFieldFocusListener instance.
    * @param self the pane
    */
   protected SizeFieldFocusListener(PageLayoutPanel self)
   {
      this.owner = self;
   }
}
