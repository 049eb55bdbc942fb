/*
 * JTable over a HierarchicalTableModel in which each row is a ModelNode6 whose ElementStyle2 items
 * drive the cell layout. getCellRect places cells by summing each earlier item's getFontSize and
 * writes the cell's width back with setFontSize. columnAtPoint reads those same values for hit
 * testing, and getPreferredWidth measures what the rows would need. A padding of -1 keeps JTable's
 * width, -100 fills the rest of the table, and any other value is a fixed width. The rowHeights
 * array keeps a minimum height for each row by index. Insert, expand, collapse and delete rebuild
 * it and carry heights over by matching row names. Heights are measured again from renderer sizes
 * after setSize and after an edit stops.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class RowHeightTable extends JTable {
  /**
   * @return the auto resize flag
   */
  public boolean isAutoResize() {
    return autoResize;
  }

  /**
   * Overrides the setting to get cellView.
   *
   * @param row
   *    the row
   * @param column
   *    the column
   * @param includeSpacing
   *    whether or not to consider the spacing
   * @return the cell view
   */
  public Rectangle getCellRect(int row, int column,
      boolean includeSpacing) {
    // Only an in-range row and column are adjusted. Anything else returns JTable's rectangle
    // unchanged.
    Rectangle cellRect = super.getCellRect(row, column, includeSpacing);
    if (row >= 0 && row < getRowCount()
        && column >= 0 && column < getColumnCount()) {
      HierarchicalTableModel model =
          (HierarchicalTableModel) getModel();
      ModelNode6 node = model.getRow(row);

      ElementStyle2 item = node.getItem(column);

      // A null item means the row has no cell in this column, so the width is set to 0 to collapse
      // it.
      if (item == null) {
        cellRect.width = 0;
      } else {
        getColumnModel();
        int row_height = 0;
        int preferredWidth = 0;

        // x is the sum of the widths stored on the earlier items. For example, stored widths 40
        // and 60 give x = 100 for column 2. Every earlier item must be non-null.
        for (int i = column - 1; i >= 0; i--) {
          preferredWidth += node.getItem(i).getFontSize();
        }
        // y is the total height of the rows above.
        for (int i = row - 1; i >= 0; i--) {
          row_height += getRowHeight(i);
        }
        cellRect.x = preferredWidth;
        cellRect.y = row_height;

        // With padding -100, or in the row's last item, the cell fills what is left of the table
        // width. For example, a width of 300 with earlier widths 40 and 60 leaves 200. Any other
        // padding except -1 is used as a fixed width.
        if (item.getPadding() != -1
            || (node.getCount() - 1) == column) {
          if (item.getPadding() == -100
              || (node.getCount() - 1) == column) {
            int tablePreferred = getWidth();
            for (int i = column - 1; i >= 0; i--) {
              tablePreferred -= node.getItem(i).getFontSize();
            }
            cellRect.width = tablePreferred;
          } else {
            cellRect.width = item.getPadding();
          }
        } // end if

        // The cell is never shorter than the item's innerHeight, which updateRowHeight keeps
        // current.
        cellRect.height = Math.max(cellRect.height,
            item.getInnerHeight());
        // The width is stored back on the item, so x for the following columns and columnAtPoint
        // depend on this column having been laid out first.
        item.setFontSize(cellRect.width);
      } // end if
    } // end if
    return cellRect;
  }

  /**
   * Resizes the row to fit the biggest element in the row.
   *
   * @param row
   *    the row
   * @param column
   *    the column
   */
  private void updateRowHeight(int row, int column) {
    if (row >= 0 && row < getRowCount()
        && column >= 0 && column < getColumnCount()) {
      // The renderer's preferred height for this cell is taken, but never less than the table's
      // default row height.
      TableCellRenderer tableCellRenderer = getCellRenderer(row, column);
      JComponent component = (JComponent)
          tableCellRenderer.getTableCellRendererComponent(this,
              getValueAt(row, column), false, false, row, column);

      int componentHeight = component.getPreferredSize().height;
      int tableHeight = getRowHeight();
      int row_height = Math.max(componentHeight, tableHeight);

      HierarchicalTableModel model =
          (HierarchicalTableModel) getModel();
      ModelNode6 mnode = model.getRow(row);
      ElementStyle2 item = mnode.getItem(column);

      // The item's innerHeight becomes its height plus margin plus that row height. For example,
      // 10 + 4 + 20 = 34.
      if (item != null) {
        int margin = item.getMargin();
        int height = item.getHeight();
        item.setInnerHeight(height + margin + row_height);
      }
      // The row takes the tallest innerHeight among its items, with -1 skipped. A -100 can never
      // exceed the positive height already found.
      ElementStyle2[] items = mnode.getItems();
      for (int i = items.length - 1; i >= 0; i--) {
        item = items[i];
        if (item.getInnerHeight() != -1) {
          row_height = Math.max(item.getInnerHeight(), row_height);
        }
      }
      // rowHeights[row] is a floor the row never shrinks below, so the array must already cover
      // this row index.
      row_height = Math.max(rowHeights[row], row_height);

      setRowHeight(row, row_height);
    } // end if
  }

  /**
   * Constructs the table using the given model.
   *
   * @param model
   *    the model behind the table
   */
  public RowHeightTable(HierarchicalTableModel model) {
    super(model);
    setTableHeader(null);

    // Starts the per-row minimum array for the model's initial rows.
    rowHeights = new int[getRowCount()];
    for (int i = getRowCount() - 1; i >= 0; i--) {
      ModelNode6 mnode = model.getRow(i);
      int row_height = getRowHeight(i);
      ElementStyle2[] items = mnode.getItems();
      // Items are scanned from last to first and each match overwrites the value, so the
      // lowest-index item whose innerHeight is not -1 decides the height. A -100 result is used
      // only when it is positive.
      for (int j = items.length - 1; j >= 0; j--) {
        ElementStyle2 item = items[j];
        if (item.getInnerHeight() != -1) {
          if (item.getInnerHeight() == -100) {
            int prefHeight = getHeight();
            for (int k = j - 1; k >= 0; k--) {
              prefHeight -= getRowHeight(k);
            }
            if (prefHeight > 0) {
              row_height = prefHeight;
            }
          } else {
            row_height = item.getInnerHeight();
          }
        }
      }
      // The initial height is both the current height and the stored minimum for the row.
      rowHeights[i] = row_height;
      setRowHeight(i, row_height);
    }

    setUI(new CustomTableUI(this));

    setShowGrid(false);
    getColumnModel().setColumnMargin(0);
    setRowMargin(0);
    // class$0 holds the String class, loaded once through class$. String cells get
    // StyledCellRenderer and TextCellEditor.
    setDefaultRenderer(class$0 == null
        ? (class$0 = class$("java.lang.String")) :
        class$0, new StyledCellRenderer());
    setDefaultEditor(class$0 == null
        ? (class$0 = class$("java.lang.String")) : class$0,
        new TextCellEditor(this));
    // A single handler receives both the mouse events and the motion events.
    RowResizeHandler handler = new RowResizeHandler(this);

    addMouseListener(handler);
    addMouseMotionListener(handler);
  }

  /**
   * Updates the model with the given node, keeping the heights of the rows
   * that already existed.
   *
   * @param node
   *    the node
   */
  public void replaceRows(ModelNode6 node) {
    HierarchicalTableModel model =
        (HierarchicalTableModel) getModel();
    // Row names, current heights and minimums are saved before the model changes, because
    // expanding shifts row indices.
    int rowCount = getRowCount();
    String[] oldList = new String[rowCount];
    int[] oldHeight = new int[rowCount];
    int[] oldRows = new int[rowCount];

    for (int i = rowCount - 1; i >= 0; i--) {
      oldList[i] = model.getRow(i).getName();
      oldHeight[i] = getRowHeight(i);
      oldRows[i] = rowHeights[i];
    }

    model.expandRow(node);

    // Columns the model has gained are appended with a preferred width of 75. Existing columns are
    // left as they are.
    if (model.getColumnCount() > getColumnCount()) {
      for (int i = getColumnCount();
          i < model.getColumnCount(); i++) {
        TableColumn column = new TableColumn(i);
        getColumnModel().addColumn(column);
        column.setPreferredWidth(75);
      }
    }

    // JTable's setRowHeight(int) resets every row to one height, so the per-row heights are
    // restored afterwards.
    setRowHeight(getRowHeight());

    rowHeights = new int[getRowCount()];
    for (int i = getRowCount() - 1; i >= 0; i--) {
      boolean isNew = true;

      // Rows are matched by name, so names are expected to be unique. With duplicates, the old row
      // with the highest index wins.
      for (int j = rowCount - 1; j >= 0; j--) {
        String name = model.getRow(i).getName();
        if (oldList[j].equals(name)) {
          setRowHeight(i, oldHeight[j]);
          rowHeights[i] = oldRows[j];
          isNew = false;
          break;
        }
      }

      // A row with no match starts at the default height and is then measured in every column.
      if (isNew) {
        setRowHeight(i, getRowHeight());
        rowHeights[i] = getRowHeight();
        for (int j = getColumnCount() - 1; j >= 0; j--) {
          updateRowHeight(i, j);
        }
      }
    }
  }

  /**
   * Deletes the row at the given index, keeping the heights of the other
   * rows.
   *
   * @param i
   *    the row index
   */
  public void deleteRowAt(int i) {
    HierarchicalTableModel model =
        (HierarchicalTableModel) getModel();
    // Heights are keyed by row name. With duplicate names only one entry survives, which is the
    // lowest-indexed row because the loop counts down.
    HashMap heightHash = new HashMap();
    HashMap rowHash = new HashMap();

    for (int j = getRowCount() - 1; j >= 0; j--) {
      String name = model.getRow(j).getName();
      heightHash.put(name, new Integer(getRowHeight(j)));
      rowHash.put(name, new Integer(rowHeights[j]));
    }

    ModelNode6 node = model.getRow(i);
    model.removeRow(node);

    if (model.getColumnCount() > getColumnCount()) {
      for (int j = getColumnCount();
          j < model.getColumnCount(); j++) {
        TableColumn column = new TableColumn(j);
        getColumnModel().addColumn(column);
        column.setPreferredWidth(75);
      }
    }

    rowHeights = new int[getRowCount()];
    for (int j = getRowCount() - 1; j >= 0; j--) {
      String name = model.getRow(j).getName();
      // Every remaining row's name must have been present before the removal, or get returns null
      // and intValue throws.
      setRowHeight(j, ((Integer) heightHash.get(name)).intValue());
      rowHeights[j] = ((Integer) rowHash.get(name)).intValue();
    }
    heightHash = null;
    rowHash = null;
    resizeAndRepaint();
  }

  /**
   * Overrides the table setmodel method.
   *
   * @param aModel
   *    the model
   */
  public void setModel(TableModel aModel) {
    // JTable's constructor calls setModel before this class's fields are set, so getModel() and
    // rowHeights can both be null on the first call.
    int rowcount;
    if (getModel() != null) {
      rowcount = getModel().getRowCount();
    } else {
      rowcount = 0;
    }
    super.setModel(aModel);
    if (rowcount != getRowCount()) {
      int[] newrows = new int[getRowCount()];
      if (rowHeights == null) {
        rowHeights = new int[0];
      }
      // The minimum array is resized by index. For example, going from 3 rows to 5 copies 3 values
      // and fills 2 with the default height, and shrinking keeps the first entries.
      if (newrows.length > rowHeights.length) {
        for (int i = rowHeights.length - 1; i >= 0; i--) {
          newrows[i] = rowHeights[i];
        }
        for (int i = newrows.length - 1; i >= rowHeights.length; i--) {
          newrows[i] = getRowHeight();
        }
      } else {
        for (int i = newrows.length - 1; i >= 0; i--) {
          newrows[i] = rowHeights[i];
        }
      }
      rowHeights = newrows;
    }
  }

  /**
   * Refreshes the row heights of the table.
   */
  private void refreshRowHeights() {
    // Every cell is measured again, so each row ends at its tallest cell or its stored minimum.
    int columnCount = getColumnCount();
    for (int i = getRowCount() - 1; i >= 0; i--) {
      for (int j = columnCount - 1; j >= 0; j--) {
        updateRowHeight(i, j);
      }
    }
  }

  /**
   * Overrides the setsize method to refresh the row heights of the table.
   *
   * @param size
   *    the size to be set
   * @see JTable#setSize(Dimension)
   */
  public void setSize(Dimension size) {
    // After the size changes, every row height is recomputed.
    super.setSize(size);
    refreshRowHeights();
  }

  /**
   * Inserts a row.
   *
   * @param descriptor
   *    the descriptor for the row
   * @param child
   *    the container for the row
   */
  public void insertRow(ModelNode6 descriptor,
      ContainerNode5 child) {
    // labelNumber stays -1 when the container is null or the descriptor is not custom. A custom
    // row with no existing match gets 0.
    int labelNumber = -1;

    // find the first label number not yet used in the container
    if (child != null && descriptor.isCustom()) {
      String name = descriptor.getName();
      do {
        labelNumber++;
      } while (child.findByName(name, labelNumber) != null);
    }

    ModelNode6 newNode = new ModelNode6(descriptor.getName(),
        labelNumber,
        descriptor.isActive(),
        descriptor.isLocked(),
        child,
        descriptor.getLabel());
    newNode.setCustom(descriptor.isCustom());
    newNode.setExpanded(descriptor.isExpanded());

    ElementStyle2[] items = descriptor.getItems();
    // Each item is copied onto the new node. The width stored through setFontSize is not copied,
    // so getCellRect sets it on the next layout.
    for (int i = 0; i < items.length; i++) {
      ElementStyle2 base = items[i];
      ElementStyle2 newItem =
          new ElementStyle2("", newNode, base.getFontName(), base.getText());
      newItem.setBold(base.isBold());
      newItem.setItalic(base.isItalic());
      newItem.setPadding(base.getPadding());
      newItem.setInnerHeight(base.getInnerHeight());
      newItem.setDescription(base.getDescription());
      newItem.setWidth(base.getWidth());
      newItem.setMaxWidth(base.getMaxWidth());
      newItem.setBorderWidth(base.getBorderWidth());
      newItem.setMinHeight(base.getMinHeight());
      newItem.setShadowColor(base.getShadowColor());
      newItem.setHoverColor(base.getHoverColor());
      newItem.setBackgroundColor(base.getBackgroundColor());
      newItem.setSecondaryColor(base.getSecondaryColor());
      newItem.setVisible(base.isVisible());
      newItem.setTextColor(base.getTextColor());
      newItem.setLabel(base.getLabel());
      newNode.addItem(newItem);
    }

    HierarchicalTableModel model =
        (HierarchicalTableModel) getModel();
    int rowCount = getRowCount();
    String[] oldList = new String[rowCount];
    int[] oldHeight = new int[rowCount];
    int[] oldRows = new int[rowCount];

    // From here on, the steps save, add columns, reset heights and then restore by name, in the
    // same way as replaceRows.
    for (int i = 0; i < rowCount; i++) {
      oldList[i] = model.getRow(i).getName();
      oldHeight[i] = getRowHeight(i);
      oldRows[i] = rowHeights[i];
    }

    // The new node is made visible and then handed to model.detachRow together with the size of
    // its template.
    newNode.propagateVisibility(true);
    model.detachRow(newNode, newNode.getTemplate().size());

    if (model.getColumnCount() > getColumnCount()) {
      for (int i = getColumnCount();
          i < model.getColumnCount(); i++) {
        TableColumn column = new TableColumn(i);
        getColumnModel().addColumn(column);
        column.setPreferredWidth(75);
      }
    }

    setRowHeight(getRowHeight());

    rowHeights = new int[getRowCount()];
    for (int i = getRowCount() - 1; i >= 0; i--) {
      boolean isNew = true;

      for (int j = rowCount - 1; j >= 0; j--) {
        String name = model.getRow(i).getName();
        if (oldList[j].equals(name)) {
          setRowHeight(i, oldHeight[j]);
          rowHeights[i] = oldRows[j];
          isNew = false;
          break;
        }
      }

      if (isNew) {
        setRowHeight(i, getRowHeight());
        rowHeights[i] = getRowHeight();
        for (int j = getColumnCount() - 1; j >= 0; j--) {
          updateRowHeight(i, j);
        }
      }
    } // end for
  }

  /**
   * Removes a row.
   *
   * @param node
   *    the node for the row
   */
  public void removeRow(ModelNode6 node) {
    HierarchicalTableModel model =
        (HierarchicalTableModel) getModel();
    HashMap heightHash = new HashMap();
    HashMap rowHash = new HashMap();

    for (int i = getRowCount() - 1; i >= 0; i--) {
      String name = model.getRow(i).getName();
      heightHash.put(name, new Integer(getRowHeight(i)));
      rowHash.put(name, new Integer(rowHeights[i]));
    }
    // The node is collapsed in the model. The rest follows deleteRowAt, so every remaining name
    // must already exist in the maps.
    model.collapseRow(node);

    if (model.getColumnCount() > getColumnCount()) {
      for (int i = getColumnCount();
          i < model.getColumnCount(); i++) {
        TableColumn column = new TableColumn(i);
        getColumnModel().addColumn(column);
        column.setPreferredWidth(75);
      }
    }

    rowHeights = new int[getRowCount()];
    for (int i = getRowCount() - 1; i >= 0; i--) {
      String name = model.getRow(i).getName();
      setRowHeight(i, ((Integer) heightHash.get(name)).intValue());
      rowHeights[i] = ((Integer) rowHash.get(name)).intValue();
    }
    heightHash = null;
    rowHash = null;
    resizeAndRepaint();
  }

  /**
   * Overrides the editingstopped method to resize the row accordingly.
   *
   * @param e
   *    the changeevent
   */
  public void editingStopped(ChangeEvent e) {
    // Once the edited value is stored, every row height is recomputed.
    super.editingStopped(e);
    refreshRowHeights();
  }

  /**
   * Returns the preferred width of the table.
   */
  public int getPreferredWidth() {
    // Each row's width is the sum of its columns, and the result is the widest row. Renderers must
    // return a JLabel whose UI is a MnemonicLabelUI.
    int preferredWidth = 0;
    int columnCount = getColumnCount();

    for (int j = getRowCount() - 1; j >= 0; j--) {
      HierarchicalTableModel model =
          (HierarchicalTableModel) getModel();
      ModelNode6 node = model.getRow(j);
      int tablePreferred = 0;
      int colMax = 0;
      int newSize = 0;

      for (int i = 0; i < columnCount; i++) {
        Object aValue = getValueAt(j, i);
        JLabel component = (JLabel)
            getCellRenderer(j, i).getTableCellRendererComponent(this,
                aValue, false, false, j, i);

        newSize = ((MnemonicLabelUI) component.getUI()).
            getMaxLineWidth(component);
        colMax = Math.max(colMax, newSize);

        ElementStyle2 item = node.getItem(i);
        if (item != null) {
          // A padding other than -1 is a floor for the measured width. With -1, every column so
          // far is counted at the widest width seen. For example, measured widths 30 and 50 give
          // 50*1 + 50 = 100.
          if (item.getPadding() != -1) {
            newSize = Math.max(newSize, item.getPadding());
          } else {
            newSize = colMax;
            tablePreferred = colMax * i;
          }
        }
        tablePreferred += newSize;
      }
      preferredWidth = Math.max(preferredWidth, tablePreferred);
    }
    return preferredWidth;
  }

  /**
   * Loads a class by name and rethrows ClassNotFoundException as NoClassDefFoundError.
   */
  static Class class$(String x0) {
    try {
      return Class.forName(x0);
    }
    catch (ClassNotFoundException x1) {
      throw new NoClassDefFoundError(x1.getMessage());
    }
  }

  static Class class$0;
  /**
   * Only stored and read by its accessors. No other code in this class consults it.
   */
  private boolean autoResize;

  /**
   * Sets the resize bit for the table.
   */
  public void setAutoResize(boolean b) {
    autoResize = b;
  }

  /**
   * Minimum height for each row, indexed like the model's rows. It is rebuilt whenever rows are
   * added or removed.
   */
  private int[] rowHeights;

  /**
   * Sets the minimum height kept for the given row.
   */
  public void setRowHeightValue(int index, int value) {
    // There is no bounds check here, so index must be a current row.
    rowHeights[index] = value;
  }

  public int rowAtPoint(Point point) {
    // A negative y returns -1 before JTable's own lookup runs.
    if (point.y < 0) {
      return -1;
    }
    return super.rowAtPoint(point);
  }

  /**
   * The stored widths are added up until the running total passes x. For example, widths 40 and 60
   * with x = 70 give column 1. An x past the total gives -1. The count comes from the row's items,
   * not from the table's columns.
   */
  public int columnAtPoint(Point point) {
    // find row containing cursor
    int visibleRow = rowAtPoint(point);
    if (visibleRow < 0) {
      return -1;
    }
    TableModel m = getModel();
    if (visibleRow >= getRowCount()) {
      return -1;
    }
    // iterate over cells in the row
    ModelNode6 rowItem = ((HierarchicalTableModel) m).getRow(visibleRow);
    int org = 0;
    int result = -1;
    int count = rowItem.getCount();
    for (int i = 0; i < count; i++) {
      org += rowItem.getItem(i).getFontSize();
      if (point.x < org) {
        result = i;
        break;
      }
    }
    return result;
  }
}
