/*
 * Maps visible table rows and columns onto the candidate presenters held by the observer hub. Rows
 * whose candidate type fails the flags mask are hidden, and so are columns whose switch is off.
 * Column switches are read from the diagram model's boolean properties at construction and written
 * back to them, with observers notified on each change. getValueAt, isEditable and setValueAt
 * first turn view indices into real ones through toCandidateIndex and toColumnIndex, then dispatch
 * on the real column constant.
 */
package app.ui;

import java.util.Observable;

/**
 * Table model class for diagram candidate table.
 */
public class CandidateTableModel extends Observable
                                  implements CandidateModelBase {
  /**
   * Column enable switches.
   */
  private boolean[] columnEnabled = new boolean[6];

  /**
   * Observer hub.
   */
  private ModelObserverHub model;

  /**
   * Column No.
   */
  public final static int COL_NO = 0;

  /**
   * Column candidate class.
   */
  public final static int COL_CANDIDATE_CLASS = 1;
  /**
   * Column holding the candidate's extracted text; never editable.
   */
  public final static int COL_EXTRACTED_TEXT = 2;

  /**
   * Column candidate type.
   */
  public final static int COL_TYPE = 3;

  /**
   * Col class description.
   */
  public final static int COL_CLASS_DESCRIPTION = 4;

  /**
   * Col occurence count.
   */
  public final static int COL_OCCURRENCE = 5;

  /**
   * Walks every presenter, counting only those whose type passes isFlagSet, and returns the model
   * index once the count reaches row. Example: types [2,1,2] with bit 4 cleared gives row 0 to
   * index 0; index 1 is skipped; row 1 maps to index 2.
   */
  public int toCandidateIndex(int row) {
    int count = 0;
    CandidateItemPresenter[] models = model.getModels();
    int visibleRowCount = 0;
    for (count = 0; count < models.length; count++) {
      if (isFlagSet(models[count].getCandidateType())) {
        if (row == visibleRowCount)
          return count;
        else
          visibleRowCount++;
      }
    }

    // When row is at or past the visible count, the loop ends and models.length is returned.
    return count;
  }

  /**
   * Same mapping as toCandidateIndex, but over column switches. Example: switches
   * [on,off,on,on,off,off] map visible index 1 to column 2. An index past the last enabled column
   * returns 6.
   */
  public int toColumnIndex(int visibleIndex) {
    int visibleColumnCount = 0;
    int count = 0;
    for (count = 0; count < columnEnabled.length; count++) {
      if (columnEnabled[count]) {
        if (visibleColumnCount == visibleIndex)
          return count;
        else
          visibleColumnCount++;
      }
    }

    return count;
  }

  /**
   * Takes a real column constant, not a visible index; any value outside 0 to 5 yields false
   * instead of indexing the array.
   */
  public boolean isColumnEnabled(int columnIndex) {
    if (columnIndex == COL_NO) {
      return columnEnabled[COL_NO];
    }
    else if (columnIndex == COL_CANDIDATE_CLASS) {
      return columnEnabled[COL_CANDIDATE_CLASS];
    }
    else if (columnIndex == COL_EXTRACTED_TEXT) {
      return columnEnabled[COL_EXTRACTED_TEXT];
    }
    else if (columnIndex == COL_TYPE) {
      return columnEnabled[COL_TYPE];
    }
    else if (columnIndex == COL_CLASS_DESCRIPTION) {
      return columnEnabled[COL_CLASS_DESCRIPTION];
    }
    else if (columnIndex == COL_OCCURRENCE) {
      return columnEnabled[COL_OCCURRENCE];
    }

    return false;
  }

  /**
   * Disabling is refused in one case: exactly two columns are on, No. is one of them, and
   * toColumnIndex(col) is not 0. The other column then stays visible next to No.
   */
  public void setColumnEnabled(int col, boolean b) {

    // Keep at least one column besides No. visible.
    if (!b && countEnabledColumns() == 2 &&
      (columnEnabled[0]) && toColumnIndex(col) != 0)
      return;

    // Disabling is also refused when one column or none is on.
    if (!b && countEnabledColumns() < 2)
      return;

    // Each column switch is stored in its own boolean property of the diagram model, the same
    // property the constructor reads back.
    DiagramModel diagram = model.getModelContainer();

     if (col == COL_NO) {
      columnEnabled[COL_NO] = b;
      diagram.setComplete(b);
    }
    else if (col == COL_CANDIDATE_CLASS) {
      columnEnabled[COL_CANDIDATE_CLASS] = b;
      diagram.setVisible(b);
    }
    else if (col == COL_EXTRACTED_TEXT) {
      columnEnabled[COL_EXTRACTED_TEXT] = b;
      diagram.setFlagged(b);
    }
    else if (col == COL_TYPE) {
      columnEnabled[COL_TYPE] = b;
      diagram.setLocked(b);
    }
    else if (col == COL_CLASS_DESCRIPTION) {
      columnEnabled[COL_CLASS_DESCRIPTION] = b;
      diagram.setEnabled(b);
    }
    else if (col == COL_OCCURRENCE) {
      columnEnabled[COL_OCCURRENCE] = b;
      diagram.setHidden(b);
    }

    // Observable only notifies after setChanged, so it must precede notifyObservers. Refused calls
    // return earlier and notify no one.
    setChanged();
    notifyObservers();
    clearChanged();
  }

  /**
   * Counts switches that are on, from 0 to 6.
   */
  public int countEnabledColumns() {
    int count = 0;

    for (int i = 0; i < columnEnabled.length; i++) {
      if (columnEnabled[i]) {
        count++;
      }
    }

    return count;
  }

  /**
   * Takes a visible index; an index past the enabled columns maps to 6, matches no case and gives
   * an empty string.
   */
  public String getColumnName(int col) {
    int i = toColumnIndex(col);
    String colName = "";

    switch (i) {
      case COL_NO:
        colName = "No.";
        break;
      case COL_CANDIDATE_CLASS:
        colName = "Candidate Class";
        break;
      case COL_EXTRACTED_TEXT:
        colName = "Extracted Text";
        break;
      case COL_TYPE:
        colName = "Type";
        break;
      case COL_CLASS_DESCRIPTION:
        colName = "Class Description";
        break;
      case COL_OCCURRENCE:
        colName = "Occurrence";
        break;
    }

    return colName;
  }

  /**
   * Returns the same count as countEnabledColumns.
   */
  public int getEnabledColumnCount() {
    int count = 0;

    for (int i = 0; i < columnEnabled.length; i++) {
      if (columnEnabled[i]) {
        count++;
      }
    }

    return count;
  }

  /**
   * Bit mask of shown candidate types; 0x3e sets bits 2, 4, 8 and 0x10, so types 0 to 3 all start
   * visible.
   */
  private int flags = 0x3e;

  /**
   * Both indices are visible ones, translated before the presenter is fetched.
   */
  public Object getValueAt(int rowIndex, int columnIndex) {
    int column = 0;
    int row = 0;

    Object data = null;

    row = toCandidateIndex(rowIndex);
    CandidateItemPresenter cm = model.getModelAt(row);
    column = toColumnIndex(columnIndex);

    switch (column) {
      // The No. column carries no data from the model.
      case COL_NO: {
        data = "";
        break;
      }
      case COL_CANDIDATE_CLASS: {
        data = cm.getDisplayName();
        break;
      }
      case COL_EXTRACTED_TEXT: {
        data = cm.getExtractedText();
        break;
      }
      case COL_TYPE: {
        // The Type column hands back the whole presenter rather than one of its fields.
        data = cm;
        break;
      }
      case COL_CLASS_DESCRIPTION: {
        data = cm.getDescription();
        break;
      }
      case COL_OCCURRENCE: {
        // The occurrence count is boxed as an Integer.
        data = new Integer(cm.getOccurrence());
        break;
      }
    }

    return data;
  }

  static Class stringClass;

  public Class getColumnClass(int columnIndex) {
    // Every column reports String, loaded once through classForName and cached in the static
    // field.
    return stringClass == null ? CandidateTableModel.stringClass = classForName("java.lang.String") : CandidateTableModel.stringClass;
  }

  /**
   * The presenter is looked up before the switch, so the row mapping runs for every column. Class
   * and description are always editable; Type is editable only while getModel() is null.
   */
  public boolean isEditable(int rowIndex, int columnIndex) {
    CandidateItemPresenter cm = model.getModelAt(toCandidateIndex(rowIndex));
    boolean ret = false;
    int columnId = toColumnIndex(columnIndex);

    switch (columnId) {
      case COL_EXTRACTED_TEXT: {
        ret = false;
        break;
      }
      case COL_CANDIDATE_CLASS: {
        ret = true;
        break;
      }
      case COL_NO: {
        ret = false;
        break;
      }
      case COL_TYPE: {
        if (cm.getModel() == null)
          ret = true;

        break;
      }
      case COL_CLASS_DESCRIPTION: {
        ret = true;
        break;
      }
      case COL_OCCURRENCE: {
        ret = false;
        break;
      }
    }

    return ret;
  }

  public void setValueAt(Object value, int rowIndex, int columnIndex) {
    int column = 0;
    int row = 0;

    // Null values are ignored, leaving the candidate unchanged.
    if (value == null)
      return;

    row = toCandidateIndex(rowIndex);
    CandidateItemPresenter cm = model.getModelAt(row);
    column = toColumnIndex(columnIndex);
    switch (column) {
      case COL_CANDIDATE_CLASS: {
        cm.setClassName(value.toString());
        break;
      }
      case COL_TYPE: {
        // A value that is not an Integer sets type 2.
        int typeValue = 2;
        if (value instanceof Integer)
          typeValue = ((Integer)value).intValue();
        cm.setCandidateType(typeValue);
        break;
      }
      case COL_CLASS_DESCRIPTION: {
        cm.setDescription(value.toString());
        break;
      }
    }
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError carrying the
   * same message.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

  /**
   * Constructor.
   */
  public CandidateTableModel(ModelObserverHub model) {
    this.model = model;

    // Each column switch starts from the same diagram property that setColumnEnabled writes.
    DiagramModel diagram = model.getModelContainer();

    columnEnabled[COL_NO] = diagram.isComplete();
    columnEnabled[COL_CANDIDATE_CLASS] = diagram.isVisible();
    columnEnabled[COL_EXTRACTED_TEXT] = diagram.isFlagged();
    columnEnabled[COL_TYPE] = diagram.isLocked();
    columnEnabled[COL_CLASS_DESCRIPTION] = diagram.isEnabled();
    columnEnabled[COL_OCCURRENCE] = diagram.isHidden();
  }

  // A candidate type is shown when its bit in flags is set.
  private boolean isFlagSet(int type) {
    // Type 2 tests bit 2, type 1 bit 4, type 3 bit 8 and type 0 bit 0x10; any other type is always
    // shown.
    if (type == 2) {
      return (flags & 2) == 2;
    }
    else if (type == 1) {
      return (flags & 4) == 4;
    }
    else if (type == 3) {
      return (flags & 8) == 8;
    }
    else if (type == 0) {
      return (flags & 0x10) == 0x10;
    }

    return true;
  }

  public void setFlags(int flags) {
    // Only stores the mask; observers are not notified, so callers refresh the view themselves.
    this.flags = flags;
  }

  /**
   * Equals the number of rows toCandidateIndex can map.
   */
  public int getVisibleRowCount() {
    // Count only the visible items.
    int visibleItems = 0;
    CandidateItemPresenter[] models = model.getModels();

    for (int i = 0; i < models.length; i++) {
      if (isFlagSet(models[i].getCandidateType()))
        visibleItems++;
    }

    return visibleItems;
  }

  /**
   * Inverse of toCandidateIndex: turns a model index into a visible row. With types [2,1,2] and
   * type 1 hidden, index 2 gives 1.
   */
  public int countVisibleBefore(int index) {
    int count = 0;

    CandidateItemPresenter[] models = model.getModels();

    // Count visible candidate before this one.
    for (int i = 0; i < index; i++) {
      // This local shadows the hub field of the same name inside the loop.
      CandidateItemPresenter model = models[i];

      if (!isFlagSet(model.getCandidateType()))
        continue;

      count++;
    }

    return count;
  }
}
