package app.ui;

/**
 * OptionTableModel for the general options.
 *
 */
public class ConfigurationTableModel extends OptionTableModel {

  /**
   * Rebuilds every editable value from the settings; any other option type is ignored. The
   * constructor calls it once, and load() relies on the editors it creates.
   */
  public void applyOption(ObservableModel newOptions) {
    // Only preference settings are handled here
    if (!(newOptions instanceof PreferenceSettings))
        return;

    PreferenceSettings config = (PreferenceSettings) newOptions;
    autoSave = new BooleanOption("AutoSave", "Auto save",
                        new Boolean(config.isAutoSave()));

    autoSaveInterval = new LongAttribute("AutoSaveInterval",
        "Auto save interval (mins)",
        new Long(config.getAutoSaveInterval()));

    backupFileLevel = new BackupLevelAttribute("BackupFileLevel",
        "Backup level",
        new Integer(config.
                                getBackupFileLevel()));

    saveEditingOnExit = new BooleanOption(
        "SaveEditingOnExit", "Save editing on exit",
        new Boolean(config.isSaveEditingOnExit()));
    recentFilesListSize = new IntegerAttribute(
        "RecentFilesListSize", "Recent files list size", new Integer(config.getRecentFilesListSize()));
    undoListSize = new IntegerAttribute(
        "UndoLisSize", "Number of undo", new Integer(config.getUndoListSize()));
    displayWarningAboutDataLoss = new BooleanOption(
        "DisplayWaringAboutPossibleDataLoss",
        "Display warning about possible data loss",
        new Boolean(config.isDisplayWarningAboutDataLoss()));
    openLastProjectOnStartup = new BooleanOption(
        "OpenLastProjectOnStartup.",
        "Open last project on startup",
        new Boolean(config.isOpenLastProjectOnStartup()));
    // Each Class is looked up once and then cached in its static field. A missing class surfaces
    // as NoClassDefFoundError from classForName.
    htmlViewer = new ModelValueProperty("HTMLViewer",
                                        "HTML viewer", config.getHtmlViewer(),
                                        ConfigurationTableModel.
                                        htmlViewerClass != null ?
                                        ConfigurationTableModel.htmlViewerClass
                                        :
                                        (ConfigurationTableModel.htmlViewerClass =
        ConfigurationTableModel.classForName("v.C10200")));

    sortProperties = new BooleanOption("SortProperties", "Sort properties",
                                new Boolean(config.isSortProperties()));
    confirmDeleteShape = new BooleanOption(
            "ConfirmDeleteShape", "Confirm delete shape", new Boolean(config.isConfirmDeleteShape()));
    confirmDeleteDiagram = new BooleanOption("ConfirmDeleteDiagram",
        "Confirm delete diagram", new Boolean(config.isConfirmDeleteDiagram()));
    // Window layout 2 selects the "JIDELookAndFeel" chooser; any other layout selects
    // "SwingLookAndFeel".
    String viewMode = null;
    if (config.getWindowLayout() == 2) {
        viewMode = "JIDELookAndFeel";
    } else {
        viewMode = "SwingLookAndFeel";
    }

    // On a repeated apply, lookAndFeelModified is set if the chosen look and feel changed; the
    // first apply records no change. The flag is only ever set here, never cleared.
    if (lookAndFeel != null) {
      final String currentLookAndFeel = lookAndFeel.getValueText();
      lookAndFeel = new LookAndFeelChooser(viewMode,
                                           "Look and feel",
                                           config.getLookAndFeel());
      if (!currentLookAndFeel.equals(lookAndFeel.getValueText())) {
        lookAndFeelModified = true;
      }
    } else {
      lookAndFeel = new LookAndFeelChooser(viewMode,
                                           "Look and feel",
                                           config.getLookAndFeel());
    }
    confirmCloseProject = new BooleanOption("ConfirmCloseProject",
                                     "Confirm close project",
                                     new Boolean(config.isConfirmCloseProject()));
    numOfGoTo = new IntegerAttribute(
        "NumOfGoTo", "Number of GoTo", new Integer(config.getNumOfGoTo()));
    openMessagePane = new BooleanOption("OpenMessagePane",
                                 "Open message pane",
                                 new Boolean(config.isOpenMessagePane()));
    saveSwitchAppl = new BooleanOption("SaveSwitchAppl",
                                "Save switch application",
                                new Boolean(config.isSaveSwitchAppl()));
    syncFilesSwitch = new BooleanOption("SyncFilesSwitchFromAppl",
                                "Sync files switch from application",
                                new Boolean(config.isSyncFilesSwitchFromAppl()));
    eMail = new ModelValueProperty(
            "eMail", "E-Mail address", config.getEMail(),
    ConfigurationTableModel.stringClass != null ?
        ConfigurationTableModel.stringClass
    : (ConfigurationTableModel.stringClass = ConfigurationTableModel.classForName("java.lang.String")));
    proxyHost = new ModelValueProperty("ProxyHost",
                                       "Proxy host", config.getProxyHost(),
                                       ConfigurationTableModel.stringClass !=
                                       null ?
                                       ConfigurationTableModel.stringClass
                                       :
                                       (ConfigurationTableModel.stringClass =
        ConfigurationTableModel.classForName("java.lang.String")));
    proxyPassword = new ModelValueProperty("ProxyPassword",
                                           "Proxy password", config.getProxyPassword(),
                                           ConfigurationTableModel.
                                           proxyPasswordClass != null ?
                                           ConfigurationTableModel.
                                           proxyPasswordClass
                                           :
                                           (ConfigurationTableModel.
                                            proxyPasswordClass =
        ConfigurationTableModel.classForName("v.C01420")));
    proxyPort = new IntegerAttribute(
        "ProxyPort", "Proxy port", new Integer(config.getProxyPort()));
    proxyUserName = new ModelValueProperty("ProxyUserName",
                                           "Proxy user name", config.getProxyUserName(),
                                           ConfigurationTableModel.
                                           stringClass != null ?
                                           ConfigurationTableModel.stringClass
                                           :
                                           (ConfigurationTableModel.
                                            stringClass =
        ConfigurationTableModel.classForName("java.lang.String")));
    useProxy = new BooleanOption("UseProxy",
                          "Use proxy",
                          new Boolean(config.isUseProxy()));
    loginProxy = new BooleanOption("LoginProxy",
                            "Login proxy",
                            new Boolean(config.isLoginProxy()));
    userLanguage = new LanguageProperty("UserLanguage",
                                        "User Language",
                                        config.getUserLanguage());
    windowLayout = new LookAndFeelSetting("WindowLayout",
                                  "Window Layout",
                                  new Integer(config.getWindowLayout()));
    confirmDelNoReferencedViewModel = new BooleanOption(
        "ConfirmDelNoReferencedViewModel", "Confirm delete no referenced view model",
        new Boolean(config.isConfirmDelNoReferencedViewModel()));
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked error so it can be used inside the
   * field initialisations.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Row numbers must match getValueAt and the row index fields; there are 21 rows, 0 to 20. A null
   * value changes nothing. Any other value marks pending changes and fires a cell update, even for
   * an unknown row.
   */
  public void setValueAt(Object value, int row, int col) {
    if (value == null)
        return;

    super.applied = true;
    switch (row) {
    case 0:
        autoSave.setValueText(value.toString());
        break;

    case 1:
        autoSaveInterval.setValueText(value.toString());
        break;

    case 2:
        backupFileLevel.setValueText(value.toString());
        break;

    case 3:
        confirmCloseProject.setValueText(value.toString());
        break;

    case 4:
        confirmDeleteDiagram.setValueText(value.toString());
        break;

    case 5:
        confirmDeleteShape.setValueText(value.toString());
        break;

    case 6:
        eMail.setValueText(value.toString());
        break;

    case 7:
        htmlViewer.setValueText(value.toString());
        break;

    case 8:
        loginProxy.setValueText(value.toString());
        break;

    case 9:
        // The look and feel, language and window layout rows also record whether their value
        // actually changed.
        final String currentLookAndFeel = lookAndFeel.getValueText();
        lookAndFeel.setValueText(value.toString());
        if (!currentLookAndFeel.equals(lookAndFeel.getValueText())) {
          lookAndFeelModified = true;
        }
        break;

    case 10:
        openLastProjectOnStartup.setValueText(value.toString());
        break;

    case 11:
        proxyHost.setValueText(value.toString());
        break;

    case 12:
        proxyPassword.setValueText(value.toString());
        break;

    case 13:
        proxyPort.setValueText(value.toString());
        break;

    case 14:
        proxyUserName.setValueText(value.toString());
        break;

    case 15:
        recentFilesListSize.setValueText(value.toString());
        break;

    case 16:
        saveEditingOnExit.setValueText(value.toString());
        break;

    case 17:
        undoListSize.setValueText(value.toString());
        break;

    case 18:
        useProxy.setValueText(value.toString());
        break;

    case 19:
        final String currentUserLanguage = userLanguage.getValueText();
        userLanguage.setValueText(value.toString());
        if (!currentUserLanguage.equals(userLanguage.getValueText())) {
          languageModified = true;
        }
        break;

    case 20:
        // The stored text is compared with the incoming object before it is turned into text, so a
        // value that is not a String always counts as modified.
        if (!windowLayout.getValueText().equals(value))
            windowLayoutModified = true;
        windowLayout.setValueText(value.toString());
        break;

    default:
        break;
    }
    this.fireTableCellUpdated(row, col);
  }

  public boolean languageModified() {
    return languageModified;
  }

  /**
   * Writes every editor back into the settings, fires one change event, clears the pending flag
   * and restores the previous notification state. It always returns true. Each cast assumes the
   * editor still holds the boxed type applyOption gave it; only backupFileLevel is skipped when it
   * is not an Integer.
   */
  public boolean isValid() {
    boolean valid = true;
    // Update the configuration
    boolean changedNotification = super.option.isNotificationEnabled();
    // Notification stays off while the individual setters run; fireChanged is called before the
    // previous state is restored.
    super.option.setNotificationEnabled(false);

    PreferenceSettings config = (PreferenceSettings) super.option;
    // Apply to the dialog's configuration settings
    config.setAutoSave(((Boolean) autoSave.getValue()).
                        booleanValue());
    config.setAutoSaveInterval(((Long) autoSaveInterval.getValue()).
                        longValue());
    config.setHtmlViewer(htmlViewer.getValue().toString());

    Object backupLevel = backupFileLevel.getValue();
    if (backupLevel instanceof Integer) {
      config.setBackupFileLevel(((Integer) backupLevel).intValue());
    }

    config.setConfirmCloseProject(((Boolean) confirmCloseProject.getValue()).
                        booleanValue());
    config.setConfirmDeleteDiagram(((Boolean) confirmDeleteDiagram.getValue()).
                        booleanValue());
    config.setConfirmDeleteShape(((Boolean) confirmDeleteShape.getValue()).
                         booleanValue());
    config.setDisplayWarningAboutDataLoss(((Boolean) displayWarningAboutDataLoss.getValue()).
                         booleanValue());
    config.setEMail(eMail.getValue().toString());
    config.setLookAndFeel(lookAndFeel.getValue().toString());
    config.setNumOfGoTo(((Integer) numOfGoTo.getValue()).intValue());
    config.setOpenLastProjectOnStartup(((Boolean) openLastProjectOnStartup.getValue()).
                         booleanValue());
    config.setOpenMessagePane(((Boolean) openMessagePane.getValue()).
                         booleanValue());
    config.setProxyHost(proxyHost.getValue().toString());
    config.setProxyPassword(proxyPassword.getValue().toString());
    config.setProxyPort(((Integer) proxyPort.getValue()).intValue());
    config.setProxyUserName(proxyUserName.getValue().toString());
    config.setRecentFilesListSize(((Integer) recentFilesListSize.getValue()).
                         intValue());
    config.setSaveEditingOnExit(((Boolean) saveEditingOnExit.getValue()).
                         booleanValue());
    config.setSaveSwitchAppl(((Boolean) saveSwitchAppl.getValue()).
                         booleanValue());
    config.setSortProperties(((Boolean) sortProperties.getValue()).
                         booleanValue());
    config.setSyncFilesSwitchFromAppl(((Boolean) syncFilesSwitch.getValue()).
                         booleanValue());
    config.setUndoListSize(((Integer) undoListSize.getValue()).
                         intValue());
    config.setUseProxy(((Boolean) useProxy.getValue()).
                         booleanValue());
    config.setLoginProxy(((Boolean) loginProxy.getValue()).
                         booleanValue());
    config.setUserLanguage(userLanguage.getValue().toString());
    config.setWindowLayout(((Integer) windowLayout.getValue()).
                         intValue());
    config.setConfirmDelNoReferencedViewModel(((Boolean) confirmDelNoReferencedViewModel.getValue()).
                         booleanValue());

    // Dispatch the changed configuration
    super.option.fireChanged();
    // No pending changes left
    super.applied = false;

    super.option.setNotificationEnabled(changedNotification);
    return valid;
  }

  /**
   * The options table's row count.
   */
  public int getRowCount() {
    return rowCount;
  }

  /**
   * Returns the editor object rather than its value, or null for a row outside 0–20.
   */
  public Object getValueAt(int row, int col) {
    EditableValue ed = null;
    switch (row) {
    case 0:
        ed = autoSave;
        break;
    case 1:
        ed = autoSaveInterval;
        break;
    case 2:
        ed = backupFileLevel;
        break;
    case 3:
        ed = confirmCloseProject;
        break;
    case 4:
        ed = confirmDeleteDiagram;
        break;
    case 5:
        ed = confirmDeleteShape;
        break;
    case 6:
        ed = eMail;
        break;
    case 7:
        ed = htmlViewer;
        break;
    case 8:
        ed = loginProxy;
        break;
    case 9:
        ed = lookAndFeel;
        break;
    case 10:
        ed = openLastProjectOnStartup;
        break;
    case 11:
        ed = proxyHost;
        break;
    case 12:
        ed = proxyPassword;
        break;
    case 13:
        ed = proxyPort;
        break;
    case 14:
        ed = proxyUserName;
        break;
    case 15:
        ed = recentFilesListSize;
        break;
    case 16:
        ed = saveEditingOnExit;
        break;
    case 17:
        ed = undoListSize;
        break;
    case 18:
        ed = useProxy;
        break;
    case 19:
        ed = userLanguage;
        break;
    case 20:
        ed = windowLayout;
        break;
    default:
        break;
    }
    return ed;
  }

  public boolean isWindowLayoutModified() {
    return windowLayoutModified;
  }

  public boolean isLookAndFeelModified() {
    return lookAndFeelModified;
  }

  public boolean isCellEditable(int row, int col) {
    return super.isCellEditable(row, col);
  }

  /**
   * Refreshes the values of the existing editors without recreating them. The modified flags are
   * left untouched.
   */
  public void load() {
    PreferenceSettings config = (PreferenceSettings) super.option;
    autoSave.setValue(new Boolean(config.isAutoSave()));
    autoSaveInterval.setValue(new Long(config.getAutoSaveInterval()));
    backupFileLevel.setValue(new Integer(
        config.getBackupFileLevel()));

    saveEditingOnExit.setValue(
        new Boolean(config.isSaveEditingOnExit()));
    undoListSize.setValue(new Integer(
        config.getUndoListSize()));
    recentFilesListSize.setValue(new Integer(
        config.getRecentFilesListSize()));
    displayWarningAboutDataLoss.setValue(
        new Boolean(config.isDisplayWarningAboutDataLoss()));
    openLastProjectOnStartup.setValue(
        new Boolean(config.isOpenLastProjectOnStartup()));
    htmlViewer.setValue(config.getHtmlViewer());
    sortProperties.setValue(new Boolean(config.isSortProperties()));
    confirmDeleteShape.setValue(
        new Boolean(config.isConfirmDeleteShape()));
    confirmDeleteDiagram.setValue(new Boolean(
        config.isConfirmDeleteDiagram()));
    lookAndFeel.setValue(config.getLookAndFeel());
    confirmCloseProject.setValue(
        new Boolean(config.isConfirmCloseProject()));
    numOfGoTo.setValue(
        new Integer(config.getNumOfGoTo()));
    openMessagePane.setValue(
        new Boolean(config.isOpenMessagePane()));
    saveSwitchAppl.setValue(
        new Boolean(config.isSaveSwitchAppl()));
    syncFilesSwitch.setValue(new Boolean(
        config.isSyncFilesSwitchFromAppl()));
    eMail.setValue(config.getEMail());
    loginProxy.setValue(new Boolean(
        config.isLoginProxy()));
    proxyHost.setValue(
        config.getProxyHost());
    proxyPassword.setValue(
        config.getProxyPassword());
    proxyPort.setValue(
        new Integer(config.getProxyPort()));
    proxyUserName.setValue(
        config.getProxyUserName());
    useProxy.setValue(
        new Boolean(config.isUseProxy()));
    userLanguage.setValue(
        config.getUserLanguage());
    windowLayout.setValue(
        new Integer(config.getWindowLayout()));
    confirmDelNoReferencedViewModel.setValue(
            new Boolean(config.isConfirmDelNoReferencedViewModel()));
  }

  /**
   * The row fields mirror the case numbers used in setValueAt and getValueAt.
   */
  public ConfigurationTableModel(PreferenceSettings opt, GeneralOptions uiOptions) {
    super(opt, uiOptions);
    lookAndFeelModified = false;
    windowLayoutModified = false;
    autoSaveRow = 0;
    autoSaveIntervalRow = 1;
    backupFileLevelRow = 2;
    confirmCloseProjectRow = 3;
    confirmDeleteDiagramRow = 4;
    confirmDeleteShapeRow = 5;
    emailRow = 6;
    htmlViewerRow = 7;
    loginProxyRow = 8;
    lookAndFeelRow = 9;
    openLastProjectRow = 10;
    proxyHostRow = 11;
    proxyPasswordRow = 12;
    proxyPortRow = 13;
    proxyUserNameRow = 14;
    recentFilesRow = 15;
    saveEditingRow = 16;
    undoListSizeRow = 17;
    useProxyRow = 18;
    userLanguageRow = 19;
    windowLayoutRow = 20;

    // Runs last, so all editors exist before the table is queried.
    applyOption(opt);
  }

  private boolean lookAndFeelModified;

  private boolean windowLayoutModified;

  private EditableValue undoListSize;

  private EditableValue autoSave;

  private EditableValue useProxy;

  private EditableValue autoSaveInterval;

  private EditableValue saveEditingOnExit;

  /**
   * displayWarningAboutDataLoss, numOfGoTo, sortProperties, openMessagePane, saveSwitchAppl,
   * syncFilesSwitch and confirmDelNoReferencedViewModel have no table row. They are only loaded
   * and saved.
   */
  private EditableValue displayWarningAboutDataLoss;

  private EditableValue recentFilesListSize;

  private EditableValue eMail;

  private EditableValue backupFileLevel;

  private EditableValue windowLayout;

  private EditableValue confirmCloseProject;

  private EditableValue confirmDeleteDiagram;

  private EditableValue loginProxy;

  private EditableValue confirmDeleteShape;

  private EditableValue lookAndFeel;

  private EditableValue openLastProjectOnStartup;

  private EditableValue proxyHost;

  private EditableValue proxyPassword;

  private EditableValue proxyPort;

  private EditableValue proxyUserName;

  private EditableValue numOfGoTo;

  private EditableValue htmlViewer;

  private EditableValue sortProperties;

  private EditableValue openMessagePane;

  private EditableValue saveSwitchAppl;

  private EditableValue syncFilesSwitch;

  private EditableValue userLanguage;

  private EditableValue confirmDelNoReferencedViewModel;

  private boolean languageModified = false;

  /**
   * 21 rows, indices 0 through 20.
   */
  private static int rowCount = 21;

  private final int autoSaveRow;

  private final int autoSaveIntervalRow;

  private final int backupFileLevelRow;

  private final int confirmCloseProjectRow;

  private final int confirmDeleteDiagramRow;

  private final int confirmDeleteShapeRow;

  private final int emailRow;

  private final int htmlViewerRow;

  private final int loginProxyRow;

  private final int lookAndFeelRow;

  private final int openLastProjectRow;

  private final int proxyHostRow;

  private final int proxyPasswordRow;

  private final int proxyPortRow;

  private final int proxyUserNameRow;

  private final int recentFilesRow;

  private final int saveEditingRow;

  private final int undoListSizeRow;

  private final int useProxyRow;

  private final int userLanguageRow;

  private final int windowLayoutRow;

  /**
   * Filled on first use by applyOption and shared by all instances.
   */
  static Class htmlViewerClass;

  static Class stringClass;

  static Class proxyPasswordClass;
}
