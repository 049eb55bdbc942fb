/*
 * Extends the container tree's property table with twelve rows for the two ends of an association:
 * a Role A heading and five properties of the association's parent element, then a Role B heading
 * and the same five properties of its root element. setOwner picks the two elements, so it must
 * run before these rows are read or written. getValueAt and setValueAt call the superclass first
 * and handle the added rows only after it. The constructor fixes the row numbers from the
 * superclass's last row, and columnOrder gives a reordered sequence of all rows.
 */
package app.ui;

public class AssociationEndPropertyModel extends ContainerTreeModel
{
  /**
   * Requires the owner's model to be an ElementContainer4. Because roleA and roleB are static,
   * setting their owners here changes the role rows shown by every instance of this model.
   */
  public void setOwner(DiagramElement5 owner) {
    super.setOwner(owner);
    ElementContainer4 assoc = (ElementContainer4)this.model;
    this.model3 = assoc.getParentElement();
    this.peerModel = assoc.getRootElement();
    this.roleA.setOwner(this.model3);
    this.roleB.setOwner(this.peerModel);
  }

  /**
   * Only mode 0 remaps, reading the index through columnOrder, whose 22 entries expect 0 to 21.
   * For example, in mode 0 an index of 10 gives nameColumn and 11 gives aggregationColumn. Any
   * other mode returns the index unchanged.
   */
  protected int getIndexedColumn(int col)
  {
    if (this.mode != -1)
    {
      if (this.mode == 0) {
        col = this.columnOrder[col];
      }
    }
    return col;
  }

  /**
   * Counts the twelve rows added after the superclass's last row, which matches EXTRA_COLUMNS and
   * getRowCount.
   */
  protected int getLastRowIndex()
  {
    return super.getLastRowIndex() + 12;
  }

  public int getRowCount() {
    return super.getRowCount() + 12;
  }

  public Object getValueAt(int row, int column) {
    Object value = super.getValueAt(row, column);

    // Added rows are looked up only when the superclass returns null, so any row it answers keeps
    // its value. Column 0 gives the label and column 1 the element's value; other columns stay
    // null.
    if (value == null)
    {
      // The role heading rows return the shared ElementRef for every column.
      if (row == this.roleAColumn) {
        value = roleA;
      } else if (row == this.nameColumn) {
        if (column == 0) {
          value = nameLabel;
        } else if (column == 1) {
          value = this.model3.getNameText();
        }
      } else if (row == this.multiplicityColumn) {
        if (column == 0) {
          value = multiplicityLabel;
        } else if (column == 1) {
          value = this.model3.getAttribute("multiplicity");
        }
      } else if (row == this.visibilityColumn) {
        if (column == 0) {
          value = visibilityLabel;
        } else if (column == 1) {
          value = this.model3.getAttribute("visibility");
        }
      } else if (row == this.aggregationColumn) {
        if (column == 0) {
          value = aggregationLabel;
        } else if (column == 1) {
          value = this.model3.getAttribute("aggregationKind");
        }
      } else if (row == this.scopeColumn) {
        if (column == 0) {
          value = scopeLabel;
        } else if (column == 1) {
          value = this.model3.getAttribute("scope");
        }
      }
      if (row == this.roleBColumn) {
        value = roleB;
      } else if (row == this.peerNameColumn) {
        if (column == 0) {
          value = nameLabel;
        } else if (column == 1) {
          value = this.peerModel.getNameText();
        }
      } else if (row == this.peerMultiplicityColumn) {
        if (column == 0) {
          value = multiplicityLabel;
        } else if (column == 1) {
          value = this.peerModel.getAttribute("multiplicity");
        }
      } else if (row == this.peerVisibilityColumn) {
        if (column == 0) {
          value = visibilityLabel;
        } else if (column == 1) {
          value = this.peerModel.getAttribute("visibility");
        }
      } else if (row == this.peerAggregationColumn) {
        if (column == 0) {
          value = aggregationLabel;
        } else if (column == 1) {
          value = this.peerModel.getAttribute("aggregationKind");
        }
      } else if (row == this.peerScopeColumn) {
        if (column == 0) {
          value = scopeLabel;
        } else if (column == 1) {
          value = this.peerModel.getAttribute("scope");
        }
      }
    }

    return value;
  }

