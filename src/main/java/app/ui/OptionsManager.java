/*
 * Keeps one shared set of application option models, loads them from an XML options file in the
 * user's home directory and writes them back. A static table maps group names to OptionHandler
 * objects; loading and saving pair each model with the handler whose name equals the model's key.
 * The private constructor, reached through getInstance, builds every model, then either reads the
 * file or falls back to applyAllOptions for handler defaults. A recent-files list is kept
 * alongside, capped by the general options' undo limit both when adding and when saving.
 */
package app.ui;

import java.awt.Color;
import java.io.File;
import java.util.Hashtable;

public class OptionsManager
{
  private JavaLanguageSettings javaLanguageOptions = null;
  private CodeGenerationOptions2 codeGenerateOptions = null;
  private ProjectInfo2 codeReverseEngineeringOptions = null;
  private CodeEngineSet codeEngineSetOptions = null;
  private EclipseIntegrationDescriptor eclipseIntegration = null;
  private NetBeansIntegrationPlugin netBeansIntegration = null;
  private JBuilderIntegrationSetup jBuilderIntegration = null;
  private VisualStudioOptions2 visualStudioIntegration = null;
  private PreferenceSettings generalOptions = null;
  private DiagramProperties diagramOptions = null;
  private ProjectTreeSettings projectTreeOptions = null;
  private UiOptions uiOptions = null;
  private ApplicationPersistOptions applicationPersistOptions = null;
  private DiagramSettings4 formDiagramOptions = null;
  protected static String userCountry = "";
  protected static String userLanguage = "en";
  protected static Color defaultColor;
  /**
   * Ordered list of recently opened paths, filled from the file at construction and capped by
   * generalOptions.getUndoLimit() in addRecentFile and saveOptions.
   */
  private HistoryBuffer recentFiles = new HistoryBuffer();
  private Command project = null;
  private static String userHome = System.getProperty("user.home");
  /**
   * Both loading and saving use this one path; the content is parsed and written as XML despite
   * the file's extension.
   */
  private static String optionsFilePath = userHome + File.separatorChar + ".vpuml.properties";
  private static OptionsManager instance = null;
  /**
   * Group name to OptionHandler; filled once in the static block and read by getOptionGroup,
   * loadOptionNode, applyAllOptions and saveOptions.
   */
  private static Hashtable optionGroups = new Hashtable();

  /**
   * Returns null for any name not registered in the static block.
   */
  public static OptionHandler getOptionGroup(String name)
  {
    return (OptionHandler)optionGroups.get(name);
  }

  public DiagramProperties getDiagramOptions()
  {
    return this.diagramOptions;
  }

  public VisualStudioOptions2 getVisualStudioOptions()
  {
    return this.visualStudioIntegration;
  }

