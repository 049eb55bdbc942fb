/*
 * Backs an options table for the general preference settings with one editable value object per
 * option. applyOption builds 28 editors from a PreferenceSettings. 21 of them are exposed as rows
 * 0 to 20 through getValueAt and setValueAt. load refreshes their values in place, and isValid
 * copies every editor back into the inherited settings object under a single change notification.
 * setValueAt marks pending changes in the inherited applied flag and records look-and-feel,
 * language and layout changes, which callers read through the three query methods. The constructor
 * has to run applyOption first, because load, isValid, getValueAt and setValueAt all dereference
 * the editors it creates.
 */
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

    // The cast cannot fail after the instanceof check. The settings read here are the argument,
    // not super.option, so applyOption may read a different object from the one isValid later
    // writes to.
    PreferenceSettings config = (PreferenceSettings) newOptions;
    // Every editor is a new object on each call, so an editor obtained from an earlier getValueAt
    // no longer belongs to this model after a repeated apply.
    autoSave = new BooleanOption("AutoSave", "Auto save",
                        new Boolean(config.isWrapLines()));

    // The interval row is in minutes; the settings keep milliseconds.
    autoSaveInterval = new LongAttribute("AutoSaveInterval",
        "Auto save interval (mins)",
        new Long(config.getTimeoutMillis() / 60000));

    // backupFileLevel is the only editor whose value isValid type-checks before writing it back,
    // through setIndentSize.
    backupFileLevel = new IntegerAttribute("BackupFileLevel",
        "Backup level",
        new Integer(config.
                                getIndentSize()));

    // Each getter read here has a matching setter in isValid and a matching read in load; an
    // option added in one place needs the same pairing in the other two.
    saveEditingOnExit = new BooleanOption(
        "SaveEditingOnExit", "Save editing on exit",
        new Boolean(config.isSnapEnabled()));
    // recentFilesListSize and undoListSize are seeded from getUndoLimit and getGridSize, and
    // isValid writes them back through setUndoLimit and setGridSize, so each round trip keeps the
    // same pairing.
    recentFilesListSize = new IntegerAttribute(
        "RecentFilesListSize", "Recent files list size", new Integer(config.getUndoLimit()));
    undoListSize = new IntegerAttribute(
        "UndoLisSize", "Number of undo", new Integer(config.getGridSize()));
    displayWarningAboutDataLoss = new BooleanOption(
        "DisplayWaringAboutPossibleDataLoss",
        "Display warning about possible data loss",
        new Boolean(config.isConfirmDelete()));
    openLastProjectOnStartup = new BooleanOption(
        "OpenLastProjectOnStartup.",
        "Open last project on startup",
        new Boolean(config.isCompactMode()));
    // Each Class is looked up once and then cached in its static field. A missing class surfaces
    // as NoClassDefFoundError from classForName.
    htmlViewer = new ModelValueProperty("HTMLViewer",
                                        "HTML viewer", config.getStyleSheet(),
                                        ConfigurationTableModel.
                                        htmlViewerClass != null ?
                                        ConfigurationTableModel.htmlViewerClass
                                        :
                                        (ConfigurationTableModel.htmlViewerClass =
        ConfigurationTableModel.classForName("app.ui.TextValue")));

    // sortProperties, like the other row-less editors, can only change through load or a repeated
    // applyOption, since setValueAt has no case for it.
    sortProperties = new BooleanOption("SortProperties", "Sort properties",
                                new Boolean(config.isAnimated()));
    confirmDeleteShape = new BooleanOption(
            "ConfirmDeleteShape", "Confirm delete shape", new Boolean(config.isShowSplash()));
    confirmDeleteDiagram = new BooleanOption("ConfirmDeleteDiagram",
        "Confirm delete diagram", new Boolean(config.isAutoSave()));
    // Window layout 2 selects the "JIDELookAndFeel" chooser; any other layout selects
    // "SwingLookAndFeel".
    String viewMode = null;
    if (config.getUpdateMode() == 2) {
        viewMode = "JIDELookAndFeel";
    } else {
        viewMode = "SwingLookAndFeel";
    }

    // On a repeated apply, lookAndFeelModified is set if the chosen look and feel changed; the
    // first apply records no change. The flag is only ever set here, never cleared.
    if (lookAndFeel != null) {
      // The old value is read as a string before the chooser is replaced; getValue must not return
      // null here, or toString throws.
      final String currentLookAndFeel = lookAndFeel.getValue().toString();
      lookAndFeel = new LookAndFeelChooser(viewMode,
                                           "Look and feel",
                                           config.getLookAndFeel());
      // For example, an old value "A" with a new configured value "B" sets the flag, while "A" to
      // "A" leaves it as it was; the comparison is of the toString forms.
      if (!currentLookAndFeel.equals(lookAndFeel.getValue().toString())) {
        lookAndFeelModified = true;
      }
    } else {
      lookAndFeel = new LookAndFeelChooser(viewMode,
                                           "Look and feel",
                                           config.getLookAndFeel());
    }
    // confirmCloseProject is seeded from isAntialias and written back with setAntialias in
    // isValid.
    confirmCloseProject = new BooleanOption("ConfirmCloseProject",
                                     "Confirm close project",
                                     new Boolean(config.isAntialias()));
    numOfGoTo = new IntegerAttribute(
        "NumOfGoTo", "Number of GoTo", new Integer(config.getHistorySize()));
    openMessagePane = new BooleanOption("OpenMessagePane",
                                 "Open message pane",
                                 new Boolean(config.isPanelVisible()));
    saveSwitchAppl = new BooleanOption("SaveSwitchAppl",
                                "Save switch application",
                                new Boolean(config.isTipsEnabled()));
    syncFilesSwitch = new BooleanOption("SyncFilesSwitchFromAppl",
                                "Sync files switch from application",
                                new Boolean(config.isHighlightSelection()));
    // eMail, proxyHost and proxyUserName all use the shared stringClass cache; whichever of them
    // runs first performs the lookup, and the other two reuse it.
    eMail = new ModelValueProperty(
            "eMail", "E-Mail address", config.getAuthor(),
    ConfigurationTableModel.stringClass != null ?
        ConfigurationTableModel.stringClass
    : (ConfigurationTableModel.stringClass = ConfigurationTableModel.classForName("java.lang.String")));
    proxyHost = new ModelValueProperty("ProxyHost",
                                       "Proxy host", config.getStatusText(),
                                       ConfigurationTableModel.stringClass !=
                                       null ?
                                       ConfigurationTableModel.stringClass
                                       :
                                       (ConfigurationTableModel.stringClass =
        ConfigurationTableModel.classForName("java.lang.String")));
    // proxyPassword uses its own cached class, separate from the one used by the plain string
    // rows.
    proxyPassword = new ModelValueProperty("ProxyPassword",
                                           "Proxy password", config.getUserName(),
                                           ConfigurationTableModel.
                                           proxyPasswordClass != null ?
                                           ConfigurationTableModel.
                                           proxyPasswordClass
                                           :
                                           (ConfigurationTableModel.
                                            proxyPasswordClass =
        ConfigurationTableModel.classForName("app.ui.PasswordValue")));
    // proxyPort is an IntegerAttribute, and isValid casts its value straight to Integer.
    proxyPort = new IntegerAttribute(
        "ProxyPort", "Proxy port", new Integer(config.getMaxRecent()));
    proxyUserName = new ModelValueProperty("ProxyUserName",
                                           "Proxy user name", config.getIconPath(),
                                           ConfigurationTableModel.
                                           stringClass != null ?
                                           ConfigurationTableModel.stringClass
                                           :
                                           (ConfigurationTableModel.
                                            stringClass =
        ConfigurationTableModel.classForName("java.lang.String")));
    useProxy = new BooleanOption("UseProxy",
                          "Use proxy",
                          new Boolean(config.isAutoBackup()));
    loginProxy = new BooleanOption("LoginProxy",
                            "Login proxy",
                            new Boolean(config.isScrollbars()));
    // userLanguage starts from getThemeNameValue, and isValid stores its toString form through
    // setThemeName.
    userLanguage = new LanguageProperty("UserLanguage",
                                        "User Language",
                                        config.getThemeNameValue());
    // windowLayout reads the same update mode that picked the chooser name above, so the layout
    // row and the look-and-feel chooser start out consistent.
    windowLayout = new LookAndFeelSetting("WindowLayout",
                                  "Window Layout",
                                  new Integer(config.getUpdateMode()));
    confirmDelNoReferencedViewModel = new BooleanOption(
        "ConfirmDelNoReferencedViewModel", "Confirm delete no referenced view model",
        new Boolean(config.isAutoSaveEnabled()));
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked error so it can be used inside the
   * field initialisations.
   */
  static Class classForName(String className) {
    // Class.forName also initialises the named class on its first lookup.
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Only the exception message is carried over; the original ClassNotFoundException is not
      // attached as a cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Row numbers must match getValueAt and the row index fields; there are 21 rows, 0 to 20. A null
   * value changes nothing. Any other value marks pending changes and fires a cell update, even for
   * an unknown row.
   */
  public void setValueAt(Object value, int row, int col) {
    // Returning before the flag is set means a null edit neither marks pending changes nor fires
    // an update event.
    if (value == null)
        return;

    // The flag is set before the switch, so it is true even when the row matches no case.
    super.applied = true;
    switch (row) {
    case 0:
        // Every row passes the text form of the value, and each editor converts that text to its
        // own type.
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
        final String currentLookAndFeel = lookAndFeel.getValue().toString();
        lookAndFeel.setValueText(value.toString());
        if (!currentLookAndFeel.equals(lookAndFeel.getValue().toString())) {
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
        // As with row 9, the language is captured as text before the new value is applied.
        final String currentUserLanguage = userLanguage.getValue().toString();
        userLanguage.setValueText(value.toString());
        if (!currentUserLanguage.equals(userLanguage.getValue().toString())) {
          languageModified = true;
        }
        break;

    case 20:
        // The shown layout name is compared with the chosen one before it is stored.
        if (!windowLayout.getKey().equals(value))
            windowLayoutModified = true;
        windowLayout.setValueText(value.toString());
        break;

    // Unknown rows fall through to the update event below with no editor changed.
    default:
        break;
    }
    // Only the edited cell is reported to the table's listeners, not the whole row.
    this.fireTableCellUpdated(row, col);
  }

  /**
   * Set only by setValueAt on row 19 and never reset by any shown method, so it reports whether
   * the language was changed at any point since construction.
   */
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
    // Nothing reassigns this, so isValid performs no validation and reports success; a bad cast
    // instead surfaces as a ClassCastException.
    boolean valid = true;
    // Update the configuration
    boolean changedNotification = super.option.isEnabled();
    // Notification stays off while the individual setters run; notifyChanged is called before the
    // previous state is restored.
    super.option.setEnabled(false);

    // The constructor takes a PreferenceSettings, so this cast holds for the option handed in at
    // construction.
    PreferenceSettings config = (PreferenceSettings) super.option;
    // Apply to the dialog's configuration settings
    config.setWrapLines(((Boolean) autoSave.getValue()).
                        booleanValue());
    // Converts minutes back to milliseconds. For example, 5 becomes 300000, and a stored 90000
    // that applyOption truncated to 1 minute is saved back as 60000.
    config.setTimeoutMillis(((Long) autoSaveInterval.getValue()).
                        longValue() * 60000);
    config.setStyleSheet(htmlViewer.getValue().toString());

    // The other numeric editors are cast without a check, so a value of the wrong type throws
    // before notifyChanged runs.
    Object backupLevel = backupFileLevel.getValue();
    if (backupLevel instanceof Integer) {
      config.setIndentSize(((Integer) backupLevel).intValue());
    }

    config.setAntialias(((Boolean) confirmCloseProject.getValue()).
                        booleanValue());
    config.setAutoSave(((Boolean) confirmDeleteDiagram.getValue()).
                        booleanValue());
    config.setShowSplash(((Boolean) confirmDeleteShape.getValue()).
                         booleanValue());
    config.setConfirmDelete(((Boolean) displayWarningAboutDataLoss.getValue()).
                         booleanValue());
    config.setAuthor(eMail.getValue().toString());
    config.setLookAndFeel(lookAndFeel.getValue().toString());
    // numOfGoTo has no table row, so it writes back the value set by applyOption or load.
    config.setHistorySize(((Integer) numOfGoTo.getValue()).intValue());
    config.setCompactMode(((Boolean) openLastProjectOnStartup.getValue()).
                         booleanValue());
    config.setPanelVisible(((Boolean) openMessagePane.getValue()).
                         booleanValue());
    config.setStatusText(proxyHost.getValue().toString());
    config.setUserName(proxyPassword.getValue().toString());
    config.setMaxRecent(((Integer) proxyPort.getValue()).intValue());
    config.setIconPath(proxyUserName.getValue().toString());
    config.setUndoLimit(((Integer) recentFilesListSize.getValue()).
                         intValue());
    config.setSnapEnabled(((Boolean) saveEditingOnExit.getValue()).
                         booleanValue());
    config.setTipsEnabled(((Boolean) saveSwitchAppl.getValue()).
                         booleanValue());
    config.setAnimated(((Boolean) sortProperties.getValue()).
                         booleanValue());
    config.setHighlightSelection(((Boolean) syncFilesSwitch.getValue()).
                         booleanValue());
    config.setGridSize(((Integer) undoListSize.getValue()).
                         intValue());
    config.setAutoBackup(((Boolean) useProxy.getValue()).
                         booleanValue());
    config.setScrollbars(((Boolean) loginProxy.getValue()).
                         booleanValue());
    config.setThemeName(userLanguage.getValue().toString());
    // The layout is stored as an Integer update mode, the same value applyOption used to choose
    // the look-and-feel chooser.
    config.setUpdateMode(((Integer) windowLayout.getValue()).
                         intValue());
    config.setAutoSaveEnabled(((Boolean) confirmDelNoReferencedViewModel.getValue()).
                         booleanValue());

    // Dispatch the changed configuration
    super.option.notifyChanged();
    // No pending changes left
    super.applied = false;

    // The previous state is restored even if it was disabled, so a caller that had turned
    // notification off keeps it off.
    super.option.setEnabled(changedNotification);
    return valid;
  }

  /**
   * The options table's row count.
   */
  public int getRowCount() {
    // The count is a static constant, so it is the same for every instance and does not depend on
    // which editors are populated.
    return rowCount;
  }

  /**
   * Returns the editor object rather than its value, or null for a row outside 0–20.
   */
  public Object getValueAt(int row, int col) {
    // Stays null for any row outside 0 to 20, so a caller reading such a row gets null.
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
    // The caller receives the editor itself and has to call getValue to get the option's value.
    return ed;
  }

  /**
   * Set only by setValueAt on row 20, and never cleared by the shown code.
   */
  public boolean isWindowLayoutModified() {
    return windowLayoutModified;
  }

  /**
   * Can be set by a repeated applyOption or by setValueAt on row 9.
   */
  public boolean isLookAndFeelModified() {
    return lookAndFeelModified;
  }

  /**
   * Delegates unchanged to the parent model.
   */
  public boolean isCellEditable(int row, int col) {
    return super.isCellEditable(row, col);
  }

  /**
   * Refreshes the values of the existing editors without recreating them. The modified flags are
   * left untouched.
   */
  public void load() {
    // Reads super.option rather than an argument, and requires applyOption to have run, since
    // every line below calls into an existing editor.
    PreferenceSettings config = (PreferenceSettings) super.option;
    autoSave.setValue(new Boolean(config.isWrapLines()));
    // Uses the same truncating division by 60000 as applyOption, so sub-minute parts are dropped.
    autoSaveInterval.setValue(new Long(config.getTimeoutMillis() / 60000));
    backupFileLevel.setValue(new Integer(
        config.getIndentSize()));

    saveEditingOnExit.setValue(
        new Boolean(config.isSnapEnabled()));
    undoListSize.setValue(new Integer(
        config.getGridSize()));
    recentFilesListSize.setValue(new Integer(
        config.getUndoLimit()));
    displayWarningAboutDataLoss.setValue(
        new Boolean(config.isConfirmDelete()));
    openLastProjectOnStartup.setValue(
        new Boolean(config.isCompactMode()));
    htmlViewer.setValue(config.getStyleSheet());
    sortProperties.setValue(new Boolean(config.isAnimated()));
    confirmDeleteShape.setValue(
        new Boolean(config.isShowSplash()));
    confirmDeleteDiagram.setValue(new Boolean(
        config.isAutoSave()));
    // Unlike applyOption and setValueAt, this update does not compare the old and new values.
    lookAndFeel.setValue(config.getLookAndFeel());
    confirmCloseProject.setValue(
        new Boolean(config.isAntialias()));
    numOfGoTo.setValue(
        new Integer(config.getHistorySize()));
    openMessagePane.setValue(
        new Boolean(config.isPanelVisible()));
    saveSwitchAppl.setValue(
        new Boolean(config.isTipsEnabled()));
    syncFilesSwitch.setValue(new Boolean(
        config.isHighlightSelection()));
    eMail.setValue(config.getAuthor());
    loginProxy.setValue(new Boolean(
        config.isScrollbars()));
    proxyHost.setValue(
        config.getStatusText());
    proxyPassword.setValue(
        config.getUserName());
    proxyPort.setValue(
        new Integer(config.getMaxRecent()));
    proxyUserName.setValue(
        config.getIconPath());
    useProxy.setValue(
        new Boolean(config.isAutoBackup()));
    userLanguage.setValue(
        config.getThemeNameValue());
    // Refreshes the layout without touching windowLayoutModified.
    windowLayout.setValue(
        new Integer(config.getUpdateMode()));
    confirmDelNoReferencedViewModel.setValue(
            new Boolean(config.isAutoSaveEnabled()));
  }

  /**
   * The row fields mirror the case numbers used in setValueAt and getValueAt.
   */
  public ConfigurationTableModel(PreferenceSettings opt, GeneralOptions uiOptions) {
    // The parent constructor runs first; isValid and load rely on the option it keeps in
    // super.option.
    super(opt, uiOptions);
    // Both flags start false before applyOption runs, so the first apply, which finds lookAndFeel
    // still null, records no change.
    lookAndFeelModified = false;
    windowLayoutModified = false;
    // These final fields are assigned only here, one for each case number used in the switch
    // statements.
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

  /**
   * Set by applyOption on a repeated apply and by setValueAt on row 9.
   */
  private boolean lookAndFeelModified;

  /**
   * Set when a row 20 value differs from the layout editor's key.
   */
  private boolean windowLayoutModified;

  /**
   * Each editor field is null until applyOption runs with a PreferenceSettings.
   */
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

  /**
   * Set only by setValueAt on row 19.
   */
  private boolean languageModified = false;

  /**
   * 21 rows, indices 0 through 20.
   */
  private static int rowCount = 21;

  /**
   * Holds the case number of the auto-save row; the other row fields below follow the same
   * numbering.
   */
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

  /**
   * Shared by the eMail, proxyHost and proxyUserName editors and filled by whichever of them runs
   * first.
   */
  static Class stringClass;

  /**
   * Filled on first use for the proxy password editor and shared by all instances.
   */
  static Class proxyPasswordClass;
}
