/*
 * A Swing panel that shows and edits code engine options: two save checks, a refresh-on-return
 * check, three backup-action combos and three skip-dialog checks. The constructor creates the
 * widgets and buildUi places them in three titled subpanels followed by the three loose checks.
 * loadOptions must run before saveOptions, because it stores the CodeEngineOptions that
 * saveOptions writes into. loadOptions reads from the project's "Java" engine, or from
 * OptionsManager settings when that engine is absent. saveOptions always writes to the project's
 * Java engine.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

//------------------------------------------------------------------------------
// Class CodeGenOptionsPanel
// This class displays/edits options for code generation/reverse engineering, file update
//------------------------------------------------------------------------------
public class CodeGenOptionsPanel extends JPanel implements ExtendedListener, NameProvider2 {

  //Option (true/false) for save generated code when save project, when switching to other applications
  private JCheckBox saveOnProjectCheck;
  /**
   * Paired with saveOnProjectCheck; loadOptions and saveOptions map it to the engine's
   * save-when-leaving flag.
   */
  private JCheckBox saveOnSwitchCheck;

  //Subpanels
  private JPanel generationPanel=new JPanel(); //subpanel for CG
  private JPanel reverseEngineeringPanel; //subpanel for RE

  //Option (true/false) for refreshing model when returning from other applications
  private JCheckBox refreshOnReturnCheck;
  
  //Subpanel for specifying default backup action for update file, move file, delete file
  private JPanel backupPanel;

  //Lables and choices for specifying backup action file
  private JLabel updateBackupLabel;
  /**
   * Every backup combo holds the same two items in the same order: index 0 is the copy-to-bak
   * choice and index 1 is none. loadOptions and saveOptions depend on that index order.
   */
  private JComboBox updateBackupCombo;
  private JLabel moveBackupLabel;
  private JComboBox moveBackupCombo;
  private JLabel deleteBackupLabel;
  private JComboBox deleteBackupCombo;
  
  //Strings for label/choices of "backup" actions
  private static final String UPDATE_BACKUP_LABEL= "Backup for update file";
  /**
   * Like the other label and option strings here, this text goes through LanguageManager.translate
   * before it is shown.
   */
  private static final String MOVE_BACKUP_LABEL="Backup for move file";
  private static final String DELETE_BACKUP_LABEL="Backup for delete file";
  private static final String COPY_TO_BAK_OPTION="Copy to \"bak\" folder";
  /**
   * Added second to each combo, so it sits at index 1, the index that maps to the stored value 1.
   */
  private static final String NONE_OPTION="None";

  //Option (true/false) for skipping showing options dialog for CG/RE/file update
  private JCheckBox skipGenerationDialogCheck;
  /**
   * The three skip-dialog checks are stored on the code repository. Generation maps to read-only,
   * reverse engineering maps to valid, and file update maps to modified.
   */
  private JCheckBox skipReverseDialogCheck;
  private JCheckBox skipUpdateDialogCheck;

  //Help 
  public static final String HELP_TOPIC = "Chapter9\\Code_Engine_Set_Options.htm";

  //Project holder
  private CodeEngineOptions project;



  /**
   * Every widget except generationPanel, which is created at its declaration, must exist before
   * buildUi, because buildUi only configures and places these fields.
   */
  public CodeGenOptionsPanel() {
    // buildUi sets this text again through the same translation.
    saveOnProjectCheck=new JCheckBox(LanguageManager.getInstance().translate("Save generated code when save project"));
    saveOnSwitchCheck=new JCheckBox(LanguageManager.getInstance().translate("Save generated code when switching to other applications"));
    reverseEngineeringPanel=new JPanel();
    // The checks created from here on get their text in buildUi.
    refreshOnReturnCheck=new JCheckBox();
    backupPanel=new JPanel();
    updateBackupLabel=new JLabel();
    updateBackupCombo=new JComboBox();
    moveBackupLabel=new JLabel();
    moveBackupCombo=new JComboBox();
    deleteBackupLabel=new JLabel();
    deleteBackupCombo=new JComboBox();
    skipReverseDialogCheck=new JCheckBox();
    skipGenerationDialogCheck=new JCheckBox();
    skipUpdateDialogCheck=new JCheckBox();
    // Layout runs last, after every field it uses has been assigned.
    buildUi();
  } //end of constructor
    
  //Load options of current project
  public void loadOptions(CodeEngineOptions _project) {
    // Kept so that saveOptions knows which project to write to; calling saveOptions before any
    // load has no project.
    project=_project;
    // A null engine means the project has no Java engine yet, so the else branch shows the global
    // settings instead.
    CodeEngineSetBase engine = project.getEngine("Java");
    
    if (engine != null) {
      saveOnProjectCheck.setSelected(engine.isSaveGeneratedCodeWhenSaveProject());
      saveOnSwitchCheck.setSelected(engine.isSaveGeneratedCodeWhenLeaving());
    
      refreshOnReturnCheck.setSelected(engine.isRefreshModelWhenReturning());

      // Only the stored value 1 selects index 1. Any other value, for example 0 or 2, selects
      // index 0.
      if (engine.getCodeRepository().getOptions().getDefaultUpdateFileBackupAction() == 1)
        updateBackupCombo.setSelectedIndex(1);
      else updateBackupCombo.setSelectedIndex(0);
      
      if (engine.getCodeRepository().getOptions().getDefaultMoveFileBackupAction() == 1)
        moveBackupCombo.setSelectedIndex(1);
      else moveBackupCombo.setSelectedIndex(0);
      
      if (engine.getCodeRepository().getOptions().getDefaultDeleteFileBackupAction() == 1)
        deleteBackupCombo.setSelectedIndex(1);
      else deleteBackupCombo.setSelectedIndex(0);
        

      // The three skip checks come from the repository flags in the pairing saveOptions writes
      // back: read-only, valid and modified.
      skipGenerationDialogCheck.setSelected(engine.getCodeRepository().isReadOnly());
      
      
      
      skipReverseDialogCheck.setSelected(engine.getCodeRepository().isValid());
      skipUpdateDialogCheck.setSelected(engine.getCodeRepository().isModified());
    }
    else {//Global CS
      // Global branch: the same widgets are filled from three option objects held by
      // OptionsManager.
      CodeEngineSet cs= OptionsManager.getInstance().getCodeEngineSetOptions();
      CodeGenerationOptions2 cgOption= OptionsManager.getInstance().getCodeGenerateOptions();
      JavaLanguageSettings javaOption = OptionsManager.getInstance().getJavaLanguageOptions();
      
      saveOnProjectCheck.setSelected(cs.getDirty());
      saveOnSwitchCheck.setSelected(cs.getRunning());
    
      refreshOnReturnCheck.setSelected(cs.getVisible());
      
      // The same rule as in the engine branch applies: a value of 1 selects index 1, anything else
      // selects index 0.
      if (cgOption.getIndentSize() == 1)
        updateBackupCombo.setSelectedIndex(1);
      else updateBackupCombo.setSelectedIndex(0);
      
      if (cgOption.getIndent() == 1)
        moveBackupCombo.setSelectedIndex(1);
      else moveBackupCombo.setSelectedIndex(0);
      
      if (cgOption.getDepth() == 1)
        deleteBackupCombo.setSelectedIndex(1);
      else deleteBackupCombo.setSelectedIndex(0);
        
      // The skip checks here come from JavaLanguageSettings flags rather than from repository
      // flags.
      skipGenerationDialogCheck.setSelected(javaOption.isTransientFlag());
      skipReverseDialogCheck.setSelected(javaOption.isAnnotated());
      skipUpdateDialogCheck.setSelected(javaOption.isOverrideFlag());
    }
  }


  //Interface NameProvider2
  public String getLabel() { return HELP_TOPIC; }

  
  //Save options into the project's Java engine, creating the engine if needed
  public boolean saveOptions() {
     // Writing always targets the project's engine, even when loadOptions displayed global
     // settings.
     CodeEngineSetBase engine = project.getEngine("Java");
     // When absent, the engine is created here, so a project whose load fell back to global
     // settings gets its own Java engine on its first save.
     if (engine == null)
       engine = project.createEngine ("Java");
      
     engine.setSaveGeneratedCodeWhenSaveProject(saveOnProjectCheck.isSelected());
     engine.setSaveGeneratedCodeWhenLeaving (saveOnSwitchCheck.isSelected());
     engine.setRefreshModelWhenReturning  (refreshOnReturnCheck.isSelected());
      
      engine.getCodeRepository().setValid(skipReverseDialogCheck.isSelected());
      engine.getCodeRepository().setReadOnly(skipGenerationDialogCheck.isSelected());
      
      
      // Index 1 stores 1 and any other index stores 0. So an action value of 2 that was loaded as
      // index 0 is saved back as 0.
      if (updateBackupCombo.getSelectedIndex() == 1)
        engine.getCodeRepository().getOptions().setDefaultUpdateFileBackupAction(1);
      else engine.getCodeRepository().getOptions().setDefaultUpdateFileBackupAction(0);
      if (moveBackupCombo.getSelectedIndex() == 1)
        engine.getCodeRepository().getOptions().setDefaultMoveFileBackupAction(1);
      else engine.getCodeRepository().getOptions().setDefaultMoveFileBackupAction(0);
      if (deleteBackupCombo.getSelectedIndex() == 1)
        engine.getCodeRepository().getOptions().setDefaultDeleteFileBackupAction(1);
      else engine.getCodeRepository().getOptions().setDefaultDeleteFileBackupAction(0);
        
      // Sets the three repository flags in the same pairing that loadOptions reads, so a load
      // followed by a save keeps the checks stable.
      engine.getCodeRepository().setReadOnly(skipGenerationDialogCheck.isSelected());
      engine.getCodeRepository().setValid(skipReverseDialogCheck.isSelected());
      engine.getCodeRepository().setModified(skipUpdateDialogCheck.isSelected());
      
      
      // Always returns true; no combination of inputs is rejected.
      return true;
  } //end of saveOptions method 

    

  //Build UI components according to translated string from language manager
  private void buildUi() {



    //Build UI for code generation section
    saveOnProjectCheck.setText(LanguageManager.getInstance().translate("Save generated code when save project"));
    // Each check gets a mnemonic letter, no border, and setFocusable(false), which keeps it out of
    // the Tab order.
    saveOnProjectCheck.setMnemonic('a');
    saveOnProjectCheck.setBorder(null);
    saveOnProjectCheck.setFocusable(false);

    saveOnSwitchCheck.setText(LanguageManager.getInstance().translate("Save generated code when switching to other applications"));
    saveOnSwitchCheck.setMnemonic('w');
    saveOnSwitchCheck.setBorder(null);
    saveOnSwitchCheck.setFocusable(false);
    
    // Gridbag rows 0 and 1 hold the two save checks. Only the second row has a vertical weight, so
    // spare height collects below the checks.
    generationPanel.setLayout(new GridBagLayout());
    generationPanel.setBorder(new TitledBorder(new EtchedBorder(), LanguageManager.getInstance().translate("Code Generation of Application")));

    generationPanel.add(saveOnProjectCheck, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 10, 1, 10), 0, 0));
    generationPanel.add(saveOnSwitchCheck, new GridBagConstraints(0, 1, 1, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(1, 10, 2, 10), 0, 0));

    //Reverse
    refreshOnReturnCheck.setText(LanguageManager.getInstance().translate("Refresh model by code when returning from other applications"));
    refreshOnReturnCheck.setMnemonic('p');
    refreshOnReturnCheck.setBorder(null);
    refreshOnReturnCheck.setFocusable(false);

    reverseEngineeringPanel.setLayout(new GridBagLayout());
    reverseEngineeringPanel.setBorder(new TitledBorder(new EtchedBorder(), LanguageManager.getInstance().translate("Code Reverse Engineering of Application")));
    // The check sits alone in grid row 1; with row 0 empty, the gridbag layout gives that row no
    // height.
    reverseEngineeringPanel.add(refreshOnReturnCheck, new GridBagConstraints(0, 1, 1, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(1, 10, 2, 10), 0, 0));
    
    
    //Building UI components for Backup actions
    updateBackupLabel.setText(LanguageManager.getInstance().translate(UPDATE_BACKUP_LABEL));
    // setLabelFor together with the displayed mnemonic lets the label's key move focus to its
    // combo.
    updateBackupLabel.setLabelFor(updateBackupCombo);
    updateBackupLabel.setDisplayedMnemonic('u');
    // The order of these addItem calls fixes the index meanings that loadOptions and saveOptions
    // use.
    updateBackupCombo.addItem(LanguageManager.getInstance().translate(COPY_TO_BAK_OPTION));
    updateBackupCombo.addItem(LanguageManager.getInstance().translate(NONE_OPTION));
    
    moveBackupLabel.setText(LanguageManager.getInstance().translate(MOVE_BACKUP_LABEL));
    moveBackupLabel.setLabelFor(moveBackupCombo);
    moveBackupLabel.setDisplayedMnemonic('m');
    moveBackupCombo.addItem(LanguageManager.getInstance().translate(COPY_TO_BAK_OPTION));
    moveBackupCombo.addItem(LanguageManager.getInstance().translate(NONE_OPTION));
    
    deleteBackupLabel.setText(LanguageManager.getInstance().translate(DELETE_BACKUP_LABEL));
    deleteBackupLabel.setLabelFor(deleteBackupCombo);
    deleteBackupLabel.setDisplayedMnemonic('d');
    deleteBackupCombo.addItem(LanguageManager.getInstance().translate(COPY_TO_BAK_OPTION));
    deleteBackupCombo.addItem(LanguageManager.getInstance().translate(NONE_OPTION));
    
    backupPanel.setLayout(new GridBagLayout());
    backupPanel.setBorder(new TitledBorder(new EtchedBorder(), LanguageManager.getInstance().translate("Default File Backup Action")));
    // Labels go in column 0 without weight and combos go in column 1 with weight, so extra width
    // goes to the combo column.
    backupPanel.add(updateBackupLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 10, 1, 2), 0, 0));
    backupPanel.add(updateBackupCombo, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 1, 10), 0, 0));
    
    backupPanel.add(moveBackupLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 10, 1, 2), 0, 0));
    backupPanel.add(moveBackupCombo, new GridBagConstraints(1, 1, 1, 1, 0.1, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 2, 1, 10), 0, 0));
    
    backupPanel.add(deleteBackupLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 10, 2, 2), 0, 0));
    backupPanel.add(deleteBackupCombo, new GridBagConstraints(1, 2, 1, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(1, 2, 2, 10), 0, 0));
    
    skipGenerationDialogCheck.setText(LanguageManager.getInstance().translate("Do not show code generation options dialog"));
    skipGenerationDialogCheck.setMnemonic('g');
    skipGenerationDialogCheck.setBorder(null);
    skipGenerationDialogCheck.setFocusable(false);
    
    
    skipReverseDialogCheck.setText(LanguageManager.getInstance().translate("Do not show code reverse engineering options dialog"));
    skipReverseDialogCheck.setMnemonic('e');
    skipReverseDialogCheck.setBorder(null);
    skipReverseDialogCheck.setFocusable(false);
    
    skipUpdateDialogCheck.setText(LanguageManager.getInstance().translate("Do not show file update options dialog"));
    skipUpdateDialogCheck.setMnemonic('i');
    skipUpdateDialogCheck.setBorder(null);
    skipUpdateDialogCheck.setFocusable(false);
        
    //This panel
    setLayout(new GridBagLayout());
    // Rows 0 to 5 are stacked in one column. Only the last row has vertical weight, so the content
    // stays at the top when the panel is taller than needed.
    add(generationPanel, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 2, 10), 0, 0));
    add(reverseEngineeringPanel, new GridBagConstraints(0, 1, 1, 1, 0.1, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(2, 10, 2, 10), 0, 0));
    add(backupPanel, new GridBagConstraints(0, 2, 1, 1, 0.1, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(2, 10, 2, 10), 0, 0));
    add(skipGenerationDialogCheck, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 10, 1, 10), 0, 0));
    add(skipReverseDialogCheck, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(1, 10, 1, 10), 0, 0));
    add(skipUpdateDialogCheck, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(1, 10, 2, 10), 0, 0));

  }
} //end of CodeGenOptionsPanel class
