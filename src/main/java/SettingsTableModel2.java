/**
 * Presents ten import options held by ImportSettingsPanel as a ten-row table. Each row maps to one
 * option field: getValueAt returns the option object itself, and setValueAt writes the value's
 * text into that option. The COLUMN_n constants serve as row numbers in both switches, so the
 * row-to-option mapping must stay the same in both methods. Each non-null write sets modified and
 * fires a cell update for the edited cell, whatever the column.
 */
public class SettingsTableModel2 extends ImportSettingsPanel {

    public static final int COLUMN_8 = 8;
    public static final int COLUMN_5 = 5;
    public static final int COLUMN_3 = 3;
    public static final int COLUMN_0 = 0;
    public static final int COLUMN_7 = 7;
    public static final int COLUMN_10 = 10;
    public static final int COLUMN_9 = 9;
    public static final int COLUMN_2 = 2;
    public static final int COLUMN_6 = 6;
    public static final int COLUMN_4 = 4;
    public static final int COLUMN_1 = 1;

    public SettingsTableModel2(VisualStudioSettings activeVS, VisualStudioIntegrationOptions AppOptions) {
        super(activeVS, AppOptions);
    }

    /**
     * Fixed at 10, matching case labels 0 through 9 in both switches.
     */
    public int getRowCount() {
        return 10;
    }

    /**
     * Gives the text to the row's option as its value, for example row 4 and "x" give
     * reverseAttributeOption the text "x".
     */
    public void setValueAt(Object value, int row, int column) {
        if (value == null) {
            return;
        }
        // Set before the switch, so a write to an unmapped row still marks the model as modified
        // and fires an update.
        modified = true;
        switch (row) {
            case COLUMN_0:
                deletionOption.setValueText(value.toString());
                break;
            case COLUMN_1:
                generalImportOption.setValueText(value.toString());
                break;
            case COLUMN_2:
                removeModelOption.setValueText(value.toString());
                break;
            case COLUMN_3:
                reverseBeforeOption.setValueText(value.toString());
                break;
            case COLUMN_4:
                reverseAttributeOption.setValueText(value.toString());
                break;
            case COLUMN_5:
                attributeTypeOption.setValueText(value.toString());
                break;
            case COLUMN_6:
                elementNameOption.setValueText(value.toString());
                break;
            case COLUMN_7:
                returnTypeOption.setValueText(value.toString());
                break;
            case COLUMN_8:
                parameterTypeOption.setValueText(value.toString());
                break;
            case COLUMN_9:
                updateModelOption.setValueText(value.toString());
                break;
            default:
                break;
        }
        fireTableCellUpdated(row, column);
    }

    /**
     * The column is ignored; for example, row 2 gives removeModelOption in every column, and row
     * 10 falls to default and gives null.
     */
    public Object getValueAt(int row, int column) {
        ItemDescriptor retValue = null;

        switch (row) {
            case COLUMN_0:
                retValue = deletionOption;
                break;
            case COLUMN_1:
                retValue = generalImportOption;
                break;
            case COLUMN_2:
                retValue = removeModelOption;
                break;
            case COLUMN_3:
                retValue = reverseBeforeOption;
                break;
            case COLUMN_4:
                retValue = reverseAttributeOption;
                break;
            case COLUMN_5:
                retValue = attributeTypeOption;
                break;
            case COLUMN_6:
                retValue = elementNameOption;
                break;
            case COLUMN_7:
                retValue = returnTypeOption;
                break;
            case COLUMN_8:
                retValue = parameterTypeOption;
                break;
            case COLUMN_9:
                retValue = updateModelOption;
                break;
            default:
                break;
        }
        return retValue;
    }
}
