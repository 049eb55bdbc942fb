/*
 * Loads, defaults and saves the "General" group of application preferences held in a
 * PreferenceSettings object. initialize writes hard-coded defaults. apply reads a "title" element
 * named "General", matches each child "option" element by its name attribute against fixed option
 * names, and stores the trimmed text of its first text child in one preference property, using a
 * per-option fallback when the text cannot be read or parsed. revert writes every property back as
 * a named option under a "General" title. Option names and the property each maps to must stay the
 * same in apply and revert, or saved values will not return on the next load.
 */
package app.ui;

public class GeneralOptions implements OptionHandler, Configurable2 {
    /**
     * Objects other than PreferenceSettings are ignored silently here, whereas apply and revert
     * throw NotPersistableException for them.
     */
    public void initialize(ObservableModel option) throws NotPersistableException        {
        if (!(option instanceof PreferenceSettings)) {
            return;
        }
        PreferenceSettings preference = (PreferenceSettings) option;
        // Each default equals the fallback apply uses for the same option: 2 for BackupFileLevel
        // through setIndentSize, 50 for UndoLisSize through setGridSize, 10 for
        // RecentFilesListSize through setUndoLimit.
        preference.setIndentSize(2);
        preference.setAntialias(true);
        preference.setAutoSave(true);
        preference.setShowSplash(true);
        preference.setConfirmDelete(true);
        preference.setAuthor("");
        preference.setStyleSheet("");
        preference.setScrollbars(false);
        preference.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
        preference.setHistorySize(10);
        preference.setCompactMode(false);
        preference.setPanelVisible(true);
        preference.setStatusText("");
        preference.setUserName("");
        // ProxyPort is held in the maxRecent property, so the 0 here matches apply's fallback for
        // an unreadable port.
        preference.setMaxRecent(0);
        preference.setIconPath("");
        preference.setUndoLimit(10);
        // SaveEditingOnExit is held by the snap flag and starts true, like its fallback in apply.
        preference.setSnapEnabled(true);
        preference.setTipsEnabled(true);
        preference.setAnimated(true);
        preference.setHighlightSelection(true);
        preference.setGridSize(50);
        // UseProxy is held by the auto-backup flag and starts false.
        preference.setAutoBackup(false);
        // Country and language defaults come from OptionsManager's static fields, so they take
        // whatever those hold when initialize runs.
        preference.setPrefix(OptionsManager.userCountry);
        preference.setLocale(OptionsManager.userLanguage);
        preference.setWrapLines(true);
        // 600000 milliseconds is ten minutes, the same fallback apply uses for AutoSaveInterval.
        preference.setTimeoutMillis(600000L);
        preference.setUpdateMode(1);
        // The UserLanguage option starts as the literal text "UserLanguage" here, while apply
        // stores an empty string when its value cannot be read.
        preference.setThemeName("UserLanguage");
        preference.setAutoSaveEnabled(true);
    }

    @Override
    public String getOptionTitleFor() {
        return "General";
    }

