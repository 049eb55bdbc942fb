/**
 * Table model exposing nine option items, one per row.
 */
public class ValueTableModel
  extends ImportSettingsPanel {

  /**
   * Row indices used as switch labels; ROW_0 to ROW_8 each select one option.
   */
  public static final int ROW_8 = 8;
  public static final int ROW_0 = 0;
  public static final int ROW_5 = 5;
  public static final int ROW_3 = 3;
  public static final int ROW_2 = 2;
  public static final int ROW_4 = 4;
  public static final int ROW_1 = 1;
  public static final int ROW_7 = 7;
  public static final int ROW_9 = 9;
  public static final int ROW_6 = 6;

  public ValueTableModel(NetBeansIntegrationSettings settings, NetBeansOptionHandler handler) {
    super(settings, handler);
  }

  /**
   * Fixed row count of 9, so rows 0 to 8 each map to one option item in the switches below.
   */
  public int getRowCount() {
    return 9;
  }

  /**
   * Ignores the column index and returns the same item in every column; a row outside 0 to 8 gives
   * null.
   */
  public Object getValueAt(int nRowIndex, int nColumnIndex) {
    ItemDescriptor item = null;
    switch(nRowIndex) {
      case ROW_0:
        item = super.deletionOption;
        break;
      case ROW_1:
        item = super.generalImportOption;
        break;
      case ROW_2:
        item = super.removeModelOption;
        break;
      case ROW_3:
        item = super.reverseBeforeOption;
        break;
      case ROW_4:
        item = super.reverseAttributeOption;
        break;
      case ROW_5:
        item = super.attributeTypeOption;
        break;
      case ROW_6:
        item = this.elementNameOption;
        break;
      case ROW_7:
        item = super.returnTypeOption;
        break;
      case ROW_8:
        item = super.parameterTypeOption;
        break;
    }
    return item;
  }

  public void setValueAt(Object aValue, int nRowIndex, int iColumnIndex) {
    // A null value changes nothing: no item is updated, modified keeps its value and no event is
    // fired.
    if(aValue != null) {
      // Set before the switch, so a row outside 0 to 8 still marks the model modified and fires an
      // update even though no item changes.
      super.modified = true;
      switch(nRowIndex) {
        case ROW_0:
          // The new value is given to the item as text through toString().
          super.deletionOption.setValueText(aValue.toString());
          break;
        case ROW_1:
          super.generalImportOption.setValueText(aValue.toString());
          break;
        case ROW_2:
          super.removeModelOption.setValueText(aValue.toString());
          break;
        case ROW_3:
          super.reverseBeforeOption.setValueText(aValue.toString());
          break;
        case ROW_4:
          super.reverseAttributeOption.setValueText(aValue.toString());
          break;
        case ROW_5:
          super.attributeTypeOption.setValueText(aValue.toString());
          break;
        case ROW_6:
          this.elementNameOption.setValueText(aValue.toString());
          break;
        case ROW_7:
          super.returnTypeOption.setValueText(aValue.toString());
          break;
        case ROW_8:
          super.parameterTypeOption.setValueText(aValue.toString());
          break;
      }
      // For example, setValueAt(Integer 5, 3, 1) sets reverseBeforeOption's text to "5" and then
      // reports cell (3, 1) as updated.
      fireTableCellUpdated(nRowIndex, iColumnIndex);
    }
  }

}
