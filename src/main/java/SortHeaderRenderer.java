/*
 * Draws table header cells as buttons that show the sort state. For each cell one of three shared
 * buttons is picked, with an up or down SortIcon when the cell's model column is the model's sort
 * column, and styled with the header's colors and font. Because the same button draws every cell,
 * each call resets its text and pressed state.
 */
import java.awt.Component;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class SortHeaderRenderer implements TableCellRenderer {

    /**
     * Direction codes handed to SortIcon; ASCENDING and DESCENDING build the two arrow icons.
     */
    public static final int ASCENDING = 1;
    public static final int DESCENDING = 0;
    public static final int NONE = 2;

    JButton noneButton;
    JButton ascendingButton;
    JButton descendingButton;

    /**
     * A model column index, compared with each cell's converted model column; -1 matches no
     * column, so no button appears pressed.
     */
    protected int sortedColumn = -1;

    public void setSortedColumn(int columnIndex) {
      sortedColumn = columnIndex;
    }

    public void setButtonAlignment(int align) {
        ascendingButton.setHorizontalAlignment(align);
        descendingButton.setHorizontalAlignment(align);
        noneButton.setHorizontalAlignment(align);
    }

    public SortHeaderRenderer() {

       this.sortedColumn = -1;

       noneButton = new JButton();
       noneButton.setMargin(new Insets(0, 0, 0, 0));
       noneButton.setHorizontalAlignment(SwingConstants.LEADING);

       ascendingButton = new JButton();
       ascendingButton.setMargin(new Insets(0, 0, 0, 0));
       ascendingButton.setHorizontalAlignment(SwingConstants.LEADING);
       ascendingButton.setHorizontalTextPosition(SwingConstants.LEFT);
       ascendingButton.setIcon(new SortIcon(ASCENDING,false,false));
       ascendingButton.setPressedIcon(new SortIcon(ASCENDING,false,true));

       descendingButton = new JButton();
       descendingButton.setMargin(new Insets(0, 0, 0, 0));
       descendingButton.setHorizontalAlignment(SwingConstants.LEADING);
       descendingButton.setHorizontalTextPosition(SwingConstants.LEFT);
       descendingButton.setIcon(new SortIcon(DESCENDING,false,false));
       descendingButton.setPressedIcon(new SortIcon(DESCENDING,false,true));

       Border buttonBorder = UIManager.getBorder("TableHeader.cellBorder");
       noneButton.setBorder(buttonBorder);
       ascendingButton.setBorder(buttonBorder);
       descendingButton.setBorder(buttonBorder);
    }

    public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row, int column) {

            JButton b = noneButton;

            // Sort state is kept by model column, so the view index is converted first: if columns
            // were moved, view column 0 may be model column 3, and that cell gets an arrow button
            // only when the model's sort column is 3.
            int modelColumn = table.convertColumnIndexToModel(column);

            if(table != null) {
               // The table's model must be a SortableTableModel, or this cast throws
               // ClassCastException.
               SortableTableModel tModel = (SortableTableModel) table.getModel();
               if (tModel.getSortColumn() == modelColumn) {
                  if (tModel.isAscending()) {
                      b = ascendingButton;
                  } else {
                      b = descendingButton;
                  }
               }
            }

            Component fc = table.getTableHeader();

            if(fc != null) {
                b.setForeground(fc.getForeground());
                b.setBackground(fc.getBackground());
                b.setFont(fc.getFont());
            }
            b.setText((value == null) ? "" : value.toString());

            // Both pressed and armed are set so the button draws as pushed in, which shows the
            // pressed icon on sorted columns.
            boolean isPressed = (modelColumn == sortedColumn);
            b.getModel().setPressed(isPressed);
            b.getModel().setArmed(isPressed);

            return b;

    }
}
