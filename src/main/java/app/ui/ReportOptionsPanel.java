/*
 * Edits report export settings in a Swing panel: a file row with browse button and viewer check
 * sits above tabs for diagram options and, in PDF mode, page size, orientation and margins. The
 * mode field picks the variant and is read by initComponents, which builds the layout once.
 * loadSettings copies a ReportSettings2 into the controls, turning point values into inches, and
 * saveSettings writes them back, turning inches into points. updatePreview redraws the
 * PrintPreviewPane and the dimension label from the current page-size, orientation and margin
 * controls. The listener objects attached in addListeners each receive this panel.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DecimalFormat;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ReportOptionsPanel extends JPanel implements ElementVisitor6, EncoderConstants, NameProvider2 {
  JSpinner leftMarginSpinner;
  /**
   * Used by saveSettings to turn spinner inches into points, e.g. 0.5 inch becomes 36 points; the
   * other conversions here write the literal 72 with the same meaning.
   */
  public static final int POINTS_PER_INCH = 72;
  private JPanel diagramsTab;
  JComboBox qualityCombo;
  JSpinner bottomMarginSpinner;
  JCheckBox textCheck;
  PrintPreviewPane pagePreview;
  private JPanel filePanel;
  private JRadioButton landscapeRadio;
  JSpinner rightMarginSpinner;
  // 1 = PDF report, 0 = other report
  int mode;
  private JPanel antiAliasPanel;
  private JLabel dimensionLabel;
  private JLabel pageSizeLabel;
  private JLabel rightLabel;
  private JLabel templateLabel;
  private JCheckBox useCaseCheck;
  private JLabel contentLabel;
  private JTabbedPane tabs;
  private JLabel bottomLabel;
  private JLabel topLabel;
  private JRadioButton portraitRadio;
  private JCheckBox modelLinkCheck;
  private JCheckBox emptyNodeCheck;
  JTextField fileField;
  private JLabel spareLabel;
  private EmptyBorder emptyBorder;
  private JCheckBox launchCheck;
  private JLabel pageSizeComboLabel;
  private JPanel pageSizePanel;
  private ButtonGroup orientationGroup;
  private JLabel leftLabel;
  JCheckBox graphicsCheck;
  private JLabel unusedLabel;
  JSpinner topMarginSpinner;
  private JLabel fileLabel;
  private JPanel marginPanel;
  JCheckBox diagramsCheck;
  private TitledBorder marginBorder;
  /**
   * Source of the selected item names that saveSettings stores and hasSelectedNodes tests.
   */
  private DiagramPrintPanel2 treeSelectionPanel;
  private JPanel orientationPanel;
  private JComboBox contentCombo;
  private JPanel templatePanel;
  public static final Integer TEN = new Integer(10);
  JComboBox pageSizeCombo;
  JLabel qualityLabel;
  private JButton browseButton;
  private JPanel pagePanel;
  /**
   * Shows at least one integer digit and exactly two decimals, so 8.5 appears as 8.50 and 0.25 as
   * 0.25.
   */
  private DecimalFormat decimalFormat = new DecimalFormat("#0.00");
  private JComboBox templateCombo;
  private TitledBorder orientationBorder;

  /**
   * Reads the live check state, not the value held in ReportSettings2.
   */
  public boolean isUseCaseScheduling() {
    return useCaseCheck.isSelected();
  }

  /**
   * getScale holds the margin in points, so dividing by 72 gives inches: a scale of 54 sets the
   * chosen spinner to 0.75. Any size code outside 0 to 3 is ignored.
   */
  public void visit(ScaledSize margin) {
    // 0 = top, 1 = bottom, 2 = left, 3 = right
    switch (margin.getSize()) {
      case 0:
        topMarginSpinner.setValue(new Double(margin.getScale() / 72.0));
        break;
      case 1:
        bottomMarginSpinner.setValue(new Double(margin.getScale() / 72.0));
        break;
      case 2:
        leftMarginSpinner.setValue(new Double(margin.getScale() / 72.0));
        break;
      case 3:
        rightMarginSpinner.setValue(new Double(margin.getScale() / 72.0));
        break;
      default:
        break;
    }
  }

  /**
   * Leaves mode at its default 0, so this builds the non-PDF variant: no Page tab, no quality row,
   * and the empty-node check shown.
   */
  public ReportOptionsPanel() {
    // Every component is created before initComponents runs, since the layout code reads all these
    // fields.
    browseButton = new JButton();
    filePanel = new JPanel();
    fileField = new JTextField();
    fileLabel = new JLabel();
    launchCheck = new JCheckBox();
    tabs = new JTabbedPane();
    diagramsTab = new JPanel();
    templateCombo = new JComboBox();
    templateLabel = new JLabel();
    templatePanel = new JPanel();
    modelLinkCheck = new JCheckBox();
    diagramsCheck = new JCheckBox();
    useCaseCheck = new JCheckBox();
    treeSelectionPanel = new DiagramPrintPanel2();
    antiAliasPanel = new JPanel();
    unusedLabel = new JLabel();
    graphicsCheck = new JCheckBox();
    spareLabel = new JLabel();
    textCheck = new JCheckBox();
    qualityLabel = new JLabel();
    qualityCombo = new JComboBox();
    contentLabel = new JLabel();
    contentCombo = new JComboBox();
    emptyNodeCheck = new JCheckBox();
    pagePanel = new JPanel();
    marginPanel = new JPanel();
    bottomLabel = new JLabel();
    topLabel = new JLabel();
    rightLabel = new JLabel();
    leftLabel = new JLabel();
    bottomMarginSpinner = new JSpinner();
    topMarginSpinner = new JSpinner();
    rightMarginSpinner = new JSpinner();
    leftMarginSpinner = new JSpinner();
    orientationGroup = new ButtonGroup();
    landscapeRadio = new JRadioButton();
    portraitRadio = new JRadioButton();
    orientationPanel = new JPanel();
    pageSizeCombo = new JComboBox();
    pageSizeComboLabel = new JLabel();
    pageSizePanel = new JPanel();
    pagePreview = new PrintPreviewPane();
    dimensionLabel = new JLabel();
    pageSizeLabel = new JLabel();
    // A failure while laying out is only printed; the constructor still returns and still attaches
    // the listeners, possibly to a partly built layout.
    try {
      initComponents();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    addListeners();
  }

  /**
   * Creates the titled borders and lays out every control with GridBagLayout. Which tab, rows and
   * controls exist depends on mode as it stands when this runs, so changing mode afterwards does
   * not rebuild the layout.
   */
  private void initComponents() throws Exception {
    orientationBorder = new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "Page Orientation", TitledBorder.LEADING, TitledBorder.TOP, null, null);
    marginBorder = new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "Page Margin (inches)", TitledBorder.LEADING, TitledBorder.TOP, null, null);
    this.setLayout(new GridBagLayout());
    this.setBounds(new Rectangle(9, 9, 812, 432));
    launchCheck.setText("Launch viewer");
    launchCheck.setMnemonic(KeyEvent.VK_V);
    launchCheck.setFocusable(false);
    fileLabel.setText("File location:     ");
    fileLabel.setLabelFor(fileField);
    fileLabel.setDisplayedMnemonic(KeyEvent.VK_F);
    filePanel.setLayout(new GridBagLayout());
    browseButton.setText("...");
    filePanel.add(fileLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                    GridBagConstraints.CENTER,
                                                    GridBagConstraints.NONE,
                                                    new Insets(0, 0, 0, 2),
                                                    0, 0));
    // Its 0.1 weightx is the only nonzero weight in the row, so the text field takes all extra
    // width; ipady 4 makes it taller than its preferred height.
    filePanel.add(fileField, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0,
                                                    GridBagConstraints.CENTER,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(0, 0, 0, 0),
                                                    0, 4));
    filePanel.add(browseButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                                                       GridBagConstraints.CENTER,
                                                       GridBagConstraints.NONE,
                                                       new Insets(0, 0, 0, 2),
                                                       0, 0));
    // Column 3 holds nothing, so GridBagLayout gives it no width and the check sits right after
    // the browse button.
    filePanel.add(launchCheck, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,
                                                      GridBagConstraints.CENTER,
                                                      GridBagConstraints.NONE,
                                                      new Insets(0, 2, 0, 0),
                                                      0, 0));
    tabs.addTab("Diagram", diagramsTab);
    // The Page tab exists only in PDF mode, so the tab count differs between the two variants.
    if (mode == 1) {
      tabs.addTab("Page", pagePanel);
    }
    diagramsTab.setLayout(new GridBagLayout());
    diagramsCheck.setText("Generate diagrams");
    diagramsCheck.setMnemonic(KeyEvent.VK_D);
    diagramsCheck.setBorder(null);
    diagramsCheck.setFocusable(false);
    modelLinkCheck.setText("Generate model's file/URL link");
    modelLinkCheck.setMnemonic(KeyEvent.VK_M);
    modelLinkCheck.setBorder(null);
    modelLinkCheck.setFocusable(false);
    useCaseCheck.setText("Generate Use Case Scheduling");
    useCaseCheck.setMnemonic(KeyEvent.VK_U);
    useCaseCheck.setBorder(null);
    useCaseCheck.setFocusable(false);
    emptyNodeCheck.setText("Generate empty tree node");
    emptyNodeCheck.setMnemonic(KeyEvent.VK_N);
    emptyNodeCheck.setBorder(null);
    emptyNodeCheck.setFocusable(false);
    templatePanel.setLayout(new BorderLayout(10, 0));
    templateLabel.setText("Template:");
    templateLabel.setDisplayedMnemonic(KeyEvent.VK_E);
    templateLabel.setLabelFor(templateCombo);
    templatePanel.add(templateLabel, BorderLayout.WEST);
    templatePanel.add(templateCombo, BorderLayout.CENTER);
    antiAliasPanel.setLayout(new GridBagLayout());
    antiAliasPanel.setBorder(new TitledBorder(new EtchedBorder(), "Anti-aliasing"));
    graphicsCheck.setText("Graphics");
    graphicsCheck.setMnemonic(KeyEvent.VK_A);
    graphicsCheck.setBorder(null);
    graphicsCheck.setFocusable(false);
    textCheck.setText("Text");
    textCheck.setMnemonic(KeyEvent.VK_T);
    textCheck.setBorder(null);
    textCheck.setFocusable(false);
    contentLabel.setText("Generate Content in: ");
    contentLabel.setDisplayedMnemonic(KeyEvent.VK_O);
    contentLabel.setLabelFor(contentCombo);
    qualityLabel.setText("Diagram quality:");
    qualityLabel.setDisplayedMnemonic(KeyEvent.VK_Q);
    qualityLabel.setLabelFor(qualityCombo);
    // The RELATIVE gridwidth makes the cell run up to the next-to-last
    // column of its row.
    antiAliasPanel.add(graphicsCheck, new GridBagConstraints(0, 0, GridBagConstraints.RELATIVE, 1, 0.1, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(2, 10, 1, 10), 0, 0));
    antiAliasPanel.add(textCheck, new GridBagConstraints(0, 1, GridBagConstraints.RELATIVE, 1, 0.1, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(1, 10, 1, 10), 0, 0));

    // The quality label and combo fill row 2 only in PDF mode; otherwise the anti-aliasing panel
    // holds just the two checks.
    if (mode == 1) {
      antiAliasPanel.add(qualityLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(1, 10, 1, 10), 0, 0));
      antiAliasPanel.add(qualityCombo, new GridBagConstraints(1, 2, 1, 1, 0.1, 0.0,
          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
          new Insets(1, 10, 2, 10), 0, 0));

    }
    diagramsTab.add(diagramsCheck, new GridBagConstraints(0, 0, GridBagConstraints.RELATIVE, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(2, 10, 1, 10), 0, 0));
    diagramsTab.add(modelLinkCheck, new GridBagConstraints(0, 1, GridBagConstraints.RELATIVE, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(1, 10, 1, 10), 0, 0));
    diagramsTab.add(useCaseCheck, new GridBagConstraints(0, 2, GridBagConstraints.RELATIVE, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(1, 10, 1, 10), 0, 0));
    // In PDF mode row 3 stays empty and GridBagLayout collapses it, so the template row follows
    // the use-case check directly.
    if (mode == 0) {
      diagramsTab.add(emptyNodeCheck, new GridBagConstraints(0, 3, GridBagConstraints.RELATIVE, 1, 0.0, 0.0,
          GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(1, 10, 1, 10), 0, 0));
    }
    diagramsTab.add(templatePanel, new GridBagConstraints(0, 4, GridBagConstraints.RELATIVE, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(1, 10, 1, 10), 0, 0));
    diagramsTab.add(antiAliasPanel, new GridBagConstraints(0, 5, GridBagConstraints.RELATIVE, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        new Insets(1, 10, 1, 10), 0, 0));
    diagramsTab.add(contentLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(1, 10, 1, 2), 0, 0));
    diagramsTab.add(contentCombo, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
        new Insets(1, 2, 1, 10), 0, 0));
    diagramsTab.add(Box.createGlue(), new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.NONE,
        new Insets(1, 2, 1, 2), 0, 0));
    // The REMAINDER gridheight makes the tree panel fill column 2 from row
    // 0 to the last row, beside every option. Its 0.1 weights give it the extra space.
    diagramsTab.add(treeSelectionPanel, new GridBagConstraints(2, 0, 1, GridBagConstraints.REMAINDER, 0.1, 0.1,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH,
        new Insets(2, 2, 2, 10), 0, 0));
    pagePanel.setLayout(new GridBagLayout());
    pageSizeLabel.setText("Page size:");
    pageSizePanel.setLayout(new BorderLayout(10, 0));
    pageSizeComboLabel.setText("Page size:");
    pageSizeComboLabel.setLabelFor(pageSizeCombo);
    pageSizeComboLabel.setDisplayedMnemonic(122);
    orientationPanel.setBorder(orientationBorder);
    orientationPanel.setLayout(new GridBagLayout());
    portraitRadio.setText("Portrait");
    portraitRadio.setMnemonic(KeyEvent.VK_P);
    portraitRadio.setBorder(null);
    portraitRadio.setFocusable(false);
    landscapeRadio.setText("LandScape");
    landscapeRadio.setMnemonic(KeyEvent.VK_A);
    landscapeRadio.setBorder(null);
    landscapeRadio.setFocusable(false);
    marginPanel.setBorder(marginBorder);
    marginPanel.setLayout(new GridBagLayout());
    leftLabel.setText("Left:");
    leftLabel.setLabelFor(leftMarginSpinner);
    leftLabel.setDisplayedMnemonic(KeyEvent.VK_L);
    rightLabel.setText("Right:");
    rightLabel.setLabelFor(rightMarginSpinner);
    rightLabel.setDisplayedMnemonic(KeyEvent.VK_I);
    topLabel.setText("Top:");
    topLabel.setLabelFor(topMarginSpinner);
    topLabel.setDisplayedMnemonic(KeyEvent.VK_T);
    bottomLabel.setText("Bottom:");
    bottomLabel.setLabelFor(bottomMarginSpinner);
    bottomLabel.setDisplayedMnemonic(KeyEvent.VK_B);
    pageSizePanel.add(pageSizeComboLabel, BorderLayout.WEST);
    pageSizePanel.add(pageSizeCombo, BorderLayout.CENTER);
    orientationGroup.add(portraitRadio);
    orientationGroup.add(landscapeRadio);
    orientationPanel.add(portraitRadio, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(2, 10, 2, 2), 0, 0));
    orientationPanel.add(landscapeRadio, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(2, 2, 2, 10), 0, 0));
    // The preview spans columns 2 to 4 and rows 1 to 3, and the margin controls surround it: top
    // in row 0, left in columns 0 and 1, right in columns 5 and 6, page size text in row 4 and
    // bottom in row 5.
    marginPanel.add(pagePreview, new GridBagConstraints(2, 1, 3, 3, 0.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 0, 0));
    marginPanel.add(rightLabel, new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 0, 0));
    marginPanel.add(leftLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.1,
        GridBagConstraints.CENTER, GridBagConstraints.NONE,
        new Insets(0, 10, 0, 0), 0, 0));
    marginPanel.add(topLabel, new GridBagConstraints(2, 0, 1, 1, 0.1, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.NONE,
        new Insets(2, 0, 0, 0), 0, 0));
    marginPanel.add(bottomLabel, new GridBagConstraints(2, 5, 1, 1, 0.1, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.NONE,
        new Insets(0, 0, 2, 0), 0, 0));
    marginPanel.add(pageSizeLabel, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.NONE,
        new Insets(0, 0, 2, 0), 0, 0));
    marginPanel.add(dimensionLabel, new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(0, 10, 2, 0), 0, 0));
    // The ipadx of 10 widens each margin spinner beyond its minimum size.
    marginPanel.add(topMarginSpinner, new GridBagConstraints(3, 0, 1, 1, 0.1, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(2, 10, 0, 0), 10, 0));
    marginPanel.add(leftMarginSpinner, new GridBagConstraints(1, 2, 1, 1, 0.1, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.NONE,
        new Insets(0, 2, 0, 0), 10, 0));
    marginPanel.add(rightMarginSpinner, new GridBagConstraints(6, 2, 1, 1, 0.1, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.NONE,
        new Insets(0, 2, 0, 10), 10, 0));
    marginPanel.add(bottomMarginSpinner, new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(0, 2, 2, 0), 10, 0));
    pagePanel.add(pageSizePanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(2, 10, 1, 10), 0, 0));
    pagePanel.add(orientationPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(1, 10, 1, 10), 0, 0));
    // The margin panel spans rows 0 to 2 beside the size and orientation panels and, holding the
    // only nonzero weights here, takes all extra space.
    pagePanel.add(marginPanel, new GridBagConstraints(1, 0, 1, 3, 0.1, 0.1,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH,
        new Insets(2, 2, 2, 10), 0, 0));
    // The file row stretches only sideways; the tabs below take all extra height through their 0.1
    // weighty.
    this.add(filePanel, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0,
                                               GridBagConstraints.CENTER,
                                               GridBagConstraints.HORIZONTAL,
                                               new Insets(2, 10, 2, 10),
                                               0, 0));
    this.add(tabs, new GridBagConstraints(0, 1, 1, 1, 0.1, 0.1,
                                          GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH,
                                          new Insets(1, 10, 2, 10),
                                          0, 0));
  }

  /**
   * Any mode other than 0 or 1 gets neither the Page tab nor the empty-node check, and
   * saveSettings then writes no target location.
   */
  public ReportOptionsPanel(int mode) {
    browseButton = new JButton();
    filePanel = new JPanel();
    fileField = new JTextField();
    fileLabel = new JLabel();
    launchCheck = new JCheckBox();
    tabs = new JTabbedPane();
    diagramsTab = new JPanel();
    templateCombo = new JComboBox();
    templateLabel = new JLabel();
    templatePanel = new JPanel();
    modelLinkCheck = new JCheckBox();
    diagramsCheck = new JCheckBox();
    useCaseCheck = new JCheckBox();
    treeSelectionPanel = new DiagramPrintPanel2();
    antiAliasPanel = new JPanel();
    unusedLabel = new JLabel();
    graphicsCheck = new JCheckBox();
    spareLabel = new JLabel();
    textCheck = new JCheckBox();
    qualityLabel = new JLabel();
    qualityCombo = new JComboBox();
    contentLabel = new JLabel();
    contentCombo = new JComboBox();
    emptyNodeCheck = new JCheckBox();
    pagePanel = new JPanel();
    marginPanel = new JPanel();
    bottomLabel = new JLabel();
    topLabel = new JLabel();
    rightLabel = new JLabel();
    leftLabel = new JLabel();
    bottomMarginSpinner = new JSpinner();
    topMarginSpinner = new JSpinner();
    rightMarginSpinner = new JSpinner();
    leftMarginSpinner = new JSpinner();
    orientationGroup = new ButtonGroup();
    landscapeRadio = new JRadioButton();
    portraitRadio = new JRadioButton();
    orientationPanel = new JPanel();
    pageSizeCombo = new JComboBox();
    pageSizeComboLabel = new JLabel();
    pageSizePanel = new JPanel();
    pagePreview = new PrintPreviewPane();
    dimensionLabel = new JLabel();
    pageSizeLabel = new JLabel();
    // Set before initComponents because the layout is built once from this value.
    this.mode = mode;
    try {
      initComponents();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    addListeners();
  }

  /**
   * Needs a selection in the template and content combos, and in PDF mode in the page-size and
   * quality combos, because toString is called on each selected item. Returns true on every path.
   */
  public boolean saveSettings(ReportSettings2 settings) {
    if (mode == 1) {
      // The one file field serves both variants, so only the location for the current mode is
      // written.
      settings.setPdfTargetLocation(fileField.getText());
    }
    else if (mode == 0) {
      settings.setHtmlTargetLocation(fileField.getText());
    }
    settings.setLaunchViewer(launchCheck.isSelected());
    if (mode == 1) {
      settings.setPaperSize(pageSizeCombo.getSelectedItem().toString());
      // The portrait radio's state is stored through setShowBorder, and loadSettings reads it back
      // through isBorderVisible.
      settings.setShowBorder(portraitRadio.isSelected());
      // Each spinner holds inches; parsing its value and multiplying by POINTS_PER_INCH stores
      // points, so 0.5 becomes 36.0. Top goes to setTextWidth, bottom to setTextHeight, left to
      // setMarginSize and right to setLeadingSize, the same pairing loadSettings reads from.
      settings.setTextWidth(Float.parseFloat(topMarginSpinner.getValue().toString()) * POINTS_PER_INCH);
      settings.setTextHeight(Float.parseFloat(bottomMarginSpinner.getValue().toString()) * POINTS_PER_INCH);
      settings.setMarginSize(Float.parseFloat(leftMarginSpinner.getValue().toString()) * POINTS_PER_INCH);
      settings.setLeadingSize(Float.parseFloat(rightMarginSpinner.getValue().toString()) * POINTS_PER_INCH);
    }
    // The diagram check maps to setShowDiagram, the model-link check to setSortEnabled, the
    // use-case check to setVisibleFlag and, only in mode 0, the empty-node check to setShowFooter.
    settings.setShowDiagram(diagramsCheck.isSelected());
    settings.setSortEnabled(modelLinkCheck.isSelected());
    settings.setVisibleFlag(useCaseCheck.isSelected());
    if (mode == 0) {
      settings.setShowFooter(emptyNodeCheck.isSelected());
    }
    settings.setDefaultReportName(templateCombo.getSelectedItem().toString());
    // Stores whatever names the tree panel reports as selected at this moment.
    settings.setIncludedItems(treeSelectionPanel.getSelectedNames());
    settings.setGraphicsAntialiasing(graphicsCheck.isSelected());
    settings.setTextAntialiasing(textCheck.isSelected());
    if (mode == 1) {
      settings.setDiagramQuality(qualityCombo.getSelectedItem().toString());
    }
    settings.setLanguage(contentCombo.getSelectedItem().toString());

    return true;
  }

  public void requestFileFocus() {
    fileField.requestFocus();
  }

  /**
   * Fills the controls from settings and the diagram tree from project. In PDF mode it rebuilds
   * the page-size list and gives each margin spinner a model whose limits come from
   * ReportSettings2 for the chosen paper. The enabled state of the anti-aliasing and quality
   * controls follows the diagram check as loaded, and the preview is redrawn once every margin
   * value is in place.
   */
  public void loadSettings(ReportSettings2 settings, Project2 project) {
    if (mode == 1) {
      fileField.setText(settings.getPdfTargetLocation());
    }
    else if (mode == 0) {
      fileField.setText(settings.getHtmlTargetLocation());
    }
    launchCheck.setSelected(settings.isLaunchViewer());

    if (mode == 1) {
      String[] paperSizeNames = settings.getPaperSizeNames();
      // Cleared before refilling so a repeated load does not duplicate entries; setSelectedItem on
      // a JComboBox fires its action listeners, including the one attached in addListeners.
      pageSizeCombo.removeAllItems();
      for (int i = 0; i < paperSizeNames.length; i++) {
        pageSizeCombo.addItem(paperSizeNames[i]);
      }
      pageSizeCombo.setSelectedItem(settings.getPaperName());
      // True selects portrait and false landscape, and the ButtonGroup clears the other radio;
      // setSelected fires no action event, so the radio listeners do not run here.
      if (settings.isBorderVisible()) {
        portraitRadio.setSelected(true);
      }
      else {
        landscapeRadio.setSelected(true);
      }
      // Each spinner gets a fresh model whose starting 0.0 to 1.0 range is replaced at once by
      // paper-specific limits divided by 72, e.g. a limit of 18 points becomes 0.25 inch; the step
      // is 0.1 inch.
      SpinnerNumberModel topModel = new SpinnerNumberModel(0.0, 0.0, 1.0, 0.1);
      topModel.setStepSize(new Double(0.1));
      topModel.setMinimum(new Double(ReportSettings2.
                              getFixedPaddingDefault(settings.getPaperName()) /
                              72.0F));
      // The top maximum depends on the loaded bottom value and the bottom maximum on the top
      // value; left and right are paired the same way through getLeadingSize and
      // getMarginSizeValue. These limits are computed here from the values as loaded.
      topModel.setMaximum(new Double(ReportSettings2.getHeightRemainderAlt(settings.
          getPaperName(), settings.getTextHeightValue()) / 72.0F));
      topMarginSpinner.setModel(topModel);
      // SpinnerNumberModel.setValue does not check the minimum or maximum, so a stored value
      // outside the computed range is shown as it is; the change also reaches the listener
      // attached to this spinner in addListeners.
      topMarginSpinner.setValue(new Double(settings.getTextWidthValue() /
                                           72.0F));
      SpinnerNumberModel bottomModel = new SpinnerNumberModel(0.0, 0.0, 1.0, 0.1);
      bottomModel.setStepSize(new Double(0.1));
      bottomModel.setMinimum(new Double(ReportSettings2.getFixedPaddingOther(settings.
          getPaperName()) / 72.0F));
      bottomModel.setMaximum(new Double(ReportSettings2.getHeightRemainderAlt(settings.
          getPaperName(), settings.getTextWidthValue()) / 72.0F));
      bottomMarginSpinner.setModel(bottomModel);
      bottomMarginSpinner.setValue(new Double(settings.getTextHeightValue() /
                                              72.0F));
      SpinnerNumberModel leftModel = new SpinnerNumberModel(0.0, 0.0, 1.0, 0.1);
      leftModel.setStepSize(new Double(0.1));
      leftModel.setMinimum(new Double(ReportSettings2.getFixedPaddingAlt(settings.
          getPaperName()) / 72.0F));
      leftModel.setMaximum(new Double(ReportSettings2.getWidthRemainder(settings.
          getPaperName(), settings.getLeadingSize()) / 72.0F));
      leftMarginSpinner.setModel(leftModel);
      leftMarginSpinner.setValue(new Double(settings.getMarginSizeValue() /
                                            72.0F));
      SpinnerNumberModel rightModel = new SpinnerNumberModel(0.0, 0.0, 1.0, 0.1);
      rightModel.setStepSize(new Double(0.1));
      rightModel.setMinimum(new Double(ReportSettings2.getFixedPadding(settings.
          getPaperName()) / 72.0F));
      rightModel.setMaximum(new Double(ReportSettings2.getWidthAfterInset(settings.
          getPaperName(), settings.getMarginSizeValue()) / 72.0F));
      rightMarginSpinner.setModel(rightModel);
      rightMarginSpinner.setValue(new Double(settings.getLeadingSize() /
                                             72.0F));
      // The stored point values are truncated to int for the preview, so 36.6 becomes 36.
      pagePreview.showPage(settings.getPaperName(),
                           settings.isBorderVisible(),
                           (int) settings.getTextWidthValue(),
                           (int) settings.getTextHeightValue(),
                           (int) settings.getMarginSizeValue(),
                           (int) settings.getLeadingSize());
    }

    // The diagram check comes from isShowDiagram, the model-link check from isSortEnabled, the
    // use-case check from isFooterShown and, only in mode 0, the empty-node check from isEnabled.
    diagramsCheck.setSelected(settings.isShowDiagram());
    modelLinkCheck.setSelected(settings.isSortEnabled());
    useCaseCheck.setSelected(settings.isFooterShown());

    if (mode == 0) {
      emptyNodeCheck.setSelected(settings.isEnabled());
    }
    String[] paperSizes = settings.getPaperSizes();
    // Cleared first so reloading does not duplicate the names from getPaperSizes before
    // getDefaultReportName is selected.
    templateCombo.removeAllItems();
    for (int i = 0; i < paperSizes.length; i++) {
      templateCombo.addItem(paperSizes[i]);
    }
    templateCombo.setSelectedItem(settings.getDefaultReportName());
    String[] includedItems = settings.getIncludedItems();
    // A null list becomes an empty array so showDiagrams always receives an array.
    if (includedItems == null) {
      includedItems = new String[0];
    }
    treeSelectionPanel.showDiagrams(project, includedItems);

    graphicsCheck.setSelected(settings.isGraphicsAntialiasing());
    // Enabled only when the diagram check, already set above, is selected, so this must follow
    // that step; the same holds for the text check.
    graphicsCheck.setEnabled(diagramsCheck.isSelected());

    textCheck.setSelected(settings.isTextAntialiasing());
    textCheck.setEnabled(diagramsCheck.isSelected());

    if (mode == 1) {
      String[] resourceNames = settings.getResourceNames();
      qualityCombo.removeAllItems();
      for (int i = 0; i < resourceNames.length; i++) {
        qualityCombo.addItem(resourceNames[i]);
      }
      qualityCombo.setSelectedItem(settings.getDiagramQuality());
      // The quality label and combo follow the diagram check like the anti-aliasing checks.
      qualityLabel.setEnabled(diagramsCheck.isSelected());
      qualityCombo.setEnabled(diagramsCheck.isSelected());
    }

    if (mode == 1) {
      // Runs after the page-size, orientation and margin controls are set, since updatePreview
      // reads all of them and also fills the dimension label.
      updatePreview();
    }

    // Language names come from CjkFontRegistry; the default language from settings is then
    // selected.
    String[] languages = CjkFontRegistry.getLanguages();
    for (int i = 0; i < languages.length; i++) {
      contentCombo.addItem(languages[i]);
    }
    contentCombo.setSelectedItem(settings.getDefaultLanguage());

  }

  /**
   * Returns a help page path by mode; any mode other than 1 gets the second path.
   */
  public String getLabel() {
    if (mode == 1) {
      return "Chapter8\\The_PDF_Report_Dialog_Box.htm";
    }
    return "Chapter8\\TheL_Report_Dialog_Box.htm";

  }

  /**
   * Attaches a listener object, each built with this panel, to every margin spinner, the browse
   * button, the page-size combo, both orientation radios and the diagram check, and passes this
   * panel to the preview through addItem. Both constructors call this after initComponents.
   */
  private void addListeners() {
    topMarginSpinner.addChangeListener(new SpinnerChangeListener(this));
    bottomMarginSpinner.addChangeListener(new PointSizeListener(this));
    leftMarginSpinner.addChangeListener(new ZoomChangeListener(this));
    rightMarginSpinner.addChangeListener(new SpinnerChangeListener2(this));
    browseButton.addActionListener(new FileChooserListener2(this));
    pagePreview.addItem(this);
    pageSizeCombo.addActionListener(new OwnerActionListener18(this));
    portraitRadio.addActionListener(new ButtonActionListener16(this));
    landscapeRadio.addActionListener(new CloseActionListener2(this));
    diagramsCheck.addActionListener(new EnableToggleListener(this));
  }

  /**
   * False when the tree panel returns null or an empty array, true otherwise.
   */
  public boolean hasSelectedNodes() {
    String[] selectedNames = this.treeSelectionPanel.getSelectedNames();
    if (selectedNames == null) {
      return false;
    }
    return (selectedNames.length != 0);
  }

  /**
   * Needs a selected page size, since toString is called on it; the page-size combo is filled only
   * by loadSettings when mode is 1.
   */
  final void updatePreview() {
    String paperName = pageSizeCombo.getSelectedItem().toString();
    // Spinner inches become whole points by multiplying by 72 and truncating: 0.75 gives 54, and
    // 0.3 gives 21 because 0.3 times 72 is just under 21.6.
    this.pagePreview.showPage(paperName,
                              portraitRadio.isSelected(),
                              (int) (Double.parseDouble(topMarginSpinner.
        getValue().toString()) * 72),
                              (int) (Double.parseDouble(bottomMarginSpinner.
        getValue().
        toString()) * 72),
                              (int) (Double.parseDouble(leftMarginSpinner.
        getValue().
        toString()) * 72),
                              (int) (Double.parseDouble(rightMarginSpinner.
        getValue().
        toString()) * 72));
    // PageSizes returns the page in points for the chosen orientation; dividing by 72 and
    // formatting turns 612 by 792 into 8.50 x 11.00.
    Dimension pageSize = PageSizes.getDimension(paperName, portraitRadio.isSelected());
    this.dimensionLabel.setText("" + decimalFormat.format(pageSize.width / 72.0) +
                                " x " +
                                decimalFormat.format(pageSize.height / 72.0));
  }

  /**
   * Lets the owner react to keys typed in the file location field.
   */
  public void addFileKeyListener(KeyListener l) {
    this.fileField.addKeyListener(l);
  }

}
