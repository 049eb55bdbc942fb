package app.ui;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Lists one row per attribute of the owner, each backed by an attribute link. Only the initial
 * value column can be edited.
 */
class AttributeTableModel2 implements TableModel {
  public final static String[] columnNames = {
    /*NOI18N*/"Class"/*NOI18N*/, /*NOI18N*/"Attribute"/*NOI18N*/, /*NOI18N*/"Initial Value"/*NOI18N*/
  };

  public final static int COLUMN_NAME = 0;
  public final static int COLUMN_ATTRIBUTE = 1;
  public final static int COLUMN_INITIAL_VALUE = 2;


  private ModelElement5[] links;
  private Vector rows;
  private ModelBase unusedElement;
  private ModelBase owner;

/**
 * @see TableModel#getColumnClass(int)
 */
static Class stringClass;
  /**
   * Every column reports String. The class is resolved on first use and cached in a static field.
   */
  public Class getColumnClass(int columnIndex) {
    return stringClass == null ? (stringClass = classForName(/*NOI18N*/"java.lang.String"/*NOI18N*/)) : stringClass;
  }

/**
 * @see TableModel#getColumnName(int)
 */
  public String getColumnName(int columnIndex) {
    // A column index outside 0..2 throws ArrayIndexOutOfBoundsException.
    return columnNames[columnIndex];
  }

  /**
   * A missing class becomes an unchecked NoClassDefFoundError, so callers need no try block.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

/**
 * Implements interface method.
 * @param rowIndex the current row index
 * @param columnIndex the current column index
 * @return the value at the current index
 * @see TableModel#getValueAt(int, int)
 */
  public Object getValueAt(int rowIndex, int columnIndex) {
    // Returns null before any rows are loaded and for unknown columns. A row index out of range
    // throws from Vector.get.
    Object value = null;
    if (rows != null) {
      ModelBase link = (ModelBase) rows.get(rowIndex);
      ModelElement5 feature = (ModelBase) link.getObject(/*NOI18N*/"attribute"/*NOI18N*/);
      if (columnIndex == COLUMN_NAME) {
        value = feature.getName();
      }
      else if (columnIndex == COLUMN_ATTRIBUTE) {
        value = feature;
      }
      else if (columnIndex == COLUMN_INITIAL_VALUE) {
        value = link.getStringOf(/*NOI18N*/"initialValue"/*NOI18N*/);
      }
    }
    return value;
  }

  /**
   * Maps each attribute to its link. It is filled by loadAttributes, checked first by findLink,
   * and never cleared, so a link created once is reused on later loads.
   */
  private Hashtable linkByAttribute = new Hashtable();

/**
 * @param owner the element whose attributes are listed
 */
  public void loadAttributes(ModelBase owner) {
    // A null owner drops the links and rows, so the table then reports zero rows.
    if (owner != null) {
      MetaModelCollection links = this.owner.findCollection(/*NOI18N*/"attributeLinks"/*NOI18N*/);
      if (links != null) {
        this.links = links.toArray();
      }
      this.rows = new Vector();
      ModelBase currentFeature;
      ModelBase link;

      // For all the attributes of the element, add a new row.
      Iterator i = owner.childIterator(/*NOI18N*/"Attribute"/*NOI18N*/);
      if (i != null) {
        while (i.hasNext()) {
          currentFeature = (ModelBase) i.next();
          link = findLink(currentFeature);
          // An attribute with no existing link gets a fresh AttributeLink from the repository that
          // points back to it.
          if (link == null) {
            // Create a new link for this attribute
            link = (ModelBase) ModelRepository3.getInstance().getElementByType(/*NOI18N*/"AttributeLink"/*NOI18N*/);
            link.setObject(/*NOI18N*/"attribute"/*NOI18N*/, currentFeature);
          }
          // elements must always be added to the vector to get the row numbers right
          rows.add(link);
          // Caching the link, including a newly created one, stops a later load from creating a
          // second link for the same attribute.
          linkByAttribute.put(currentFeature, link);
        }
      }
    }
    else {
      links = null;
      rows = null;
    }
  }

/**
 * @param l the table model listener
 */
  public void removeTableModelListener(TableModelListener l) {
  }

/**
 * @return the row count
 */
  public int getRowCount() {
    // Zero until loadAttributes runs with a non-null owner.
    int count = 0;
    if (rows != null) {
      count = rows.size();
    }
    return count;
  }

/**
 * @param aValue the value
 * @param rowIndex the row index
 * @param columnIndex the column index
 */
  public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
    // Writes to other columns are ignored, which matches isCellEditable.
    if (columnIndex == COLUMN_INITIAL_VALUE) {
      ModelBase link = getLink(rowIndex);
      if (link != null) {
        link.setDescription(/*NOI18N*/"initialValue"/*NOI18N*/, (String) aValue);
      }
    }
  }

  /**
   * Needs loaded rows. rows is null until loadAttributes is called with a non-null owner.
   */
  public ModelBase getLink(int rowIndex) {
    return (ModelBase) rows.get(rowIndex);
  }

  /**
   * Only stores the owner. Rows stay empty until loadAttributes.
   */
  public AttributeTableModel2(ModelBase owner) {
    super();
    this.owner = owner;
  }

/**
 * @return the column count
 */
  public int getColumnCount() {
    return columnNames.length;
  }

  /**
   * Checks the cache first, then scans the owner's links for the first whose "attribute" equals
   * forElement. A null element gives null.
   */
  private ModelBase findLink(ModelBase forElement) {
    ModelBase link = null;
    if (forElement != null) {
      link = (ModelBase) linkByAttribute.get(forElement);
      if (link == null) {
        // Not cached yet, look in the owner's attribute links
        if (links != null) {
          int len = links.length;

          for (int i = 0; ((link == null) && (i < len)); i++) {
            ModelElement5 current = links[i];

            if (forElement.equals(current.getObject(/*NOI18N*/"attribute"/*NOI18N*/))) {
              link = (ModelBase) current;
            }
          }
        }
      }
    }
    return link;
  }

/**
 * @param l the table model listener
 */
  public void addTableModelListener(TableModelListener l) {
  }

/**
 * @return true if the given cell is editable
 * @param rowIndex the row index
 * @param columnIndex the column index
 */
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    boolean editable = false;

    // Only the initial value column is editable
    if (COLUMN_INITIAL_VALUE == columnIndex) {
      editable = true;
    }
    return editable;
  }
}

/* vim: set autoindent: */
/* vim: set shiftwidth=2: */