  /**
   * Copies attributes from a document whose root is tagged Root onto the general settings: the
   * root's own email attribute, then attributes of the first Proxy child, then those of the first
   * ApplicationProperties child. Each attribute is optional; a missing one leaves the current
   * setting unchanged, and each text is trimmed before use.
   */
  private void loadGeneralOptions(XmlElementWrapper root, PreferenceSettings settings)
  {
    AttrValue emailAttr = root.getAttributeNode2("email");
    if (emailAttr != null)
      settings.setAuthor(emailAttr.getText().trim());
    XmlElementWrapper proxy = root.getOrCreate("Proxy", 0);
    AttrValue proxyHostAttr = proxy.getAttributeNode2("proxyHost");
    if (proxyHostAttr != null)
      settings.setStatusText(proxyHostAttr.getText().trim());
    AttrValue proxyPasswordAttr = proxy.getAttributeNode2("proxyPassword");
    if (proxyPasswordAttr != null)
      settings.setUserName(proxyPasswordAttr.getText().trim());
    AttrValue proxyPortAttr = proxy.getAttributeNode2("proxyPort");
    if (proxyPortAttr != null)
    {
      // A value that is not an integer falls back to 0: "8080" passes 8080 to setMaxRecent, while
      // "80x" passes 0.
      String str = proxyPortAttr.getText().trim();
      int i = 0;
      try
      {
        i = Integer.parseInt(str);
      }
      catch (NumberFormatException e)
      {
      }
      settings.setMaxRecent(i);
    }
    AttrValue proxyUsernameAttr = proxy.getAttributeNode2("proxyUsername");
    if (proxyUsernameAttr != null)
      settings.setIconPath(proxyUsernameAttr.getText().trim());
    AttrValue useProxyAttr = proxy.getAttributeNode2("useProxy");
    // Boolean.valueOf gives true only for "true" in any letter case; any other text, such as
    // "yes", gives false.
    if (useProxyAttr != null)
      settings.setAutoBackup(Boolean.valueOf(useProxyAttr.getText().trim()).booleanValue());
    XmlElementWrapper appProperties = root.getOrCreate("ApplicationProperties", 0);
    // Returning here skips every application property read below.
    if (appProperties == null)
    {
      System.out.print("return");
      return;
    }
    AttrValue openDiagramOnOpenAttr = appProperties.getAttributeNode2("openDiagramOnOpen");
    if (openDiagramOnOpenAttr != null)
      settings.setCompactMode(Boolean.valueOf(openDiagramOnOpenAttr.getText().trim()).booleanValue());
    AttrValue confirmDeleteShapeAttr = appProperties.getAttributeNode2("confirmDeleteShape");
    if (confirmDeleteShapeAttr != null)
      settings.setShowSplash(Boolean.valueOf(confirmDeleteShapeAttr.getText().trim()).booleanValue());
    AttrValue confirmDeleteDiagramAttr = appProperties.getAttributeNode2("confirmDeleteDiagram");
    if (confirmDeleteDiagramAttr != null)
      settings.setAutoSave(Boolean.valueOf(confirmDeleteDiagramAttr.getText().trim()).booleanValue());
    AttrValue saveSwitchApplAttr = appProperties.getAttributeNode2("saveSwitchAppl");
    if (saveSwitchApplAttr != null)
      settings.setTipsEnabled(Boolean.valueOf(saveSwitchApplAttr.getText().trim()).booleanValue());
    AttrValue syncFilesSwitchFromApplAttr = appProperties.getAttributeNode2("syncFilesSwitchFromAppl");
    if (syncFilesSwitchFromApplAttr != null)
      settings.setHighlightSelection(Boolean.valueOf(syncFilesSwitchFromApplAttr.getText().trim()).booleanValue());
    AttrValue confirmCloseProjectAttr = appProperties.getAttributeNode2("confirmCloseProject");
    if (confirmCloseProjectAttr != null)
      settings.setAntialias(Boolean.valueOf(confirmCloseProjectAttr.getText().trim()).booleanValue());
    AttrValue openMessagePaneAttr = appProperties.getAttributeNode2("openMessagePane");
    if (openMessagePaneAttr != null)
      settings.setPanelVisible(Boolean.valueOf(openMessagePaneAttr.getText().trim()).booleanValue());
    AttrValue undoLimitAttr = appProperties.getAttributeNode2("numOfGoTo");
    // Both the undo limit and the history size read the same numOfGoTo attribute. Integer.parseInt
    // has no catch here, so a non-numeric value throws NumberFormatException; in the constructor
    // that escapes the per-model catch and reaches the outer catch, which calls applyAllOptions.
    if (undoLimitAttr != null)
      settings.setUndoLimit(Integer.parseInt(undoLimitAttr.getText().trim()));
    AttrValue historySizeAttr = appProperties.getAttributeNode2("numOfGoTo");
    if (historySizeAttr != null)
      settings.setHistorySize(Integer.parseInt(historySizeAttr.getText().trim()));
    AttrValue lookAndFeelAttr = appProperties.getAttributeNode2("lookAndFeel");
    if (lookAndFeelAttr != null)
    {
      String str = lookAndFeelAttr.getText().trim();
      // The stored display name is turned into a look-and-feel class name: "Windows" and
      // "CDE/Motif" map to their own classes, and any other value maps to the Metal look and feel.
      if (str.equals("Windows"))
        str = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
      else if (str.equals("CDE/Motif"))
        str = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
      else
        str = "javax.swing.plaf.metal.MetalLookAndFeel";
      settings.setLookAndFeel(str);
    }
    AttrValue userCountryAttr = appProperties.getAttributeNode2("userContry");
    if (userCountryAttr != null)
      settings.setPrefix(userCountryAttr.getText().trim());
    AttrValue userLanguageAttr = appProperties.getAttributeNode2("userLanguage");
    if (userLanguageAttr != null)
      settings.setLocale(userLanguageAttr.getText().trim());
  }

