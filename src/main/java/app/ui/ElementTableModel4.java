/*
 * Read-only table of the relationship ends attached to one relationship model, with columns given
 * as key/label pairs. Rows are gathered once in the constructor. selectRows moves the chosen rows
 * into a separate list, and clearRows then detaches each of those ends. Listeners are not stored,
 * so no change events are sent.
 */
package app.ui;

import java.util.Vector;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class ElementTableModel4 implements TableModel {
  private RelationshipModel diagram;
  private Vector selectedRows;
  private ElementList19 columns;
  private EndpointList rows;

  public void removeTableModelListener(TableModelListener tableModelListener) {
  }

  public int getRowCount() {
    return rows.size();
  }

  public RelationshipEndpoints rowAt(int row) {
    return rows.getItem(row);
  }

  public void clearRows() {
    if (selectedRows != null) {
      int size = selectedRows.size();

      RelationshipEndpoints[] endpoints = new RelationshipEndpoints[size];
      selectedRows.toArray(endpoints);

      for (int i = size - 1; i >= 0; --i) {
        endpoints[i].detachTo(null);
      }
    }
  }

  /**
   * Each cell is the row's property named by the column key; the column's value serves only as its
   * header.
   */
  public Object getValueAt(int row, int column) {
    return rows.getItem(row).getProperty(
        columns.get(column).getKey());
  }

  public Class getColumnClass(int column) {
    Class type = null;

    // Column types come from the first row's meta type, so an empty table reports null for every
    // column.
    if (rows.size() > 0) {
      AbstractFigureContainer container =
        (AbstractFigureContainer) rows.getItem(0).getMetaType();
      type = container.findByName(columns.get(column).getKey()).getType();
    }

    return type;
  }


  public String getColumnName(int column) {
    return columns.get(column).getValue();
  }

  public int getColumnCount() {
    return columns.size();
  }

  public void addTableModelListener(TableModelListener tableModelListener) {
  }

  public void selectRows(int[] rows) {
    if (rows != null) {
      int length = rows.length;

      if (length > 0) {
        if (selectedRows == null) {
          selectedRows = new Vector();
        }

        RelationshipEndpoints row;

        // Walks the indexes from last to first. For ascending indexes such as 1 and 3, row 3 is
        // removed first, so row 1 is still at its index.
        for (int i = length - 1; i >= 0; --i) {
          row = rowAt(rows[i]);
          selectedRows.add(row);
          this.rows.removeItem(row);
        }
      }
    }
  }

  public void setValueAt(Object value, int row, int column) {
  }

  public boolean isCellEditable(int row, int column) {
    return false;
  }

  public ElementTableModel4(ElementList19 columns, RelationshipModel diagram) {
    this.columns = columns;
    this.diagram = diagram;
    this.rows = new ObjectCollection2();

    // Rows are added in a fixed order: from relationships, to relationships, then the owning
    // containers of the from ends and of the to ends.
    ModelElementSource[] fromSources = this.diagram.getFromRelationships();
    int count = fromSources.length;
    for (int i = 0; i < count; ++i) {
      rows.addItem(fromSources[i]);
    }

    ModelElementSource[] toSources = this.diagram.getToRelationships();
    count = toSources.length;
    for (int i = 0; i < count; ++i) {
      rows.addItem(toSources[i]);
    }

    for (ModelElementLink key : this.diagram.getFromEnds()) {
      rows.addItem(key.getOwningContainer());
    }

    for (ModelElementLink key : this.diagram.getToEnds()) {
      rows.addItem(key.getOwningContainer());
    }
  }
}
