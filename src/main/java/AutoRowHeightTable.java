import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * This class extends JTable to support automatic fitting of 
 * row heights to match contents.
 */
public class AutoRowHeightTable extends JTable {
   /**
    * Constrct a default {@code AutoRowHeightTable} that is 
    * initialized with a default data model, a default column model, 
    * and a default selection model.
    */
   public AutoRowHeightTable() {
      super();
      installListeners();
   }

   /**
    * Constructs a {@code AutoRowHeightTable} that is initialized with 
    * {@code dm} as the data model, a default column model, and a default 
    * selection model.
    *
    * @param dm the data model for the table
    */
   public AutoRowHeightTable(TableModel dm) {
      super(dm);
      installListeners();
   }

   /**
    * Constructs a {@code AutoRowHeightTable} that is initialized with 
    * {@code dm} as the data model, {@code cm} 
    * as the column model, and the a default selection model.
    *
    * @param dm the data model for the table.
    * @param cm the column model for the table.
    */
   public AutoRowHeightTable(TableModel dm, TableColumnModel cm) {
      super(dm, cm);
      installListeners();
   }

   /**
    * Constructs a {@code AutoRowHeightTable} that is initialized with 
    * {@code dm} as the data model, {@code cm}  as the column model, 
    * and {@code sm} for the selection model.
    *
    * @param dm the data model for the table.
    * @param cm the column model for the table.
    * @param sm the row selection model for the table.
    */
   public AutoRowHeightTable(TableModel dm, TableColumnModel cm, 
                             ListSelectionModel sm) {
      super(dm, cm, sm);
      installListeners();
   }

   /**
    * Constructs a {@code AutoRowHeightTable} with
    * {@code numRows} and {@code numColumns} of
    * empty cells using a default data model and the a default column model.
    *
    * @param numRows           the number of rows the table holds
    * @param numColumns        the number of columns the table holds
    * @see DefaultTableModel( int , int )
    */
   public AutoRowHeightTable(int numRows, int numColumns) {
      super(numRows, numColumns);
      installListeners();
   }
   
   /**
    * Constructs a {@code AutoRowHeightTable} to display the values in the 
    * two dimensional array, {@code rowData}, with column names, 
    * {@code columnNames}. {@code rowData} is an array of rows, so 
    * the value of the cell at row 1, column 5 can be obtained with this code:
    * <pre>
    * rowData[0][5];
    * </pre>

    * @param  rowData          the data for the new table
    * @param  columnNames      names of each column
    * @see DefaultTableModel( java.lang.Object[][] , java.lang.Object[] )
    */
   public AutoRowHeightTable(final Object[][] rowData, final Object[] columnNames) {
      super(rowData, columnNames);
      installListeners();
   }
   
   /**
    * Constructs a {@code AutoRowHeightTable} to display the values in the 
    * {@code Vector} of rows, {@code rowData}, with column names, 
    * {@code columnNames}. 
    *
    * @param  rowData          the data for the new table
    * @param  columnNames      names of each column
    * @see DefaultTableModel( java.util.Vector , java.util.Vector )
    */
   public AutoRowHeightTable(final Vector rowData, final Vector columnNames) {
      super(rowData, columnNames);
      installListeners();
   }
   
   /**
    * Every constructor calls this, so right-click row selection works whichever constructor is
    * used.
    */
   private void installListeners() {
      addMouseListener(new PressReleaseMouseAdapter(this));
   }
   
   /** 
    * Adjusts all rows to fit their data.
    */
   public void fitAllRowHeights() {
      // Calls every cell renderer once per row, so the cost grows with rows times columns.
      final int rowCount = getRowCount ();
      
      for (int rowN = 0; rowN < rowCount; rowN++) {
         fitRowHeight(rowN);
      }
   }

   /** 
    * Adjusts the height of the specified {@code rowN} to fit its data.
    *
    * @param rowN row whose height should be adjusted.
    */
   public void fitRowHeight(final int rowN) {
      int   neededHeight;
      Object value;
      Component comp;
      final  int colCount = getColumnCount ();
      int   maxNeededHeight = 0;
      for (int colN = 0; colN < colCount; colN++) {
         // Row and column indices go straight to the model, so this expects view and model order
         // to be the same.
         value = getModel().getValueAt(rowN, colN);
         // Cells are measured unselected and unfocused, so a renderer that grows when selected is
         // not accounted for.
         comp = getCellRenderer(rowN, colN).
            getTableCellRendererComponent(this, value, false, false, rowN, colN);
         neededHeight = comp.getPreferredSize().height;
         maxNeededHeight = (neededHeight > maxNeededHeight) ?
            neededHeight : maxNeededHeight;
      }
      // With no columns the height is 0, and JTable rejects row heights below 1 with
      // IllegalArgumentException.
      setRowHeight(rowN, maxNeededHeight);
   }

   /**
    * Prepares the selection before a popup. A press outside any row clears the selection and stops
    * editing. A right-click on an unselected row selects only that row. A right-click inside a
    * multi-row selection keeps it, so the popup acts on all selected rows.
    */
   protected void selectRowForPopup(final MouseEvent event) {
      final int row = rowAtPoint( event.getPoint() );
      
      if (row < 0) {
         clearSelection();
         if (isEditing()) {
            // stopCellEditing commits the edited value rather than discarding it.
            getCellEditor().stopCellEditing();
         }
      }
      /**
       * At this point in the method execution, the row for the popup menu 
       * is guaranteed to be in the inclusive range:
       * [0 - getRowCount() - 1].
       */
      else if (SwingUtilities.isRightMouseButton( event )) {
         final int selectedRowCount = getSelectedRowCount();
         if (selectedRowCount == 0) { // nothing selected
            setRowSelectionInterval(row, row); // select the row...
         }
         else {
            final int[] selectedRows = getSelectedRows();
            boolean inSelection = false;
            // Stops at the first match.
            for (int index = 0; !inSelection && index < selectedRowCount; index++) {
               inSelection = (row == selectedRows[index]);
            }
            if (!inSelection) {
               setRowSelectionInterval(row, row); // select the row...
            }
         }
      }
   } 
   
   
   final void handleMouseEvent(MouseEvent e) {
      
   } 
   
   /**
    * Mouse entry point that feeds popup row selection.
    */
   final void dispatchMouse(MouseEvent e) {
      selectRowForPopup( e );
   } 
}