  /**
   * Chooses the loader from the document's root tag: an ApplicationOptions root hands the model's
   * matching title node to its handler, or has the handler initialize defaults when there is none;
   * a Root root loads only the general settings; any other tag, or a model with no registered
   * handler, leaves the model untouched.
   */
  private void loadOptionNode(XmlElementWrapper root, ObservableModel model)
    throws NotPersistableException
  {
    if (root == null)
      return;
    if (root.getTagName().equals("ApplicationOptions"))
    {
      // The model's key must equal a name registered in the static block, or nothing is loaded for
      // it.
      OptionHandler handler = (OptionHandler)optionGroups.get(model.getKey());
      if (handler != null)
      {
        XmlElementWrapper optionNode = findOptionNode(root, model.getKey());
        if (optionNode != null)
          handler.apply(model, optionNode);
        else
          handler.initialize(model);
      }
    }
    else if ((root.getTagName().equals("Root")) && ((model instanceof PreferenceSettings)))
    {
      loadGeneralOptions(root, (PreferenceSettings)model);
    }
  }

  /**
   * True only when the general options' update mode is exactly 2.
   */
  public boolean isVersion2()
  {
    return getGeneralOptions().getUpdateMode() == 2;
  }

  /**
   * Linear scan over the title children for one whose name attribute equals key exactly, case
   * included. A title without a name attribute ends the search with null, so later titles are not
   * reached: titles General, unnamed, Diagram with key Diagram give null.
   */
  private XmlElementWrapper findOptionNode(XmlElementWrapper root, String key)
  {
    if (root.getTagName().equals("ApplicationOptions"))
    {
      int i = root.countNamed("title");
      for (int j = 0; j < i; j++)
      {
        XmlElementWrapper title = root.getOrCreate("title", j);
        AttrValue nameAttr = title.getAttributeNode2("name");
        if (nameAttr == null)
          return null;
        if (nameAttr.getText().equals(key))
          return title;
      }
      return null;
    }
    return null;
  }

  public ProjectTreeSettings getProjectTreeOptions()
  {
    return this.projectTreeOptions;
  }

  public ProjectInfo2 getCodeReverseEngineeringOptions()
  {
    return this.codeReverseEngineeringOptions;
  }

  /**
   * The limit is reapplied from the current undo limit on every call, so a changed setting takes
   * effect at the next add. An equal path already held is removed first, so each path is held
   * once.
   */
  public void addRecentFile(String path)
  {
    this.recentFiles.setLimit(this.generalOptions.getUndoLimit());
    if (this.recentFiles.contains(path))
      this.recentFiles.remove(path);
    this.recentFiles.add(path);
  }

  public NetBeansIntegrationPlugin getNetBeansIntegration()
  {
    return this.netBeansIntegration;
  }

  public CodeGenerationOptions2 getCodeGenerateOptions()
  {
    return this.codeGenerateOptions;
  }

  public JavaLanguageSettings getJavaLanguageOptions()
  {
    return this.javaLanguageOptions;
  }

  public EclipseIntegrationDescriptor getEclipseIntegration()
  {
    return this.eclipseIntegration;
  }

  public static String getUserCountry()
  {
    return userCountry;
  }

  public static void setUserCountry(String country)
  {
    userCountry = country;
  }

  public ApplicationPersistOptions getApplicationPersistOptions()
  {
    return this.applicationPersistOptions;
  }

  public void setProject(Command project)
  {
    this.project = project;
  }

