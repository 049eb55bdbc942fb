/*
 * Provides the application options panel: a tabbed pane of option tables above a row of Reset,
 * Reset as Default, OK, Cancel, Apply and, when a help executable exists, Help buttons. The
 * constructor creates the buttons and a shared table listener first, then builds the layout, then
 * creates the tabs, so that both exist before they are wired in. Each options section from
 * OptionsManager gets a table model, and each model is wrapped in a ResetOptionsPanel. validateAll
 * writes back every modified model and repaints the panels on failure. onApply calls isReady only
 * when that succeeds, while onCancel calls it with nothing written.
 */
import app.ui.Dialogs;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TableModelListener;

import vp.IDEIntegrationInfo;

public class ApplicationOptionsDialog
  extends DelegatingPanel
{
  private JButton resetButton;
  /**
   * Several panels are named unlike the models they wrap: printTab wraps generalTab, shortcutTab
   * wraps editorTab, ideTab wraps themeTab, lookTab wraps diagramTab, layoutTab wraps codeTab, and
   * modelTab wraps exportTab.
   */
  private EditorOptionsTable editorTab;
  private CodeGenOptionsTableModel diagramTab;
  private ResetOptionsPanel ideTab;
  private static final String LANGUAGE_NOTICE = "The new language will apply when next time start the Visual Paradigm for UML!";
  /**
   * Tabs appear in the order createTabs adds them, and that order is what the index given to the
   * constructor selects.
   */
  private JTabbedPane tabbedPane = new JTabbedPane();
  private PluginOptionsTable pluginTab;
  private ResetOptionsPanel previousIdeTab;
  private ResetOptionsPanel modelTab;
  JButton cancelButton;
  private ResetOptionsPanel colorTab;
  private ResetOptionsPanel layoutTab;
  private JButton applyButton;
  /**
   * One listener instance is registered on every table model, so a change in any tab reaches the
   * same handler.
   */
  private TableModelListener tabListener;
  private JButton okButton;
  private ResetOptionsPanel fontTab;
  /**
   * Used by reset, which replaces the 525 by 458 bounds set in buildComponents.
   */
  public static final Dimension DEFAULT_SIZE = new Dimension(500, 500);
  private ResetOptionsPanel shortcutTab;
  private ValueTableModel tabPanelState;
  private ResetOptionsPanel printTab;
  private JButton resetDefaultsButton;
  private JButton helpButton;
  private CodeOptionsTableModel themeTab;
  private static final String LAYOUT_NOTICE = "The window layout will apply when next time start the Visual Paradigm for UML!";
  private DiagramOptionsTableModel generalTab;
  private ResetOptionsPanel lookTab;
  private SettingsTableModel codeTab;
  private JPanel buttonPanel = new JPanel();
  /**
   * Tab index 0 is the root application settings tab, the first one createTabs adds.
   */
  public static final int TAB_GENERAL = 0;
  private SaveOptionsTableModel exportTab;
  private OptionsManager appContext;
  private SettingsTableModel3 pluginSettingsTab;
  private ResetOptionsPanel settingsTablePanel;
  /**
   * Tab index 1 is the diagram options tab, the second one createTabs adds.
   */
  public static final int TAB_EDITOR = 1;
  private SettingsTable settingsPanel;
  
  /**
   * The executable is looked up again on each call rather than kept, and nothing happens when none
   * is registered.
   */
  final void showHelp(ActionEvent event)
  {
    Executable executable = OptionsManager.getInstance().getProject();
    if (executable != null) {
      executable.execute();
    }
  }
  
  /**
   * Only tables the user modified are validated. The non-short-circuit &= still calls writeValues on
   * every modified table after one fails, so each can flag its own bad cells.
   */
  private boolean validateAll(ActionEvent event)
  {
    // Starts true, so when no table is modified the result is true and no panel is repainted.
    boolean valid = true;
    if (this.settingsPanel.isModified())
    {
      valid &= this.settingsPanel.writeValues();
      // The language and layout notices depend only on the table's change flags, so they are shown
      // even when writeValues just returned false.
      if (this.settingsPanel.isLanguageChanged()) {
        Dialogs.showMessageDialog(this, TranslationManager.getInstance().translate("The new language will apply when next time start the Visual Paradigm for UML!"), 
          TranslationManager.getInstance().translate("VP-UML"), JOptionPane.INFORMATION_MESSAGE);
      }
      if (this.settingsPanel.isLookAndFeelChanged())
      {
        // The name is read back from the root options after writeValues has stored the user's
        // choice, so the look applied is the new one.
        String lookAndFeel = OptionsManager.getInstance().getRootOptions().getActiveLookAndFeel();
        try
        {
          UIManager.setLookAndFeel(lookAndFeel);
          // Only this panel's component tree is refreshed. If setLookAndFeel throws, the exception
          // is dropped and the previous look stays.
          SwingUtilities.updateComponentTreeUI(this);
        }
        catch (Exception exception)
        {
        
        }
      }
      if (this.settingsPanel.isLayoutChanged()) {
        Dialogs.showMessageDialog(this, TranslationManager.getInstance().translate("The window layout will apply when next time start the Visual Paradigm for UML!"), 
          TranslationManager.getInstance().translate("VP-UML"), JOptionPane.INFORMATION_MESSAGE);
      }
    }
    if (this.generalTab.isModified()) {
      valid &= this.generalTab.writeValues();
    }
    if (this.editorTab.isModified()) {
      valid &= this.editorTab.writeValues();
    }
    if (this.themeTab.isModified()) {
      valid &= this.themeTab.writeValues();
    }
    if (this.diagramTab.isModified()) {
      valid &= this.diagramTab.writeValues();
    }
    if (this.codeTab.isModified()) {
      valid &= this.codeTab.writeValues();
    }
    if (this.exportTab.isModified()) {
      valid &= this.exportTab.writeValues();
    }
    // The plugin tables are optional, so a null one is skipped rather than validated.
    if ((this.pluginTab != null) && (this.pluginTab.isModified())) {
      valid &= this.pluginTab.writeValues();
    }
    if ((this.pluginSettingsTab != null) && (this.pluginSettingsTab.isModified())) {
      valid &= this.pluginSettingsTab.writeValues();
    }
    // On failure every wrapper panel is repainted, including those whose table was not modified,
    // so flagged cells show wherever they are.
    if (!valid)
    {
      this.settingsTablePanel.repaintTable();
      this.printTab.repaintTable();
      this.shortcutTab.repaintTable();
      this.ideTab.repaintTable();
      this.lookTab.repaintTable();
      this.layoutTab.repaintTable();
      this.modelTab.repaintTable();
      if (this.fontTab != null) {
        this.fontTab.repaintTable();
      }
      if (this.previousIdeTab != null) {
        this.previousIdeTab.repaintTable();
      }
    }
    return valid;
  }
  
  public ApplicationOptionsDialog(int tabIndex)
  {
    // The buttons must exist before buildComponents sets their text and adds them, and tabListener
    // must exist before createTabs registers it.
    this.resetButton = new JButton();
    this.resetDefaultsButton = new JButton();
    this.okButton = new JButton();
    this.cancelButton = new JButton();
    this.applyButton = new JButton();
    this.helpButton = new JButton();
    this.tabListener = new TableChangeListener(this);
    try
    {
      buildComponents();
    }
    catch (Exception exception)
    {
      // A layout failure is only printed, and construction goes on to create the tabs anyway.
      exception.printStackTrace();
    }
    createTabs();
    try
    {
      // An index outside the tab count throws and is swallowed, which leaves the first tab
      // selected. For example, with an IDE integration only three tabs exist, so an index of 5
      // keeps tab 0.
      this.tabbedPane.setSelectedIndex(tabIndex);
    }
    catch (Exception ignored) {}
    setDefaultButton(this.okButton);
    setSecondaryButton(this.cancelButton);
    setFlag(true);
    setText(TranslationManager.getInstance().translate("Application Option"));
  }
  
  /**
   * Calls reload on every wrapper panel, skipping only the optional ones that are null.
   */
  final void commitAll()
  {
    this.settingsTablePanel.reload();
    this.printTab.reload();
    this.shortcutTab.reload();
    this.ideTab.reload();
    this.lookTab.reload();
    this.layoutTab.reload();
    this.modelTab.reload();
    if (this.fontTab != null) {
      this.fontTab.reload();
    }
    if (this.previousIdeTab != null) {
      this.previousIdeTab.reload();
    }
  }
  
  private void buildComponents()
    throws Exception
  {
    // These initial bounds hold until reset applies DEFAULT_SIZE.
    setBounds(new Rectangle(10, 10, 525, 458));
    setLayout(new BorderLayout(0, 0));
    this.buttonPanel.setLayout(new GridBagLayout());
    this.resetButton.setText(TranslationManager.getInstance().translate("Reset"));
    this.resetButton.setMnemonic('R');
    this.resetDefaultsButton.setText(TranslationManager.getInstance().translate("Reset as Default"));
    this.resetDefaultsButton.setMnemonic('D');
    this.okButton.setText(TranslationManager.getInstance().translate("OK"));
    this.okButton.setMnemonic('O');
    this.cancelButton.setText(TranslationManager.getInstance().translate("Cancel"));
    this.cancelButton.setMnemonic('C');
    this.applyButton.setText(TranslationManager.getInstance().translate("Apply"));
    this.applyButton.setMnemonic('Y');
    this.helpButton.setText(TranslationManager.getInstance().translate("Help"));
    this.helpButton.setMnemonic('H');
    // Only the reset-defaults column has a
    // nonzero weightx, so it absorbs all spare width and pushes OK, Cancel and Apply to the right.
    this.buttonPanel.add(this.resetButton, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 2), 0, 0));
    this.buttonPanel.add(this.resetDefaultsButton, new GridBagConstraints(1, 0, 1, 1, 0.1D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 5, 2), 0, 0));
    // Grid columns 0 to 5 run left to right in the order the buttons are added here.
    this.buttonPanel.add(this.okButton, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 2, 5, 2), 0, 0));
    this.buttonPanel.add(this.cancelButton, new GridBagConstraints(3, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 2, 5, 2), 0, 0));
    this.buttonPanel.add(this.applyButton, new GridBagConstraints(4, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 2, 5, 2), 0, 0));
    // The help button is only shown when there is something to run for it
    if (OptionsManager.getInstance().getProject() != null) {
      this.buttonPanel.add(this.helpButton, new GridBagConstraints(5, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 2, 5, 5), 0, 0));
    }
    // The strings are the BorderLayout region names, so the buttons sit below the tabs.
    add(this.buttonPanel, "South");
    add(this.tabbedPane, "Center");
    this.resetButton.addActionListener(new DelegatingActionListener3(this));
    this.resetDefaultsButton.addActionListener(new ActionForwarder5(this));
    this.okButton.addActionListener(new OkAction(this));
    this.cancelButton.addActionListener(new ActionDelegate(this));
    this.applyButton.addActionListener(new ApplyAction(this));
    this.helpButton.addActionListener(new ActionForwarder(this));
  }
  
  public void reset()
  {
    super.reset();
    setPanelSize(DEFAULT_SIZE);
  }
  
  /**
   * When validation fails the panel stays open with the bad cells repainted, and isReady is not
   * called.
   */
  final void onApply(ActionEvent event)
  {
    if (validateAll(event)) {
      isReady();
    }
  }
  
  private void createTabs()
  {
    // Kept in appContext, and the same instance supplies every settings object below.
    this.appContext = OptionsManager.getInstance();
    ApplicationSettings rootOptions = this.appContext.getRootOptions();
    // Each model gets its settings object plus the section that OptionsManager.getSection finds
    // under that object's description, cast to the matching handler type. A section of another
    // type would throw ClassCastException at this cast.
    this.settingsPanel = new SettingsTable(rootOptions, (GeneralOptionsPersister)OptionsManager.getSection(rootOptions.getDescription()));
    this.settingsPanel.setParentComponent(this);
    this.settingsPanel.addTableModelListener(this.tabListener);
    this.settingsTablePanel = new ResetOptionsPanel(this.settingsPanel);
    // The tab title is the model's option name passed through the translator.
    this.tabbedPane.add(this.settingsTablePanel, TranslationManager.getInstance().translate(this.settingsPanel.getOptionName()));
    DiagramStyle diagramOptions = this.appContext.getDiagramOptions();
    this.generalTab = new DiagramOptionsTableModel(diagramOptions, (DiagramOptionsXml)OptionsManager.getSection(diagramOptions.getDescription()));
    this.generalTab.setParentComponent(this);
    this.generalTab.addTableModelListener(this.tabListener);
    this.printTab = new ResetOptionsPanel(this.generalTab);
    this.tabbedPane.add(this.printTab, TranslationManager.getInstance().translate(this.generalTab.getOptionName()));
    ProjectTreeSettings projectTreeOptions = this.appContext.getProjectTreeOptions();
    this.editorTab = new EditorOptionsTable(projectTreeOptions, (ProjectTreeOptionsHandler)OptionsManager.getSection(projectTreeOptions.getDescription()));
    this.editorTab.setParentComponent(this);
    this.editorTab.addTableModelListener(this.tabListener);
    this.shortcutTab = new ResetOptionsPanel(this.editorTab);
    this.tabbedPane.add(this.shortcutTab, TranslationManager.getInstance().translate(this.editorTab.getOptionName()));
    JavaLanguageSettings javaLanguageOptions = this.appContext.getJavaLanguageOptions();
    this.themeTab = new CodeOptionsTableModel(javaLanguageOptions, (JavaLanguageSettingsHandler)OptionsManager.getSection(javaLanguageOptions.getDescription()));
    this.themeTab.setParentComponent(this);
    this.themeTab.addTableModelListener(this.tabListener);
    // This panel and the three after it are built in every case but are only added as tabs further
    // down. validateAll, commitAll and restoreDefaults therefore still act on them while they are
    // hidden.
    this.ideTab = new ResetOptionsPanel(this.themeTab);
    CodeGenSettings codeGenerateOptions = this.appContext.getCodeGenerateOptions();
    this.diagramTab = new CodeGenOptionsTableModel(codeGenerateOptions, (CodeGenOptionsHandler)OptionsManager.getSection(codeGenerateOptions.getDescription()));
    this.diagramTab.setParentComponent(this);
    this.diagramTab.addTableModelListener(this.tabListener);
    this.lookTab = new ResetOptionsPanel(this.diagramTab);
    ReverseEngineeringSettings reverseEngineeringOptions = this.appContext.getReverseEngineeringOptions();
    this.codeTab = new SettingsTableModel(reverseEngineeringOptions, (CodeReverseEngineeringConfigurator)OptionsManager.getSection(reverseEngineeringOptions.getDescription()));
    this.codeTab.setParentComponent(this);
    this.codeTab.addTableModelListener(this.tabListener);
    this.layoutTab = new ResetOptionsPanel(this.codeTab);
    CodeEngineSettings codeEngineOptions = this.appContext.getCodeEngineOptions();
    this.exportTab = new SaveOptionsTableModel(codeEngineOptions, (CodeEngineOptionsPersister)OptionsManager.getSection(codeEngineOptions.getDescription()));
    this.exportTab.setParentComponent(this);
    this.exportTab.addTableModelListener(this.tabListener);
    this.modelTab = new ResetOptionsPanel(this.exportTab);
    // These tabs are only shown when not running inside an IDE integration
    if (!IDEIntegrationInfo.instance().hasIntegration())
    {
      this.tabbedPane.add(this.ideTab, TranslationManager.getInstance().translate(this.themeTab.getOptionName()));
      this.tabbedPane.add(this.lookTab, TranslationManager.getInstance().translate(this.diagramTab.getOptionName()));
      this.tabbedPane.add(this.layoutTab, TranslationManager.getInstance().translate(this.codeTab.getOptionName()));
      this.tabbedPane.add(this.modelTab, TranslationManager.getInstance().translate(this.exportTab.getOptionName()));
    }
  }
  
  /**
   * Calls refresh on every wrapper panel, then disables Cancel.
   */
  final void restoreDefaults()
  {
    this.settingsTablePanel.refresh();
    this.printTab.refresh();
    this.shortcutTab.refresh();
    this.ideTab.refresh();
    this.lookTab.refresh();
    this.layoutTab.refresh();
    this.modelTab.refresh();
    if (this.fontTab != null) {
      this.fontTab.refresh();
    }
    if (this.previousIdeTab != null) {
      this.previousIdeTab.refresh();
    }
    this.cancelButton.setEnabled(false);
  }
  
  /**
   * Calls isReady without calling validateAll, so none of the tables' edits are written.
   */
  final void onCancel(ActionEvent event)
  {
    isReady();
  }
  
  public static ApplicationOptionsDialog create(int tabIndex)
  {
    return new ApplicationOptionsDialog(tabIndex);
  }
  
  public static ApplicationOptionsDialog create()
  {
    // Opens on tab 0, the root settings tab.
    return create(0);
  }
}
