/**
 * Reads, writes and resets the options stored under the "General" title.
 */
public class GeneralOptionsPersister implements OptionHandler, AppConstants {
    /**
     * Creates a new GeneralOptionsPersister object.
     */
    public GeneralOptionsPersister() {
    }

    /**
     * Resets every "General" option. A config that is not ApplicationSettings is left untouched
     * and no exception is thrown, unlike load and save. The trailing comment on each line names
     * the stored option key that the setter backs, and load and save use the same pairing.
     */
    public void initDefaults(ObservableConfig config)
        throws PersistException {
        if (config instanceof ApplicationSettings) {
            ApplicationSettings appSettings = (ApplicationSettings) config;

            // The default 2 is also the value readOptions falls back to when the BackupFileLevel
            // text is not a valid int, so a reset and an unreadable stored value give the same
            // layout mode.
            appSettings.setLayoutMode(2); // BackupFileLevel
            // These true values match the fallbacks readOptions uses for ConfirmCloseProject,
            // ConfirmDeleteDiagram and ConfirmDeleteShape when their text cannot be read, so a
            // reset and a failed read agree for each.
            appSettings.setShowStartup(true); // ConfirmCloseProject
            appSettings.setShowTips(true); // ConfirmDeleteDiagram
            appSettings.setAutoBackup(true); // ConfirmDeleteShape
            appSettings.setShowToolbar(true); //  DisplayWaringAboutPossibleDataLoss
            // The empty strings set for eMail, HTMLViewer, ProxyHost, ProxyPassword and
            // ProxyUserName equal what readOptions stores when the matching option element has no
            // text node.
            appSettings.setDescription(""); //  eMail
            appSettings.setDefaultPath(""); //  HTMLViewer
            // False is also the LoginProxy fallback in readOptions, so a reset and an unreadable
            // LoginProxy value give the same debug mode.
            appSettings.setDebugMode(false); //  LoginProxy
            appSettings.setLookAndFeel(
                "javax.swing.plaf.metal.MetalLookAndFeel");
            // 10 matches the NumOfGoTo fallback in readOptions, which is used when the stored text
            // does not parse as an int.
            appSettings.setMaxUndo(10); //  NumOfGoTo
            // False matches the fallback readOptions uses for this key. That fallback differs from
            // most boolean options, whose fallback is true.
            appSettings.setReadOnly(false); //  OpenLastProjectOnStartup.
            appSettings.setAutoOpen(true); //  OpenMessagePane
            appSettings.setCustomText(""); //  ProxyHost
            appSettings.setDisplayName(""); //  ProxyPassword
            appSettings.setMaxLength(0); //  ProxyPort
            appSettings.setIconPath(""); //  ProxyUserName
            // 10 is also the RecentFilesListSize fallback in readOptions.
            appSettings.setRecentCount(10); //  RecentFilesListSize
            appSettings.setShowSidebar(true); //  SaveEditingOnExit
            appSettings.setCheckUpdates(true); //  SaveSwitchAppl
            appSettings.setAutoLoad(true); //  SortProperties
            appSettings.setShowLineNumbers(true); //  SyncFilesSwitchFromAppl
            // 50 is also the UndoLisSize fallback in readOptions, where the value reaches
            // setThreshold as well.
            appSettings.setThreshold(50); //  UndoLisSize
            appSettings.setCompact(false); //  UseProxy
            // Country and language come from OptionsManager's current values, so the defaults can
            // differ between environments.
            appSettings.setTemplateName(OptionsManager.userCountry); //  UserCountry
            // readOptions also starts from OptionsManager.userLanguage and keeps it when the
            // Language option has no text node or null contents. So for this option, a missing
            // value and a reset agree.
            appSettings.setLanguage(OptionsManager.userLanguage); //  Language

            appSettings.setExpanded(true); //  AutoSave
            // 1000 * 60 * 10L = 600000. The L widens the product to long, and load uses the same
            // value as its fallback.
            appSettings.setAutoSaveInterval(1000 * 60 * 10L); //  AutoSaveInterval
            // 1 is the WindowLayout fallback in readOptions, used when reading that option fails
            // for any reason.
            appSettings.setMode(1); //  WindowLayout
            // The default theme name is the literal "UserLanguage", while a stored UserLanguage
            // option that has no text loads as "".
            appSettings.setThemeName("UserLanguage"); //  UserLanguage
            // readOptions never falls back for ConfirmDelNoReferencedViewModel; a failed read
            // keeps the current value. This reset is therefore the only place that option gets a
            // default.
            appSettings.setConfirmExit(true); //  ConfirmDelNoReferencedViewModel
        }
    }