  public DiagramSettings4 getFormDiagramOptions()
  {
    return this.formDiagramOptions;
  }

  public UiOptions getUIOptions()
  {
    return this.uiOptions;
  }

  public static void setUserLanguage(String language)
  {
    userLanguage = language;
  }

  public CodeEngineSet getCodeEngineSetOptions()
  {
    return this.codeEngineSetOptions;
  }

  /**
   * Has every registered handler initialize its model, in a fixed order from General to
   * FormDiagram. A group with no handler is skipped and a NotPersistableException from one group
   * is dropped, so the rest still run. The constructor calls this when no options file exists or
   * loading fails.
   */
  public void applyAllOptions()
  {
    OptionHandler handler = getOptionGroup("General");
    if (handler != null)
      try
      {
        handler.initialize(this.generalOptions);
      }
      catch (NotPersistableException e)
      {
      }
    handler = getOptionGroup("Diagram");
    if (handler != null)
      try
      {
        handler.initialize(this.diagramOptions);
      }
      catch (NotPersistableException e)
      {
      }
    handler = getOptionGroup("Project Tree");
    if (handler != null)
      try
      {
        handler.initialize(this.projectTreeOptions);
      }
      catch (NotPersistableException e)
      {
      }
    handler = getOptionGroup("JavaLanguage");
    if (handler != null)
      try
      {
        handler.initialize(this.javaLanguageOptions);
      }
      catch (NotPersistableException e)
      {
      }
    handler = getOptionGroup("CodeGenerate");
    if (handler != null)
      try
      {
        handler.initialize(this.codeGenerateOptions);
      }
      catch (NotPersistableException e)
      {
      }
    handler = getOptionGroup("CodeReverseEngineering");
    if (handler != null)
      try
      {
        handler.initialize(this.codeReverseEngineeringOptions);
      }
      catch (NotPersistableException e)
      {
      }
    handler = getOptionGroup("CodeEngineSet");
    if (handler != null)
      try
      {
        handler.initialize(this.codeEngineSetOptions);
      }
      catch (NotPersistableException e)
      {
      }
    handler = getOptionGroup("EclipseIntegration");
    if (handler != null)
      try
      {
        handler.initialize(this.eclipseIntegration);
      }
      catch (NotPersistableException e)
      {
      }
    handler = getOptionGroup("VisualStudioIntegration");
    if (handler != null)
      try
      {
        handler.initialize(this.visualStudioIntegration);
      }
      catch (NotPersistableException e)
      {
      }
    handler = getOptionGroup("JBuilderIntegration");
    if (handler != null)
      try
      {
        handler.initialize(this.jBuilderIntegration);
      }
      catch (NotPersistableException e)
      {
      }
    handler = getOptionGroup("NetBeansIntegration");
    if (handler != null)
      try
      {
        handler.initialize(this.netBeansIntegration);
      }
      catch (NotPersistableException e)
      {
      }
    handler = getOptionGroup("UIOptions");
    if (handler != null)
      try
      {
        handler.initialize(this.uiOptions);
      }
      catch (NotPersistableException e)
      {
      }
    handler = getOptionGroup("ApplicationPersistOptions");
    if (handler != null)
      try
      {
        handler.initialize(this.applicationPersistOptions);
      }
      catch (NotPersistableException e)
      {
      }
    handler = getOptionGroup("FormDiagram");
    if (handler != null)
      try
      {
        handler.initialize(this.formDiagramOptions);
      }
      catch (NotPersistableException e)
      {
      }
  }

  /**
   * Copies the list into a new array in list order; an empty list gives a zero-length array.
   */
  public String[] getRecentFiles()
  {
    int i = this.recentFiles.size();
    String[] files = new String[i];
    for (int j = 0; j < i; j++)
      files[j] = this.recentFiles.get(j);
    return files;
  }

