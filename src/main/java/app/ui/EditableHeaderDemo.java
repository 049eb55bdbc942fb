/*
 * Standalone demo that shows an empty 7 by 5 table whose header is an EditableTableHeader built
 * over the table's column model. main opens it in a 300 by 100 frame and attaches an
 * ExitOnCloseAdapter3 window listener.
 */
package app.ui;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

public class EditableHeaderDemo extends JFrame
{
   public static void main(String[] args)
   {
      EditableHeaderDemo frame = new EditableHeaderDemo();
      frame.addWindowListener(new ExitOnCloseAdapter3());
      frame.setSize(300, 100);
      frame.setVisible(true);
   }

   public EditableHeaderDemo()
   {
      super("EditableHeader Example");
      JTable table = new JTable(7, 5);   
      TableColumnModel columnModel = table.getColumnModel();
      table.setTableHeader(new EditableTableHeader(columnModel));
      JScrollPane scroll = new JScrollPane(table);
      getContentPane().add(scroll);
   }
}
