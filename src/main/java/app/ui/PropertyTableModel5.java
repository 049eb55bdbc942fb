/*
 * A table model that shows ten option values, held in fields inherited from
 * JavaGenerationOptionsEditor, as rows 0 to 9. getValueAt maps a row index to the matching
 * EditableValue object. setValueAt writes text into that same object, marks the editor as applied
 * and fires a cell update. The column argument never affects which value is read or written.
 */
package app.ui;

public class PropertyTableModel5 extends JavaGenerationOptionsEditor {

    /**
     * Row indices used by both switches below; each case from ROW_0 to ROW_9 names one option
     * field.
     */
    public static final int ROW_8      = 8;
    
    public static final int ROW_5      = 5;
    
    public static final int ROW_3      = 3;
    
    public static final int ROW_0      = 0;
    
    public static final int ROW_7      = 7;
    
    public static final int ROW_10     = 10;
    
    public static final int ROW_9      = 9;
    
    public static final int ROW_2      = 2;
    
    public static final int ROW_6      = 6;
    
    public static final int ROW_4      = 4;
    
    public static final int ROW_1      = 1;

    public PropertyTableModel5(VisualStudioOptions2 optionsView, VisualStudioOptions options) {
        super(optionsView, options);
      }


      /**
       * A null value returns before applied is set or any event fires. Any other value is stored
       * as its toString text; for example, Boolean.TRUE at row 3 sets reverseBeforeGenerate to
       * "true". A row outside 0 to 9 stores nothing, yet it still sets applied and fires the
       * update.
       */
      public void setValueAt(Object o, int row, int column) {
        if (o == null) return;
        applied = true;
        
        switch (row) {
        case ROW_0:
          deletionOfModel.setValueText(o.toString());
          break;
        case ROW_1:
            generalImport.setValueText(o.toString());
            break;
        case ROW_2:
            removeModelAccordingToCode.setValueText(o.toString());
            break;
        case ROW_3:
            reverseBeforeGenerate.setValueText(o.toString());
            break;
        case ROW_4:
            reverseCodeAttributeTo.setValueText(o.toString());
            break;
        case ROW_5:
            unnamedAttributeType.setValueText(o.toString());
            break;
        case ROW_6:
            unnamedElementName.setValueText(o.toString());
            break;
        case ROW_7:
            unnamedOperationReturnType.setValueText(o.toString());
            break;
        case ROW_8:
            unnamedParameterType.setValueText(o.toString());
            break;
        case ROW_9:
            updateModelAfterSourceChange.setValueText(o.toString());
            break;
        }
        
        // Fired after the write so listeners re-read the updated row and column.
        fireTableCellUpdated(row, column);
      }

      /**
       * Matches the ten cases, ROW_0 to ROW_9, that both switches handle.
       */
      public int getRowCount() {
        return 10;
      }


      /**
       * Returns the EditableValue object itself, not its text, whatever the column is; a row
       * outside 0 to 9 returns null.
       */
      public Object getValueAt(int row, int column) { 
        EditableValue value = null;
        
        switch (row) {
        case ROW_0:
            value = deletionOfModel;
            break;
        case ROW_1:
            value = generalImport;
            break;
        case ROW_2:
            value = removeModelAccordingToCode;
            break;
        case ROW_3:
            value = reverseBeforeGenerate;
            break;
        case ROW_4:
            value = reverseCodeAttributeTo;
            break;
        case ROW_5:
            value = unnamedAttributeType;
            break;
        case ROW_6:
            value = unnamedElementName;
            break;
        case ROW_7:
            value = unnamedOperationReturnType;
            break;
        case ROW_8:
            value = unnamedParameterType;
            break;
        case ROW_9:
            value = updateModelAfterSourceChange;
            break;
        }
        
        return value;
      }
    }
