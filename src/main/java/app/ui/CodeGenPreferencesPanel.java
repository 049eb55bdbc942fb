/*
 * Edits Java code generation preferences: default attribute, return and parameter types, JavaDoc
 * and import flags, three brace styles, a header text and tab-to-space indentation. The
 * constructor creates every widget, lays them out in jbInit and then fills and wires the choice
 * lists in populateChoices. setSettings binds a JavaLanguageOption, and loadSettings copies it
 * into the widgets, or copies OptionsManager defaults when none is bound; saveSettings writes the
 * widgets back. applySettings copies the same widget state into a private generator to rebuild the
 * read-only preview and queue a move to a found position. Brace styles are stored as 0, 1 or 2 and
 * shown as translated labels.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * <p>Title: Java Code Generation Preferences Panel</p>
 *
 * <p>Description: Default attribute type, default operation return type,
      default parameter type, generate documentation, brace type, and
      code generation preview.</p>
 *
 */
public class CodeGenPreferencesPanel
    extends JPanel implements ExtendedListener, NameProvider2 {
  /**
   * Whether indentation uses spaces instead of tabs; loadSettings enables spaceCountLabel and
   * spaceCountField exactly when this is selected in the bound options.
   */
  JCheckBox spaceIndentCheck;

  /**
   * Gets the label of this panel.
   * @return Returns the label of this panel.
   */
  public String getLabel() {
    // Returns the help topic path constant, not a display caption.
    return HELP_TOPIC;
  }

  // path to help topic
  public static final String HELP_TOPIC = "Chapter9\\Java_Code_Generation_Preferences.htm";

// panels
  private JPanel typePanel = new JPanel();
  /**
   * Container panels; typePanel is built at its declaration and the rest in the constructor, and
   * all must exist before jbInit adds children to them.
   */
  private JPanel bracePanel;
  private JPanel generalPanel;
  private JPanel previewPanel;
  private JPanel indentPanel;

// definition panel
  private JLabel attributeTypeLabel;
  /**
   * Editable (see jbInit), so a typed type name not among javaTypeNames becomes the selected item
   * and is saved as that text.
   */
  private JComboBox attributeTypeBox;
  private JLabel returnTypeLabel;
  private JComboBox operationReturnBox;
  private JLabel defaultParamLabel;
  private JComboBox parameterTypeBox;

  private JCheckBox javaDocCheck;

  /**
   * Only saved to and loaded from settings; applySettings does not pass it to the preview
   * generator, and no listener is attached to it.
   */
  private JCheckBox reverseJavaDocCheck;

// brace panel
  private JLabel classBraceLabel;
  private JLabel operationBraceLabel;
  private JLabel innerBraceLabel;
  /**
   * Each brace box lists three translated labels whose positions 0, 1 and 2 are the brace type
   * numbers used by braceStyleIndex and braceStyleName.
   */
  private JComboBox classBraceBox;
  private JComboBox operationBraceBox;
  private JComboBox innerBraceBox;

// preview panel
  SourceEditor previewView;

  /**
   * Generator used only for the preview; applySettings writes the widget state into it and never
   * into settings.
   */
  private FoobarCodeGenerator options;

  // position found in the generated preview
  int previewPosition;

// general panel
  private JCheckBox importCheck;
  private JLabel headerDescriptionLabel;
  private JScrollPane headerScroll;
  private JTextArea headerArea;

  private TitledBorder codeStyleBorder;
  private TitledBorder typeBorder;
  private TitledBorder braceBorder;
  private TitledBorder previewBorder;

  /**
   * Null until setSettings binds one; while it is null, loadSettings uses OptionsManager defaults
   * and saveSettings writes nothing.
   */
  private JavaLanguageOption settings;
  /**
   * These three values are handed unchanged to generateSource on every preview refresh.
   */
  private String sourceName;
  private boolean showPreview;
  private int indentSize;

  // listeners
  private ActionListener comboListener;

  // indent size
  JLabel spaceCountLabel;
  /**
   * Built as a DocumentTextField2 that receives this panel; its text must parse as an int for
   * saveSettings to store the count.
   */
  JTextField spaceCountField;

  /**
   * Builds the panel.
   */
  public CodeGenPreferencesPanel() {
    // Every widget is created before jbInit configures and places it, and before populateChoices
    // fills and wires it.
    bracePanel = new JPanel();

    // init default type section

    // definition panel
    attributeTypeLabel = new JLabel();
    attributeTypeBox = new JComboBox();
    returnTypeLabel = new JLabel();
    operationReturnBox = new JComboBox();
    defaultParamLabel = new JLabel();
    parameterTypeBox = new JComboBox();

    // comment checkbox
    javaDocCheck = new JCheckBox();
    reverseJavaDocCheck = new JCheckBox();

    // other checks
    importCheck = new JCheckBox();

    // brace panel
    classBraceLabel = new JLabel();
    operationBraceLabel = new JLabel();
    innerBraceLabel = new JLabel();
    classBraceBox = new JComboBox();
    operationBraceBox = new JComboBox();
    innerBraceBox = new JComboBox();

    // preview panel
    previewPanel = new JPanel();
    options = new FoobarCodeGenerator();
    // Read-only preview editor (set in jbInit) that applySettings fills with generated source.
    previewView = new SourceEditor();

    // general panel
    headerDescriptionLabel = new JLabel();
    headerArea = new JTextArea();
	headerScroll = new JScrollPane();
    generalPanel = new JPanel();

    // indent section
    spaceIndentCheck = new JCheckBox();
    spaceCountField = new DocumentTextField2(this);
    spaceCountLabel = new JLabel();
    indentPanel = new JPanel();

    // init listeners
    comboListener = new ComboItemListener(this);

    // init and layout
    try {
      // build panel layout
      jbInit();

      // load choices
      populateChoices();
    }
    catch (Exception ex) {
      // An exception from layout or population is printed and construction still completes,
      // leaving any later step undone.
      ex.printStackTrace();
    }
  }

  /**
   * Updates the preview with the current choices.
   * @param target String.
   */
  final void applySettings(String target) {
    // Each box must have a selection, because getSelectedItem().toString() throws
    // NullPointerException on an empty box.
    options.setGenerateJavadoc(javaDocCheck.isSelected());
    options.setSingleFile(importCheck.isSelected());
    options.setAttributeType(attributeTypeBox.getSelectedItem().toString());
    options.setDefaultReturnType(operationReturnBox.getSelectedItem().toString());
    options.setDefaultParameterType(parameterTypeBox.getSelectedItem().toString());
    // Brace labels become numbers; for example, the translated Next Line Shift label gives 2.
    options.setClassBraceType(
        braceStyleIndex(classBraceBox.getSelectedItem().toString()));
    options.setOperationBraceType(
        braceStyleIndex(operationBraceBox.getSelectedItem().toString()));
    options.setInnerClassBraceType(
        braceStyleIndex(innerBraceBox.getSelectedItem().toString()));
    // The header text is stored as the generator's name, matching saveSettings, which stores it
    // with settings.setName.
    options.setName(headerArea.getText());
    // Regenerates the whole preview text, using the source name, preview flag and indent size
    // bound by setSettings.
    previewView.setText(options.generateSource(sourceName, showPreview, indentSize));
    // getOptionValue locates target in the generated preview. Only a position greater than 0 queues
    // ShiftSelectionTask; 0 or a negative value leaves the view where it is.
    previewPosition = options.getOptionValue(target);
    try {
      if (previewPosition > 0) {
        // Queued with invokeLater, so the selection moves after the new text has been set and the
        // current event has finished.
        SwingUtilities.invokeLater(new ShiftSelectionTask(this));
      }
    }
    catch (Exception ex) {}
  }

  /**
   * Checks if the combo box contains the specified item.
   * @param box JComboBox.
   * @param item Object.
   * @return boolean.
   */
  final boolean containsItem(JComboBox box, Object item) {
    // result
    boolean result = false;

    // get item count
    int count = box.getItemCount();

    // loop through items
    for (int i = 0; i < count; i++) {
      // if found target
      if (box.getItemAt(i).equals(item)) {
        // set found result
        result = true;

        // break
        break;
      }
    }
    // Uses equals on each stored item, so a null entry reached before a match throws
    // NullPointerException; an empty box returns false. Example: with items int and long, looking
    // up long returns true at index 1.
    return result;
  }

  /**
   * The Reset button of the code generation options: restores the Java options' defaults and shows
   * them.
   */
  void resetJavaDefaults() {
    // Does nothing until setSettings has bound an options object.
    if (settings != null) {
      settings.initialize();
      // initialize changes the options object at once; reloading makes the widgets show its
      // restored values.
      loadSettings();
    }
  }

  // loads the settings
  private void loadSettings() {
    if (settings != null) {
      // update with settings object
      javaDocCheck.setSelected(settings.isGenerateJavadoc());
      reverseJavaDocCheck.setSelected(settings.isReverseJavadoc());
      importCheck.setSelected(settings.isSingleFile());
      // Editable boxes accept a value missing from their list, so any stored type name shows as it
      // was typed.
      attributeTypeBox.setSelectedItem(settings.getDefaultAttributeType());
      operationReturnBox.
          setSelectedItem(settings.getDefaultReturnType());
      parameterTypeBox.
          setSelectedItem(settings.getDefaultParameterType());
      // Any brace number other than 1 or 2 shows as End Of Line; for example, 7 selects index 0.
      // The brace boxes are not editable, so the label must equal a list item, which holds because
      // both come from the same translate calls.
      classBraceBox.setSelectedItem(
          braceStyleName(settings.getClassBraceType()));
      operationBraceBox.setSelectedItem(
          braceStyleName(settings.getOperationBraceType()));
      innerBraceBox.setSelectedItem(
          braceStyleName(settings.getInnerClassBraceType()));

      headerArea.setText(settings.getName());

      // Queues DeferredRefreshTask to run later on the event dispatch thread instead of refreshing
      // the preview here.
      try {
        // update preview immediately
        SwingUtilities.invokeLater(new DeferredRefreshTask(this));
      }
      catch (Exception ex) {}

      // setSelected fires no action event, so the count label and field are enabled by hand below
      // to match the check.
      spaceIndentCheck.setSelected(settings.getOptions().isUseSpaceToReplaceTab());
      // The count field is filled from the options' space count and saved back through
      // setNumberOfSpaceForTab.
      spaceCountField.setText(String.valueOf(settings.getOptions().getNumberOfSpaceForTab()));
      spaceCountLabel.setEnabled(settings.getOptions().isUseSpaceToReplaceTab());
      spaceCountField.setEnabled(settings.getOptions().isUseSpaceToReplaceTab());
    }
    else {
      // update with default values
      JavaLanguageSettings defaults
          = OptionsManager.getInstance().getJavaLanguageOptions();
      // Without a bound options object, the widgets take the global Java language defaults;
      // importCheck and headerArea keep their current state, and no preview refresh is queued.
      javaDocCheck.setSelected(defaults.isSynchronizedFlag());
      reverseJavaDocCheck.setSelected(defaults.isStaticFlag());
      attributeTypeBox.setSelectedItem(defaults.getTypeName());
      operationReturnBox.setSelectedItem(defaults.getReturnType());
      parameterTypeBox.setSelectedItem(defaults.getDefaultValue());
      // Brace boxes are set by index here, so each default must lie between -1 and 2 or
      // setSelectedIndex throws IllegalArgumentException.
      classBraceBox.setSelectedIndex(defaults.getIndentSize());
      operationBraceBox.setSelectedIndex(defaults.getDepthValue());
      innerBraceBox.setSelectedIndex(defaults.getTabWidth());

      // Spaces are off, the count is 4, and the count controls are disabled to match the unchecked
      // box.
      spaceIndentCheck.setSelected(false);
      spaceCountField.setText(String.valueOf(4));
      spaceCountLabel.setEnabled(false);
      spaceCountField.setEnabled(false);
    }
  }

  /**
   * Sets the settings object.
   * @param settings JavaLanguageOption.
   * @param sourceName String.
   * @param showPreview boolean.
   * @param indentSize indent size.
   */
  public void setSettings(JavaLanguageOption settings,
                          String sourceName,
                          boolean showPreview,
                          int indentSize) {
    // Stores all four values and then loads them; passing null settings sends loadSettings into
    // its defaults branch and makes saveSettings write nothing.
    this.settings = settings;
    this.sourceName = sourceName;
    this.showPreview = showPreview;
    this.indentSize = indentSize;
    loadSettings();
  }

  /**
   * Saves the settings.
   * @return boolean.
   */
  public boolean saveSettings() {
    // if settings specified
    if (settings != null) {
      //update settings object
      settings.setGenerateJavadoc(javaDocCheck.isSelected());
      settings.setReverseJavadoc(reverseJavaDocCheck.isSelected());
      settings.setSingleFile(importCheck.isSelected());
      // Text typed into the editable type boxes is saved as it is, for example a custom class
      // name.
      settings.setAttributeType(attributeTypeBox.
                                getSelectedItem().
                                toString());
      settings.setDefaultReturnType(operationReturnBox.
                                    getSelectedItem().
                                    toString());
      settings.setDefaultParameterType(parameterTypeBox.
                                       getSelectedItem().
                                       toString());
      // Labels map back to 0, 1 or 2; any text that matches no label is saved as 0.
      settings.setClassBraceType(
          braceStyleIndex(classBraceBox.getSelectedItem().toString()));
      settings.setOperationBraceType(
          braceStyleIndex(operationBraceBox.getSelectedItem().toString()));
      settings.setInnerClassBraceType(
          braceStyleIndex(innerBraceBox.getSelectedItem().toString()));

      // header description
      settings.setName(headerArea.getText());

      // indent
      settings.getOptions().setUseSpaceToReplaceTab(spaceIndentCheck.isSelected());
      // Count text that is not a number, such as 4a or an empty field, throws
      // NumberFormatException, which is caught. The old count stays, every field above has already
      // been written, and saveSettings still returns true.
      try {
        settings.getOptions().setNumberOfSpaceForTab(Integer.parseInt(spaceCountField.getText()));
      }
      catch (Exception ex) {}
    }

    // return success
    return true;
  }

  /**
   * Clears each box before adding, so its items always start from an empty list.
   */
  private void populateChoices() {
    // brace panel populate
    classBraceBox.removeAllItems();
    classBraceBox.addItem(
        LanguageManager.getInstance().
        translate("End Of Line"));
    classBraceBox.addItem(
        LanguageManager.getInstance().
        translate("Next Line"));
    classBraceBox.addItem(
        LanguageManager.getInstance().
        translate("Next Line Shift"));
    operationBraceBox.removeAllItems();
    operationBraceBox.addItem(
        LanguageManager.getInstance().
        translate("End Of Line"));
    operationBraceBox.addItem(
        LanguageManager.getInstance().
        translate("Next Line"));
    operationBraceBox.addItem(
        LanguageManager.getInstance().
        translate("Next Line Shift"));
    innerBraceBox.removeAllItems();
    innerBraceBox.addItem(
        LanguageManager.getInstance().
        translate("End Of Line"));
    innerBraceBox.addItem(
        LanguageManager.getInstance().
        translate("Next Line"));
    innerBraceBox.addItem(
        LanguageManager.getInstance().
        translate("Next Line Shift"));

    // definition panel populate
    String[] names = CodeEnginePrefsPanel.javaTypeNames;
    // The same javaTypeNames list fills all three type boxes in the same order.
    attributeTypeBox.removeAllItems();
    operationReturnBox.removeAllItems();
    parameterTypeBox.removeAllItems();

    // load values
    for (int i = 0; i < names.length; i++) {
      attributeTypeBox.addItem(names[i]);
      operationReturnBox.addItem(names[i]);
      parameterTypeBox.addItem(names[i]);
    }
    // Listeners are attached only after every box is filled. Adding the first item to an empty
    // JComboBox selects it and fires an action event, which would otherwise reach these listeners
    // while other boxes are still empty.
    javaDocCheck.addActionListener(new GenerateJavaDocListener(this));
    importCheck.addActionListener(new AutoImportListener(this));
    // The three type boxes share the one ComboItemListener built in the constructor.
    attributeTypeBox.addActionListener(comboListener);
    operationReturnBox.addActionListener(comboListener);
    parameterTypeBox.addActionListener(comboListener);
    classBraceBox.addActionListener(new BraceTypeListener(this));
    operationBraceBox.addActionListener(new BraceTypeActionListener(this));
    innerBraceBox.addActionListener(new BraceActionListener(this));
    // The header area gets a focus listener instead of an action listener, since JTextArea fires
    // no action events.
    headerArea.addFocusListener(new HeaderFocusListener(this));

    // indent section listener
    spaceIndentCheck.addActionListener(new SelectionEnabler(this));
  }

  /**
   * Matches the text against the translated labels: the translated Next Line label gives 1, while
   * End Of Line and any unknown or untranslated text give 0.
   */
  private int braceStyleIndex(String text) {
    int index = 0;
    if (LanguageManager.getInstance().translate("Next Line").equals(text)) {
      index = 1;
    }
    else if (LanguageManager.getInstance().translate("Next Line Shift").equals(text)) {
      index = 2;
    }
    return index;
  }

  /**
   * Inverse of braceStyleIndex: 1 and 2 give their labels, and every other number, including 0 or
   * a negative, gives End Of Line.
   */
  private String braceStyleName(int style) {
    String name = null;
    if (style == 1) {
      name = LanguageManager.getInstance().translate("Next Line");
    }
    else if (style == 2) {
      name = LanguageManager.getInstance().translate("Next Line Shift");
    }
    else {
      name = LanguageManager.getInstance().translate("End Of Line");
    }
    return name;
  }

  // called to initialize the components
  private void jbInit() throws Exception {
      // Local because only indentPanel uses this border; the other four borders are kept in
      // fields.
      TitledBorder indentBorder = new TitledBorder(
              new EtchedBorder(
                  EtchedBorder.LOWERED, null, null),
              LanguageManager.getInstance().
              translate("Indentation"),
              TitledBorder.LEADING, TitledBorder.TOP, null, null);

      typeBorder = new TitledBorder(
              new EtchedBorder(
                  EtchedBorder.LOWERED, null, null),
              LanguageManager.getInstance().
              translate("Default Type"),
              TitledBorder.LEADING, TitledBorder.TOP, null, null);

      braceBorder = new TitledBorder(
              new EtchedBorder(
                  EtchedBorder.LOWERED, null, null),
              LanguageManager.getInstance().
              translate("Braces"),
              TitledBorder.LEADING, TitledBorder.TOP, null, null);

      previewBorder = new TitledBorder(
              new EtchedBorder(
                  EtchedBorder.LOWERED, null, null),
              LanguageManager.getInstance().
              translate("Preview"),
              TitledBorder.LEADING, TitledBorder.TOP, null, null);

      codeStyleBorder = new TitledBorder(
              new EtchedBorder(
                  EtchedBorder.LOWERED, null, null),
              LanguageManager.getInstance().
              translate("Code Style"),
              TitledBorder.LEADING, TitledBorder.TOP, null, null);

      this.setLayout(new GridBagLayout());
      // These fixed bounds hold only if the container this panel sits in has no layout manager;
      // otherwise that layout resets them.
      this.setBounds(new Rectangle(9, 9, 678, 437));

      // indent section

      spaceIndentCheck.setText(
          LanguageManager.getInstance().
          translate("Use space(s) to replace tab for indentation"));
      spaceIndentCheck.setMnemonic('U');
      spaceIndentCheck.setBorder(null);
      spaceIndentCheck.setFocusable(false);

      indentPanel.setBorder(indentBorder);
      indentPanel.setLayout(new GridBagLayout());

      spaceCountLabel.setText(
          LanguageManager.getInstance().
          translate("Number of space(s) to replace a tab"));
      // The count label and field start disabled; loadSettings enables them when spaces replace
      // tabs.
      spaceCountLabel.setEnabled(false);
      spaceCountLabel.setDisplayedMnemonic('N');
      spaceCountLabel.setLabelFor(spaceCountField);

      spaceCountField.setEnabled(false);
      spaceCountField.setHorizontalAlignment(SwingConstants.RIGHT);

      // Three columns sets the field's preferred width; its constraints below add 2 pixels of
      // internal height padding.
      spaceCountField.setColumns(3);
      // The check spans both columns of row 0; the label in row 1 is inset 30 pixels on the left.
      indentPanel.add(spaceIndentCheck, new GridBagConstraints(0, 0, 2, 1, .0, .0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 10, 1,
          10), 0, 0));
      indentPanel.add(spaceCountLabel, new GridBagConstraints(0, 1, 1, 1, .0, .0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 30, 2, 2),
          0, 0));
      // Only the field has horizontal weight, so it alone stretches when the indent panel widens.
      indentPanel.add(spaceCountField, new GridBagConstraints(1, 1, 1, 1, .1, .0,
          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
          new Insets(1, 2, 2, 10), 0, 2));

      // default type
      typePanel.setBorder(typeBorder);
      typePanel.setLayout(new GridBagLayout());

      // braces
      bracePanel.setBorder(braceBorder);
      bracePanel.setLayout(new GridBagLayout());
      attributeTypeLabel.setText(
          LanguageManager.getInstance().
          translate("Default attribute type:"));
      attributeTypeLabel.setDisplayedMnemonic('b');
      attributeTypeLabel.setLabelFor(attributeTypeBox);
      attributeTypeBox.setEditable(true);
      returnTypeLabel.setText(
          LanguageManager.getInstance().
          translate("Default operation return type:"));
      returnTypeLabel.setDisplayedMnemonic('e');
      returnTypeLabel.setLabelFor(operationReturnBox);
      operationReturnBox.setEditable(true);
      defaultParamLabel.setText(
          LanguageManager.getInstance().
          translate("Default parameter type:"));
      defaultParamLabel.setLabelFor(parameterTypeBox);
      defaultParamLabel.setDisplayedMnemonic('m');
      parameterTypeBox.setEditable(true);

      // other options
      javaDocCheck.setText(
          LanguageManager.getInstance().
          translate("Generate JavaDoc"));
      javaDocCheck.setMnemonic('J');
      javaDocCheck.setBorder(null);
      javaDocCheck.setFocusable(false);

      reverseJavaDocCheck.setText(
	  LanguageManager.getInstance().
	  translate("Reverse JavaDoc"));
      reverseJavaDocCheck.setMnemonic('V');
      reverseJavaDocCheck.setBorder(null);
      reverseJavaDocCheck.setFocusable(false);

      importCheck.setText(
          LanguageManager.getInstance().
          translate("Automatic import statement generation"));
      importCheck.setMnemonic('I');
      // Underlines the character at index 10, which in the English text is the i of import; the
      // mnemonic alone would underline the first i, in Automatic. A translated text shorter than
      // 11 characters makes this throw IllegalArgumentException.
      importCheck.setDisplayedMnemonicIndex(10);
      importCheck.setBorder(null);
      importCheck.setFocusable(false);

      // brace panel
      classBraceLabel.setText(
          LanguageManager.getInstance().
          translate("Brace type of class:"));
      classBraceLabel.setDisplayedMnemonic('L');
      classBraceLabel.setLabelFor(classBraceBox);
      operationBraceLabel.setText(
          LanguageManager.getInstance().
          translate("Brace type of operation:"));
      operationBraceLabel.setLabelFor(operationBraceBox);
      operationBraceLabel.setDisplayedMnemonic('a');
      innerBraceLabel.setText(
          LanguageManager.getInstance().
          translate("Brace type of inner class:"));
      innerBraceLabel.setDisplayedMnemonic('N');
      innerBraceLabel.setLabelFor(innerBraceBox);

      // preview panel
      previewPanel.setBorder(previewBorder);
      previewPanel.setLayout(new BorderLayout(0, 0));
      // A preferred and minimum width of 250 keeps the preview column visible when space is short.
      previewPanel.setPreferredSize(new Dimension(250, 83));
      previewPanel.setMinimumSize(new Dimension(250, 80));
      previewView.setWritable(false);

      generalPanel.setBorder(codeStyleBorder);
      generalPanel.setLayout(new GridBagLayout());

      // Type panel grid: row 0 holds the attribute and return type pairs, row 1 the parameter type
      // pair; the boxes take the horizontal weight but do not fill.
      typePanel.add(attributeTypeLabel, new GridBagConstraints(0, 0, 1, 1, .0, .0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 10, 1, 2),
          0, 0));
      typePanel.add(attributeTypeBox, new GridBagConstraints(1, 0, 1, 1, .1, .0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 1, 2),
          0, 0));
      typePanel.add(returnTypeLabel, new GridBagConstraints(2, 0, 1, 1, .0, .0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 1, 2),
          0, 0));
      typePanel.add(operationReturnBox, new GridBagConstraints(3, 0, 1, 1, .1,
          .0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 1, 10),
          0,
          0));
      typePanel.add(defaultParamLabel, new GridBagConstraints(0, 1, 1, 1, .0, .0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 10, 2, 2),
          0,
          0));
      typePanel.add(parameterTypeBox, new GridBagConstraints(1, 1, 1, 1, .1, .0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 2, 2, 2),
          0,
          0));
	  // Small preferred height; the scroll pane grows through its BOTH fill and vertical weight in
	  // generalPanel.
	  headerScroll.setPreferredSize(new Dimension(100, 19));

      // Wraps at word boundaries, so the header text does not scroll sideways.
      headerArea.setWrapStyleWord(true);
      headerArea.setLineWrap(true);

      headerDescriptionLabel.setText(
          LanguageManager.getInstance().
          translate("Header description:"));
      headerDescriptionLabel.setDisplayedMnemonic('D');
      headerDescriptionLabel.setLabelFor(headerArea);

      bracePanel.add(classBraceLabel, new GridBagConstraints(0, 0, 1, 1, .0, .0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 10, 1, 2),
          0,
          0));
      // Unlike the type boxes, the brace boxes fill their column horizontally.
      bracePanel.add(classBraceBox, new GridBagConstraints(1, 0, 1, 1, .1, .0,
          GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
          new Insets(2,
          2, 1, 10), 0, 0));
      bracePanel.add(operationBraceLabel,
          new GridBagConstraints(0, 1, 1, 1, .0, .0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 10, 1,
          2), 0, 0));
      bracePanel.add(operationBraceBox,
          new GridBagConstraints(1, 1, 1, 1, .1, .0,
          GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
          new Insets(1,
          2, 1, 10), 0, 0));
      bracePanel.add(innerBraceLabel, new GridBagConstraints(0, 2, 1, 1, .0, .0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 10, 2, 2),
          0,
          0));
      bracePanel.add(innerBraceBox, new GridBagConstraints(1, 2, 1, 1, .1, .0,
          GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
          new Insets(1,
          2, 2, 10), 0, 0));
      previewPanel.add(previewView, BorderLayout.CENTER);
	  // Puts headerArea into the scroll pane's viewport as its view.
	  headerScroll.getViewport().add(headerArea, null);
      generalPanel.add(headerDescriptionLabel,
          new GridBagConstraints(0, 0, 1, 1, .0, .0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 10, 1, 2),
          0,
          0));
      generalPanel.add(headerScroll, new GridBagConstraints(0, 1, 2, 1, .1, .1,
          GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 10, 1, 2),
          0,
          0));


      generalPanel.add(javaDocCheck, new GridBagConstraints(0, 2, 1, 1, .0, .0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 10, 1, 10),
          0, 0));
      generalPanel.add(reverseJavaDocCheck, new GridBagConstraints(0, 3, 1, 1, .0, .0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 10, 1, 10),
          0, 0));
      // Column 0 of generalPanel stacks the header label, the header, the two JavaDoc checks,
      // indentation and braces in rows 0 to 5.
      generalPanel.add(indentPanel, new GridBagConstraints(0, 4, 1, 1, .1, .0,
          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
          new Insets(1, 10, 1, 2), 0, 0));
      generalPanel.add(bracePanel, new GridBagConstraints(0, 5, 2, 1, .1, .0,
          GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
          new Insets(1, 10, 1, 2), 0, 0));
      // The preview sits in column 2, spans all six rows and has the largest horizontal weight, so
      // it gets most of the extra width.
      generalPanel.add(previewPanel, new GridBagConstraints(2, 0, 1, 6, .2, .1,
          GridBagConstraints.CENTER, GridBagConstraints.BOTH,
          new Insets(1, 2, 2, 10), 0, 0));

      // typePanel sits at column 1, rows 1 to 2, with zero weight; generalPanel below spans two
      // columns and takes all spare space.
      this.add(typePanel, new GridBagConstraints(1, 1, 1, 2, .0, .0,
          GridBagConstraints.CENTER, GridBagConstraints.BOTH,
          new Insets(2, 10, 1,
          10), 0, 0));
      this.add(generalPanel, new GridBagConstraints(0, 3, 2, 1, .1, .1,
          GridBagConstraints.CENTER, GridBagConstraints.BOTH,
          new Insets(1, 10, 2,
          10), 0, 0));
  }
}
