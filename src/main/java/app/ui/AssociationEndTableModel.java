/*
 * Table model that adds twelve rows to the stereotype table, describing both ends of an
 * association: a role label, then name, navigable, multiplicity, visibility and aggregation kind,
 * first for one end and then for the other. setOwner must run before values are read or written,
 * because it resolves both ends from the base model. getValueAt and setValueAt defer to the base
 * class first and handle the added rows only when it did not. In mode 0, getIndexedColumn reorders
 * rows through rowOrder into a fixed display order.
 */
package app.ui;

public class AssociationEndTableModel extends StereotypeTableModel
{ private ModelElementLink associationEnd;
  /**
   * Number of added rows: two groups of six, each a role label plus five property rows.
   */
  private static final int ROW_COUNT = 12;
  private final int roleRow;
  /**
   * Titles start with a tab, and the same five titles serve both ends.
   */
  private static final String multiplicityTitle = "\tMultiplicity";
  private final int multiplicityRow;
  /**
   * Static, so every instance shares both role labels; each setOwner call re-points them to that
   * instance's ends.
   */
  private static final ElementRef roleALabel;
  private final int otherMultiplicityRow;
  private static final String aggregationTitle = "\tAggregation kind";
  private final int otherVisibilityRow;
  private final int otherAggregationRow;
  /**
   * Maps display positions to row indices when mode is 0; built in the constructor.
   */
  private final int[] rowOrder;
  /**
   * End shown under role B, taken from the model's root element in setOwner.
   */
  private ModelElementLink otherEnd;
  private final int aggregationRow;
  private static final String visibilityTitle = "\tVisibility";
  private static final String navigableTitle = "\tNavigable";
  private final int nameRow;
  private static final ElementRef roleBLabel;
  private final int navigableRow;
  private final int otherRoleRow;
  private static final String nameTitle = "\tName";
  private final int otherNameRow;
  private final int visibilityRow;
  private final int otherNavigableRow;

  static {
   LanguageManager language = LanguageManager.getInstance();
   roleALabel = new ElementRef();
   roleALabel.setLabel(language.translate("Role A"));
   roleBLabel = new ElementRef();
   roleBLabel.setLabel(language.translate("Role B"));
  }

  /**
   * Extends the base index range by the added rows, so the constructor's numbering starts just
   * past the base rows.
   */
  protected int getLastRowIndex()
  { return super.getLastRowIndex()+ROW_COUNT;
  }

  /**
   * Returns the base value when it is non-null; otherwise resolves the added rows, giving the
   * title in column 0 and the end's property in column 1. Role rows return their label for any
   * column, and other columns and unknown rows yield null.
   */
  public Object getValueAt(int row, int column)
  { Object result = super.getValueAt(row, column);
    if (result == null)
    { if (row == roleRow)
       result = roleALabel;
      else
      if (row == nameRow)
      { if (column == 0)
         result = nameTitle;

        else
        if (column == 1)
         result = associationEnd.getName();
      }
      else
      if (row == navigableRow)
      { if (column == 0)
         result = navigableTitle;

        else
        if (column == 1)
         result = associationEnd.getBooleanValue("navigable");
      }
      else
      if (row == multiplicityRow)
      { if (column == 0)
         result = multiplicityTitle;

        else
        if (column == 1)
         result = associationEnd.getStringValue("multiplicity");
      }
      else
      if (row == visibilityRow)
      { if (column == 0)
         result = visibilityTitle;

        else
        if (column == 1)
         result = associationEnd.getStringValue("visibility");
      }
      else
      if (row == aggregationRow)
      { if (column == 0)
         result = aggregationTitle;

        else
        if (column == 1)
           result = associationEnd.getStringValue("aggregationKind");
      }

      // Starts a separate chain rather than continuing with else; it cannot overwrite a
      // first-group value because each row index matches just one field.
      if (row == otherRoleRow)
       result = roleBLabel;
      else
      if (row == otherNameRow)
      { if (column == 0)
         result = nameTitle;

        else
        if (column == 1)
         result = otherEnd.getName();
      }
      else
      if (row == otherNavigableRow)
      { if (column == 0)
         result = navigableTitle;

        else
        if (column == 1)
         result = otherEnd.getBooleanValue("navigable");
      }
      else
      if (row == otherMultiplicityRow)
      { if (column == 0)
         result = multiplicityTitle;

        else
        if (column == 1)
         result = otherEnd.getStringValue("multiplicity");
      }
      else
      if (row == otherVisibilityRow)
      { if (column == 0)
         result = visibilityTitle;

        else
        if (column == 1)
         result = otherEnd.getStringValue("visibility");
      }
      else
      if (row == otherAggregationRow)
      { if (column == 0)
          result = aggregationTitle;

        else
        if (column == 1)
         result = otherEnd.getStringValue("aggregationKind");
      }
    }

    return result;
  }