    /**
     * The title under which these options are stored. load compares against this literal and save
     * writes it.
     */
    public String getOptionTitleFor() {
        // readOptions and writeOptions do not call this method; each uses its own copy of the
        // "General" literal. Renaming the title means changing all three places.
        return "General";
    }

    /**
     * Reads the options of one "General" title element into the config. Options missing from the
     * element keep their current values and unknown option names are ignored. If a name appears
     * twice, the later one wins. Any other config type throws PersistException.
     */
    public void readOptions(ObservableConfig config, XmlElementWrapper titleElement)
        throws PersistException {
        // The whole method body sits under this check. For any other config type, the else branch
        // at the end throws before the element is inspected, so no option is read.
        if (config instanceof ApplicationSettings) {
            ApplicationSettings appSettings = (ApplicationSettings) config;

            // An element that is not a "title" named "General" resets every option to its default
            // instead of leaving the current values in place.
            if (!titleElement.getNodeName2().equals("title")) {
                initDefaults(config);

                return;
            } else {
                // A title with no name attribute, or with a name other than exactly "General" (for
                // example "general"), also resets and returns. None of that element's options are
                // read in those cases.
                AttributeWrapper node = titleElement.getAttributeNode2("name");

                if (node != null) {
                    if (!node.getValue2().equals("General")) {
                        initDefaults(config);

                        return;
                    }
                } else {
                    initDefaults(config);

                    return;
                }
            }

            // Options are matched by name, so their order in the element does not matter.
            int num = titleElement.countChildren("option");

            for (int i = 0; i < num; i++) {
                XmlElementWrapper elem = titleElement.getChildElementNamedAt(
                    "option", i);
                // The names are tested one at a time in the else-if chain below, and the first
                // equal test wins. An option whose name matches no branch passes through with no
                // effect on the config.
                AttributeWrapper nameAttr = elem.getAttributeNode2("name");

                // Each key below must match the string that save writes exactly, including
                // spelling and case.
                if (nameAttr.getValue2().equals("Language")) {
                    // The starting value is OptionsManager's current user language, not the value
                    // already held by appSettings.
                    String language = OptionsManager.userLanguage;

                    // With no text node the user language is kept. Empty text becomes an empty
                    // string after trimming.
                    if (elem.getTextNodeCount() > 0) {
                        // Only text node 0 is read, so if the element holds several text nodes,
                        // the later ones are ignored. The same holds in every branch below.
                        String temp = elem.getTextNodeAt(0).getContents();

                        if (temp == null) {
                            language = OptionsManager.userLanguage;
                        } else {
                            // Trimming turns text such as "  de " into "de" before it is stored.
                            language = temp.trim();
                        }
                    }

                    appSettings.setLanguage(language);
                } else if (nameAttr.getValue2().equals("BackupFileLevel")) {
                    // As an example, text " 3 " trims to "3" and parses to 3. Text "3.5" throws
                    // NumberFormatException and gives the fallback 2.
                    int layoutMode = 2;

                    try {
                        // parseInt rejects non-numeric text and values outside int range with
                        // NumberFormatException, and either case falls back to 2. Only that
                        // exception is caught here.
                        layoutMode = Integer.parseInt(elem.getTextNodeAt(
                                    0).getContents().trim());
                    } catch (NumberFormatException e) {
                        layoutMode = 2;
                    }

                    appSettings.setLayoutMode(layoutMode);
                } else if (nameAttr.getValue2().equals("SaveEditingOnExit")) {
                    // This key feeds setShowSidebar. As an example, text " TRUE " trims to "TRUE"
                    // and gives true, because the match ignores letter case.
                    boolean showSidebar = true;

                    try {
                        // Boolean parsing yields true only for "true" in any letter case, so other
                        // text such as "yes" gives false. The default true applies only when the
                        // text cannot be read at all.
                        showSidebar = new Boolean(elem.getTextNodeAt(
                                    0).getContents().trim()).booleanValue();
                    } catch (Exception e) {
                        showSidebar = true;
                    }

                    appSettings.setShowSidebar(showSidebar);
                } else if (nameAttr.getValue2().equals("RecentFilesListSize")) {
                    // Any int is accepted. For example, "-5" parses to -5 and is stored unchanged,
                    // because no range check happens before setRecentCount.
                    int recentCount = 10;

                    try {
                        recentCount = Integer.parseInt(elem.getTextNodeAt(
                                    0).getContents().trim());
                    } catch (NumberFormatException e) {
                        recentCount = 10;
                    }

                    appSettings.setRecentCount(recentCount);
                } else if (nameAttr.getValue2().equals("UndoLisSize")) {
                    // The UndoLisSize key is stored through setThreshold, and writeOptions reads
                    // it back with getThreshold, so the two stay paired.
                    int undoLisSize = 50;

                    try {
                        undoLisSize = Integer.parseInt(elem.getTextNodeAt(
                                    0).getContents().trim());
                    } catch (NumberFormatException e) {
                        undoLisSize = 50;
                    }

                    appSettings.setThreshold(undoLisSize);
                } else if (nameAttr.getValue2().equals(
                        "DisplayWaringAboutPossibleDataLoss")) {
                    // This key is stored through setShowToolbar. Its fallback is true, the same
                    // value initDefaults sets.
                    boolean displayWarning = true;

                    try {
                        displayWarning = new Boolean(
                                    elem.getTextNodeAt(0).getContents().trim()).booleanValue();
                    } catch (Exception e) {
                        displayWarning = true;
                    }

                    appSettings.setShowToolbar(displayWarning);
                } else if (nameAttr.getValue2().equals(
                        "OpenLastProjectOnStartup.")) {
                    // The trailing period is part of the key. save writes the same string, so the
                    // two must change together.
                    boolean displayWarning = false;

                    try {
                        displayWarning = new Boolean(
                                    elem.getTextNodeAt(0).getContents().trim()).booleanValue();
                    } catch (Exception e) {
                        displayWarning = false;
                    }

                    appSettings.setReadOnly(displayWarning);
                } else if (nameAttr.getValue2().equals("HTMLViewer")) {
                    // A missing text node and null contents both give an empty string.
                    TextNodeWrapper strNode = elem.getTextNodeAt(0);
                    // Unlike the other string options, this branch does not count text nodes
                    // first. It tests the node returned for index 0 against null instead.
                    String HTMLViewer = "";

                    if (strNode != null) {
                        String temp = strNode.getContents();

                        if (temp != null) {
                            HTMLViewer = temp.trim();
                        } else {
                            HTMLViewer = "";
                        }
                    } else {
                        HTMLViewer = "";
                    }

                    appSettings.setDefaultPath(HTMLViewer);
                } else if (nameAttr.getValue2().equals("SortProperties")) {
                    // The local name autoSave is reused in this branch and the next two. Each
                    // declaration is scoped to its own branch, so the three do not interfere. This
                    // one feeds setAutoLoad.
                    boolean autoSave = true;

                    try {
                        autoSave = new Boolean(elem.getTextNodeAt(
                                    0).getContents().trim()).booleanValue();
                    } catch (Exception e) {
                        autoSave = true;
                    }

                    appSettings.setAutoLoad(autoSave);
                } else if (nameAttr.getValue2().equals("ConfirmDeleteShape")) {
                    boolean autoSave = true;

                    try {
                        autoSave = new Boolean(elem.getTextNodeAt(
                                    0).getContents().trim()).booleanValue();
                    } catch (Exception e) {
                        autoSave = true;
                    }

                    appSettings.setAutoBackup(autoSave);
                } else if (nameAttr.getValue2().equals("ConfirmDeleteDiagram")) {
                    boolean autoSave = true;

                    try {
                        autoSave = new Boolean(elem.getTextNodeAt(
                                    0).getContents().trim()).booleanValue();
                    } catch (Exception e) {
                        autoSave = true;
                    }

                    appSettings.setShowTips(autoSave);
                } else if (nameAttr.getValue2().equals("SwingLookAndFeel")) {
                    // Without text, the Swing Metal look and feel class name is used.
                    String swingLookAndFeel = "javax.swing.plaf.metal.MetalLookAndFeel";

                    if (elem.getTextNodeCount() > 0) {
                        String temp = elem.getTextNodeAt(0).getContents();

                        if (temp != null) {
                            // Whitespace-only text trims to "" and is stored as an empty class
                            // name. The Metal class name is used only when there is no text node
                            // or the contents are null.
                            swingLookAndFeel = temp.trim();
                        } else {
                            swingLookAndFeel = "javax.swing.plaf.metal.MetalLookAndFeel";
                        }
                    } else {
                        swingLookAndFeel = "javax.swing.plaf.metal.MetalLookAndFeel";
                    }

                    appSettings.setLookAndFeelClass(swingLookAndFeel);
                } else if (nameAttr.getValue2().equals("JIDELookAndFeel")) {
                    // Without text this class name is used. applyDefaults never resets this
                    // option, so a reset keeps its previous value.
                    String JIDELookAndFeel = "com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel";

                    if (elem.getTextNodeCount() > 0) {
                        String temp = elem.getTextNodeAt(0).getContents();

                        if (temp != null) {
                            // The same trimming applies here, so whitespace-only text stores an
                            // empty string instead of the fallback class name.
                            JIDELookAndFeel = temp.trim();
                        } else {
                            JIDELookAndFeel = "com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel";
                        }
                    } else {
                        JIDELookAndFeel = "com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel";
                    }

                    appSettings.setAlternateLookAndFeel(JIDELookAndFeel);
                } else if (nameAttr.getValue2().equals("ConfirmCloseProject")) {
                    // ConfirmCloseProject is stored through setShowStartup, and writeOptions reads
                    // it back with isShowStartup.
                    boolean confirmCloseProject = true;

                    try {
                        confirmCloseProject = new Boolean(
                                    elem.getTextNodeAt(0).getContents().trim()).booleanValue();
                    } catch (Exception e) {
                        confirmCloseProject = true;
                    }

                    appSettings.setShowStartup(confirmCloseProject);
                } else if (nameAttr.getValue2().equals("NumOfGoTo")) {
                    // NumOfGoTo is stored through setMaxUndo. Non-numeric text falls back to 10,
                    // the same value initDefaults sets.
                    int NumOfGoTo = 10;

                    try {
                        NumOfGoTo = Integer.parseInt(elem.getTextNodeAt(
                                    0).getContents().trim());
                    } catch (NumberFormatException e) {
                        NumOfGoTo = 10;
                    }

                    appSettings.setMaxUndo(NumOfGoTo);
                } else if (nameAttr.getValue2().equals("OpenMessagePane")) {
                    // OpenMessagePane is stored through setAutoOpen, with true as the fallback.
                    boolean openMessagePane = true;

                    try {
                        openMessagePane = new Boolean(
                                    elem.getTextNodeAt(0).getContents().trim()).booleanValue();
                    } catch (Exception e) {
                        openMessagePane = true;
                    }

                    appSettings.setAutoOpen(openMessagePane);
                } else if (nameAttr.getValue2().equals("SaveSwitchAppl")) {
                    // SaveSwitchAppl is stored through setCheckUpdates, with true as the fallback.
                    boolean saveSwitchAppl = true;

                    try {
                        saveSwitchAppl = new Boolean(
                                    elem.getTextNodeAt(0).getContents().trim()).booleanValue();
                    } catch (Exception e) {
                        saveSwitchAppl = true;
                    }

                    appSettings.setCheckUpdates(saveSwitchAppl);
                } else if (nameAttr.getValue2().equals(
                        "SyncFilesSwitchFromAppl")) {
                    // SyncFilesSwitchFromAppl is stored through setShowLineNumbers, with true as
                    // the fallback.
                    boolean syncFiles = true;

                    try {
                        syncFiles = new Boolean(elem.getTextNodeAt(
                                    0).getContents().trim()).booleanValue();
                    } catch (Exception e) {
                        syncFiles = true;
                    }

                    appSettings.setShowLineNumbers(syncFiles);
                } else if (nameAttr.getValue2().equals("UserCountry")) {
                    // An option with no text gives "" here. initDefaults instead uses
                    // OptionsManager.userCountry, so an empty stored UserCountry and a reset can
                    // lead to different template names.
                    String userCountry = "";

                    if (elem.getTextNodeCount() > 0) {
                        String temp = elem.getTextNodeAt(0).getContents();

                        if (temp != null) {
                            userCountry = temp.trim();
                        } else {
                            userCountry = "";
                        }
                    } else {
                        userCountry = "";
                    }

                    appSettings.setTemplateName(userCountry);
                } else if (nameAttr.getValue2().equals("eMail")) {
                    // eMail is stored through setDescription. As with the other string options,
                    // the text is trimmed, and a missing or null text gives "".
                    String Email = "";

                    if (elem.getTextNodeCount() > 0) {
                        String temp = elem.getTextNodeAt(0).getContents();

                        if (temp != null) {
                            Email = temp.trim();
                        } else {
                            Email = "";
                        }
                    } else {
                        Email = "";
                    }

                    appSettings.setDescription(Email);
                } else if (nameAttr.getValue2().equals("ProxyHost")) {
                    // ProxyHost is stored through setCustomText after trimming.
                    String ProxyHost = "";

                    if (elem.getTextNodeCount() > 0) {
                        String temp = elem.getTextNodeAt(0).getContents();

                        if (temp != null) {
                            ProxyHost = temp.trim();
                        } else {
                            ProxyHost = "";
                        }
                    } else {
                        ProxyHost = "";
                    }

                    appSettings.setCustomText(ProxyHost);
                } else if (nameAttr.getValue2().equals("ProxyPassword")) {
                    // ProxyPassword is stored through setDisplayName. Because the text is trimmed,
                    // any leading or trailing spaces in the stored value are dropped on load.
                    String ProxyPassword = "";

                    if (elem.getTextNodeCount() > 0) {
                        String temp = elem.getTextNodeAt(0).getContents();

                        if (temp != null) {
                            ProxyPassword = temp.trim();
                        } else {
                            ProxyPassword = "";
                        }
                    } else {
                        ProxyPassword = "";
                    }

                    appSettings.setDisplayName(ProxyPassword);
                } else if (nameAttr.getValue2().equals("ProxyPort")) {
                    // Text that is not a valid int gives 0, the same value applyDefaults sets.
                    int ProxyPort = 0;

                    try {
                        ProxyPort = Integer.parseInt(elem.getTextNodeAt(
                                    0).getContents().trim());
                    } catch (NumberFormatException e) {
                        ProxyPort = 0;
                    }

                    appSettings.setMaxLength(ProxyPort);
                } else if (nameAttr.getValue2().equals("ProxyUserName")) {
                    // ProxyUserName is stored through setIconPath after trimming.
                    String ProxyUserName = "";

                    if (elem.getTextNodeCount() > 0) {
                        String temp = elem.getTextNodeAt(0).getContents();

                        if (temp != null) {
                            ProxyUserName = temp.trim();
                        } else {
                            ProxyUserName = "";
                        }
                    } else {
                        ProxyUserName = "";
                    }

                    appSettings.setIconPath(ProxyUserName);
                } else if (nameAttr.getValue2().equals("UseProxy")) {
                    // UseProxy is stored through setCompact. Its fallback is false, matching
                    // initDefaults.
                    boolean UseProxy = false;

                    try {
                        UseProxy = new Boolean(elem.getTextNodeAt(
                                    0).getContents().trim()).booleanValue();
                    } catch (Exception e) {
                        UseProxy = false;
                    }

                    appSettings.setCompact(UseProxy);
                } else if (nameAttr.getValue2().equals("LoginProxy")) {
                    // LoginProxy is stored through setDebugMode. Its fallback is false, matching
                    // initDefaults.
                    boolean debugMode = false;

                    try {
                        debugMode = new Boolean(elem.getTextNodeAt(
                                    0).getContents().trim()).booleanValue();
                    } catch (Exception e) {
                        debugMode = false;
                    }

                    appSettings.setDebugMode(debugMode);
                } else if (nameAttr.getValue2().equals("AutoSave")) {
                    // AutoSave is stored through setExpanded, with true as the fallback.
                    boolean autoSave = true;

                    try {
                        autoSave = new Boolean(elem.getTextNodeAt(
                                    0).getContents().trim()).booleanValue();
                    } catch (Exception e) {
                        autoSave = true;
                    }

                    appSettings.setExpanded(autoSave);
                } else if (nameAttr.getValue2().equals("AutoSaveInterval")) {
                    // 1000 * 60 * 10 = 600000 fits in an int and widens to long. parseLong accepts
                    // any long value, including negative ones.
                    long autoSaveInterval = 1000 * 60 * 10;

                    try {
                        // As an example, text "600000" parses to 600000 milliseconds. Text "10m"
                        // throws and gives the fallback. Both fallback expressions evaluate to
                        // 600000, one as a widened int and one as a long.
                        autoSaveInterval = Long.parseLong(elem.getTextNodeAt(
                                    0).getContents().trim());
                    } catch (NumberFormatException e) {
                        autoSaveInterval = 1000 * 60 * 10L;
                    }

                    appSettings.setAutoSaveInterval(autoSaveInterval);
                } else if (nameAttr.getValue2().equals("WindowLayout")) {
                    // WindowLayout is stored through setMode, and writeOptions reads it back with
                    // getMode.
                    int windowLayout = 1;

                    try {
                        // Unlike the other numeric options, any exception here falls back to 1,
                        // including one raised when there is no text node.
                        windowLayout = Integer.parseInt(elem.getTextNodeAt(
                                    0).getContents().trim());
                    } catch (Exception e) {
                        windowLayout = 1;
                    }

                    appSettings.setMode(windowLayout);
                } else if (nameAttr.getValue2().equals("UserLanguage")) {
                    // The theme name is the trimmed text, so " dark " is stored as "dark".
                    String userLanguage = "";

                    // Any read failure, including a missing text node, leaves an empty theme name.
                    try {
                        userLanguage = elem.getTextNodeAt(
                                0).getContents().trim();
                    } catch (Exception e) {
                        userLanguage = "";
                    }

                    appSettings.setThemeName(userLanguage);
                } else if (nameAttr.getValue2().equals(
                        "ConfirmDelNoReferencedViewModel")) {
                    // The parsed value goes straight to setConfirmExit, so only an exception skips
                    // the update. Text such as "no" still sets false.
                    try {
                        appSettings.setConfirmExit(new Boolean(
                                (elem.getTextNodeAt(0).getContents()).trim()).booleanValue());
                    } catch (Exception e) {
                        // a missing or unreadable value keeps the current setting
                    }
                }
            }
        } else {
            // The exception receives this handler and the rejected config, the same arguments
            // writeOptions passes when it rejects a config.
            throw new PersistException(this, config);
        }
    }

