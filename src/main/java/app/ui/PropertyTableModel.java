/*
 * Maps rows 0 to 8 of the table onto nine option values inherited from the options editor. Reading
 * a row returns the EditableValue holder itself, and writing sets the holder's text from the
 * value's toString. The column is ignored in both directions, so every column in a row reads and
 * writes the same option.
 */
package app.ui;

// Table model that exposes the editable option values, one per row.
public class PropertyTableModel extends JavaGenerationOptionsEditor {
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

    /**
     * A null value is ignored completely: nothing is changed, the applied flag is left alone and
     * no update event fires.
     */
    public void setValueAt(Object value, int row, int column) {
        if (value != null) {
            // The flag is set before the switch, so a row outside 0 to 8 still marks the model
            // applied and fires an update even though no option changes.
            applied = true;

            switch (row) {
                case ROW_0:
                    // Only the value's toString is stored, so a Boolean true becomes the text
                    // true.
                    super.deletionOfModel.setValueText(value.toString());
                    break;

                case ROW_1:
                    super.generalImport.setValueText(value.toString());
                    break;

                case ROW_2:
                    super.removeModelAccordingToCode.setValueText(value.toString());
                    break;

                case ROW_3:
                    super.reverseBeforeGenerate.setValueText(value.toString());
                    break;

                case ROW_4:
                    super.reverseCodeAttributeTo.setValueText(value.toString());
                    break;

                case ROW_5:
                    super.unnamedAttributeType.setValueText(value.toString());
                    break;

                case ROW_6:
                    unnamedElementName.setValueText(value.toString());
                    break;

                case ROW_7:
                    super.unnamedOperationReturnType.setValueText(value.toString());
                    break;

                case ROW_8:
                    super.unnamedParameterType.setValueText(value.toString());
                    break;
            }

            // Reports only the cell written. For example, setValueAt("x", 4, 1) sets the text of
            // reverseCodeAttributeTo to x and fires an update for row 4, column 1.
            fireTableCellUpdated(row, column);
        }
    }

    /**
     * Creates a new PropertyTableModel object.
     */
    public PropertyTableModel(NetBeansIntegrationPlugin project, NetBeansOptionPage configObject) {
        super(project, configObject);
    }

    /**
     * Nine rows, matching ROW_0 through ROW_8 in both switches.
     */
    public int getRowCount() {
        return 9;
    }

    public Object getValueAt(int row, int col) {
        EditableValue retObject = null;

        // A row outside 0 to 8 falls through every case and returns null.
        switch (row) {
            case ROW_0:
                retObject = super.deletionOfModel;
                break;

            case ROW_1:
                retObject = super.generalImport;
                break;

            case ROW_2:
                retObject = super.removeModelAccordingToCode;
                break;

            case ROW_3:
                retObject = super.reverseBeforeGenerate;
                break;

            case ROW_4:
                retObject = super.reverseCodeAttributeTo;
                break;

            case ROW_5:
                retObject = super.unnamedAttributeType;
                break;

            case ROW_6:
                retObject = unnamedElementName;
                break;

            case ROW_7:
                retObject = super.unnamedOperationReturnType;
                break;

            case ROW_8:
                retObject = super.unnamedParameterType;
                break;
        }

        return retObject;
    }
}