  // Fallback for files that list recent paths as "path" attributes under a "Recent" element
  private void loadRecentFiles(XmlElementWrapper root)
  {
    // Reads the File children of the first Recent element. The list is cleared only when that
    // element exists, so without it any paths already held stay. A File without a path attribute
    // is skipped, and an exception while reading one entry skips only that entry.
    XmlElementWrapper recent = root.getOrCreate("Recent", 0);
    if (recent != null)
    {
      int i = recent.countNamed("File");
      this.recentFiles.clear();
      for (int j = 0; j < i; j++)
      {
        XmlElementWrapper fileElement = recent.getOrCreate("File", j);
        AttrValue pathAttr = fileElement.getAttributeNode2("path");
        if (pathAttr != null)
          try
          {
            String str = pathAttr.getText();
            if (str != null)
              this.recentFiles.add(str.trim());
          }
          catch (Exception e)
          {
          }
      }
    }
  }

  public PreferenceSettings getGeneralOptions()
  {
    return this.generalOptions;
  }

  /**
   * Creates the single instance lazily on first call; that first call also loads the options file
   * through the constructor.
   */
  public static OptionsManager getInstance()
  {
    if (instance == null)
      instance = new OptionsManager();
    return instance;
  }

  public static String getUserLanguage()
  {
    return userLanguage;
  }

  public JBuilderIntegrationSetup getJBuilderIntegration()
  {
    return this.jBuilderIntegration;
  }

  public Command getProject()
  {
    return this.project;
  }

  /**
   * Builds a new ApplicationOptions document rather than editing the one loaded: a version
   * attribute on the root, then a RecentFiles element, then whatever each handler's revert adds
   * for its model.
   */
  public void saveOptions()
  {
    XmlDocumentLoader loader = new XmlDocumentLoader();
    XmlElementWrapper root = loader.createEmptyDocument().addChild("ApplicationOptions");
    root.setAttribute2("version", "2.2");
    XmlElementWrapper recentElement = root.addChild("RecentFiles");
    // At most undo-limit paths are written, from the front of the list: with a limit of 5 and 8
    // held paths, indices 0 to 4 are saved; a limit of 0 or less writes none.
    int i = this.generalOptions.getUndoLimit();
    int j = this.recentFiles.size();
    for (int k = 0; (k < j) && (k < i); k++)
      recentElement.addChild("File").createShapeChild(this.recentFiles.get(k), true);
    try
    {
      // Each group is saved in its own try, so a NotPersistableException is logged at debug level
      // and the remaining groups are still written. The model's key must be registered, since the
      // handler returned is used without a null check.
      getOptionGroup(this.generalOptions.getKey()).revert(this.generalOptions, root);
    }
    catch (NotPersistableException e)
    {
      Log.logStackTraceDebug(e);
    }
    try
    {
      getOptionGroup(this.diagramOptions.getKey()).revert(this.diagramOptions, root);
    }
    catch (NotPersistableException e)
    {
      Log.logStackTraceDebug(e);
    }
    try
    {
      getOptionGroup(this.projectTreeOptions.getKey()).revert(this.projectTreeOptions, root);
    }
    catch (NotPersistableException e)
    {
      Log.logStackTraceDebug(e);
    }
    try
    {
      getOptionGroup(this.javaLanguageOptions.getKey()).revert(this.javaLanguageOptions, root);
    }
    catch (NotPersistableException e)
    {
      Log.logStackTraceDebug(e);
    }
    try
    {
      getOptionGroup(this.codeGenerateOptions.getKey()).revert(this.codeGenerateOptions, root);
    }
    catch (NotPersistableException e)
    {
      Log.logStackTraceDebug(e);
    }
    try
    {
      getOptionGroup(this.codeReverseEngineeringOptions.getKey()).revert(this.codeReverseEngineeringOptions, root);
    }
    catch (NotPersistableException e)
    {
      Log.logStackTraceDebug(e);
    }
    try
    {
      getOptionGroup(this.codeEngineSetOptions.getKey()).revert(this.codeEngineSetOptions, root);
    }
    catch (NotPersistableException e)
    {
      Log.logStackTraceDebug(e);
    }
    try
    {
      getOptionGroup(this.eclipseIntegration.getKey()).revert(this.eclipseIntegration, root);
    }
    catch (NotPersistableException e)
    {
      Log.logStackTraceDebug(e);
    }
    try
    {
      getOptionGroup(this.visualStudioIntegration.getKey()).revert(this.visualStudioIntegration, root);
    }
    catch (NotPersistableException e)
    {
      Log.logStackTraceDebug(e);
    }
    try
    {
      getOptionGroup(this.jBuilderIntegration.getKey()).revert(this.jBuilderIntegration, root);
    }
    catch (NotPersistableException e)
    {
      Log.logStackTraceDebug(e);
    }
    try
    {
      getOptionGroup(this.netBeansIntegration.getKey()).revert(this.netBeansIntegration, root);
    }
    catch (NotPersistableException e)
    {
      Log.logStackTraceDebug(e);
    }
    try
    {
      getOptionGroup(this.uiOptions.getKey()).revert(this.uiOptions, root);
    }
    catch (NotPersistableException e)
    {
      Log.logStackTraceDebug(e);
    }
    try
    {
      // The persist options have their prefix, description and comment overwritten with fixed
      // values before each save.
      this.applicationPersistOptions.setPrefix("2.2");
      this.applicationPersistOptions.setDescription("Diagram Workbench for UML Community Edition");
      this.applicationPersistOptions.setComment("20030808i");
      getOptionGroup(this.applicationPersistOptions.getKey()).revert(this.applicationPersistOptions, root);
    }
    catch (NotPersistableException e)
    {
      Log.logStackTraceDebug(e);
    }
    try
    {
      getOptionGroup(this.formDiagramOptions.getKey()).revert(this.formDiagramOptions, root);
    }
    catch (NotPersistableException e)
    {
      Log.logStackTraceDebug(e);
    }
    // Written only after every group has been added to the document, so the file is produced from
    // the complete tree in one step.
    loader.saveAs(new File(optionsFilePath));
  }

