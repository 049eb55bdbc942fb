/*
 * Builds a two-tab property editor for one AbstractDiagram: a General tab with name, parent model,
 * zoom, background color and documentation, and a Grid Setting tab with grid visibility,
 * alignment, cell width and height, and grid color. The constructor builds every row first,
 * because each row builder assigns the widget fields that loadValues then fills from the diagram.
 * saveValues copies the widgets back into the diagram, and apply runs it before the inherited
 * setSpacing(0) and isSelectedState calls. Buttons, the reset row and the grid checkbox hand their
 * events to separate listener classes that receive this dialog as their context.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class DiagramSpecificationDialog extends DelegatingPanel2 {

  private ColorChooserPanel5 backgroundColorSelector;
  private JTextField widthField;
  private JLabel parentModelLabel;
  private JLabel diagramNameLabel;
  private JTextField heightField;
  JTextField diagramNameField;
  protected JTabbedPane tabbedPane;
  private JButton okButton;
  private JComboBox zoomCombo;
  private ColorChooserPanel5 gridColorSelector;
  protected JPanel settingsPanel;
  /**
   * The diagram being edited; the constructor, loadValues, saveValues and showSpecificationHelp
   * dereference it without a null check, except for the help lookup.
   */
  protected AbstractDiagram diagram;
  private JLabel parentModelValueLabel;
  private JLabel widthLabel;
  private JLabel heightLabel;
  private JColorChooser colorChooser;
  private JLabel zoomLabel;
  private JLabel gridColorLabel;
  private JButton resetButton;
  private JLabel backgroundLabel;
  private JLabel gridSizeLabel;
  private JButton helpButton;
  private JCheckBox gridVisibleCheckBox;
  private JButton applyButton;
  private JCheckBox alignCheckBox;
  private JTextArea documentationArea;
  private JButton cancelButton4;
  private JLabel documentationLabel;

  /**
   * Puts the Reset row on the left (WEST) and the OK, Cancel, Apply and Help row in the CENTER,
   * which that row fills from the right.
   */
  private Component createBottomPanel() {
    Container panel = new JPanel();
    panel.setLayout(new BorderLayout());
    panel.add(BorderLayout.WEST, createResetRow());
    panel.add(BorderLayout.CENTER, createButtons());
    return panel;
  }

  private Component createGridColorRow() {
    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    // Every single-line row gets 2 px above and below and a maximum height of 26. A vertical
    // BoxLayout grows children up to their maximum size, so the cap keeps each row from stretching
    // when the tab is taller than its content.
    panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
    panel.setMaximumSize(new Dimension(2000, 26));
    gridColorLabel = new JLabel("Grid color: ", SwingConstants.LEFT);
    gridColorLabel.setPreferredSize(new Dimension(140, 20));
    gridColorLabel.setDisplayedMnemonic('l');
    // Both color rows build their selector from the same ColorPaletteManager instance.
    gridColorSelector = new ColorChooserPanel5(ColorPaletteManager.getInstance());
    panel.add(BorderLayout.WEST, gridColorLabel);
    panel.add(BorderLayout.CENTER, gridColorSelector);
    return panel;
  }

  /**
   * Enables the grid color selector only while Grid visible is checked; loadValues calls it after
   * setting the checkbox so the first display already matches.
   */
  final void updateGridColorEnabled() {
    boolean visible = gridVisibleCheckBox.isSelected();
    gridColorSelector.setEnabled(visible);
  }

  /**
   * The label and the two size fields sit in a 300 px wide west panel: a 100 px label, then a
   * zero-gap, left-aligned flow of the width label and field and the height label and field. Both
   * fields accept any text; saveValues decides what is kept.
   */
  private Component createGridSizeRow() {
    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
    panel.setMaximumSize(new Dimension(2000, 26));
    JPanel gridSizePanel = new JPanel();
    gridSizePanel.setPreferredSize(new Dimension(300, 20));
    panel.add(BorderLayout.WEST, gridSizePanel);
    gridSizeLabel = new JLabel("Grid size: ", SwingConstants.LEFT);
    gridSizeLabel.setDisplayedMnemonic('z');
    gridSizeLabel.setPreferredSize(new Dimension(100, 20));
    gridSizePanel.setLayout(new BorderLayout());
    gridSizePanel.add(BorderLayout.WEST, gridSizeLabel);
    Container sizeRowPanel = new JPanel();
    sizeRowPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    gridSizePanel.add(BorderLayout.CENTER, sizeRowPanel);
    widthLabel = new JLabel(" Width: ", SwingConstants.LEFT);
    widthLabel.setPreferredSize(new Dimension(60, 20));
    widthLabel.setDisplayedMnemonic('w');
    widthField = new JTextField();
    widthField.setPreferredSize(new Dimension(40, 20));
    // setLabelFor ties the label's mnemonic to the field, so the mnemonic key moves focus into the
    // field rather than onto the label.
    widthLabel.setLabelFor(widthField);
    heightLabel = new JLabel("Height: ", SwingConstants.LEFT);
    // The 10 px left padding separates the height label from the width field, since the flow
    // layout adds no gaps.
    heightLabel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
    heightLabel.setPreferredSize(new Dimension(60, 20));
    heightLabel.setDisplayedMnemonic('g');
    heightField = new JTextField();
    heightField.setPreferredSize(new Dimension(40, 20));
    heightLabel.setLabelFor(heightField);
    sizeRowPanel.add(widthLabel);
    sizeRowPanel.add(widthField);
    sizeRowPanel.add(heightLabel);
    sizeRowPanel.add(heightField);
    return panel;
  }

  private Component createParentModelRow() {
    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
    panel.setMaximumSize(new Dimension(2000, 26));
    parentModelLabel = new JLabel("Parent model: ", SwingConstants.LEFT);
    // Starts with no text; loadValues sets either the placeholder or the parent's type and name.
    parentModelValueLabel = new JLabel((String) null, SwingConstants.LEFT);
    parentModelLabel.setPreferredSize(new Dimension(140, 20));
    panel.add(BorderLayout.WEST, parentModelLabel);
    panel.add(BorderLayout.CENTER, parentModelValueLabel);
    return panel;
  }

  private Component createDocumentationPanel() {
    Container panel = new JPanel();
    panel.setLayout(new BorderLayout());
    documentationArea = new JTextArea();
    documentationArea.setLineWrap(true);
    documentationArea.setWrapStyleWord(true);
    documentationLabel = new JLabel("Documentation: ", SwingConstants.LEFT);
    documentationLabel.setLabelFor(documentationArea);
    documentationLabel.setDisplayedMnemonic('d');
    panel.add(BorderLayout.NORTH, documentationLabel);
    panel.add(BorderLayout.CENTER, new JScrollPane(documentationArea));
    return panel;
  }

  /**
   * Does nothing when there is no diagram or when the launcher resolves no help path for the
   * diagram's type name; otherwise it opens the resolved file.
   */
  final void showSpecificationHelp() {
    if (diagram != null) {
      HelpLauncher launcher = HelpLauncher.getInstance();
      String helpFile = launcher.resolveHelpPath(diagram.getTypeName());
      if (helpFile != null) {
        launcher.showHelp(helpFile);
      }
    }
  }

  private Component createGridTab() {
    JPanel panel = new JPanel();
    // Stacks the visibility, size and color rows from the top; each keeps its 26 px maximum height
    // and any spare height stays below them.
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    panel.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
    panel.add(createGridVisibleRow());
    panel.add(createGridSizeRow());
    panel.add(createGridColorRow());
    return panel;
  }

  private Component createBackgroundRow() {
    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
    panel.setMaximumSize(new Dimension(2000, 26));
    backgroundLabel = new JLabel("Diagram background: ");
    backgroundLabel.setDisplayedMnemonic('b');
    backgroundLabel.setPreferredSize(new Dimension(140, 20));
    backgroundColorSelector = new ColorChooserPanel5(ColorPaletteManager.getInstance());
    panel.add(BorderLayout.WEST, backgroundLabel);
    panel.add(BorderLayout.CENTER, backgroundColorSelector);
    return panel;
  }

  private Component createGridVisibleRow() {
    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
    panel.setMaximumSize(new Dimension(2000, 26));
    JPanel checksPanel = new JPanel();
    panel.add(BorderLayout.WEST, checksPanel);
    // A fixed 200 px west panel keeps both checkboxes together on the left of the row.
    checksPanel.setPreferredSize(new Dimension(200, 20));
    checksPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    gridVisibleCheckBox = new JCheckBox("Grid visible");
    gridVisibleCheckBox.setMnemonic('v');
    // The checkbox's item events go to an ItemStateHandler given this dialog.
    gridVisibleCheckBox.addItemListener(new ItemStateHandler(this));
    alignCheckBox = new JCheckBox("Align to grid");
    alignCheckBox.setMnemonic('t');
    checksPanel.add(gridVisibleCheckBox);
    checksPanel.add(LookAndFeelHelper.wrapWithPadding(alignCheckBox, 0, 6, 0, 0));
    return panel;
  }

  private Component createDiagramNameRow() {
    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
    panel.setMaximumSize(new Dimension(2000, 26));
    diagramNameLabel = new JLabel("Diagram name: ", SwingConstants.LEFT);
    diagramNameLabel.setDisplayedMnemonic('n');
    diagramNameField = new JTextField();
    diagramNameLabel.setLabelFor(diagramNameField);
    diagramNameLabel.setPreferredSize(new Dimension(140, 20));
    panel.add(BorderLayout.WEST, diagramNameLabel);
    panel.add(BorderLayout.CENTER, diagramNameField);
    return panel;
  }

  /**
   * Makes the same two inherited calls as apply, but passes 2 to setSpacing and saves nothing
   * beforehand.
   */
  final void refresh() {
    setSpacing(2);
    isSelectedState();
  }

  private Component createZoomRow() {
    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
    panel.setMaximumSize(new Dimension(2000, 26));
    zoomLabel = new JLabel("Zoom ratio: ", SwingConstants.LEFT);
    zoomLabel.setDisplayedMnemonic('z');
    // Fills 20 entries: i = 1 stores "10%" at index 0 and i = 20 stores "200%" at index 19.
    String[] zooms = new String[20];
    // zoom choices from 10% to 200% in steps of 10
    for (int i = 1; i <= 20; i++) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(i * 10);
      buffer.append("%");
      zooms[i - 1] = buffer.toString();
    }
    // The combo is not made editable, so the user picks only from its items; loadValues may append
    // one more.
    zoomCombo = new JComboBox<>(zooms);
    zoomLabel.setLabelFor(zoomCombo);
    zoomLabel.setPreferredSize(new Dimension(140, 20));
    panel.add(BorderLayout.WEST, zoomLabel);
    panel.add(BorderLayout.CENTER, zoomCombo);
    return panel;
  }

  private Component createResetRow() {
    Container panel = new JPanel();
    panel.setLayout(new FlowLayout(FlowLayout.LEFT));
    resetButton = new JButton("Reset");
    resetButton.addActionListener(new FlushActionListener(this));
    resetButton.setMnemonic('r');
    panel.add(resetButton);
    return panel;
  }

  /**
   * Copies the diagram's values into the widgets. It needs diagram non-null and every row already
   * built, which is why the constructor calls it last among the building steps.
   */
  protected void loadValues() {
    String doc = diagram.getDocumentation();
    documentationArea.setText(doc);
    String name = diagram.getName();
    diagramNameField.setText(name);
    ModelElement5 parent = diagram.getParentModel();
    if (parent == null) {
      parentModelValueLabel.setText("<No parent model>");
    } else {
      // Shows the parent as its model type, a colon and its name, for example "Package: Core".
      StringBuffer buffer = new StringBuffer();
      buffer.append(parent.getModelType());
      buffer.append(": ");
      buffer.append(parent.getModelName());
      parentModelValueLabel.setText(buffer.toString());
    }
    double zoom = diagram.getZoomRatio();
    StringBuffer buffer = new StringBuffer();
    // The ratio is truncated, not rounded: 0.5 gives "50%". If the result is not one of the listed
    // steps, it is added to the combo and selected.
    buffer.append((int) (zoom * 100));
    buffer.append("%");
    zoomCombo.setSelectedItem(buffer.toString());
    // The check works because an uneditable combo leaves its selection unchanged when asked to
    // select an item it does not hold, so the selected item differs from the text exactly when
    // that value is missing.
    if (!buffer.toString().equals(zoomCombo.getSelectedItem())) {
      zoomCombo.addItem(buffer.toString());
      zoomCombo.setSelectedItem(buffer.toString());
    }
    Color bk = diagram.getBackgroundColor();
    backgroundColorSelector.setColor(bk);
    boolean isShown = diagram.isGridVisible();
    gridVisibleCheckBox.setSelected(isShown);
    boolean align = diagram.isAlignToGrid();
    alignCheckBox.setSelected(align);
    int width = diagram.getGridWidth();
    widthField.setText(String.valueOf(width));
    int height = diagram.getGridHeight();
    heightField.setText(String.valueOf(height));
    Color gridColor = diagram.getGridColor();
    gridColorSelector.setColor(gridColor);
    // Runs after the checkbox is set so the grid color selector's enabled state follows the loaded
    // visibility.
    updateGridColorEnabled();
  }

  /**
   * OK, Cancel, Apply and Help are added in that order. OK and Cancel are also handed to the
   * inherited setDefaultButton and setCancelButton.
   */
  private Component createButtons() {
    Container panel = new JPanel();
    panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    okButton = new JButton("OK");
    okButton.setMnemonic('o');
    okButton.addActionListener(new ToolbarActionListener25(this));
    cancelButton4 = new JButton("Cancel");
    cancelButton4.setMnemonic('c');
    cancelButton4.addActionListener(new PrimaryActionListener3(this));
    setDefaultButton(okButton);
    setCancelButton(cancelButton4);
    applyButton = new JButton("Apply");
    applyButton.setMnemonic('y');
    applyButton.addActionListener(new ReloadActionListener5(this));
    helpButton = new JButton("Help");
    helpButton.setMnemonic('h');
    helpButton.addActionListener(new OkActionListener(this));
    panel.add(okButton);
    panel.add(cancelButton4);
    panel.add(applyButton);
    panel.add(helpButton);
    return panel;
  }

  /**
   * The title is the registry's title for the diagram type plus " Specification", so a title
   * "Class" yields "Class Specification". setChecked, setGapHint and setSizeValues are inherited
   * and take their fixed arguments here. FocusSelectTask2 goes through invokeLater, so it runs on
   * the event thread after the constructor returns and the widgets hold their loaded values.
   */
  public DiagramSpecificationDialog(AbstractDiagram diag) {
    setChecked(true);
    setGapHint(4);
    diagram = diag;
    String title = DiagramRegistry2.getInstance().getTitle(diagram.getTypeName());
    StringBuffer buffer = new StringBuffer();
    buffer.append(title);
    buffer.append(" Specification");
    setTitle(buffer.toString());
    tabbedPane = new JTabbedPane();
    setBorder(BorderFactory.createEmptyBorder(6, 6, 0, 6));
    setLayout(new BorderLayout());
    add(BorderLayout.CENTER, tabbedPane);
    tabbedPane.addTab("General", createGeneralTab());
    tabbedPane.addTab("Grid Setting", createGridTab());
    add(BorderLayout.SOUTH, createBottomPanel());
    loadValues();
    SwingUtilities.invokeLater(new FocusSelectTask2(this));
    setSizeValues(400, 460);
  }

  /**
   * The rows panel sits in NORTH at its preferred height, and the documentation area in CENTER
   * takes all remaining height.
   */
  private Component createGeneralTab() {
    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    panel.add(BorderLayout.NORTH, createRowsPanel());
    panel.add(BorderLayout.CENTER, createDocumentationPanel());
    panel.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
    return panel;
  }

  /**
   * The combo only ever holds "N%" strings, so cutting the last character leaves digits.
   * For example, "150%" becomes 1.5.
   */
  protected void saveValues() {
    String doc = documentationArea.getText();
    diagram.setDocumentation(doc);
    String name = diagramNameField.getText();
    diagram.setName(name);
    String ratio = zoomCombo.getSelectedItem().toString();
    // The zoom is written only when the selected text differs from the current ratio formatted the
    // same truncated way. For a ratio of 1.257 the combo shows "125%"; saving without touching it
    // keeps 1.257 instead of replacing it with 1.25.
    if (!ratio.equals((int) (diagram.getZoomRatio() * 100) + "%")) {
      // drop the trailing "%"
      ratio = ratio.substring(0, ratio.length() - 1);
      double zoom = Double.parseDouble(ratio) / 100;
      diagram.setZoomRatio(zoom);
    }
    Color bk = backgroundColorSelector.getColor();
    diagram.setBackgroundColor(bk);
    diagram.setGridVisible(gridVisibleCheckBox.isSelected());
    diagram.setAlignToGrid(alignCheckBox.isSelected());
    // A blank or non-numeric entry throws NumberFormatException, which is swallowed, so the
    // diagram keeps its previous width; trim lets " 8 " parse as 8.
    try {
      int width = Integer.parseInt(widthField.getText().trim());
      diagram.setGridWidth(width);
    } catch (Exception e) {}
    // Height is parsed in its own try, so a bad width does not stop a valid height from being
    // saved.
    try {
      int height = Integer.parseInt(heightField.getText().trim());
      diagram.setGridHeight(height);
    } catch (Exception e) {}
    Color gridColor = gridColorSelector.getColor();
    diagram.setGridColor(gridColor);
  }

  /**
   * Saves first, so the inherited calls that follow see the diagram already updated.
   */
  protected void apply() {
    saveValues();
    setSpacing(0);
    isSelectedState();
  }

  /**
   * The preferred height of 110 leaves room for four 26 px rows (104 px); the width of 10 does not
   * matter because BorderLayout's NORTH stretches the panel across.
   */
  protected Component createRowsPanel() {
    settingsPanel = new JPanel();
    settingsPanel.setPreferredSize(new Dimension(10, 110));
    settingsPanel.setLayout(new BoxLayout(settingsPanel, BoxLayout.Y_AXIS));
    settingsPanel.add(createDiagramNameRow());
    settingsPanel.add(createParentModelRow());
    settingsPanel.add(createZoomRow());
    settingsPanel.add(createBackgroundRow());
    return settingsPanel;
  }
}