    /**
     * Three cases reset everything through initialize: a tag other than "title", a missing name
     * attribute, and a name other than "General". In the matching case only the options present
     * are written, so any option absent from the element keeps the value the settings object
     * already held.
     */
    public void apply(ObservableModel item, XmlElementWrapper element) throws NotPersistableException {
        if (!(item instanceof PreferenceSettings)) {
            throw new NotPersistableException(this, item);
        }
        PreferenceSettings preference = (PreferenceSettings) item;
        // The tag is checked before the name, so an element with another tag resets to defaults
        // even if its name attribute is "General".
        if (!element.getTagName().equals("title")) {
            initialize(item);
            return;
        }
        // A null attribute means the title has no name; that case ends in the else branch at the
        // bottom, which also resets to defaults.
        AttrValue attribute = element.getAttributeNode2("name");
        if (attribute != null) {
            if (!attribute.getText().equals("General")) {
                initialize(item);
                return;
            }
            // Options are visited by index from 0 to countNamed("option") minus one and matched by
            // name, so their order in the file does not matter.
            int count = element.countNamed("option");
            for (int i = 0; i < count; ++i) {
                XmlElementWrapper optionElement = element.getOrCreate("option", i);
                AttrValue optionAttribute = optionElement.getAttributeNode2("name");
                // Language keeps OptionsManager.userLanguage when the option has no text child or
                // a null name; otherwise the trimmed text becomes the locale.
                if (optionAttribute.getText().equals("Language")) {
                    String locale = OptionsManager.userLanguage;
                    if (optionElement.getShapeCount() > 0) {
                        String value = optionElement.getShape(0).getName();
                        locale = (value == null) ? OptionsManager.userLanguage : value.trim();
                    }
                    preference.setLocale(locale);
                    continue;
                }
                if (optionAttribute.getText().equals("BackupFileLevel")) {
                    // BackupFileLevel is stored through setIndentSize. Text such as "two" makes
                    // parseInt throw NumberFormatException and leaves the fallback 2, while " 4 "
                    // trims to 4.
                    int backupLevel = 2;
                    try {
                        backupLevel = Integer.parseInt(optionElement.getShape(0).getName().trim());
                    } catch (NumberFormatException number) {
                        backupLevel = 2;
                    }
                    preference.setIndentSize(backupLevel);
                    continue;
                }
                if (optionAttribute.getText().equals("SaveEditingOnExit")) {
                    // SaveEditingOnExit is stored through setSnapEnabled. Boolean.valueOf yields
                    // true only for "true" in any letter case, so "yes" gives false. The catch
                    // keeps true only when reading the text throws, for instance when the name is
                    // null.
                    boolean editingOnExit = true;
                    try {
                        editingOnExit = Boolean.valueOf(optionElement.getShape(0).getName().trim());
                    } catch (Exception exception) {
                        editingOnExit = true;
                    }
                    preference.setSnapEnabled(editingOnExit);
                    continue;
                }
                // RecentFilesListSize is kept in the undo-limit property, with 10 for text that is
                // not a number.
                if (optionAttribute.getText().equals("RecentFilesListSize")) {
                    int recentListSize = 10;
                    try {
                        recentListSize = Integer.parseInt(optionElement.getShape(0).getName().trim());
                    } catch (NumberFormatException numberFormatException) {
                        recentListSize = 10;
                    }
                    preference.setUndoLimit(recentListSize);
                    continue;
                }
                // UndoLisSize is kept through setGridSize with fallback 50. Its name, like
                // "OpenLastProjectOnStartup." with its trailing period, must match what revert
                // writes character for character, because matching uses equals.
                if (optionAttribute.getText().equals("UndoLisSize")) {
                    int undoListSize = 50;
                    try {
                        undoListSize = Integer.parseInt(optionElement.getShape(0).getName().trim());
                    } catch (NumberFormatException numberFormatException) {
                        undoListSize = 50;
                    }
                    preference.setGridSize(undoListSize);
                    continue;
                }
                if (optionAttribute.getText().equals("DisplayWaringAboutPossibleDataLoss")) {
                    // DisplayWaringAboutPossibleDataLoss drives setConfirmDelete and keeps true
                    // when the text cannot be read.
                    boolean possibleDataLoss = true;
                    try {
                        possibleDataLoss = Boolean.valueOf(optionElement.getShape(0).getName().trim());
                    } catch (Exception exception) {
                        possibleDataLoss = true;
                    }
                    preference.setConfirmDelete(possibleDataLoss);
                    continue;
                }
                if (optionAttribute.getText().equals("OpenLastProjectOnStartup.")) {
                    // OpenLastProjectOnStartup. maps to setCompactMode and falls back to false, as
                    // UseProxy and LoginProxy also do.
                    boolean openLastProjectOnStart = false;
                    try {
                        openLastProjectOnStart = Boolean.valueOf(optionElement.getShape(0).getName().trim());
                    } catch (Exception exception) {
                        openLastProjectOnStart = false;
                    }
                    preference.setCompactMode(openLastProjectOnStart);
                    continue;
                }
                if (optionAttribute.getText().equals("HTMLViewer")) {
                    // HTMLViewer checks the first text child for null instead of counting
                    // children, and stores an empty style sheet when that child or its name is
                    // missing.
                    String style = "";
                    TextNodeWrapper node = optionElement.getShape(0);
                    if (node != null) {
                        String value = node.getName();
                        style = (value != null) ? value.trim() : "";
                    }
                    preference.setStyleSheet(style);
                    continue;
                }
                if (optionAttribute.getText().equals("SortProperties")) {
                    // SortProperties is stored through setAnimated and defaults to true.
                    boolean sortProperties = true;
                    try {
                        sortProperties = Boolean.valueOf(optionElement.getShape(0).getName().trim());
                    } catch (Exception exception) {
                        sortProperties = true;
                    }
                    preference.setAnimated(sortProperties);
                    continue;
                }
                if (optionAttribute.getText().equals("ConfirmDeleteShape")) {
                    // ConfirmDeleteShape is stored through setShowSplash, which revert reads back
                    // with isShowSplash.
                    boolean confirmDeleteShape = true;
                    try {
                        confirmDeleteShape = Boolean.valueOf(optionElement.getShape(0).getName().trim());
                    } catch (Exception exception) {
                        confirmDeleteShape = true;
                    }
                    preference.setShowSplash(confirmDeleteShape);
                    continue;
                }
                if (optionAttribute.getText().equals("ConfirmDeleteDiagram")) {
                    // ConfirmDeleteDiagram goes to setAutoSave, which revert reads back with
                    // isAutoSave.
                    boolean confirmDeleteDiagram = true;
                    try {
                        confirmDeleteDiagram = Boolean.valueOf(optionElement.getShape(0).getName().trim());
                    } catch (Exception exception) {
                        confirmDeleteDiagram = true;
                    }
                    preference.setAutoSave(confirmDeleteDiagram);
                    continue;
                }
                if (optionAttribute.getText().equals("SwingLookAndFeel")) {
                    // With no text child or a null name, the Swing Metal look and feel class name
                    // is kept.
                    String laf = "javax.swing.plaf.metal.MetalLookAndFeel";
                    if (optionElement.getShapeCount() > 0) {
                        String value = optionElement.getShape(0).getName();
                        laf = (value != null) ? value.trim() : "javax.swing.plaf.metal.MetalLookAndFeel";
                    }
                    // Stored through setLookAndFeelName, while initialize sets its default through
                    // setLookAndFeel.
                    preference.setLookAndFeelName(laf);
                    continue;
                }
                if (optionAttribute.getText().equals("JIDELookAndFeel")) {
                    // The theme class name follows the same rule: a missing or null value keeps
                    // the built-in class name, and revert writes the value back from
                    // getThemeClass.
                    String theme = "com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel";
                    if (optionElement.getShapeCount() > 0) {
                        String value = optionElement.getShape(0).getName();
                        theme = (value != null) ? value.trim() : "com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel";
                    }
                    preference.setTheme(theme);
                    continue;
                }
                if (optionAttribute.getText().equals("ConfirmCloseProject")) {
                    // ConfirmCloseProject is held in the antialias property and keeps true if its
                    // text cannot be read.
                    boolean antialias = true;
                    try {
                        antialias = Boolean.valueOf(optionElement.getShape(0).getName().trim());
                    } catch (Exception exception) {
                        antialias = true;
                    }
                    preference.setAntialias(antialias);
                    continue;
                }
                if (optionAttribute.getText().equals("NumOfGoTo")) {
                    // NumOfGoTo sets the history size, with 10 for text that is not a number.
                    int historyLimit = 10;
                    try {
                        historyLimit = Integer.parseInt(optionElement.getShape(0).getName().trim());
                    } catch (NumberFormatException numberFormatException) {
                        historyLimit = 10;
                    }
                    preference.setHistorySize(historyLimit);
                    continue;
                }
                // OpenMessagePane, SaveSwitchAppl and SyncFilesSwitchFromAppl map to
                // setPanelVisible, setTipsEnabled and setHighlightSelection, each keeping true
                // when the text cannot be read.
                if (optionAttribute.getText().equals("OpenMessagePane")) {
                    boolean openMessagePane = true;
                    try {
                        openMessagePane = Boolean.valueOf(optionElement.getShape(0).getName().trim());
                    } catch (Exception exception) {
                        openMessagePane = true;
                    }
                    preference.setPanelVisible(openMessagePane);
                    continue;
                }
                if (optionAttribute.getText().equals("SaveSwitchAppl")) {
                    boolean saveSwitch = true;
                    try {
                        saveSwitch = Boolean.valueOf(optionElement.getShape(0).getName().trim());
                    } catch (Exception exception) {
                        saveSwitch = true;
                    }
                    preference.setTipsEnabled(saveSwitch);
                    continue;
                }
                if (optionAttribute.getText().equals("SyncFilesSwitchFromAppl")) {
                    boolean syncFiles = true;
                    try {
                        syncFiles = Boolean.valueOf(optionElement.getShape(0).getName().trim());
                    } catch (Exception exception) {
                        syncFiles = true;
                    }
                    preference.setHighlightSelection(syncFiles);
                    continue;
                }
                if (optionAttribute.getText().equals("UserCountry")) {
                    // UserCountry is stored with setPrefix. With no text child or a null name it
                    // becomes an empty string, not the OptionsManager.userCountry value initialize
                    // uses.
                    String userCountry = "";
                    if (optionElement.getShapeCount() > 0) {
                        String value = optionElement.getShape(0).getName();
                        userCountry = (value != null) ? value.trim() : "";
                    }
                    preference.setPrefix(userCountry);
                    continue;
                }
                // eMail, ProxyHost, ProxyPassword and ProxyUserName are plain strings stored
                // through setAuthor, setStatusText, setUserName and setIconPath, each trimmed and
                // defaulting to an empty string.
                if (optionAttribute.getText().equals("eMail")) {
                    String email = "";
                    if (optionElement.getShapeCount() > 0) {
                        String value = optionElement.getShape(0).getName();
                        email = (value != null) ? value.trim() : "";
                    }
                    preference.setAuthor(email);
                    continue;
                }
                if (optionAttribute.getText().equals("ProxyHost")) {
                    String proxyHost = "";
                    if (optionElement.getShapeCount() > 0) {
                        String value = optionElement.getShape(0).getName();
                        proxyHost = (value != null) ? value.trim() : "";
                    }
                    preference.setStatusText(proxyHost);
                    continue;
                }
                if (optionAttribute.getText().equals("ProxyPassword")) {
                    String proxyPassword = "";
                    if (optionElement.getShapeCount() > 0) {
                        String value = optionElement.getShape(0).getName();
                        proxyPassword = (value != null) ? value.trim() : "";
                    }
                    preference.setUserName(proxyPassword);
                    continue;
                }
                if (optionAttribute.getText().equals("ProxyPort")) {
                    // ProxyPort goes to setMaxRecent with fallback 0, so "abc" gives 0 and "8080"
                    // gives 8080.
                    int proxyPort = 0;
                    try {
                        proxyPort = Integer.parseInt(optionElement.getShape(0).getName().trim());
                    } catch (NumberFormatException numberFormatException) {
                        proxyPort = 0;
                    }
                    preference.setMaxRecent(proxyPort);
                    continue;
                }
                if (optionAttribute.getText().equals("ProxyUserName")) {
                    String proxyUserName = "";
                    if (optionElement.getShapeCount() > 0) {
                        String value = optionElement.getShape(0).getName();
                        proxyUserName = (value != null) ? value.trim() : "";
                    }
                    preference.setIconPath(proxyUserName);
                    continue;
                }
                if (optionAttribute.getText().equals("UseProxy")) {
                    // UseProxy and LoginProxy are kept in the auto-backup and scrollbar flags and
                    // default to false.
                    boolean proxyUser = false;
                    try {
                        proxyUser = Boolean.valueOf(optionElement.getShape(0).getName().trim());
                    } catch (Exception exception) {
                        proxyUser = false;
                    }
                    preference.setAutoBackup(proxyUser);
                    continue;
                }
                if (optionAttribute.getText().equals("LoginProxy")) {
                    boolean loginProxy = false;
                    try {
                        loginProxy = Boolean.valueOf(optionElement.getShape(0).getName().trim());
                    } catch (Exception exception) {
                        loginProxy = false;
                    }
                    preference.setScrollbars(loginProxy);
                    continue;
                }
                if (optionAttribute.getText().equals("AutoSave")) {
                    // AutoSave sets setWrapLines and defaults to true.
                    boolean autoSave = true;
                    try {
                        autoSave = Boolean.valueOf(optionElement.getShape(0).getName().trim());
                    } catch (Exception exception) {
                        autoSave = true;
                    }
                    preference.setWrapLines(autoSave);
                    continue;
                }
                if (optionAttribute.getText().equals("AutoSaveInterval")) {
                    // AutoSaveInterval is parsed as a long, so values beyond the int range such as
                    // 3000000000 still load; text that is not a number gives 600000.
                    long autoInterval = 600000L;
                    try {
                        autoInterval = Long.parseLong(optionElement.getShape(0).getName().trim());
                    } catch (NumberFormatException numberFormatException) {
                        autoInterval = 600000L;
                    }
                    preference.setTimeoutMillis(autoInterval);
                    continue;
                }
                if (optionAttribute.getText().equals("WindowLayout")) {
                    int windowLayout = 1;
                    // WindowLayout catches any exception, not only NumberFormatException, so a
                    // null name also yields mode 1.
                    try {
                        windowLayout = Integer.parseInt(optionElement.getShape(0).getName().trim());
                    } catch (Exception exception) {
                        windowLayout = 1;
                    }
                    preference.setUpdateMode(windowLayout);
                    continue;
                }
                if (optionAttribute.getText().equals("UserLanguage")) {
                    String language = "";
                    try {
                        // UserLanguage stores the trimmed text as the theme name; any failure
                        // while reading it stores an empty string.
                        language = optionElement.getShape(0).getName().trim();
                    } catch (Exception exception) {
                        language = "";
                    }
                    preference.setThemeName(language);
                    continue;
                }
                // Names not handled above reach this check and are skipped, so unknown options are
                // ignored.
                if (!optionAttribute.getText().equals("ConfirmDelNoReferencedViewModel")) {
                    continue;
                }
                // For ConfirmDelNoReferencedViewModel, a read failure leaves the current
                // auto-save-enabled value untouched, since the catch sets no fallback.
                try {
                    Boolean autoSaveEnabled = Boolean.valueOf(optionElement.getShape(0).getName().trim());
                    preference.setAutoSaveEnabled(autoSaveEnabled);
                } catch (Exception exception) {}
            }
        } else {
            initialize(item);
        }
    }