  /**
   * Binds both ends and points the shared role labels at them, so it has to run before any row is
   * read or written.
   */
  public void setOwner(DiagramElement5 owner)
  { super.setOwner(owner);
  
    // Assumes the model set by super.setOwner is an ElementContainer4; any other type throws
    // ClassCastException here.
    ElementContainer4 otherMember = (ElementContainer4)model;
    associationEnd = otherMember.getParentElement();
    otherEnd = otherMember.getRootElement();
    roleALabel.setOwner(associationEnd);
    roleBLabel.setOwner(otherEnd);
  }

  /**
   * In mode 0 the row is mapped through the 20-entry rowOrder, e.g. display position 7 gives
   * roleRow; in any other mode the row passes through unchanged.
   */
  protected int getIndexedColumn(int row)
  { int result = row;
    if (mode == 0)
     result = rowOrder[row];
    return result;
  }

  public int getRowCount()
  { return super.getRowCount()+ROW_COUNT;
  }

  /**
   * Rows are numbered consecutively from one past the base last row index. With 8 there, roleRow
   * is 9 and otherAggregationRow is 20.
   */
  public AssociationEndTableModel()
  { int i = super.getLastRowIndex()+1;
    roleRow = i++;
    nameRow = i++;
    navigableRow = i++;
    multiplicityRow = i++;
    visibilityRow = i++;
    aggregationRow = i++;
    otherRoleRow = i++;
    otherNameRow = i++;
    otherNavigableRow = i++;
    otherMultiplicityRow = i++;
    otherVisibilityRow = i++;
    otherAggregationRow = i++;

    // Display order: seven base rows, then role A with name, aggregation, multiplicity, navigable
    // and visibility, the same for role B, and the stereotype row last; aggregation thus appears
    // before multiplicity even though it is numbered after it.
    rowOrder = new int[] { super.nameRow, fillRow, connectorStyleColumn, lineRow, pinColumn, fromPointColumn, toPointColumn, this.roleRow, nameRow, aggregationRow, multiplicityRow, navigableRow, visibilityRow, this.otherRoleRow, otherNameRow, otherAggregationRow, otherMultiplicityRow, otherNavigableRow, otherVisibilityRow, stereotypeRow };
  }

  /**
   * Only column 1 is written. The base class sees every edit first; the added rows are written
   * only when flagged is still false afterwards, and role rows are never written.
   */
  public void setValueAt(Object value, int row, int column)
  { if (column == 1)
    { super.setValueAt(value, row, column);
      if (!flagged && row != roleRow && row != otherRoleRow)
      { if (row == nameRow)
        { associationEnd.setName((String)value);
          flagged = true;
        }
        else
        if (row == navigableRow)
        { boolean v = ((Boolean)value).booleanValue();
          associationEnd.setBooleanProperty("navigable", v);
          flagged = true;
        }
        else
        if (row == multiplicityRow)
        { associationEnd.setStringValue("multiplicity", (String)value);
          flagged = true;
        }
        else
        if (row == visibilityRow)
        { associationEnd.setStringValue("visibility", (String)value);
          flagged = true;
        }
        else
        if (row == aggregationRow)
        { associationEnd.setStringValue("aggregationKind", (String)value);
          flagged = true;
        }

        // Checked independently of the first chain, as in getValueAt; each branch sets flagged
        // after writing.
        if (row == otherNameRow)
        { otherEnd.setName((String)value);
          flagged = true;
        }
        else
        if (row == otherNavigableRow)
        { boolean v = ((Boolean)value).booleanValue();
          otherEnd.setBooleanProperty("navigable", v);
          flagged = true;
        }
        else
        if (row == otherMultiplicityRow)
        { otherEnd.setStringValue("multiplicity", (String)value);
          flagged = true;
        }
        else
        if (row == otherVisibilityRow)
        { otherEnd.setStringValue("visibility", (String)value);
          flagged = true;
        }
        else
        if (row == otherAggregationRow)
        { otherEnd.setStringValue("aggregationKind", (String)value);
          flagged = true;
        }
      }
    }
  }
}
