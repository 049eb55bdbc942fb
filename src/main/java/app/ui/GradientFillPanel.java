/*
 * Builds and drives a Swing editor for a shape's fill. The fill can be solid or gradient, with one
 * or two colours, a transparency level from 0 to 100, a gradient style chosen from a grid of
 * toggle buttons, and a persisted list of named colour themes. The constructor first builds the
 * whole component tree and then copies one ColorSettings into the controls. commitToShapes later
 * writes the controls back into every ColorSettings in the array, and saveToTheme and
 * replaceAllThemes write them into Style2 entries of the persist options. Each listener is
 * constructed with a reference to this panel. The package-private methods keep the two card
 * layouts, the preview, the transparency field and the theme buttons consistent with one another.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class GradientFillPanel extends DelegatingPanel2 {
  /**
   * Second colour of the preview checkerboard, alternating with white in paintPreview.
   */
  private static final Color GRAY_COLOR = new Color(212, 208, 200);
  /**
   * Both card panels, colorCardPanel and fillCardPanel, register their cards under these same two
   * names, so updateCardVisibility can switch both of them with a single name.
   */
  private static final String GRADIENT_CARD = "gradient";
  private static final String SOLID_CARD = "solid";

  /**
   * Only used as the suffix of the "Set as Default for " item that showSetDefaultMenu builds.
   */
  private String shapeName = null;
  /**
   * The settings loadShapeValues reads into the controls; commitToShapes writes to the elements of
   * shapes instead.
   */
  private ColorSettings shape;
  /**
   * commitToShapes gives every element the same type, colours, transparency and style; an empty
   * array makes that call do nothing.
   */
  private ColorSettings[] shapes;
  TitledBorder gradientStyleBorder;
  private CardLayout fillCardLayout;
  private JRadioButton solidRadio;
  private JRadioButton gradientRadio;
  private JPanel fillCardPanel;
  private CardLayout colorCardLayout;
  private JPanel colorCardPanel;
  ColorChooserPanel5 solidColorPicker;
  private ColorPalettePanel gradientEditor;
  private ColorPalettePanel2 solidEditor;
  private ColorChooserPanel5 color1Picker;
  private ColorChooserPanel5 color2Picker;
  JSlider transparencySlider;
  private JTextField transparencyField;
  private ButtonGroup styleGroup;
  /**
   * Filled by buildStyleGrid in the order of PaintUtils.directions. loadShape and
   * applyThemeSettings select entry style minus one, so a stored style of 1 selects the first
   * button.
   */
  ColorToggleButton[] styleRadios;
  /**
   * Name that saveToTheme looks up in the persist options.
   */
  String themeName = null;
  JLabel previewPanel;
  private JPanel gradientStylePanel;
  private JPanel themesPanel;
  TitledBorder themesBorder;
  private JButton setDefaultButton;
  JList themeList;
  JScrollPane themeListScroll;
  private JButton firstButton;
  JButton renameButton;
  JButton addThemeButton;
  JButton removeButton;
  private JButton lastButton;
  /**
   * Both listeners are created once and attached to the items of every popup that
   * showSetDefaultMenu builds.
   */
  private ActionListener setDefaultListener = new ForwardingActionListener26(this);
  private ActionListener setAllDefaultListener = new ActionForwarder12(this);

  public GradientFillPanel(ColorSettings diagramSettings, ColorSettings[] diagramSettingsArray, String shapeName, String shapeType) {
    setGapHint(4);
    shape = diagramSettings;
    // themeName and shapeName both start as the same constructor argument. themeName is the name
    // saveToTheme looks up; shapeName only labels the "Set as Default for" menu item.
    this.themeName = shapeName;
    this.shapeName = shapeName;
    shapes = diagramSettingsArray;
    // initLayout must run first: it creates every radio, picker, slider and list that
    // loadShapeValues then fills, and reversing the two calls would reach null fields.
    initLayout();
    loadShapeValues();
  }

  /**
   * An EditorDialog is built only for a Frame or a Dialog parent. For any other parent, including
   * null, nothing is shown and the initial value 2 is returned. Otherwise the result is whatever
   * showAndGetResult reports once the dialog ends.
   */
  public static int showDialog(Component parent, String title, boolean modal, ColorSettings shape, ColorSettings[] shapes, String shapeID, String shapeType) {
    int result = 2;
    EditorDialog dialog = null;

    if (parent instanceof Frame) {
      dialog = new EditorDialog((Frame) parent, title, modal, 4);
    } else if (parent instanceof Dialog) {
      dialog = new EditorDialog((Dialog) parent, title, modal, 4);
    }

    if (dialog != null) {
      GradientFillPanel panel = new GradientFillPanel(shape, shapes, shapeID, shapeType);
      dialog.setPane(panel);
      result = dialog.showAndGetResult();
    }

    return result;
  }

  /**
   * Lays out Reset, Reset to Default and Set as Default from left to right, and gives each one a
   * handler constructed with this panel. setDefaultButton is kept in a field because
   * showSetDefaultMenu positions its popup relative to it.
   */
  private Component buildActionRow() {
    JPanel actionPanel = new JPanel();
    actionPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

    AbstractButton resetButton = new JButton("Reset");
    resetButton.setMnemonic('r');
    resetButton.addActionListener(new RefreshActionListener8(this));

    AbstractButton resetDefaultButton = new JButton("Reset to Default");
    resetDefaultButton.setMnemonic('d');
    resetDefaultButton.addActionListener(new ReloadActionListener7(this));

    setDefaultButton = new JButton("Set as Default");
    setDefaultButton.setMnemonic('f');
    setDefaultButton.addActionListener(new DelegatingActionListener11(this));

    actionPanel.add(resetButton);
    actionPanel.add(resetDefaultButton);
    actionPanel.add(setDefaultButton);

    return actionPanel;
  }

  /**
   * Upper card panel: the solid card holds the single Color row, and the gradient card holds the
   * Color 1 and Color 2 rows.
   */
  private Component buildColorCards() {
    colorCardLayout = new CardLayout();
    colorCardPanel = new JPanel();
    colorCardPanel.setLayout(colorCardLayout);

    colorCardPanel.add(SOLID_CARD, buildSolidCard());
    colorCardPanel.add(GRADIENT_CARD, buildGradientCard());

    return colorCardPanel;
  }

  private Component buildSolidColorRow() {
    Container container = new JPanel();
    container.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

    JLabel label = new JLabel("Color: ", SwingConstants.LEFT);
    label.setPreferredSize(new Dimension(100, 20));
    label.setDisplayedMnemonic('l');

    solidColorPicker = new ColorChooserPanel5(ColorPaletteManager.getInstance());
    // Called only on the solid picker; the Color 1 and Color 2 pickers keep the default button
    // visibility of ColorChooserPanel5.
    solidColorPicker.setButtonVisible(false);
    solidColorPicker.addPropertyChangeListener(new PropertyChangeForwarder5(this));
    solidColorPicker.setPreferredSize(new Dimension(150, 20));

    container.add(label);
    container.add(solidColorPicker);

    return container;
  }

  private Component buildGradientEditor() {
    gradientEditor = new ColorPalettePanel();
    gradientEditor.addColorListener(new ColorChangeListener2(this));
    return gradientEditor;
  }

  private Component buildSolidEditorPanel() {
    solidEditor = new ColorPalettePanel2(ColorPaletteManager.getInstance());
    solidEditor.addListener(new ColorChangeListener(this));
    return solidEditor;
  }

  private Component buildSolidCard() {
    Container container = new JPanel();
    container.setLayout(new BorderLayout());
    container.add(BorderLayout.CENTER, buildSolidSection());
    return container;
  }

  /**
   * Card shown under SOLID_CARD in the lower panel, with gradientEditor in the centre and
   * solidEditor on the east. loadShape and applyThemeSettings set both editors to the primary
   * colour.
   */
  private Component buildSolidCardPanel() {
    Container container = new JPanel();
    container.setLayout(new BorderLayout());
    container.add(BorderLayout.CENTER, buildGradientEditor());
    container.add(BorderLayout.EAST, buildSolidEditorPanel());
    return container;
  }

  private Component buildColor2Row() {
    Container color2Row = new JPanel();
    color2Row.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

    JLabel color2Label = new JLabel("Color 2: ", SwingConstants.LEFT);
    color2Label.setDisplayedMnemonic('2');
    color2Label.setPreferredSize(new Dimension(100, 20));

    color2Picker = new ColorChooserPanel5(ColorPaletteManager.getInstance());
    color2Picker.addPropertyChangeListener(new PropertyChangeForwarder11(this));
    color2Picker.setPreferredSize(new Dimension(150, 20));
    color2Label.setLabelFor(color2Picker);

    color2Row.add(color2Label);
    color2Row.add(color2Picker);

    return color2Row;
  }

  private Component buildColor2Panel() {
    JPanel container = new JPanel();
    container.setLayout(new BorderLayout());
    // With a maximum height of 26, the row does not grow when the Y-axis BoxLayout of
    // buildGradientCard has spare vertical space; the same cap is used on the other single-line
    // rows.
    container.setMaximumSize(new Dimension(2000, 26));
    container.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
    container.add(BorderLayout.WEST, buildColor2Row());
    return container;
  }

  private Component buildGradientCard() {
    Container container = new JPanel();
    container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));

    container.add(buildColor1Panel());
    container.add(buildColor2Panel());

    return container;
  }

  /**
   * Slider range is 0 to 100 and starts at 0. The tooltips mark the left end as opaque and the
   * right end as transparent, and refreshTransparency disables whichever end button already
   * matches the slider value.
   */
  private Component buildOpacityControl() {
    ImageIcon firstImage = ResourceLoader.getSharedInstance().getResourceIcon("images/goFirst.gif");
    firstButton = new BevelButton(firstImage);
    firstButton.addActionListener(new ResetValueListener(this));

    ImageIcon lastImage = ResourceLoader.getSharedInstance().getResourceIcon("images/goLast.gif");
    lastButton = new BevelButton(lastImage);
    lastButton.addActionListener(new ProgressStartListener(this));

    transparencySlider = new JSlider(0, 100, 0);
    transparencySlider.addChangeListener(new StateChangeListener2(this));
    transparencySlider.setMajorTickSpacing(10);
    transparencySlider.setPaintTicks(true);

    Container container = new JPanel();
    container.setLayout(new BorderLayout());
    container.add(BorderLayout.WEST, firstButton);
    container.add(BorderLayout.CENTER, transparencySlider);
    container.add(BorderLayout.EAST, lastButton);

    firstButton.setToolTipText("Opaque");
    lastButton.setToolTipText("Transparent");

    return container;
  }

  /**
   * Lower card panel, switched together with colorCardPanel by updateCardVisibility: the solid
   * card holds the palette editors, and the gradient card holds the themes and style grid.
   */
  private Component buildFillCards() {
    fillCardLayout = new CardLayout();
    fillCardPanel = new JPanel();
    fillCardPanel.setLayout(fillCardLayout);
    fillCardPanel.add(SOLID_CARD, buildSolidCardPanel());
    fillCardPanel.add(GRADIENT_CARD, buildGradientCardPanel());
    return fillCardPanel;
  }

  private Component buildThemeList() {
    Container container = new JPanel();
    // The list model is built from the application's persist options, the same object that
    // addTheme and removeSelectedTheme add to and remove from before calling updateUI.
    DelegatingListModel model = new DelegatingListModel(OptionsManager.getInstance().getApplicationPersistOptions());
    themeList = new JList(model);
    themeList.addMouseListener(new DoubleClickListener8(this));
    themeList.addKeyListener(new DeleteKeyAdapter4(this));
    themeList.setCellRenderer(new ColorListCellRenderer());
    // With single selection, getSelectedValue yields at most one theme, the one that Remove,
    // Rename and updateButtonStates act on.
    themeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    themeList.addListSelectionListener(new SelectionChangeListener5(this));
    themeList.setFixedCellHeight(30);
    themeListScroll = new JScrollPane(themeList);
    container.setLayout(new BorderLayout());
    container.add(BorderLayout.CENTER, themeListScroll);
    return container;
  }

  private Component buildGradientCardPanel() {
    Container container = new JPanel();
    container.setLayout(new BorderLayout());
    container.add(BorderLayout.CENTER, buildThemesPanel());
    container.add(BorderLayout.EAST, buildGradientStylePanel());
    return container;
  }

  private Component buildSolidSection() {
    Container container = new JPanel();
    container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));
    container.add(buildSolidRow());
    return container;
  }

  private Component buildTransparencyRow() {
    Container container = new JPanel();
    container.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

    JLabel label = new JLabel("Transparency: ", SwingConstants.LEFT);
    label.setVerticalAlignment(SwingConstants.CENTER);
    label.setPreferredSize(new Dimension(100, 20));
    label.setDisplayedMnemonic('t');

    // Text mirror of the slider value. Key, focus-loss and Enter handlers are attached here, and
    // commitTransparencyField and onTransparencyKey parse its text.
    transparencyField = new JTextField();
    transparencyField.addKeyListener(new DiagramKeyAdapter(this));
    transparencyField.setPreferredSize(new Dimension(30, 20));
    transparencyField.addFocusListener(new FocusLostHandler3(this));
    transparencyField.addActionListener(new TransparencyActionListener(this));

    JLabel percentLabel = new JLabel("%", SwingConstants.CENTER);

    container.add(label);
    container.add(buildOpacityControl());
    container.add(Box.createHorizontalStrut(4));
    container.add(transparencyField);
    container.add(Box.createHorizontalStrut(4));
    container.add(percentLabel);

    // Must come after buildOpacityControl has run, because that call is what creates
    // transparencySlider; called earlier, the label would be bound to null.
    label.setLabelFor(transparencySlider);

    return container;
  }

  private Component buildFillStyleRow() {
    Container container = new JPanel();
    container.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

    JComponent fillStyleLabel = new JLabel("Fill style: ", SwingConstants.LEFT);
    fillStyleLabel.setPreferredSize(new Dimension(100, 20));

    // The group makes Solid and Gradient mutually exclusive, but neither is selected until
    // loadShape runs. Both radios share one listener.
    ButtonGroup buttonGroup = new ButtonGroup();

    solidRadio = new JRadioButton("Solid");
    solidRadio.setMnemonic('s');
    buttonGroup.add(solidRadio);
    ItemStateListener itemListener = new ItemStateListener(this);
    solidRadio.addItemListener(itemListener);

    gradientRadio = new JRadioButton("Gradient");
    gradientRadio.setMnemonic('g');
    buttonGroup.add(gradientRadio);
    gradientRadio.addItemListener(itemListener);

    container.add(fillStyleLabel);
    container.add(solidRadio);
    container.add(gradientRadio);

    return container;
  }

  private Component buildColor1Row() {
    Container container = new JPanel();
    container.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

    JLabel color1Label = new JLabel("Color 1: ", SwingConstants.LEFT);
    color1Label.setDisplayedMnemonic('1');
    color1Label.setPreferredSize(new Dimension(100, 20));

    color1Picker = new ColorChooserPanel5(ColorPaletteManager.getInstance());
    color1Picker.addPropertyChangeListener(new PropertyForwarder2(this));
    color1Picker.setPreferredSize(new Dimension(150, 20));

    container.add(color1Label);
    container.add(color1Picker);
    color1Label.setLabelFor(color1Picker);

    return container;
  }

  private Component buildColor1Panel() {
    JPanel container = new JPanel();
    container.setLayout(new BorderLayout());
    container.setMaximumSize(new Dimension(2000, 26));
    container.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
    container.add(BorderLayout.WEST, buildColor1Row());
    return container;
  }

  private Component buildSolidRow() {
    JPanel container = new JPanel();
    container.setLayout(new BorderLayout());
    container.add(BorderLayout.WEST, buildSolidColorRow());
    container.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
    container.setMaximumSize(new Dimension(2000, 26));
    return container;
  }

  private Component buildTransparencyPanel() {
    JPanel container = new JPanel();
    container.setLayout(new BorderLayout());
    container.add(BorderLayout.WEST, buildTransparencyRow());
    container.setPreferredSize(new Dimension(2000, 30));
    container.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
    return container;
  }

  private Component buildFillStyleRowPanel() {
    JPanel container = new JPanel();
    container.setLayout(new BorderLayout());
    container.setMaximumSize(new Dimension(2000, 26));
    container.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
    container.add(BorderLayout.WEST, buildFillStyleRow());
    return container;
  }

  /**
   * The outer titled panel centres a CanvasLabel, which is created with this panel and kept in the
   * previewPanel field. paintPreviewFrame and paintPreview size their drawing from that label's
   * width and height.
   */
  private Component buildPreviewPanel() {
    JPanel previewPanel = new JPanel();
    previewPanel.setBorder(BorderFactory.createTitledBorder("Preview"));
    previewPanel.setPreferredSize(new Dimension(200, 150));
    previewPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

    this.previewPanel = new CanvasLabel(this);
    this.previewPanel.setPreferredSize(new Dimension(160, 105));
    previewPanel.add(this.previewPanel);

    return previewPanel;
  }

  private Component buildPreviewHeader() {
    JPanel container = new JPanel();
    container.setPreferredSize(new Dimension(10, 60));
    container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));
    container.add(buildFillStyleRowPanel());
    container.add(buildTransparencyPanel());
    return container;
  }

  /**
   * OptionGroupPanel holding the style grid; updateCardVisibility enables it only while Gradient
   * is selected, and the colour handlers repaint it so the toggle swatches follow the pickers.
   */
  private Component buildGradientStylePanel() {
    gradientStylePanel = new OptionGroupPanel(this);
    gradientStyleBorder = new TitledBorder("Gradient Style");
    gradientStylePanel.setBorder(gradientStyleBorder);
    gradientStylePanel.setLayout(new BorderLayout());
    gradientStylePanel.add(BorderLayout.NORTH, buildStyleGrid());
    gradientStylePanel.setPreferredSize(new Dimension(200, 10));
    return gradientStylePanel;
  }

  private Component buildThemeButtons() {
    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
    buttonPanel.add(buildAddThemeRow());
    buttonPanel.add(buildRemoveButtonRow());
    buttonPanel.add(buildRenameRow());
    buttonPanel.setPreferredSize(new Dimension(125, 10));
    return buttonPanel;
  }

  private Component buildThemesPanel() {
    // updateCardVisibility enables this themes panel only while Gradient is selected.
    themesPanel = new EnableAwarePanel(this);
    themesPanel.setLayout(new BorderLayout());
    themesPanel.add(BorderLayout.CENTER, buildThemeList());
    themesPanel.add(BorderLayout.EAST, buildThemeButtons());

    themesBorder = new TitledBorder("Gradient Color Themes");
    themesPanel.setBorder(themesBorder);
    themesPanel.setPreferredSize(new Dimension(10, 195));
    return themesPanel;
  }

  private Component buildRenameRow() {
    JPanel container = new JPanel();
    container.setBorder(BorderFactory.createEmptyBorder(0, 4, 8, 4));
    container.setMaximumSize(new Dimension(2000, 40));
    renameButton = new JButton("Rename...");
    renameButton.setMnemonic('e');
    renameButton.addActionListener(new ApplyActionListener2(this));
    container.setLayout(new BorderLayout());
    container.add(BorderLayout.CENTER, renameButton);
    return container;
  }

  private Component buildAddThemeRow() {
    JPanel container = new JPanel();
    container.setBorder(BorderFactory.createEmptyBorder(0, 4, 8, 4));
    container.setMaximumSize(new Dimension(2000, 40));
    addThemeButton = new JButton("Add to Themes...");
    addThemeButton.setMnemonic('a');
    addThemeButton.addActionListener(new ForwardingActionListener5(this));
    container.setLayout(new BorderLayout());
    container.add(BorderLayout.CENTER, addThemeButton);
    return container;
  }

  private Component buildRemoveButtonRow() {
    JPanel container = new JPanel();
    container.setBorder(BorderFactory.createEmptyBorder(0, 4, 8, 4));
    container.setMaximumSize(new Dimension(2000, 40));
    removeButton = new JButton("Remove");
    removeButton.setMnemonic('m');
    removeButton.addActionListener(new RunActionListener28(this));
    container.setLayout(new BorderLayout());
    container.add(BorderLayout.CENTER, removeButton);
    return container;
  }

  private Component buildNorthPanel() {
    Container container = new JPanel();
    container.setLayout(new BorderLayout());
    container.add(BorderLayout.EAST, buildPreviewPanel());
    container.add(BorderLayout.CENTER, buildCenterPanel());
    return container;
  }

  private Component buildCenterPanel() {
    Container container = new JPanel();
    container.setLayout(new BorderLayout());
    container.add(BorderLayout.NORTH, buildPreviewHeader());
    container.add(BorderLayout.CENTER, buildColorCards());
    return container;
  }

  private Component buildTopPanel() {
    Container container = new JPanel();
    container.setLayout(new BorderLayout());
    container.add(BorderLayout.NORTH, buildNorthPanel());
    container.add(BorderLayout.SOUTH, buildFillCards());
    return container;
  }

  private Component buildDialogButtons() {
    Container buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

    AbstractButton okButton = new JButton("OK");
    okButton.setMnemonic('o');
    okButton.addActionListener(new ToolbarActionListener12(this));

    AbstractButton cancelButton = new JButton("Cancel");
    cancelButton.setMnemonic('c');
    cancelButton.addActionListener(new ActionTrigger(this));

    AbstractButton applyButton = new JButton("Apply");
    applyButton.setMnemonic('y');
    applyButton.addActionListener(new OwnerActionListener19(this));

    AbstractButton helpButton = new JButton("Help");
    helpButton.setMnemonic('h');
    helpButton.addActionListener(new GradientHelpListener(this));

    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);
    buttonPanel.add(applyButton);
    buttonPanel.add(helpButton);

    setDefaultButton(okButton);
    setCancelButton(cancelButton);

    return buttonPanel;
  }

  private Component buildBottomBar() {
    Container container = new JPanel();
    container.setLayout(new BorderLayout());
    container.add(BorderLayout.WEST, buildActionRow());
    container.add(BorderLayout.CENTER, buildDialogButtons());
    return container;
  }

  /**
   * The centre holds the preview, fill and transparency rows and both card panels; the bottom
   * holds the action buttons and the OK, Cancel, Apply and Help buttons.
   */
  private void initLayout() {
    setLayout(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8));
    add(BorderLayout.CENTER, buildTopPanel());
    add(BorderLayout.SOUTH, buildBottomBar());
    setSizeValues(620, 460);
  }

  /**
   * Reloads every control from shape; can be called again after construction to discard edits.
   */
  protected void loadShapeValues() {
    loadShape(shape);
  }

  /**
   * Precondition: shape.getMode() must lie between 1 and styleRadios.length, or the style lookup
   * throws ArrayIndexOutOfBoundsException. A missing line colour becomes white, and a missing fill
   * colour becomes ColorSettings.invertColor of the primary colour.
   */
  private void loadShape(ColorSettings shape) {
    // type 2 is a gradient fill, anything else is treated as solid
    if (shape.getType() == ColorSettings.TYPE_GRADIENT) {
      gradientRadio.setSelected(true);
      Color primaryColor = shape.getLineColor();

      if (primaryColor == null) {
        primaryColor = Color.white;
      }

      color1Picker.setColor(primaryColor);

      Color secondaryColor = shape.getFillColor();

      if (secondaryColor == null) {
        secondaryColor = ColorSettings.invertColor(primaryColor);
      }

      color2Picker.setColor(secondaryColor);
    } else {
      // In the solid branch, the primary colour is pushed into the solid picker, Color 1 and both
      // palette editors, so switching to Gradient later starts from the same colour.
      solidRadio.setSelected(true);

      Color primaryColor = shape.getLineColor();

      if (primaryColor == null) {
        primaryColor = Color.white;
      }

      Color secondaryColor = shape.getFillColor();

      if (secondaryColor == null) {
        secondaryColor = ColorSettings.invertColor(primaryColor);
      }

      color2Picker.setColor(secondaryColor);
      solidColorPicker.setColor(primaryColor);
      color1Picker.setColor(primaryColor);
      solidEditor.setColor(primaryColor);
      gradientEditor.setColor(primaryColor);
    }

    // The slider is set before updateCardVisibility and refreshTransparency so that the shown
    // card, the text field, the end buttons and the preview all reflect the loaded level.
    int transparency = shape.getLevel();
    transparencySlider.setValue(transparency);
    updateCardVisibility();
    refreshTransparency();
    // The toggle buttons take their swatch colours from these static setters, so they are
    // refreshed after both pickers hold their final colours.
    ColorToggleButton.setPrimaryColor(color1Picker.getColor());
    ColorToggleButton.setSecondaryColor(color2Picker.getColor());

    int style = shape.getMode();
    styleRadios[style - 1].setSelected(true);

    // Runs last, so a theme still selected in the list overrides the Color 1 and Color 2 values
    // loaded above.
    updateButtonStates();
  }

  /**
   * Walks the persist options' selections from the last to the first, passing each name to
   * setName. It then writes the dialog's current values into the current selection; if there is no
   * current selection, nothing is written.
   */
  final void replaceAllThemes() {
    Style2[] selections = OptionsManager.getInstance().getApplicationPersistOptions().getSelections();

    if (selections != null) {
      for (int index = selections.length - 1; index >= 0; --index) {
        OptionsManager.getInstance().getApplicationPersistOptions().setName(selections[index].getName());
      }
    }

    Style2 selected = OptionsManager.getInstance().getApplicationPersistOptions().getSelection();

    if (selected != null) {
      writeToThemeSettings(selected);
    }
  }

  /**
   * Type is 1 for solid, 2 for gradient, and 0 if neither radio is selected. For solid the
   * secondary colour stays null and only the solid picker's colour is sent. The style comes from
   * selectedStyleIndex, which is -1 when no toggle is selected.
   */
  final void commitToShapes() {
    int type = 0;
    Color primaryColor = null;
    Color secondaryColor = null;

    if (solidRadio.isSelected()) {
      type = 1;
      primaryColor = solidColorPicker.getColor();
    } else if (gradientRadio.isSelected()) {
      type = 2;
      primaryColor = color1Picker.getColor();
      secondaryColor = color2Picker.getColor();
    }

    int shapeCount = shapes.length;
    int styleNumber = selectedStyleIndex();
    int transparency = transparencySlider.getValue();

    for (int index = 0; index < shapeCount; ++index) {
      shapes[index].update(type, primaryColor, secondaryColor, transparency, styleNumber);
    }
  }

  final void confirmAndClose() {
    // Shapes are updated before the inherited calls that follow; cancelAndClose skips this step
    // and passes 2 instead of 0.
    commitToShapes();
    setSpacing(0);
    isSelectedState();
  }

  final void cancelAndClose() {
    setSpacing(2);
    isSelectedState();
  }

  /**
   * One ColorToggleButton per entry of PaintUtils.directions, all in one ButtonGroup and sharing
   * one item listener. The grid has 4 rows, so more than 16 entries would add columns rather than
   * rows.
   */
  private Component buildStyleGrid() {
    JPanel container = new JPanel();
    container.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
    container.setPreferredSize(new Dimension(10, 160));
    container.setLayout(new GridLayout(4, 4, 4, 4));

    int[] patternStyles = PaintUtils.directions;
    int patternCount = patternStyles.length;
    styleRadios = new ColorToggleButton[patternCount];
    styleGroup = new ButtonGroup();

    ItemChangeListener7 itemListener = new ItemChangeListener7(this);

    for (int index = 0; index < patternCount; ++index) {
      Component radioButton = createStyleRadio(index, styleGroup, patternStyles[index], itemListener);
      container.add(radioButton);
    }

    return container;
  }

  /**
   * The button is stored at its grid position before it is grouped, so styleRadios order matches
   * the visual order of the grid.
   */
  private Component createStyleRadio(int index, ButtonGroup buttonGroup, int style, ItemListener itemListener) {
    ColorToggleButton toggleButton = new ColorToggleButton(style);
    styleRadios[index] = toggleButton;
    toggleButton.addItemListener(itemListener);
    buttonGroup.add(toggleButton);
    return toggleButton;
  }

  /**
   * A null name, as from a cancelled prompt, yields null, which ends the prompt loop in
   * renameSelectedTheme. A name that is blank after trimming asks again. A name clash is ignored
   * when the match is oldScheme itself, so renaming "Sunset" to " Sunset " passes.
   */
  private String validateRename(NamedColorScheme oldScheme, String scheme) {
    String errorMessage = null;

    if (scheme != null) {
      String trimmedName = scheme.trim();

      if (trimmedName.length() == 0) {
        errorMessage = "Please enter theme name: ";
      } else {
        NamedColorScheme existingScheme = findThemeByName(trimmedName);

        if (existingScheme != null && existingScheme != oldScheme) {
          StringBuffer buffer = new StringBuffer();
          buffer.append("The theme \"");
          buffer.append(trimmedName);
          buffer.append("\" already exists.\nPlease enter another name: ");
          errorMessage = buffer.toString();
        }
      }
    }

    return errorMessage;
  }

  /**
   * Same checks as validateRename, except that any existing theme with the trimmed name is a
   * clash, since the new theme has nothing of its own to match.
   */
  private String validateNewName(String scheme) {
    String errorMessage = null;

    if (scheme != null) {
      String trimmedName = scheme.trim();

      if (trimmedName.length() == 0) {
        errorMessage = "Please enter theme name: ";
      } else {
        NamedColorScheme existingScheme = findThemeByName(trimmedName);

        if (existingScheme != null) {
          StringBuffer buffer = new StringBuffer();
          buffer.append("The theme \"");
          buffer.append(trimmedName);
          buffer.append("\" already exists.\nPlease enter another name: ");
          errorMessage = buffer.toString();
        }
      }
    }

    return errorMessage;
  }

  /**
   * Linear scan of the persisted elements that stops at the first exact, case-sensitive name
   * match; a null name or a null enumeration gives null.
   */
  private static NamedColorScheme findThemeByName(String scheme) {
    NamedColorScheme thisScheme = null;

    if (scheme != null) {
      Enumeration schemeEnum = OptionsManager.getInstance().getApplicationPersistOptions().elements();

      if (schemeEnum != null) {
        while (thisScheme == null && schemeEnum.hasMoreElements()) {
          NamedColorScheme currentScheme = (NamedColorScheme) schemeEnum.nextElement();
          String currentName = currentScheme.getName();

          if (scheme.equals(currentName)) {
            thisScheme = currentScheme;
          }
        }
      }
    }

    return thisScheme;
  }

  /**
   * A theme matches only if both colours are equal under Color.equals, which also compares alpha.
   * If either argument is null the result is null, so an unset picker never matches a theme.
   */
  private static NamedColorScheme findThemeByColors(Color color1, Color color2) {
    NamedColorScheme thisScheme = null;

    if (color1 != null && color2 != null) {
      Enumeration schemeEnum = OptionsManager.getInstance().getApplicationPersistOptions().elements();

      if (schemeEnum != null) {
        while (thisScheme == null && schemeEnum.hasMoreElements()) {
          NamedColorScheme currentScheme = (NamedColorScheme) schemeEnum.nextElement();
          Color currentColor1 = currentScheme.getForegroundColor();
          Color currentColor2 = currentScheme.getBackgroundColor();

          if (color1.equals(currentColor1) && color2.equals(currentColor2)) {
            thisScheme = currentScheme;
          }
        }
      }
    }

    return thisScheme;
  }

  final void updateCardVisibility() {
    String cardName = null;

    if (solidRadio.isSelected()) {
      cardName = SOLID_CARD;
    } else if (gradientRadio.isSelected()) {
      cardName = GRADIENT_CARD;
    }

    // Both layouts get the same name, so the upper and lower cards always change together.
    colorCardLayout.show(colorCardPanel, cardName);
    fillCardLayout.show(fillCardPanel, cardName);

    boolean isGradientSelected = gradientRadio.isSelected();

    // The solid picker is given back its own colour when Solid becomes active.
    if (solidRadio.isSelected()) {
      Color color = solidColorPicker.getColor();
      solidColorPicker.setColor(color);
    }

    // The style grid and themes apply only to gradients, so they are disabled while Solid is
    // selected; the preview is repainted because paintPreview branches on the radios.
    gradientStylePanel.setEnabled(isGradientSelected);
    themesPanel.setEnabled(isGradientSelected);
    previewPanel.repaint();
  }

  /**
   * A selected theme copies its foreground colour into Color 1 and its background colour into
   * Color 2. Remove and Rename are enabled only while a theme is selected, which is what
   * removeSelectedTheme and renameSelectedTheme rely on.
   */
  final void updateButtonStates() {
    NamedColorScheme schemeSelection = (NamedColorScheme) themeList.getSelectedValue();

    if (schemeSelection != null) {
      Color color1 = schemeSelection.getForegroundColor();
      color1Picker.setColor(color1);

      Color color2 = schemeSelection.getBackgroundColor();
      color2Picker.setColor(color2);
    }

    boolean enabled = schemeSelection != null;
    removeButton.setEnabled(enabled);
    renameButton.setEnabled(enabled);
  }

  /**
   * Also true when either picker colour is null, because findThemeByColors returns null in that
   * case.
   */
  final boolean hasNoMatchingTheme() {
    Color color1 = color1Picker.getColor();
    Color color2 = color2Picker.getColor();
    boolean isThemeUnmatched = false;

    if (findThemeByColors(color1, color2) == null) {
      isThemeUnmatched = true;
    }

    return isThemeUnmatched;
  }

  final void openHelp() {
    HelpLauncher.getInstance().showHelp("Chapter6\\Format_Fill_Color_Dialog_Box.htm");
  }

  /**
   * Paints the sample first, then the outlines on top of it. For a 160 by 105 label, the inner
   * rectangle is 120 by 65 at (20, 20). Drawing width minus 1 makes the outline cover exactly 120
   * pixels, and the second rectangle outlines the whole label.
   */
  final void paintPreviewFrame(Graphics graphics) {
    int previewWidth = previewPanel.getWidth();
    int previewHeight = previewPanel.getHeight();
    paintPreview(graphics);

    int rectWidth = previewWidth - 40;
    int rectHeight = previewHeight - 40;
    int rectX = (previewWidth - rectWidth) / 2;
    int rectY = (previewHeight - rectHeight) / 2;
    graphics.setColor(Color.black);
    graphics.drawRect(rectX, rectY, rectWidth - 1, rectHeight - 1);
    graphics.drawRect(0, 0, previewWidth - 1, previewHeight - 1);
  }

  private void paintPreview(Graphics graphics) {
    int transparencyValue = transparencySlider.getValue();
    int previewWidth = previewPanel.getWidth();
    int previewHeight = previewPanel.getHeight();
    int startX = 0;
    int startY = 0;
    int squareWidth = 16;
    int squareHeight = 16;
    int colorAlternation = 0;
    int rowIndex = 0;
    Color[] bgColors = {
      Color.white, GRAY_COLOR
    };

    // Draw checkered background
    while (startY <= previewHeight) {
      int colorIndex = colorAlternation;
      graphics.setColor(bgColors[colorIndex]);
      graphics.fillRect(startX, startY, squareWidth - 1, squareHeight - 1);
      startX += squareWidth;

      if (startX > previewWidth) {
        startY += squareHeight;
        startX = 0;
        rowIndex += 1;
        colorAlternation = rowIndex % 2;
      } else {
        colorAlternation = colorAlternation > 0 ? 0 : 1;
      }
    }

    // The sample uses the same 20-pixel inset as paintPreviewFrame but starts one pixel inside the
    // outline, and both colours take the alpha that ColorSettings.levelToAlpha derives from the
    // slider value.
    int alphaValue = ColorSettings.levelToAlpha(transparencyValue);
    int rectWidth = previewWidth - 40;
    int rectHeight = previewHeight - 40;
    int rectX = (previewWidth - rectWidth) / 2;
    int rectY = (previewHeight - rectHeight) / 2;

    if (solidRadio.isSelected()) {
      Color solidColor = solidColorPicker.getColor();
      graphics.setColor(new Color(solidColor.getRed(), solidColor.getGreen(), solidColor.getBlue(), alphaValue));
      graphics.fillRect(rectX + 1, rectY + 1, rectWidth - 1, rectHeight - 1);
    } else if (gradientRadio.isSelected()) {
      Graphics2D graphics2D = (Graphics2D) graphics;
      Color color1 = color1Picker.getColor();
      Color transparentColor1 = new Color(color1.getRed(), color1.getGreen(), color1.getBlue(), alphaValue);
      Color color2 = color2Picker.getColor();
      Color transparentColor2 = new Color(color2.getRed(), color2.getGreen(), color2.getBlue(), alphaValue);
      Rectangle rect = new Rectangle(rectX + 1, rectY + 1, rectWidth - 1, rectHeight - 1);
      // The gradient direction comes from the selected style toggle, and the paint is bounded by
      // the same rectangle it fills.
      Paint gradientPaint = PaintUtils.createGradientPaint(selectedStyleIndex(), rect, transparentColor1, transparentColor2);
      graphics2D.setPaint(gradientPaint);
      graphics2D.fill(rect);
    }
  }

  /**
   * Uses the theme found by lookupByName, falls back to the current selection, and leaves the
   * controls untouched when neither exists.
   */
  final void loadNamedTheme(String themeName) {
    ApplicationPersistOptions options = OptionsManager.getInstance().getApplicationPersistOptions();
    Style2 selection = null;

    selection = options.lookupByName(themeName);

    if (selection == null) {
      selection = options.getSelection();
    }

    if (selection != null) {
      applyThemeSettings(selection);
    }
  }

  /**
   * Copies the dialog's current values into the theme named themeName.
   */
  final void saveToTheme() {
    ApplicationPersistOptions options = OptionsManager.getInstance().getApplicationPersistOptions();
    Style2 selection = null;

    selection = options.findByName(themeName);

    if (selection == null) {
      selection = options.findByName(themeName);
    }

    if (selection != null) {
      writeToThemeSettings(selection);
    }
  }

  /**
   * Lets callers test for a theme selection without touching the list.
   */
  final boolean hasSelection() {
    return themeList.getSelectedValue() != null;
  }

  /**
   * The text is parsed as a double and truncated toward zero before the range check: "42.9"
   * becomes 42, "100.7" becomes 100, and "-0.5" becomes 0 and is accepted. Text such as "150",
   * "abc" or blank is rejected, and the field is reset to the slider's current value.
   */
  final void commitTransparencyField() {
    boolean isTransparencyAccepted = false;
    String text = transparencyField.getText().trim();

    if (text.length() > 0) {
      try {
        int intValue = (int) Double.parseDouble(text);

        if (intValue >= 0 && intValue <= 100) {
          transparencySlider.setValue(intValue);
          isTransparencyAccepted = true;
        }
      } catch (Throwable e) {
      }
    }

    if (!isTransparencyAccepted) {
      transparencyField.setText(String.valueOf(transparencySlider.getValue()));
    }
  }

  /**
   * At 0 the Opaque button is disabled and at 100 the Transparent button is disabled; any value in
   * between enables both.
   */
  final void refreshTransparency() {
    int value = transparencySlider.getValue();
    transparencyField.setText(String.valueOf(value));
    firstButton.setEnabled(value != 0);
    lastButton.setEnabled(value != 100);
    previewPanel.repaint();
  }

  final void repaintPreview() {
    previewPanel.repaint();
  }

  /**
   * Reacts only to the "color" property. If the new pair of picker colours equals a theme, that
   * theme is selected and scrolled into view. Add to Themes is enabled only while no theme has
   * exactly these two colours.
   */
  final void onColor1Changed(PropertyChangeEvent event) {
    String property = event.getPropertyName();

    if ("color".equals(property)) {
      Color newColor = color1Picker.getColor();
      ColorToggleButton.setPrimaryColor(newColor);
      previewPanel.repaint();
      gradientStylePanel.repaint();
      Color newColor1 = color1Picker.getColor();
      Color newColor2 = color2Picker.getColor();
      NamedColorScheme namedScheme = findThemeByColors(newColor1, newColor2);

      if (namedScheme != null) {
        themeList.setSelectedValue(namedScheme, true);
      }

      boolean isThemeUnmatched = namedScheme == null;
      addThemeButton.setEnabled(isThemeUnmatched);
    }
  }

  /**
   * Mirror of onColor1Changed for the second colour, which drives the secondary swatch of the
   * toggle buttons.
   */
  final void onColor2Changed(PropertyChangeEvent event) {
    String property = event.getPropertyName();

    if ("color".equals(property)) {
      Color newColor = color2Picker.getColor();
      ColorToggleButton.setSecondaryColor(newColor);
      gradientStylePanel.repaint();
      previewPanel.repaint();
      Color newColor1 = color1Picker.getColor();
      Color newColor2 = color2Picker.getColor();
      NamedColorScheme namedScheme = findThemeByColors(newColor1, newColor2);

      if (namedScheme != null) {
        themeList.setSelectedValue(namedScheme, true);
      }

      boolean isThemeUnmatched = namedScheme == null;
      addThemeButton.setEnabled(isThemeUnmatched);
    }
  }

  /**
   * Up adds 1 only when the truncated value is 0 to 99, and Down subtracts 1 only when it is 1 to
   * 100. For example, "12.8" with Up sets the slider to 13, while "100" with Up is left as is.
   * Text that does not parse is ignored, and only the slider is set here.
   */
  final void onTransparencyKey(KeyEvent event) {
    int keyCode = event.getKeyCode();

    if (keyCode == KeyEvent.VK_UP) {
      String text = transparencyField.getText().trim();

      if (text.length() > 0) {
        try {
          double value = Double.parseDouble(text);
          int intValue = (int) value;

          if (intValue >= 0 && intValue < 100) {
            intValue += 1;
            transparencySlider.setValue(intValue);
          }
        } catch (Throwable e) {
        }
      }
    } else if (keyCode == KeyEvent.VK_DOWN) {
      String text = transparencyField.getText().trim();

      if (text.length() > 0) {
        try {
          double value = Double.parseDouble(text);
          int intValue = (int) value;

          if (intValue > 0 && intValue <= 100) {
            intValue -= 1;
            transparencySlider.setValue(intValue);
          }
        } catch (Throwable e) {
        }
      }
    }
  }

  final void onPreviewColorChange(PropertyChangeEvent event) {
    String property = event.getPropertyName();

    if ("color".equals(property)) {
      previewPanel.repaint();
    }
  }

  /**
   * Precondition: a theme is selected, otherwise getName throws NullPointerException;
   * updateButtonStates enables the Remove button only in that case. updateUI makes the list pick
   * up the removed element before the selection is cleared.
   */
  final void removeSelectedTheme() {
    NamedColorScheme selectedScheme = (NamedColorScheme) themeList.getSelectedValue();
    String themeName = selectedScheme.getName();
    StringBuffer confirmBuffer = new StringBuffer();
    confirmBuffer.append("Remove \"");
    confirmBuffer.append(themeName);
    confirmBuffer.append("\"?");
    String confirmMessage = confirmBuffer.toString();

    int confirmation = JOptionPane.showConfirmDialog(SwingUtilities.getRoot(this), confirmMessage, "Confirm Remove Theme", JOptionPane.YES_NO_OPTION);

    if (confirmation == JOptionPane.YES_OPTION) {
      OptionsManager.getInstance().getApplicationPersistOptions().removeElement(selectedScheme);
      themeList.updateUI();
      themeList.clearSelection();
    }
  }

  final void renameSelectedTheme() {
    NamedColorScheme selectedScheme = (NamedColorScheme) themeList.getSelectedValue();

    // The prompt repeats with the validation message until validateRename accepts the name or the
    // user cancels; on cancel the name is null and the theme is left unchanged.
    String themeName = JOptionPane.showInputDialog(SwingUtilities.getRoot(this), "Please enter theme name: ", selectedScheme.getName());

    for (String validationMessage = validateRename(selectedScheme, themeName); validationMessage != null; validationMessage = validateRename(selectedScheme, themeName)) {
      themeName = JOptionPane.showInputDialog(SwingUtilities.getRoot(this), validationMessage, themeName);
    }

    if (themeName != null) {
      selectedScheme.setName(themeName);
      themeList.repaint();
    }
  }

  /**
   * Prompts until validateNewName accepts the name or the user cancels. The new theme stores the
   * current Color 1 and Color 2 and is then selected, so Remove and Rename apply to it right away.
   */
  final void addTheme() {
    String themeName = JOptionPane.showInputDialog(SwingUtilities.getRoot(this), "Please enter theme name: ");
    String validationMessage = validateNewName(themeName);

    while (validationMessage != null) {
      themeName = JOptionPane.showInputDialog(SwingUtilities.getRoot(this), validationMessage, themeName);
      validationMessage = validateNewName(themeName);
    }

    if (themeName != null) {
      NamedColorScheme newScheme = new NamedColorScheme();
      Color color1 = color1Picker.getColor();
      Color color2 = color2Picker.getColor();
      newScheme.setColors(color1, color2);
      newScheme.setName(themeName);
      OptionsManager.getInstance().getApplicationPersistOptions().addElement(newScheme);
      themeList.updateUI();
      themeList.setSelectedValue(newScheme, true);
    }
  }

  /**
   * Returns the style index of the first selected toggle; the ButtonGroup allows at most one. The
   * result is -1 when none is selected, which is the case before loadShape runs.
   */
  private int selectedStyleIndex() {
    int selectedStyle = -1;
    int styleCount = styleRadios.length;

    for (int currentIndex = 0; selectedStyle == -1 && currentIndex < styleCount; ++currentIndex) {
      ColorToggleButton toggleButton = styleRadios[currentIndex];

      if (toggleButton.isSelected()) {
        selectedStyle = toggleButton.getStyleIndex();
      }
    }

    return selectedStyle;
  }

  /**
   * Same steps as loadShape, but reading a Style2 theme: fill type 2 means gradient, null colours
   * default to white and its inverse, and the gradient style must lie between 1 and
   * styleRadios.length.
   */
  private void applyThemeSettings(Style2 theme) {
    if (theme.getFillType() == 2) {
      gradientRadio.setSelected(true);
      Color primaryColor = theme.getColor1();

      if (primaryColor == null) {
        primaryColor = Color.white;
      }

      color1Picker.setColor(primaryColor);

      Color secondaryColor = theme.getColor2();

      if (secondaryColor == null) {
        secondaryColor = ColorSettings.invertColor(primaryColor);
      }

      color2Picker.setColor(secondaryColor);
    } else {
      solidRadio.setSelected(true);
      Color primaryColor = theme.getColor1();

      if (primaryColor == null) {
        primaryColor = Color.white;
      }

      Color secondaryColor = theme.getColor2();

      if (secondaryColor == null) {
        secondaryColor = ColorSettings.invertColor(primaryColor);
      }

      color2Picker.setColor(secondaryColor);
      solidColorPicker.setColor(primaryColor);
      color1Picker.setColor(primaryColor);
      solidEditor.setColor(primaryColor);
      gradientEditor.setColor(primaryColor);
    }

    int transparency = theme.getTransparency();
    transparencySlider.setValue(transparency);
    updateCardVisibility();
    refreshTransparency();
    ColorToggleButton.setPrimaryColor(color1Picker.getColor());
    ColorToggleButton.setSecondaryColor(color2Picker.getColor());

    int styleNumber = theme.getGradientStyle();
    styleRadios[styleNumber - 1].setSelected(true);
    updateButtonStates();
  }

  /**
   * Color 1 comes from the solid picker or from the Color 1 picker, depending on the radio, while
   * Color 2 is always taken from its picker. If neither radio is selected, the type is 0 and Color
   * 1 is null.
   */
  private void writeToThemeSettings(Style2 theme) {
    int type = 0;
    Color primaryColor = null;

    if (solidRadio.isSelected()) {
      type = 1;
      primaryColor = solidColorPicker.getColor();
    } else if (gradientRadio.isSelected()) {
      type = 2;
      primaryColor = color1Picker.getColor();
    }

    theme.setFillType(type);
    theme.setColor1(primaryColor);
    theme.setColor2(color2Picker.getColor());
    theme.setGradientStyle(selectedStyleIndex());
    theme.setTransparency(transparencySlider.getValue());
  }

  final void showSetDefaultMenu() {
    JPopupMenu popupMenu = new JPopupMenu();

    StringBuffer menuText = new StringBuffer();
    menuText.append("Set as Default for ");
    menuText.append(shapeName);
    JMenuItem defaultItem = new JMenuItem(menuText.toString());
    defaultItem.addActionListener(setDefaultListener);
    popupMenu.add(defaultItem);

    defaultItem = new JMenuItem("Set as Default for All Shapes");
    defaultItem.addActionListener(setAllDefaultListener);
    popupMenu.add(defaultItem);

    // menuPosition begins at the button's bottom-left corner in button coordinates and is
    // converted to screen coordinates for the bounds checks. For example, on a 1080-high screen
    // with a 50-high menu and a button bottom at y 1010, 1060 is more than 1050, so the menu opens
    // 50 pixels above the button. Otherwise it overlaps the button's last pixel row.
    int buttonHeight = setDefaultButton.getHeight();
    Point menuPosition = new Point(0, buttonHeight);
    Dimension menuSize = popupMenu.getPreferredSize();
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    Dimension screenSize = toolkit.getScreenSize();
    int positionX = menuPosition.x;
    int positionY = menuPosition.y;
    SwingUtilities.convertPointToScreen(menuPosition, setDefaultButton);

    // open upwards when the menu would run past the bottom of the screen
    if (menuPosition.y + menuSize.height > screenSize.height - 30) {
      positionY = -menuSize.height;
    } else {
      positionY = buttonHeight - 1;
    }

    // If the menu would run past the right edge, it is placed 4 pixels from that edge and
    // converted back into button coordinates. For example, a screen 1920 wide, a menu 250 wide and
    // a button at x 1800 give screen x 1666, which is -134 relative to the button.
    if (menuPosition.x + menuSize.width > screenSize.width) {
      positionX = screenSize.width - menuSize.width - 4;
      menuPosition.setLocation(positionX, 0);
      SwingUtilities.convertPointFromScreen(menuPosition, setDefaultButton);
      positionX = menuPosition.x;
    } else {
      positionX = 0;
    }

    popupMenu.show(setDefaultButton, positionX, positionY);
  }
}
