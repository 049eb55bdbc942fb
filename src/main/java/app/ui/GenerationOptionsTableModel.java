/*
 * Table model that shows code generation options as nine rows of editable values, backed by a
 * CodeGenerationOptions2 instance. applyOption builds one editable value per option from the
 * instance, and load refreshes those values from it. setValueAt records user edits as text, and
 * isValid writes every value back into the options. Edits live only in the editable values until
 * isValid runs, and applied marks that edits are pending.
 */
package app.ui;

public class GenerationOptionsTableModel extends OptionTableModel {
   /**
    * Row indices used by getValueAt and setValueAt. ROW_COUNT matches getRowCount.
    */
   public static final int ROW_DELETE_BACKUP = 0;
   public static final int ROW_MOVE_BACKUP = 1;
   public static final int ROW_UPDATE_BACKUP = 2;
   public static final int ROW_DELETION = 3;
   public static final int ROW_GEN_ASSO = 4;
   public static final int ROW_NUM_SPACES = 5;
   public static final int ROW_REV_BEFORE_GEN = 6;
   public static final int ROW_GEN_SOURCE = 7;
   public static final int ROW_USE_SPACE = 8;
   public static final int ROW_COUNT = 9;
   /**
    * Each field is paired with one getter and setter of CodeGenerationOptions2 in applyOption,
    * load and isValid. Follow those methods when changing a pairing: for example, numSpacesForTab
    * goes with getMaxDepth and setMaxDepth.
    */
   private EditableValue updateBackupAction;
   private EditableValue moveBackupAction;
   private EditableValue deleteBackupAction;
   private EditableValue deletionAction;
   /**
    * genUnnamedAssocEnds has no table row. It is only loaded and written back, so it keeps the
    * value read from the options.
    */
   private EditableValue genAssociation;
   private EditableValue genUnnamedAssocEnds;
   private EditableValue numSpacesForTab;
   private EditableValue revBeforeGen;
   private EditableValue genSourceRealtime;
   private EditableValue useSpaceForTab;

   public void load() {
      // Assumes applyOption has already created the fields, which the constructor ensures. Only
      // the values change; the editable value objects stay the same.
      CodeGenerationOptions2 options = (CodeGenerationOptions2)super.option;
      this.genAssociation.setValue(new Boolean(options.isEnabledByDefault()));
      this.genUnnamedAssocEnds.setValue(new Boolean(options.isSkipBlank()));
      this.revBeforeGen.setValue(new Boolean(options.isWrapped()));
      this.deletionAction.setValue(new Integer(options.getLimit()));
      this.useSpaceForTab.setValue(new Boolean(options.isInlineOutput()));
      this.numSpacesForTab.setValue(new Integer(options.getMaxDepth()));
      this.genSourceRealtime.setValue(new Boolean(options.isHeaderOnly()));
      this.updateBackupAction.setValue(new Integer(options.getIndentSize()));
      this.moveBackupAction.setValue(new Integer(options.getIndent()));
      this.deleteBackupAction.setValue(new Integer(options.getDepth()));
   }

   public GenerationOptionsTableModel(CodeGenerationOptions2 instanceOption, CodeGenerationOptions template) {
      super(instanceOption, template);
      this.applyOption(instanceOption);
   }

   public void applyOption(ObservableModel option) {
      // Other option types are ignored and leave the existing fields as they were. Each matching
      // call replaces all ten editable values with new objects, which drops any edits not yet
      // written back.
      if (option instanceof CodeGenerationOptions2) {
         CodeGenerationOptions2 discretOpt = (CodeGenerationOptions2)option;
         this.genAssociation = new BooleanOption("GenAsso", "Generate association", new Boolean(discretOpt.isEnabledByDefault()));
         this.genUnnamedAssocEnds = new BooleanOption("GenUnnamedAssoEnds", "Generate unnamed association ends", new Boolean(discretOpt.isSkipBlank()));
         this.revBeforeGen = new BooleanOption("RevBeforeGen", "Reverse before generate", new Boolean(discretOpt.isWrapped()));
         this.deletionAction = new ElementDeletionOption("HandleTypeOfElementDelFromModel", "Deletion of model", new Integer(discretOpt.getLimit()));
         this.useSpaceForTab = new BooleanOption("UseSpaceToReplaceTab", "Use space(s) to replace tab for indentation", new Boolean(discretOpt.isInlineOutput()));
         this.numSpacesForTab = new IntegerAttribute("NumOfSpaceForTab", "Number of space(s) to replace a tab", new Integer(discretOpt.getMaxDepth()));
         this.genSourceRealtime = new BooleanOption("GenSourceFileInRealtimeCodeGeneration", "Update source code file in real-time code generation", new Boolean(discretOpt.isHeaderOnly()));
         this.updateBackupAction = new BackupOptions("DefaultBackupUpdateAction", "Default backup action for update file", new Integer(discretOpt.getIndentSize()));
         this.moveBackupAction = new BackupOptions("DefaultBackupMoveAction", "Default backup action for move file", new Integer(discretOpt.getIndent()));
         this.deleteBackupAction = new BackupOptions("DefaultBackupDeleteAction", "Default backup action for delete file", new Integer(discretOpt.getDepth()));
      }

   }

