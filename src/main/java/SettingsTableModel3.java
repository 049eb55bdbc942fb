/**
 * Table model over nine import options inherited from ImportSettingsPanel, one per row in a fixed
 * order running from the deletion option to the parameter type option. getValueAt returns the
 * option descriptor itself rather than its value, ignores the column, and returns null for any row
 * outside 0 to 8. setValueAt ignores null, passes any other value to the matching descriptor as
 * text, sets the inherited modified flag and fires a cell update. The ROW_n constants are public,
 * so other code can name rows without repeating the numbers.
 */
public class SettingsTableModel3 extends ImportSettingsPanel {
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

    public SettingsTableModel3(JBuilderIntegrationModule module,
                               JBuilderIntegrationOption option) {
        super(module, option);
    }

    /**
     * A null value is ignored without marking the model modified. Any other value is given to the
     * row's option as text. A row outside 0 to 8 still sets modified and fires an
     * update while changing nothing.
     */
    public void setValueAt(Object value, int row, int column) {
        if (value == null)
            return;

        modified = true;
        switch (row) {
            case ROW_0:
                deletionOption.setValueText(value.toString());
                break;

            case ROW_1:
                generalImportOption.setValueText(value.toString());
                break;

            case ROW_2:
                removeModelOption.setValueText(value.toString());
                break;

            case ROW_3:
                reverseBeforeOption.setValueText(value.toString());
                break;

            case ROW_4:
                reverseAttributeOption.setValueText(value.toString());
                break;

            case ROW_5:
                attributeTypeOption.setValueText(value.toString());
                break;

            case ROW_6:
                elementNameOption.setValueText(value.toString());
                break;

            case ROW_7:
                returnTypeOption.setValueText(value.toString());
                break;

            case ROW_8:
                parameterTypeOption.setValueText(value.toString());
                break;
        }

        fireTableCellUpdated(row, column);
    }

    public int getRowCount() {
        return 9;
    }

    public Object getValueAt(int row, int column) {
        ItemDescriptor d = null;

        switch (row) {
            case ROW_0:
                d = deletionOption;
                break;

            case ROW_1:
                d = generalImportOption;
                break;

            case ROW_2:
                d = removeModelOption;
                break;

            case ROW_3:
                d = reverseBeforeOption;
                break;

            case ROW_4:
                d = reverseAttributeOption;
                break;

            case ROW_5:
                d = attributeTypeOption;
                break;

            case ROW_6:
                d = elementNameOption;
                break;

            case ROW_7:
                d = returnTypeOption;
                break;

            case ROW_8:
                d = parameterTypeOption;
                break;
        }
        return d;
    }
}