    /**
     * Writes every General option from the settings under a "title" element, one "option" child
     * per property, with the value as its text child. Names and properties mirror apply, so each
     * value written here is restored into the same property. The write order differs from the
     * order in which apply checks names, which does not matter because apply matches by name.
     */
    public void revert(ObservableModel item, XmlElementWrapper element) throws NotPersistableException {
        if (!(item instanceof PreferenceSettings)) {
            throw new NotPersistableException(this, item);
        }
        PreferenceSettings preference = (PreferenceSettings) item;
        XmlElementWrapper title = element.getOrCreateNamed("title", true);
        // The name attribute is set to "General" so apply accepts this element on the next load
        // instead of resetting to defaults.
        title.setAttribute2("name", "General");
        XmlElementWrapper userCountry = title.getOrCreateNamed("option", true);
        userCountry.setAttribute2("name", "UserCountry");
        userCountry.createShapeChild(String.valueOf(preference.getPrefix()), true);
        XmlElementWrapper language = title.getOrCreateNamed("option", true);
        language.setAttribute2("name", "Language");
        // The locale is passed as returned, without String.valueOf as most options use.
        language.createShapeChild(preference.getLocale(), true);
        XmlElementWrapper backupFileLevel = title.getOrCreateNamed("option", true);
        backupFileLevel.setAttribute2("name", "BackupFileLevel");
        // String.valueOf turns numbers and booleans into the text apply parses back, for example
        // an indent size of 2 into "2" and true into "true".
        backupFileLevel.createShapeChild(String.valueOf(preference.getIndentSize()), true);
        XmlElementWrapper saveEditingOnExit = title.getOrCreateNamed("option", true);
        saveEditingOnExit.setAttribute2("name", "SaveEditingOnExit");
        saveEditingOnExit.createShapeChild(String.valueOf(preference.isSnapEnabled()), true);
        XmlElementWrapper recentFilesListSize = title.getOrCreateNamed("option", true);
        recentFilesListSize.setAttribute2("name", "RecentFilesListSize");
        recentFilesListSize.createShapeChild(String.valueOf(preference.getUndoLimit()), true);
        XmlElementWrapper undoListSize = title.getOrCreateNamed("option", true);
        undoListSize.setAttribute2("name", "UndoLisSize");
        undoListSize.createShapeChild(String.valueOf(preference.getGridSize()), true);
        XmlElementWrapper displayWaringAboutPossibleDataLoss = title.getOrCreateNamed("option", true);
        displayWaringAboutPossibleDataLoss.setAttribute2("name", "DisplayWaringAboutPossibleDataLoss");
        displayWaringAboutPossibleDataLoss.createShapeChild(String.valueOf(preference.isConfirmDelete()), true);
        XmlElementWrapper openLastProjectOnStartup = title.getOrCreateNamed("option", true);
        openLastProjectOnStartup.setAttribute2("name", "OpenLastProjectOnStartup.");
        openLastProjectOnStartup.createShapeChild(String.valueOf(preference.isCompactMode()), true);
        XmlElementWrapper htmlViewer = title.getOrCreateNamed("option", true);
        htmlViewer.setAttribute2("name", "HTMLViewer");
        htmlViewer.createShapeChild(preference.getStyleSheet(), true);
        XmlElementWrapper sortProperties = title.getOrCreateNamed("option", true);
        sortProperties.setAttribute2("name", "SortProperties");
        sortProperties.createShapeChild(String.valueOf(preference.isAnimated()), true);
        XmlElementWrapper confirmDeleteShape = title.getOrCreateNamed("option", true);
        confirmDeleteShape.setAttribute2("name", "ConfirmDeleteShape");
        confirmDeleteShape.createShapeChild(String.valueOf(preference.isShowSplash()), true);
        XmlElementWrapper confirmDeleteDiagram = title.getOrCreateNamed("option", true);
        confirmDeleteDiagram.setAttribute2("name", "ConfirmDeleteDiagram");
        confirmDeleteDiagram.createShapeChild(String.valueOf(preference.isAutoSave()), true);
        XmlElementWrapper swingLookAndFeel = title.getOrCreateNamed("option", true);
        swingLookAndFeel.setAttribute2("name", "SwingLookAndFeel");
        swingLookAndFeel.createShapeChild(preference.getLookAndFeelNameValue(), true);
        XmlElementWrapper jIDELookAndFeel = title.getOrCreateNamed("option", true);
        jIDELookAndFeel.setAttribute2("name", "JIDELookAndFeel");
        jIDELookAndFeel.createShapeChild(preference.getThemeClass(), true);
        XmlElementWrapper confirmCloseProject = title.getOrCreateNamed("option", true);
        confirmCloseProject.setAttribute2("name", "ConfirmCloseProject");
        confirmCloseProject.createShapeChild(String.valueOf(preference.isAntialias()), true);
        XmlElementWrapper numOfGoTo = title.getOrCreateNamed("option", true);
        numOfGoTo.setAttribute2("name", "NumOfGoTo");
        numOfGoTo.createShapeChild(String.valueOf(preference.getHistorySize()), true);
        XmlElementWrapper openMessagePane = title.getOrCreateNamed("option", true);
        openMessagePane.setAttribute2("name", "OpenMessagePane");
        openMessagePane.createShapeChild(String.valueOf(preference.isPanelVisible()), true);
        XmlElementWrapper saveSwitchAppl = title.getOrCreateNamed("option", true);
        saveSwitchAppl.setAttribute2("name", "SaveSwitchAppl");
        saveSwitchAppl.createShapeChild(String.valueOf(preference.isTipsEnabled()), true);
        XmlElementWrapper syncFilesSwitchFromAppl = title.getOrCreateNamed("option", true);
        syncFilesSwitchFromAppl.setAttribute2("name", "SyncFilesSwitchFromAppl");
        syncFilesSwitchFromAppl.createShapeChild(String.valueOf(preference.isHighlightSelection()), true);
        XmlElementWrapper email = title.getOrCreateNamed("option", true);
        email.setAttribute2("name", "eMail");
        email.createShapeChild(String.valueOf(preference.getAuthor()), true);
        XmlElementWrapper proxyHost = title.getOrCreateNamed("option", true);
        proxyHost.setAttribute2("name", "ProxyHost");
        proxyHost.createShapeChild(String.valueOf(preference.getStatusText()), true);
        XmlElementWrapper proxyPassword = title.getOrCreateNamed("option", true);
        proxyPassword.setAttribute2("name", "ProxyPassword");
        // The ProxyPassword option is written from getUserName, matching apply's setUserName.
        proxyPassword.createShapeChild(String.valueOf(preference.getUserName()), true);
        XmlElementWrapper proxyPort = title.getOrCreateNamed("option", true);
        proxyPort.setAttribute2("name", "ProxyPort");
        proxyPort.createShapeChild(String.valueOf(preference.getMaxRecent()), true);
        XmlElementWrapper proxyUserName = title.getOrCreateNamed("option", true);
        proxyUserName.setAttribute2("name", "ProxyUserName");
        proxyUserName.createShapeChild(String.valueOf(preference.getIconPath()), true);
        XmlElementWrapper useProxy = title.getOrCreateNamed("option", true);
        useProxy.setAttribute2("name", "UseProxy");
        useProxy.createShapeChild(String.valueOf(preference.isAutoBackup()), true);
        XmlElementWrapper loginProxy = title.getOrCreateNamed("option", true);
        loginProxy.setAttribute2("name", "LoginProxy");
        loginProxy.createShapeChild(String.valueOf(preference.isScrollbars()), true);
        XmlElementWrapper autoSaveOption = title.getOrCreateNamed("option", true);
        // AutoSave is written from isWrapLines, the property apply's AutoSave branch sets.
        autoSaveOption.setAttribute2("name", "AutoSave");
        autoSaveOption.createShapeChild(String.valueOf(preference.isWrapLines()), true);
        XmlElementWrapper autoSaveIntervalOption = title.getOrCreateNamed("option", true);
        autoSaveIntervalOption.setAttribute2("name", "AutoSaveInterval");
        // The interval is written in milliseconds as a long, for example "600000" for the default.
        autoSaveIntervalOption.createShapeChild(String.valueOf(preference.getTimeoutMillis()), true);
        XmlElementWrapper windowLayout = title.getOrCreateNamed("option", true);
        windowLayout.setAttribute2("name", "WindowLayout");
        windowLayout.createShapeChild(String.valueOf(preference.getUpdateMode()), true);
        XmlElementWrapper userLanguage = title.getOrCreateNamed("option", true);
        userLanguage.setAttribute2("name", "UserLanguage");
        userLanguage.createShapeChild(String.valueOf(preference.getThemeNameValue()), true);
        XmlElementWrapper confirmDelNoReferencedViewModel = title.getOrCreateNamed("option", true);
        confirmDelNoReferencedViewModel.setAttribute2("name", "ConfirmDelNoReferencedViewModel");
        // This option reflects isAutoSaveEnabled; apply leaves that property unchanged if this
        // text cannot be read back.
        confirmDelNoReferencedViewModel.createShapeChild(String.valueOf(preference.isAutoSaveEnabled()), true);
    }
}