  /**
   * Only column 1 is written, and the superclass stores the value first. Values are cast to
   * String, so edits of the added rows must be Strings.
   */
  public void setValueAt(Object value, int row, int column)
  {
    if (column == 1) {
      super.setValueAt(value, row, column);
      // Role heading rows write nothing to the elements. The first write to either element sets
      // flagged, and nothing here clears it, so later edits of these rows reach only the
      // superclass.
      if ((!this.flagged) && 
        (row != this.roleAColumn) && (row != this.roleBColumn)) {
        if (row == this.nameColumn) {
          this.model3.setName((String)value);
          this.flagged = true;
        } else if (row == this.multiplicityColumn) {
          this.model3.setDisplayName("multiplicity", (String)value);
          this.flagged = true;
        } else if (row == this.visibilityColumn) {
          this.model3.setDisplayName("visibility", (String)value);
          this.flagged = true;
        } else if (row == this.aggregationColumn) {
          this.model3.setDisplayName("aggregationKind", (String)value);
          this.flagged = true;
        } else if (row == this.scopeColumn) {
          this.model3.setDisplayName("scope", (String)value);
          this.flagged = true;
        }
        if (row == this.peerNameColumn) {
          this.peerModel.setName((String)value);
          this.flagged = true;
        } else if (row == this.peerMultiplicityColumn) {
          this.peerModel.setDisplayName("multiplicity", (String)value);
          this.flagged = true;
        } else if (row == this.peerVisibilityColumn) {
          this.peerModel.setDisplayName("visibility", (String)value);
          this.flagged = true;
        } else if (row == this.peerAggregationColumn) {
          this.peerModel.setDisplayName("aggregationKind", (String)value);
          this.flagged = true;
        } else if (row == this.peerScopeColumn) {
          this.peerModel.setDisplayName("scope", (String)value);
          this.flagged = true;
        }
      }
    }
  }

  public AssociationEndPropertyModel()
  {
    // Indices continue one past the superclass last row index. Example: a base index of 10 gives
    // roleAColumn 11 through peerScopeColumn 22.
    int pos = super.getLastRowIndex() + 1;

    // Twelve consecutive indices: Role A's heading and its five rows, then Role B's heading and
    // its five rows.
    this.roleAColumn = (pos++);
    this.nameColumn = (pos++);
    this.multiplicityColumn = (pos++);
    this.visibilityColumn = (pos++);
    this.aggregationColumn = (pos++);
    this.scopeColumn = (pos++);

    this.roleBColumn = (pos++);
    this.peerNameColumn = (pos++);
    this.peerMultiplicityColumn = (pos++);
    this.peerVisibilityColumn = (pos++);
    this.peerAggregationColumn = (pos++);
    this.peerScopeColumn = (pos++);

    // Display order for mode 0: the nine base rows, then each role's heading followed by name,
    // aggregation, multiplicity, scope and visibility, with the root row last.
    this.columnOrder = new int[] { nameRow, super.abstractColumn, fillRow, connectorStyleColumn, lineRow, super.leafColumn, pinColumn, fromPointColumn, toPointColumn, this.roleAColumn, this.nameColumn, this.aggregationColumn, this.multiplicityColumn, this.scopeColumn, this.visibilityColumn, this.roleBColumn, this.peerNameColumn, this.peerAggregationColumn, this.peerMultiplicityColumn, this.peerScopeColumn, this.peerVisibilityColumn, super.rootColumn };
  }

  private final int roleAColumn;
  private final int nameColumn;
  private final int multiplicityColumn;
  private final int visibilityColumn;
  private final int aggregationColumn;
  private final int scopeColumn;
  private final int roleBColumn;
  private final int peerNameColumn;
  private final int peerMultiplicityColumn;
  private final int peerVisibilityColumn;
  private final int peerAggregationColumn;
  private final int peerScopeColumn;
  private static final int EXTRA_COLUMNS = 12;
  private final int[] columnOrder;
  /**
   * The association's parent element, edited through the first role's rows; peerModel is the root
   * element, edited through the second role's rows.
   */
  private ModelElementLink model3;
  private ModelElementLink peerModel;
  private static final String nameLabel;
  private static final String multiplicityLabel;
  private static final String visibilityLabel;
  private static final String aggregationLabel;
  private static final String scopeLabel;
  private static final ElementRef roleA;
  private static final ElementRef roleB;

  /**
   * Labels are translated once when the class loads, so a later language change does not show up
   * here. Each property label starts with a tab, and the two role headings are ElementRef objects
   * shared by all instances.
   */
  static
  {
    LanguageManager lm = LanguageManager.getInstance();
    nameLabel = "\t" + lm.translate("Name");
    multiplicityLabel = "\t" + lm.translate("Multiplicity");
    visibilityLabel = "\t" + lm.translate("Visibility");
    aggregationLabel = "\t" + lm.translate("Aggregation kind");
    scopeLabel = "\t" + lm.translate("Scope");
    lm = LanguageManager.getInstance();
    roleA = new ElementRef();
    roleA.setLabel(lm.translate("Role A"));
    roleB = new ElementRef();
    roleB.setLabel(lm.translate("Role B"));
  }
}
