/*
 * A table model with one inherited editable option value per row, where each row constant selects
 * one inherited field. setValueAt writes a non-null value's text into that row's field, marks the
 * options as applied and fires a cell update. getValueAt returns the field object itself, not its
 * text. Neither method uses the column to choose the field.
 */
package app.ui;

public class PropertyTableModel4 extends JavaGenerationOptionsEditor {

    /**
     * The constants are declared out of numeric order. Both switches match on value, so the
     * display order follows the numbers, not the declaration order.
     */
    public static final int ROW_UNNAMED_PARAMETER_TYPE = 8;
    public static final int ROW_DELETION_OF_MODEL = 0;
    public static final int ROW_UNNAMED_ATTRIBUTE_TYPE = 5;
    public static final int ROW_REVERSE_BEFORE_GENERATE = 3;
    public static final int ROW_REMOVE_MODEL_ACCORDING_TO_CODE = 2;
    public static final int ROW_REVERSE_CODE_ATTRIBUTE_TO = 4;
    public static final int ROW_GENERAL_IMPORT = 1;
    public static final int ROW_UNNAMED_OPERATION_RETURN_TYPE = 7;
    public static final int ROW_UPDATE_MODEL_AFTER_SOURCE_CHANGE = 9;
    public static final int ROW_UNNAMED_ELEMENT_NAME = 6;
    
    /**
     * A null value is ignored completely: no field changes, applied keeps its old value, and no
     * event fires.
     */
    public void setValueAt(Object aValue,int rowIndex,int columnIndex){
        if (aValue != null){
            // applied is set before the switch, so even an unmatched row index marks the options
            // applied and fires an update.
            applied = true;
            switch (rowIndex){
                case ROW_UNNAMED_PARAMETER_TYPE: 
                    // Stores the value's toString text, so a Boolean true from an editor is stored
                    // as the text true.
                    unnamedParameterType.setValueText(aValue.toString());
                    break;
                case ROW_DELETION_OF_MODEL:
                    deletionOfModel.setValueText(aValue.toString());
                    break;
                case ROW_UNNAMED_ATTRIBUTE_TYPE:
                    unnamedAttributeType.setValueText(aValue.toString());
                    break;
                case ROW_REVERSE_BEFORE_GENERATE:
                    reverseBeforeGenerate.setValueText(aValue.toString());
                    break;
                case ROW_REMOVE_MODEL_ACCORDING_TO_CODE:
                    removeModelAccordingToCode.setValueText(aValue.toString());
                    break;
                case ROW_REVERSE_CODE_ATTRIBUTE_TO:
                    reverseCodeAttributeTo.setValueText(aValue.toString());
                    break;
                case ROW_GENERAL_IMPORT:
                    generalImport.setValueText(aValue.toString());
                    break;
                case ROW_UNNAMED_OPERATION_RETURN_TYPE: 
                    unnamedOperationReturnType.setValueText(aValue.toString());
                    break;
                case ROW_UNNAMED_ELEMENT_NAME:
                    unnamedElementName.setValueText(aValue.toString());
                    break;
                default:
                    break;
            }
            // Fires for the exact cell edited, so listeners repaint only that cell.
            fireTableCellUpdated(rowIndex,columnIndex);
        }
    }
    
    /**
     * Reports nine rows, indices 0 through 8.
     */
    public int getRowCount(){
        return 9;
    }
    
    /**
     * Returns the EditableValue holder, and returns null for any unmatched row. Because
     * columnIndex is ignored, every column of a row gets the same object.
     */
    public Object getValueAt(int rowIndex, int columnIndex){
        EditableValue aTarget = null;
        switch (rowIndex){
            case ROW_UNNAMED_PARAMETER_TYPE:
                aTarget = unnamedParameterType;
                break;
            case ROW_DELETION_OF_MODEL:
                aTarget = deletionOfModel;
                break;
            case ROW_UNNAMED_ATTRIBUTE_TYPE:
                aTarget = unnamedAttributeType;
                break;
            case ROW_REVERSE_BEFORE_GENERATE:
                aTarget = reverseBeforeGenerate;
                break;
            case ROW_REMOVE_MODEL_ACCORDING_TO_CODE:
                aTarget = removeModelAccordingToCode;
                break;
            case ROW_REVERSE_CODE_ATTRIBUTE_TO:
                aTarget = reverseCodeAttributeTo;
                break;
            case ROW_GENERAL_IMPORT:
                aTarget = generalImport;
                break;
            case ROW_UNNAMED_OPERATION_RETURN_TYPE:
                aTarget = unnamedOperationReturnType;
                break;
            case ROW_UNNAMED_ELEMENT_NAME:
                aTarget = unnamedElementName;
                break;
            default:
                break;
        }
        return aTarget;
    }
    
    public PropertyTableModel4(EclipseIntegrationDescriptor target, EclipseIntegrationOptions source) {
        super(target,source);
    }
    
}