   /**
    * Fixed at nine rows, one for each row constant from 0 to 8.
    */
   public int getRowCount() {
      return 9;
   }

   /**
    * The column is ignored: every column of a row returns the same editable value object. An index
    * outside 0 to 8 gives null.
    */
   public Object getValueAt(int rowIndex, int columnIndex) {
      EditableValue value = null;
      switch(rowIndex) {
      case 0:
         value = this.deleteBackupAction;
         break;
      case 1:
         value = this.moveBackupAction;
         break;
      case 2:
         value = this.updateBackupAction;
         break;
      case 3:
         value = this.deletionAction;
         break;
      case 4:
         value = this.genAssociation;
         break;
      case 5:
         value = this.numSpacesForTab;
         break;
      case 6:
         value = this.revBeforeGen;
         break;
      case 7:
         value = this.genSourceRealtime;
         break;
      case 8:
         value = this.useSpaceForTab;
      }

      return value;
   }

   public void setValueAt(Object value, int rowIndex, int columnIndex) {
      // A null value is ignored and does not mark anything applied. Otherwise the value's string
      // goes to setValueText, which does the parsing. For example, an Integer 4 in row 5 becomes
      // the text "4" for numSpacesForTab.
      if (value != null) {
         super.applied = true;
         switch(rowIndex) {
         case 0:
            this.deleteBackupAction.setValueText(value.toString());
            break;
         case 1:
            this.moveBackupAction.setValueText(value.toString());
            break;
         case 2:
            this.updateBackupAction.setValueText(value.toString());
            break;
         case 3:
            this.deletionAction.setValueText(value.toString());
            break;
         case 4:
            this.genAssociation.setValueText(value.toString());
            break;
         case 5:
            this.numSpacesForTab.setValueText(value.toString());
            break;
         case 6:
            this.revBeforeGen.setValueText(value.toString());
            break;
         case 7:
            this.genSourceRealtime.setValueText(value.toString());
            break;
         case 8:
            this.useSpaceForTab.setValueText(value.toString());
         }

         this.fireTableCellUpdated(rowIndex, columnIndex);
      }

   }

   /**
    * Always returns true. Its actual work is committing all ten editable values into the options.
    */
   public boolean isValid() {
      boolean valid = true;
      // change notifications are suspended while the edited values are written back
      boolean isEnable = super.option.isEnabled();
      super.option.setEnabled(false);
      CodeGenerationOptions2 options = (CodeGenerationOptions2)super.option;
      options.setEnabledByDefault((Boolean)this.genAssociation.getValue());
      options.setSkipBlank((Boolean)this.genUnnamedAssocEnds.getValue());
      options.setWrapped((Boolean)this.revBeforeGen.getValue());
      options.setLimit((Integer)this.deletionAction.getValue());
      options.setInlineOutput((Boolean)this.useSpaceForTab.getValue());
      options.setMaxDepth((Integer)this.numSpacesForTab.getValue());
      options.setHeaderOnly((Boolean)this.genSourceRealtime.getValue());
      options.setIndentSize((Integer)this.updateBackupAction.getValue());
      options.setIndent((Integer)this.moveBackupAction.getValue());
      options.setDepth((Integer)this.deleteBackupAction.getValue());
      // Clearing applied marks the edits as committed.
      super.applied = false;
      // The previous enabled state is restored, so an option that was disabled before stays
      // disabled.
      super.option.setEnabled(isEnable);
      return valid;
   }
}
