/*
 * Header UI that draws column group cells stacked above the ordinary column header cells and sizes
 * the header to fit them. The header it is installed on must be a GroupableTableHeader, because
 * paint, calculateHeaderHeight and the mouse listener cast to that type. Preferred width is the
 * sum of the column widths plus margins, clamped to int range. Preferred height is the tallest
 * stack of groups plus header cell over all columns.
 */
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Grouped table header
 *
 */
public class GroupedTableHeaderUI
  extends BasicTableHeaderUI {

  /**
   * Summed in a long so that many wide columns cannot overflow before createHeaderSize clamps the
   * total.
   */
  public Dimension getPreferredSize(JComponent c) {
    long width = 0;

    Enumeration enumeration = header.getColumnModel().getColumns();
    while(enumeration.hasMoreElements()) {
      TableColumn aColumn = (TableColumn)enumeration.nextElement();
      width = width + aColumn.getPreferredWidth();
    }

    return createHeaderSize(width);
  }

  /**
   * Returns the header renderer's preferred height.
   *
   * @return header renderer's preferred height
   */
  private int calculateHeaderHeight() {
    // For each column, takes the default header renderer's preferred height plus the heights of
    // every group containing that column, and keeps the tallest. For example, a 20-pixel cell
    // under two 18-pixel groups gives 56.
    int height = 0;

    TableColumnModel columnModel = header.getColumnModel();
    for(int column = 0; column < columnModel.getColumnCount(); column++) {
      TableColumn aColumn = columnModel.getColumn(column);
      TableCellRenderer renderer = header.getTable().getTableHeader().getDefaultRenderer();
      Component comp = renderer.getTableCellRendererComponent(header.getTable(), aColumn.getHeaderValue(), false, false, -1,
        column);
      int cHeight = comp.getPreferredSize().height;

      Enumeration enumeration = ((GroupableTableHeader)header).getColumnGroups(aColumn);
      if(enumeration != null) {
        while(enumeration.hasMoreElements()) {
          ColumnGroup cGroup = (ColumnGroup)enumeration.nextElement();
          cHeight += cGroup.computeSize(header.getTable()).height;
        }
      }
      height = Math.max(height, cHeight);
    }

    return height;
  }

  /**
   * Paints the group cells above each column and then the column header cells.
   *
   * @param g Graphics
   * @param c JComponent
   */
  public void paint(Graphics g, JComponent c) {
    Rectangle clip = g.getClipBounds();

    if(header.getColumnModel() == null) {
      return;
    }
    ((GroupableTableHeader)header).applyColumnMargins();

    int column = 0;
    Dimension size = header.getSize();
    Rectangle cellRect = new Rectangle(0, 0, size.width, size.height);
    // Maps each group to its rectangle, which is fixed when the group is first met at the x of its
    // leftmost column, so later columns in the same group repaint it in the same place.
    Hashtable h = new Hashtable();

    Enumeration enumeration = header.getColumnModel().getColumns();
    while(enumeration.hasMoreElements()) {
      // Each column starts with the full header height at the top, before its groups push the cell
      // down.
      cellRect.height = size.height;
      cellRect.y = 0;
      TableColumn aColumn = (TableColumn)enumeration.nextElement();
      Enumeration cGroups = ((GroupableTableHeader)header).getColumnGroups(aColumn);
      if(cGroups != null) {
        int groupHeight = 0;
        while(cGroups.hasMoreElements()) {
          ColumnGroup cGroup = (ColumnGroup)cGroups.nextElement();
          Rectangle groupRect = (Rectangle)h.get(cGroup);
          if(groupRect == null) {
            groupRect = new Rectangle(cellRect);
            Dimension d = cGroup.computeSize(header.getTable());
            groupRect.width = d.width;
            groupRect.height = d.height;
            h.put(cGroup, groupRect);
          }
          paintGroupCell(g, groupRect, cGroup);
          groupHeight += groupRect.height;
          // The header cell takes what is left below the groups; with a header height of 60 and
          // groups of 20 and 15, the cell gets y 35 and height 25.
          cellRect.height = size.height - groupHeight;
          cellRect.y = groupHeight;
        }
      }
      cellRect.width = aColumn.getWidth();
      // Only header cells that meet the clip are painted; the group cells above them are painted
      // whatever the clip.
      if(cellRect.intersects(clip)) {
        paintHeaderCell(g, cellRect, column);
      }
      cellRect.x += cellRect.width;
      column++;
    }
  }

  protected MouseInputListener createMouseInputListener() {
    return new HeaderResizeHandler(this, (GroupableTableHeader)header);
  }

  /**
   * Paints header cell.
   *
   * @param g Graphics
   * @param cellRect Rectangle
   * @param columnIndex int
   */
  private void paintHeaderCell(Graphics g,
    Rectangle cellRect, int columnIndex) {
    TableColumn aColumn = header.getColumnModel().getColumn(columnIndex);
    // Always uses the table header's default renderer, so a column's own header renderer is not
    // used here.
    TableCellRenderer renderer = header.getTable().getTableHeader().getDefaultRenderer();
    Component component = renderer.getTableCellRendererComponent(header.getTable(), aColumn.getHeaderValue(), false, false,
      -1, columnIndex);
    rendererPane.add(component);
    rendererPane.paintComponent(g, component, header, cellRect.x, cellRect.y, cellRect.width, cellRect.height, true);
  }

  /**
   * Paints group cells's text.
   *
   * @param g Graphics
   * @param cellRect Rectangle
   * @param cGroup ColumnGroup
   */
  private void paintGroupCell(Graphics g, Rectangle cellRect,
    ColumnGroup cGroup) {
    TableCellRenderer renderer = cGroup.getHeaderRenderer();
    Component component = renderer.getTableCellRendererComponent(header.getTable(), cGroup.getTitle(), false, false, -1,
      -1);
    rendererPane.add(component);
    rendererPane.paintComponent(g, component, header, cellRect.x, cellRect.y, cellRect.width, cellRect.height, true);
  }

  /**
   * Creates columns header size.
   *
   * @param width long
   * @return Dimension
   */
  private Dimension createHeaderSize(long width) {
    TableColumnModel columnModel = header.getColumnModel();
    // Adds one column margin per column, so 3 columns of 75 with a margin of 1 give 228.
    width += columnModel.getColumnMargin() * columnModel.getColumnCount();
    // Clamped so the int cast below cannot wrap to a negative width.
    if(width > Integer.MAX_VALUE) {
      width = Integer.MAX_VALUE;
    }
    return new Dimension((int)width, calculateHeaderHeight());
  }

}
