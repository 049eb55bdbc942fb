/*
 * Settings panel for C++ code generation: editable default attribute, return and parameter types,
 * a brace style, automatic include generation, a header description, a code editor path and a
 * read-only source preview. setData stores the CppOptions and loadFromModel copies its values into
 * the controls; saveSettings copies the control values back. applyToModel copies the same values
 * into a separate preview generator instead, renders its output into the preview pane and
 * schedules DeferredAction2 on the event thread. Brace styles are stored as 0, 1 and 2 and shown
 * as three fixed strings; lineStyleName and lineStyleIndex convert between them and must match the
 * items added in populateAndListen.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class CodeStylePanel2 extends JPanel {
  
  /**
   * Compares with equals in item order; an empty box, or a null item, gives false.
   */
  final boolean  containsItem (JComboBox combo,Object item) {
    for (int i=0,count = combo.getItemCount();i< count;i++) {
      if (combo.getItemAt(i).equals(item))
        return true;
    }
    return false;
  }
    
  /**
   * Read-only editor that shows the code produced by applyToModel.
   */
  SourceEditor previewPane;
  private CppOptions model;
  private JCheckBox includeGenerationBox = new JCheckBox();
  private JPanel defaultTypesPanel = new JPanel();
  private JLabel attributeTypeLabel = new JLabel();
  private JLabel operationReturnLabel = new JLabel();
  private JLabel parameterTypeLabel = new JLabel();
  private JComboBox attributeTypeBox = new JComboBox();
  private JComboBox operationReturnTypeBox = new JComboBox();
  private JComboBox parameterTypeBox = new JComboBox();
  private JPanel braceStylePanel = new JPanel();
  private JLabel braceTypeLabel = new JLabel();
  private JComboBox braceTypeBox = new JComboBox();
  private TitledBorder defaultTypesBorder;
  /**
   * Preview generator kept apart from model, so building a preview leaves the stored options
   * untouched.
   */
  private NotSupportedGenerator styleModel = new NotSupportedGenerator();
  private TitledBorder previewBorder;
  private TitledBorder braceBorder;
  private String name;
  private boolean readOnly;


  private JPanel previewPanel;
  private ActionListener typeChangeListener;
  private ActionListener braceStyleListener;
  int previewCode;
  private int indent;

  private JScrollPane styleScroll;
  private TitledBorder codeStyleBorder;
  private JPanel codeStylePanel;
  private JLabel editorPathLabel;
  private JLabel headerLabel;
  private JTextArea headerTextArea;
  private JScrollPane headerScroll;
  private JPanel editorPathPanel;
  JTextField editorPathField;
  private JButton browseButton;

  /**
   * All components and both shared listeners are created before initComponents and
   * populateAndListen, which configure and register them. Any exception from those two is printed
   * and the constructor returns normally, with the panel built as far as it got.
   */
  public CodeStylePanel2() {
    previewPanel = new JPanel();
    previewPane = new SourceEditor();
    styleScroll = new JScrollPane();
    headerTextArea = new JTextArea();
    headerScroll = new JScrollPane();
    headerLabel = new JLabel();
    browseButton = new JButton();
    editorPathField = new JTextField();
    editorPathLabel = new JLabel();
    codeStylePanel = new JPanel();
    editorPathPanel = new JPanel();
    typeChangeListener = new ComboBoxItemAdder(this);
    braceStyleListener = new OwnerActionListener5(this);
    try {
      initComponents();
      populateAndListen();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Writes every control back into model, converting the brace string to 0, 1 or 2 and storing the
   * header text through setName; with no model nothing is written. Text typed into an editable
   * type box counts as its selected item. Returns true in both cases.
   */
  public boolean saveSettings () {
    
    if (model != null) {
      model.setAutomaticIncludeGeneration(includeGenerationBox.isSelected());
      model.setDefaultAttributeType(attributeTypeBox.getSelectedItem().toString());
      model.setDefaultOperationReturnType(operationReturnTypeBox.getSelectedItem().toString());
      model.setDefaultParameterType(parameterTypeBox.getSelectedItem().toString());
      model.setName(headerTextArea.getText());
      model.setTypeOfBraceGeneration(lineStyleIndex(braceTypeBox.getSelectedItem().toString()));
    }
    return true;
  }
  
  /**
   * Boxes are emptied first so a repeated call does not duplicate items. Items are added before
   * any listener is registered, so the automatic selection of the first added item fires no
   * listener.
   */
  private void populateAndListen() {
    braceTypeBox.removeAllItems();
    
    braceTypeBox.addItem("End Of Line");
    braceTypeBox.addItem("Next Line");
    braceTypeBox.addItem("Next Line Shift");
    
    attributeTypeBox.removeAllItems();
    operationReturnTypeBox.removeAllItems();
    parameterTypeBox.removeAllItems();
    // The same type list fills all three type boxes, in its own order.
    String[] codeEngineTypes = CodeEnginePrefsPanel.javaTypeNames;
    for (int i =0,count = codeEngineTypes.length;i< count;i++) {
      attributeTypeBox.addItem(codeEngineTypes[i]);
      operationReturnTypeBox.addItem(codeEngineTypes[i]);
      parameterTypeBox.addItem(codeEngineTypes[i]);
    }
    
    includeGenerationBox.addActionListener(new ActionDelegate18(this));
    attributeTypeBox.addActionListener(typeChangeListener);
    operationReturnTypeBox.addActionListener(typeChangeListener);
    parameterTypeBox.addActionListener(typeChangeListener);
    braceTypeBox.addActionListener(braceStyleListener);
    browseButton.addActionListener(new BrowseActionListener(this));
    headerTextArea.addFocusListener (new FocusCommitAdapter (this));
  }
  
  /**
   * Creates the titled borders with translated titles and lays out the panel in a GridBagLayout:
   * the editor path row spans both columns at the top, the default types panel sits at row 1
   * column 1, and the code style panel spans row 3 and takes the extra space in both directions.
   */
  private void initComponents() throws Exception {
    previewBorder = new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
      null, null),LanguageManager.getInstance().translate("Preview"),
      TitledBorder.LEADING, TitledBorder.TOP, null, null);
    braceBorder = new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
      null, null),LanguageManager.getInstance().translate("Braces"),
      TitledBorder.LEADING, TitledBorder.TOP, null, null);
    defaultTypesBorder = new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
      null, null),LanguageManager.getInstance().translate("Default Data Types"),
      TitledBorder.LEADING, TitledBorder.TOP, null, null);
    codeStyleBorder = new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
      null, null),LanguageManager.getInstance().translate("Code Style"),
      TitledBorder.LEADING, TitledBorder.TOP, null, null);
    setBounds(new Rectangle(10, 10, 678, 437));
    setLayout(new GridBagLayout());
    includeGenerationBox.setText(LanguageManager.getInstance().translate("Automatic Include Generation"));
    includeGenerationBox.setMnemonic(KeyEvent.VK_G);
    includeGenerationBox.setDisplayedMnemonicIndex(10);
    defaultTypesPanel.setLayout(new GridBagLayout());
    defaultTypesPanel.setBorder(defaultTypesBorder);
    attributeTypeLabel.setText(LanguageManager.getInstance().translate("Default Attribute Type:"));
    attributeTypeLabel.setLabelFor(attributeTypeBox);
    attributeTypeLabel.setDisplayedMnemonicIndex(8);
    operationReturnLabel.setText(LanguageManager.getInstance().translate("Default Operation Return Type:"));
    operationReturnLabel.setDisplayedMnemonic(KeyEvent.VK_R);
    operationReturnLabel.setLabelFor(operationReturnTypeBox);
    operationReturnLabel.setDisplayedMnemonicIndex(18);
    parameterTypeLabel.setText(LanguageManager.getInstance().translate("Default Parameter Type:"));
    parameterTypeLabel.setLabelFor(parameterTypeBox);
    parameterTypeLabel.setDisplayedMnemonic(KeyEvent.VK_P);
    
    // Editable so that a type not in the list can be typed in.
    attributeTypeBox.setEditable(true);
    operationReturnTypeBox.setEditable(true);
    parameterTypeBox.setEditable(true);
    braceStylePanel.setBorder(braceBorder);
    braceStylePanel.setLayout(new GridBagLayout());
    braceTypeLabel.setText(LanguageManager.getInstance().translate("Type of Brace Declaration:"));
    braceTypeLabel.setDisplayedMnemonic(KeyEvent.VK_B);
    braceTypeLabel.setLabelFor(braceTypeBox);
    previewPanel.setBorder(previewBorder);
    previewPanel.setLayout(new BorderLayout(0, 0));
    previewPanel.setPreferredSize(new Dimension(300, 83));
    previewPane.setEditable(false);
    editorPathPanel.setLayout(new GridBagLayout());
    add(defaultTypesPanel, new GridBagConstraints(1, 1, 1, 1, 0.1, 0.0
      , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
    add(editorPathPanel, new GridBagConstraints(0, 0, 2, 1, 0.1, 0.0
      , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 2, 5), 0, 0));
    add(codeStylePanel, new GridBagConstraints(0, 3, 2, 1, 0.1, 0.1
      , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 5, 2, 5), 0, 0));
    defaultTypesPanel.add(attributeTypeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 2, 2), 0, 0));
    defaultTypesPanel.add(operationReturnLabel, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 2, 2), 0, 0));
    defaultTypesPanel.add(parameterTypeLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 5, 2), 0, 0));
    // Labels sit in columns 0 and 2 and their boxes in columns 1 and 3; attribute and return type
    // share row 0, parameter type is on row 2.
    defaultTypesPanel.add(attributeTypeBox, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0
      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 2, 5), 0, 0));
    defaultTypesPanel.add(parameterTypeBox, new GridBagConstraints(1, 2, 1, 1, 0.1, 0.0
      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 5, 5), 0, 0));
    defaultTypesPanel.add(operationReturnTypeBox, new GridBagConstraints(3, 0, 1, 1, 0.1, 0.0
      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 2, 5), 0, 0));
    codeStylePanel.setLayout(new GridBagLayout());
    codeStylePanel.setBorder(codeStyleBorder);
    editorPathLabel.setText(LanguageManager.getInstance().translate("Code Editor Path:"));
    editorPathLabel.setLabelFor(editorPathField);
    editorPathLabel.setDisplayedMnemonicIndex(5);
    browseButton.setText("...");
    headerLabel.setText(LanguageManager.getInstance().translate("Header Description:"));
    headerLabel.setDisplayedMnemonic(KeyEvent.VK_H);
    headerLabel.setLabelFor(headerTextArea);
    headerTextArea.setWrapStyleWord(true);
    braceStylePanel.add(braceTypeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
      ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 2, 2), 0, 0));
    braceStylePanel.add(braceTypeBox, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0
      ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 2, 2, 5), 0, 0));
    previewPanel.add(previewPane, BorderLayout.CENTER);
    // Only the path field stretches horizontally, and its ipady of 4 adds height; label and button
    // keep their preferred sizes.
    editorPathPanel.add(editorPathField, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0
      ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 4));
    editorPathPanel.add(editorPathLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
      ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 5, 2, 2), 0, 0));
    editorPathPanel.add(browseButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
      ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 0, 2, 2), 0, 0));
    // Column 0 stacks header label, header text, include check box and brace panel in rows 0 to 3,
    // while the preview fills column 1 across all four rows.
    codeStylePanel.add(headerLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 2, 2), 0, 0));
    codeStylePanel.add(braceStylePanel, new GridBagConstraints(0, 3, 1, 1, 0.1, 0.0
      ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 2), 0, 0));
    codeStylePanel.add(includeGenerationBox, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));
    codeStylePanel.add(previewPanel, new GridBagConstraints(1, 0, 1, 4, 0.2, 0.1
      ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 5, 5), 0, 0));
    codeStylePanel.add(headerScroll, new GridBagConstraints(0, 1, 1, 1, 0.1, 0.1
      ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 5, 2, 2), 0, 0));
    // The header text area goes into the scroll pane's viewport here, after the scroll pane itself
    // was added to the layout.
    headerScroll.getViewport().add(headerTextArea, null);
  }

  /**
   * Fields are set before loadFromModel, which reads model; a null model leaves the controls as
   * they are.
   */
  public void setData(CppOptions newModel, String newName, boolean newReadOnly, int newIndent) {
    this.model = newModel;
    this.name = newName;
    this.readOnly = newReadOnly;
    this.indent = newIndent;
    loadFromModel();
  }

  /**
   * Maps 1 to Next Line, 2 to Next Line Shift, and every other value, including 0 and out-of-range
   * ones, to End Of Line.
   */
  private String lineStyleName (int inLineStyle) {
     if (inLineStyle ==1) {
    	return "Next Line";
     } else if (inLineStyle == 2) {
      return "Next Line Shift";
     } else {
       return "End Of Line";
     }
  }

  // Apply Settings to Internal Engine.
  final void applyToModel() {
    // Each value goes into styleModel, so the stored options stay unchanged until saveSettings
    // runs.
    styleModel.setAutomaticIncludeGeneration(includeGenerationBox.isSelected());
    styleModel.setDefaultAttributeType(attributeTypeBox.getSelectedItem().toString());
    styleModel.setDefaultOperationReturnType(operationReturnTypeBox.getSelectedItem().toString());
    styleModel.setDefaultParameterType(parameterTypeBox.getSelectedItem().toString());
    styleModel.setTypeOfBraceGeneration(lineStyleIndex(braceTypeBox.getSelectedItem().toString()));
    styleModel.setName(headerTextArea.getText());
	// The caret position is read before the new preview text is set on the editor. DeferredAction2
	// then runs later on the event dispatch thread.
	previewCode = previewPane.getCaretPosition();
	previewPane.setText(styleModel.generate());
	try {
	SwingUtilities.invokeLater (new DeferredAction2(this));
	} catch (Exception ex) {
	}
  }

  // Load the Settings from the Model
  /**
   * The Reset button of the code generation options: restores the C++ options' defaults and shows
   * them.
   */
  void resetCppDefaults() {
    // Without a model nothing is reset or shown; otherwise initialize replaces the model's values
    // before the controls are reloaded from it.
    if (model != null) {
      model.initialize();
      loadFromModel();
    }
  }

  /**
   * Each setSelectedItem call fires the action listeners registered in populateAndListen, and an
   * editable box accepts a value that is not in its list. Example: a stored brace type of 2
   * selects Next Line Shift.
   */
  private void loadFromModel() {
    if (model != null) {
      includeGenerationBox.setSelected(model.getAutomaticIncludeGeneration());
      attributeTypeBox.setSelectedItem(model.getDefaultAttributeType());
      operationReturnTypeBox.setSelectedItem(model.getDefaultOperationReturnType());
      parameterTypeBox.setSelectedItem(model.getDefaultParameterType());
      headerTextArea.setText(model.getName());
      braceTypeBox.setSelectedItem(lineStyleName(model.getTypeOfBraceGeneration()));
    }
  }
  /**
   * Inverse of lineStyleName: Next Line gives 1, Next Line Shift gives 2, and any other string,
   * including End Of Line or null, gives 0.
   */
  private int lineStyleIndex (String style) {
   if ("Next Line".equals(style)) {
    	return 1;
    } else if ("Next Line Shift".equals(style)) {
      return 2;
    } else {
      return 0;
    }
  }
}
