/*
 * Sizes and paints a Swing table header in which columns can sit under stacked group headers, and
 * installs a mouse handler bound to the same header. It casts the inherited header to
 * GroupableTableHeader for group lookup and margin updates, so it works only with that header
 * type. Preferred width is the sum of the column widths plus margins. Preferred height is the
 * tallest stack of column label plus groups. Painting walks the columns left to right and draws
 * each column's groups above its cell.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class GroupedTableHeaderUI extends BasicTableHeaderUI {

    // preferred width
    public Dimension getPreferredSize(JComponent c) {
        // Summed as a long so that many wide columns cannot overflow int before computeHeaderWidth
        // clamps the total; e.g. preferred widths 100 and 150 give 250.
        long width = 0;
        for (Enumeration enumeration = header.getColumnModel().getColumns(); enumeration.hasMoreElements();) {
            TableColumn aColumn = (TableColumn)enumeration.nextElement();
            width = width + aColumn.getPreferredWidth();
        }
        return computeHeaderWidth(width);
    }

    /**
     * Returns the height of the tallest stack of column label plus groups; e.g. a label wanting 18
     * under groups of 20 and 15 needs 53, and the largest such value over all columns is kept.
     * With no columns the result is 0.
     */
    private int getMaxHeaderRowHeight() {
      int result = 0;

      TableColumnModel cm = header.getColumnModel();
      for( int i = 0; i < cm.getColumnCount(); i++ ) {
        TableColumn column = cm.getColumn( i );
          int height = 0;
        // Row -1 asks the table header's default renderer for a header cell, so this is the column
        // label's own preferred height.
        Component comp = header.getTable().getTableHeader().getDefaultRenderer().
          getTableCellRendererComponent( header.getTable(), column.getHeaderValue(),
          false, false, -1, i );
        height = comp.getPreferredSize().height;

        Enumeration e = ((GroupableTableHeader)header).getGroups( column );
        // When getGroups returns null, only the label height counts for this column.
        if( e != null ) {
          for(  ; e.hasMoreElements(); ) {
            ColumnGroup cGroup = (ColumnGroup)e.nextElement();
            Dimension dim = cGroup.computePreferredSize( header.getTable() );
            height += dim.height;
          }
        }
        result = Math.max( result, height );
      }

      return result;
    }

    public void paint(Graphics g, JComponent c) {
        Rectangle clip = g.getClipBounds();
        if (header.getColumnModel() == null)
            return;
        ((GroupableTableHeader)header).updateMargins();

        // Kept in step with the enumeration so it is the column index passed to paintColumnHeader.
        int column = 0;

        Dimension size = header.getSize();
        Rectangle cellRect = new Rectangle(0, 0, size.width, size.height);
        // Caches each group's rectangle for this paint pass. A group spanning several columns is
        // sized once and anchored at the x of the first column that reaches it, and later columns
        // reuse that same rectangle.
        Hashtable h = new Hashtable();

        Enumeration enumeration = header.getColumnModel().getColumns();
        while (enumeration.hasMoreElements()) {
            // Height and y are reset for each column because the previous column's groups shrank
            // the cell and moved it down.
            cellRect.height = size.height;
            cellRect.y      = 0;
            TableColumn aColumn = (TableColumn)enumeration.nextElement();
            Enumeration cGroups = ((GroupableTableHeader)header).getGroups(aColumn);
            if (cGroups != null) {
                int groupHeight = 0;
                while (cGroups.hasMoreElements()) {
                    ColumnGroup cGroup = (ColumnGroup)cGroups.nextElement();
                    Rectangle groupRect = (Rectangle)h.get(cGroup);
                    if (groupRect == null) {
                        groupRect = new Rectangle(cellRect);
                        Dimension d = cGroup.computePreferredSize(header.getTable());
                        groupRect.width  = d.width;
                        groupRect.height = d.height;
                        h.put(cGroup, groupRect);
                    }
                    // Group headers are painted once for every column they cover and without a
                    // clip test; only column cells are checked against the clip.
                    paintGroupHeader(g, groupRect, cGroup);
                    groupHeight += groupRect.height;
                    // Each group pushes the column cell down; e.g. with a header height of 60 and
                    // groups of 20 and 15, the cell gets y 35 and height 25.
                    cellRect.height = size.height - groupHeight;
                    cellRect.y      = groupHeight;
                }
            }
            cellRect.width = aColumn.getWidth();
            if (cellRect.intersects(clip))
                paintColumnHeader(g, cellRect, column);
            // x advances by the column width only, so the cells are laid out edge to edge.
            cellRect.x += cellRect.width;
            column++;
        }
    }

    protected MouseInputListener createMouseInputListener() {
        // The handler gets this UI and the header cast to GroupableTableHeader.
        return new TableHeaderMouseHandler2(this, (GroupableTableHeader) header);
    }

    private void paintColumnHeader(Graphics g, Rectangle cellRect, int columnIndex) {
        TableColumn aColumn = header.getColumnModel().getColumn(columnIndex);

        Component component = header.getTable().getTableHeader().getDefaultRenderer().getTableCellRendererComponent( header.getTable(),
            aColumn.getHeaderValue(), false, false, -1, columnIndex );

        // The renderer component is added to rendererPane before painting, and the final true
        // argument to paintComponent validates it before drawing.
        rendererPane.add(component);
        rendererPane.paintComponent(g, component, header, cellRect.x, cellRect.y,
            cellRect.width, cellRect.height, true);
    }

    private void paintGroupHeader(Graphics g, Rectangle cellRect, ColumnGroup cGroup) {
        // Groups use their own renderer and value, with row and column both -1 because a group is
        // not tied to one column.
        Component component = cGroup.getRenderer().getTableCellRendererComponent( header.getTable(), cGroup.getValue(),
                false, false, -1, -1);

        rendererPane.add(component);
        rendererPane.paintComponent(g, component, header, cellRect.x, cellRect.y,
                                    cellRect.width, cellRect.height, true);
    }

    private Dimension computeHeaderWidth(long colWidth) {
        TableColumnModel tcm = header.getColumnModel();
        int columnMargin = tcm.getColumnMargin();
        int columns = tcm.getColumnCount();
        // The margin product is computed in int before it is added to the long; e.g. widths
        // totalling 250 with margin 1 over 2 columns give 252.
        colWidth = colWidth + columnMargin * columns;
        // Clamped because Dimension holds int. The height comes from the tallest column stack.
        if (colWidth > Integer.MAX_VALUE)
            colWidth = Integer.MAX_VALUE;
        return new Dimension((int) colWidth, getMaxHeaderRowHeight() );
    }

}
