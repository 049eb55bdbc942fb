/*
 * Table UI that paints a RowHeightTable cell by cell. It takes the row and column counts from that
 * table and gets geometry, renderers and editors from the installed JTable. Cells are laid out
 * left to right or mirrored, depending on the component orientation. The column being dragged in
 * the header is skipped and then painted last at its dragged offset, so it sits above the others.
 * Grid lines are drawn here only for that dragged column.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CustomTableUI extends BasicTableUI {
  private RowHeightTable model;

  /**
   * For the cell being edited, the live editor component is moved to the cell's bounds and
   * validated instead of being stamped. Every other cell is stamped through rendererPane.
   */
  private void paintCell(Graphics graphics, Rectangle rectangle, int rowIndex, int colIndex) {
    if (table.isEditing() && table.getEditingRow() == rowIndex && table.getEditingColumn() == colIndex) {
      Component editorComponent = table.getEditorComponent();
      editorComponent.setBounds(rectangle);
      editorComponent.validate();
    }
    else {
      TableCellRenderer cellRenderer = table.getCellRenderer(rowIndex, colIndex);
      Component component = table.prepareRenderer(cellRenderer, rowIndex, colIndex);
      rendererPane.paintComponent(graphics, component, table, rectangle.x, rectangle.y, rectangle.width, rectangle.height, true);
    }
  }

  public void paint(Graphics graphics, JComponent jComponent) {
    // Returning early on an empty model keeps paintCells from ever being called with an end index
    // of -1.
    if (model.getRowCount() <= 0 || model.getColumnCount() <= 0) {
      return;
    }
    // Every cell is painted, whatever the Graphics clip covers.
    paintCells(graphics, 0, model.getRowCount() - 1, 0, model.getColumnCount() - 1);
  }

  private void paintCells(Graphics graphics, int startRow, int endRow, int startColumn, int endColumn) {
    JTableHeader tableHeader = table.getTableHeader();
    TableColumn draggedColumn = (tableHeader == null) ? null : tableHeader.getDraggedColumn();
    TableColumnModel columnModel = table.getColumnModel();
    int columnMargin = columnModel.getColumnMargin();
    if (table.getComponentOrientation().isLeftToRight()) {
      for (int j = startRow; j <= endRow; j++) {
        for (int k = startColumn; k <= endColumn; k++) {
          Rectangle cellRect = table.getCellRect(j, k, false);
          if (columnModel.getColumn(k) != draggedColumn) {
            paintCell(graphics, cellRect, j, k);
          }
        }
      }
    }
    else {
      // In right-to-left layout, only the first column's rectangle comes from getCellRect. Each
      // later column steps x left by that column's full width and uses that width minus the
      // margin. For example, with widths 100 and 80 and margin 1, if column 0 is at x=500, the
      // next cell starts at x=420 and is 79 wide.
      for (int j = startRow; j <= endRow; j++) {
        Rectangle cellRect = table.getCellRect(j, startColumn, false);
        TableColumn column = columnModel.getColumn(startColumn);
        if (column != draggedColumn) {
          cellRect.width = column.getWidth() - columnMargin;
          paintCell(graphics, cellRect, j, startColumn);
        }
        for (int k = startColumn + 1; k <= endColumn; k++) {
          column = columnModel.getColumn(k);
          int n = column.getWidth();
          cellRect.width = n - columnMargin;
          cellRect.x -= n;
          if (column != draggedColumn) {
            paintCell(graphics, cellRect, j, k);
          }
        }
      }
    }
    if (draggedColumn != null) {
      paintDraggedColumn(graphics, startRow, endRow, draggedColumn, tableHeader.getDraggedDistance());
    }
    // Drops the stamped renderer components from rendererPane once painting is done.
    rendererPane.removeAll();
  }

  public CustomTableUI(RowHeightTable rowHeightTable) {
    model = rowHeightTable;
  }

  /**
   * Identity search over the column model; returns -1 when the column is absent.
   */
  private int getColumnIndex(TableColumn column) {
    TableColumnModel columnModel = table.getColumnModel();
    for (int i = 0; i < columnModel.getColumnCount(); i++) {
      if (columnModel.getColumn(i) == column) {
        return i;
      }
    }
    return -1;
  }

  private void paintDraggedColumn(Graphics graphics, int startRow, int endRow, TableColumn draggedColumn, int distance) {
    int columnIndex = getColumnIndex(draggedColumn);
    // The union of the first and last cells, spacing included, spans the dragged column over the
    // painted row range.
    Rectangle rectangle = table.getCellRect(startRow, columnIndex, true);
    rectangle = rectangle.union(table.getCellRect(endRow, columnIndex, true));
    // The column's original slot is filled with the parent's background. The same rectangle,
    // shifted by distance, is then filled with the table background, so the column looks lifted
    // out of its place.
    graphics.setColor(table.getParent().getBackground());
    graphics.fillRect(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
    rectangle.x += distance;
    graphics.setColor(table.getBackground());
    graphics.fillRect(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
    if (table.getShowVerticalLines()) {
      graphics.setColor(table.getGridColor());
      int startX = rectangle.x;
      int startY = rectangle.y;
      int endX = startX + rectangle.width - 1;
      int endY = startY + rectangle.height - 1;
      // One vertical line is drawn just left of the shifted column and the other on its last pixel
      // column.
      graphics.drawLine(startX - 1, startY, startX - 1, endY);
      graphics.drawLine(endX, startY, endX, endY);
    }
    for (int i = startRow; i <= endRow; i++) {
      Rectangle rectangle1 = table.getCellRect(i, columnIndex, false);
      rectangle1.x += distance;
      paintCell(graphics, rectangle1, i, columnIndex);
      if (table.getShowHorizontalLines()) {
        graphics.setColor(table.getGridColor());
        Rectangle rectangle2 = table.getCellRect(i, columnIndex, true);
        rectangle2.x += distance;
        int startX = rectangle2.x;
        int startY = rectangle2.y;
        int endX = startX + rectangle2.width - 1;
        int endY = startY + rectangle2.height - 1;
        graphics.drawLine(startX, endY, endX, endY);
      }
    }
  }
}