  /**
   * All models are created before the file is touched, so a reading problem leaves them in their
   * constructed state rather than unassigned.
   */
  private OptionsManager()
  {
    try
    {
      this.generalOptions = new PreferenceSettings();
      this.diagramOptions = new DiagramProperties();
      this.projectTreeOptions = new ProjectTreeSettings();
      this.javaLanguageOptions = new JavaLanguageSettings();
      this.codeGenerateOptions = new CodeGenerationOptions2();
      this.codeReverseEngineeringOptions = new ProjectInfo2();
      this.codeEngineSetOptions = new CodeEngineSet();
      this.eclipseIntegration = new EclipseIntegrationDescriptor();
      this.visualStudioIntegration = new VisualStudioOptions2();
      this.jBuilderIntegration = new JBuilderIntegrationSetup();
      this.netBeansIntegration = new NetBeansIntegrationPlugin();
      this.uiOptions = new UiOptions();
      this.applicationPersistOptions = new ApplicationPersistOptions();
      this.formDiagramOptions = new DiagramSettings4();
      File file = new File(optionsFilePath);
      // With a file present applyAllOptions is not called; defaults then come only from
      // handler.initialize for groups whose title node is missing, and a Root-style file loads
      // just the general settings.
      if (file.exists())
      {
        XmlDocumentLoader loader = new XmlDocumentLoader();
        DomDocument document = loader.parseFile2(file);
        XmlElementWrapper root = document.getRootElement();
        if (root != null)
        {
          // RecentFiles is the layout saveOptions writes; when it is absent the Recent layout
          // handled by loadRecentFiles is tried instead.
          XmlElementWrapper recentElement = root.getOrCreate("RecentFiles", 0);
          Object fileElement;
          if (recentElement == null)
          {
            loadRecentFiles(root);
          }
          else
          {
            int i = recentElement.countNamed("File");
            for (int j = 0; j < i; j++)
            {
              fileElement = recentElement.getOrCreate("File", j);
              // saveOptions writes each path through createShapeChild, and this reads it back as
              // the name of the File element's first shape, trimmed.
              this.recentFiles.add(((XmlElementWrapper)fileElement).getShape(0).getName().trim());
            }
          }
          // Each model loads in its own try, so a NotPersistableException for one is logged as a
          // warning and the others still load.
          try
          {
            loadOptionNode(root, this.generalOptions);
          }
          catch (NotPersistableException e)
          {
            Log.logThrowableWarning(e);
          }
          try
          {
            loadOptionNode(root, this.diagramOptions);
          }
          catch (NotPersistableException e)
          {
            Log.logThrowableWarning(e);
          }
          try
          {
            loadOptionNode(root, this.projectTreeOptions);
          }
          catch (NotPersistableException e)
          {
            Log.logThrowableWarning(e);
          }
          try
          {
            loadOptionNode(root, this.javaLanguageOptions);
          }
          catch (NotPersistableException e)
          {
            Log.logThrowableWarning(e);
          }
          try
          {
            loadOptionNode(root, this.codeGenerateOptions);
          }
          catch (NotPersistableException e)
          {
            Log.logThrowableWarning(e);
          }
          try
          {
            loadOptionNode(root, this.codeReverseEngineeringOptions);
          }
          catch (NotPersistableException e)
          {
            Log.logThrowableWarning(e);
          }
          try
          {
            loadOptionNode(root, this.codeEngineSetOptions);
          }
          catch (NotPersistableException e)
          {
            Log.logThrowableWarning(e);
          }
          try
          {
            loadOptionNode(root, this.eclipseIntegration);
          }
          catch (NotPersistableException e)
          {
            Log.logThrowableWarning(e);
          }
          try
          {
            loadOptionNode(root, this.visualStudioIntegration);
          }
          catch (NotPersistableException e)
          {
            Log.logThrowableWarning(e);
          }
          try
          {
            loadOptionNode(root, this.jBuilderIntegration);
          }
          catch (NotPersistableException e)
          {
            Log.logThrowableWarning(e);
          }
          try
          {
            loadOptionNode(root, this.netBeansIntegration);
          }
          catch (NotPersistableException e)
          {
            Log.logThrowableWarning(e);
          }
          try
          {
            loadOptionNode(root, this.uiOptions);
          }
          catch (NotPersistableException e)
          {
            Log.logThrowableWarning(e);
          }
          try
          {
            // These last two catch every Exception, not only NotPersistableException, so any
            // failure in them is logged and construction continues.
            loadOptionNode(root, this.applicationPersistOptions);
          }
          catch (Exception e)
          {
            Log.logThrowableWarning(e);
          }
          try
          {
            loadOptionNode(root, this.formDiagramOptions);
          }
          catch (Exception e)
          {
            Log.logThrowableWarning(e);
          }
        }
      }
      else
      {
        applyAllOptions();
      }
    }
    catch (Exception e)
    {
      Log.logThrowableWarning(e);
      applyAllOptions();
    }
  }

