/*
 * Exposes nine generation options as table rows, one inherited editable value per row. getValueAt
 * returns the value object itself for rows 0 to 8, and setValueAt writes the text of a new value
 * into the matching object, marks the options as applied and announces the changed cell.
 */
package app.ui;

public class FieldTableModel extends JavaGenerationOptionsEditor {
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

    public FieldTableModel(JBuilderIntegrationSetup java,
        JBuilderIntegrationOptions pc) {
        super(java, pc);
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#setValueAt(
     * java.lang.Object, int, int)
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        // A null value is ignored entirely: nothing is written, the applied flag stays as it was
        // and no update event is fired.
        if (aValue != null) {
            applied = true;

            // The column index plays no part in choosing the target, so every column of a row
            // edits the same option.
            switch (rowIndex) {
            case ROW_0:
                // Each row stores the value's toString() text, so for example setting row 0 to
                // Boolean.TRUE writes "true" into the first option.
                deletionOfModel.setValueText(aValue.toString());

                break;

            case ROW_1:
                generalImport.setValueText(aValue.toString());

                break;

            case ROW_2:
                removeModelAccordingToCode
                    .setValueText(aValue.toString());

                break;

            case ROW_3:
                reverseBeforeGenerate.setValueText(aValue.toString());

                break;

            case ROW_4:
                reverseCodeAttributeTo.setValueText(aValue
                    .toString());

                break;

            case ROW_5:
                unnamedAttributeType.setValueText(aValue.toString());

                break;

            case ROW_6:
                unnamedElementName.setValueText(aValue.toString());

                break;

            case ROW_7:
                unnamedOperationReturnType.setValueText(aValue
                    .toString());

                break;

            case ROW_8:
                unnamedParameterType.setValueText(aValue.toString());

                break;
            }

            // Listeners are told only about the cell that was passed in, even though the option
            // behind it is shared by the whole row.
            fireTableCellUpdated(rowIndex, columnIndex);
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getRowCount()
     */
    public int getRowCount() {
        // Nine rows cover indexes 0 to 8, the cases handled by both switches.
        return 9;
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        EditableValue result = null;

        // Returns the option object rather than its text, so renderers and editors receive the
        // editable value itself; a row outside 0 to 8 yields null.
        switch (rowIndex) {
        case ROW_0:
            result = deletionOfModel;

            break;

        case ROW_1:
            result = generalImport;

            break;

        case ROW_2:
            result = removeModelAccordingToCode;

            break;

        case ROW_3:
            result = reverseBeforeGenerate;

            break;

        case ROW_4:
            result = reverseCodeAttributeTo;

            break;

        case ROW_5:
            result = unnamedAttributeType;

            break;

        case ROW_6:
            result = unnamedElementName;

            break;

        case ROW_7:
            result = unnamedOperationReturnType;

            break;

        case ROW_8:
            result = unnamedParameterType;

            break;
        }

        return result;
    }
}