    /**
     * Appends a new "General" title under titleElement, with one option element per setting. Each
     * call appends another title. Any other config type throws PersistException.
     */
    public void writeOptions(ObservableConfig config, XmlElementWrapper titleElement)
        throws PersistException {
        // As in readOptions, any config that is not ApplicationSettings reaches the throw at the
        // end without anything being appended.
        if (config instanceof ApplicationSettings) {
            ApplicationSettings appSettings = (ApplicationSettings) config;

            // Here titleElement is the parent that receives a new title child. readOptions, by
            // contrast, expects the title element itself as its argument.
            XmlElementWrapper title = titleElement.appendChildElement("title",
                    true);
            // load checks for this exact name, and any other value makes it apply defaults
            // instead.
            title.setStringAttribute("name", "General");

            // Options are written in a fixed order. readOptions matches them by name, so
            // reordering these blocks is harmless, but each name string must stay identical to its
            // branch in readOptions.
            XmlElementWrapper childeElement = title.appendChildElement("option",
                    true);
            // String.valueOf turns a null value into the text "null", and load reads that back as
            // the string "null".
            childeElement.setStringAttribute("name", "UserCountry");
            childeElement.appendTextChild(String.valueOf(
                    appSettings.getTemplateName()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "Language");
            // The language is passed exactly as getLanguage returns it, without the String.valueOf
            // conversion that UserCountry goes through.
            childeElement.appendTextChild(appSettings.getLanguage(), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "BackupFileLevel");
            // String.valueOf turns an int such as 2 into "2", which parseInt in readOptions turns
            // back into 2, so the numeric options round trip.
            childeElement.appendTextChild(String.valueOf(
                    appSettings.getLayoutMode()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "SaveEditingOnExit");
            // Booleans are written as "true" or "false". readOptions parses both back to the same
            // value.
            childeElement.appendTextChild(String.valueOf(
                    appSettings.isShowSidebar()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "RecentFilesListSize");
            childeElement.appendTextChild(String.valueOf(
                    appSettings.getRecentCount()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "UndoLisSize");
            childeElement.appendTextChild(String.valueOf(
                    appSettings.getThreshold()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "DisplayWaringAboutPossibleDataLoss");
            childeElement.appendTextChild(String.valueOf(
                    appSettings.isShowToolbar()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name",
                "OpenLastProjectOnStartup.");
            childeElement.appendTextChild(String.valueOf(appSettings.isReadOnly()),
                true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "HTMLViewer");
            // The path is written untrimmed, but readOptions trims it on load, so a value such as
            // " x " reloads as "x".
            childeElement.appendTextChild(appSettings.getDefaultPath(), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "SortProperties");
            childeElement.appendTextChild(String.valueOf(
                    appSettings.isAutoLoad()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "ConfirmDeleteShape");
            childeElement.appendTextChild(String.valueOf(
                    appSettings.isAutoBackup()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "ConfirmDeleteDiagram");
            childeElement.appendTextChild(String.valueOf(
                    appSettings.isShowTips()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "SwingLookAndFeel");
            // The Swing class name is written from getLookAndFeelClass, which pairs with
            // setLookAndFeelClass in readOptions.
            childeElement.appendTextChild(appSettings.getLookAndFeelClass(), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "JIDELookAndFeel");
            // The JIDE class name is written from getAlternateLookAndFeel, which pairs with
            // setAlternateLookAndFeel in readOptions.
            childeElement.appendTextChild(appSettings.getAlternateLookAndFeel(),
                true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "ConfirmCloseProject");
            childeElement.appendTextChild(String.valueOf(
                    appSettings.isShowStartup()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "NumOfGoTo");
            childeElement.appendTextChild(String.valueOf(
                    appSettings.getMaxUndo()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "OpenMessagePane");
            childeElement.appendTextChild(String.valueOf(
                    appSettings.isAutoOpen()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "SaveSwitchAppl");
            childeElement.appendTextChild(String.valueOf(
                    appSettings.isCheckUpdates()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "SyncFilesSwitchFromAppl");
            childeElement.appendTextChild(String.valueOf(
                    appSettings.isShowLineNumbers()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "eMail");
            childeElement.appendTextChild(String.valueOf(
                    appSettings.getDescription2()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "ProxyHost");
            childeElement.appendTextChild(String.valueOf(
                    appSettings.getCustomText()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "ProxyPassword");
            childeElement.appendTextChild(String.valueOf(
                    appSettings.getDisplayName()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "ProxyPort");
            // The proxy port is written as an int through String.valueOf, so a value of 0 is
            // written as "0".
            childeElement.appendTextChild(String.valueOf(
                    appSettings.getMaxLength()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "ProxyUserName");
            childeElement.appendTextChild(String.valueOf(
                    appSettings.getIconPath()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "UseProxy");
            childeElement.appendTextChild(String.valueOf(appSettings.isCompact()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "LoginProxy");
            childeElement.appendTextChild(String.valueOf(
                    appSettings.isDebugMode()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "AutoSave");
            childeElement.appendTextChild(String.valueOf(
                    appSettings.isExpanded()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "AutoSaveInterval");
            // A long such as 600000 is written as "600000", which Long.parseLong reads back
            // unchanged.
            childeElement.appendTextChild(String.valueOf(
                    appSettings.getAutoSaveInterval()), true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "WindowLayout");
            childeElement.appendTextChild(String.valueOf(appSettings.getMode()),
                true);

            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name", "UserLanguage");
            // A null theme name is written as "null" and reloads as the string "null", not as the
            // "" that a read failure gives.
            childeElement.appendTextChild(String.valueOf(
                    appSettings.getThemeName()), true);
            childeElement = title.appendChildElement("option", true);
            childeElement.setStringAttribute("name",
                "ConfirmDelNoReferencedViewModel");
            // This is the last option written. Its boolean comes from isConfirmExit, which pairs
            // with setConfirmExit in readOptions.
            childeElement.appendTextChild(String.valueOf(
                    appSettings.isConfirmExit()), true);
        } else {
            // The exception carries this handler and the config, matching the rejection in
            // readOptions.
            throw new PersistException(this, config);
        }
    }
}