  /**
   * Registers one handler per option group; these names are the keys that loadOptionNode,
   * applyAllOptions and saveOptions look up, so a model whose getKey() matches none of them has no
   * handler.
   */
  static
  {
    defaultColor = Configurable2.bg;
    optionGroups.put("General", new GeneralOptions());
    optionGroups.put("Diagram", new DiagramOptions());
    optionGroups.put("Project Tree", new ProjectTreeOptions());
    optionGroups.put("JavaLanguage", new JavaLanguageOptionsHandler());
    optionGroups.put("CodeGenerate", new CodeGenerationOptions());
    optionGroups.put("CodeReverseEngineering", new ReverseEngineeringOptions());
    optionGroups.put("CodeEngineSet", new CodeEngineSetOptions());
    optionGroups.put("EclipseIntegration", new EclipseIntegrationOptions());
    optionGroups.put("VisualStudioIntegration", new VisualStudioOptions());
    optionGroups.put("JBuilderIntegration", new JBuilderIntegrationOptions());
    optionGroups.put("NetBeansIntegration", new NetBeansOptionPage());
    optionGroups.put("UIOptions", new UiOptionsHandler());
    optionGroups.put("ApplicationPersistOptions", new ApplicationOptionsPersistor());
    optionGroups.put("FormDiagram", new DiagramOptionsPersister());
  }
}
