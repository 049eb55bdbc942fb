package app.ui;

import java.awt.Color;
import java.io.File;
import java.util.Hashtable;

/**
 * Holds one model object per option group, loads them from an XML options file in the user's home
 * directory and writes them back. Each model is paired with a handler in optionGroups through its
 * key.
 */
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
  /**
   * These are static, so every caller shares them whichever instance it uses. Language defaults to
   * "en" and country to empty.
   */
  protected static String userCountry = "";
  protected static String userLanguage = "en";
  protected static Color defaultColor;
  private HistoryBuffer recentFiles = new HistoryBuffer();
  private Command project = null;
  private static String userHome = System.getProperty("user.home");
  /**
   * Built once at class load from the user.home system property, e.g. "/home/u/.vpuml.properties"
   * where the separator is '/'.
   */
  private static String optionsFilePath = userHome + File.separatorChar + ".vpuml.properties";
  private static OptionsManager instance = null;
  /**
   * Maps a group key to its OptionHandler. It is filled by the static block, and a lookup with any
   * other key returns null.
   */
  private static Hashtable optionGroups = new Hashtable();

  /**
   * Returns null for a key that has no registered handler.
   */
  public static OptionHandler getOptionGroup(String paramString)
  {
    return (OptionHandler)optionGroups.get(paramString);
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
   * Copies the attributes of a Root-tagged options element into the general preferences. Each
   * attribute read is trimmed, and an absent attribute leaves the current value as it was.
   */
  private void loadGeneralOptions(XmlElementWrapper paramXmlElementWrapper, PreferenceSettings paramPreferenceSettings)
  {
    AttrValue localXmlAttribute1 = paramXmlElementWrapper.getAttributeNode2("email");
    if (localXmlAttribute1 != null)
      paramPreferenceSettings.setAuthor(localXmlAttribute1.getText().trim());
    // Proxy settings are read from the first Proxy child.
    XmlElementWrapper localXmlElementWrapper1 = paramXmlElementWrapper.getOrCreate("Proxy", 0);
    AttrValue localXmlAttribute2 = localXmlElementWrapper1.getAttributeNode2("proxyHost");
    if (localXmlAttribute2 != null)
      paramPreferenceSettings.setStatusText(localXmlAttribute2.getText().trim());
    AttrValue localXmlAttribute3 = localXmlElementWrapper1.getAttributeNode2("proxyPassword");
    if (localXmlAttribute3 != null)
      paramPreferenceSettings.setUserName(localXmlAttribute3.getText().trim());
    AttrValue localXmlAttribute4 = localXmlElementWrapper1.getAttributeNode2("proxyPort");
    if (localXmlAttribute4 != null)
    {
      String str = localXmlAttribute4.getText().trim();
      // A port that isn't a valid integer, such as "80a" or empty text, is stored as 0 instead of
      // failing the load.
      int i = 0;
      try
      {
        i = Integer.parseInt(str);
      }
      catch (NumberFormatException localNumberFormatException2)
      {
      }
      paramPreferenceSettings.setMaxRecent(i);
    }
    AttrValue localXmlAttribute5 = localXmlElementWrapper1.getAttributeNode2("proxyUsername");
    if (localXmlAttribute5 != null)
      paramPreferenceSettings.setIconPath(localXmlAttribute5.getText().trim());
    AttrValue localXmlAttribute6 = localXmlElementWrapper1.getAttributeNode2("useProxy");
    // Boolean.valueOf gives true only for "true" in any letter case; any other text, such as
    // "yes", sets false.
    if (localXmlAttribute6 != null)
      paramPreferenceSettings.setAutoBackup(Boolean.valueOf(localXmlAttribute6.getText().trim()).booleanValue());
    XmlElementWrapper localXmlElementWrapper2 = paramXmlElementWrapper.getOrCreate("ApplicationProperties", 0);
    // Without an ApplicationProperties child the remaining preferences keep their current values.
    if (localXmlElementWrapper2 == null)
    {
      System.out.print("return");
      return;
    }
    AttrValue localXmlAttribute7 = localXmlElementWrapper2.getAttributeNode2("openDiagramOnOpen");
    if (localXmlAttribute7 != null)
      paramPreferenceSettings.setCompactMode(Boolean.valueOf(localXmlAttribute7.getText().trim()).booleanValue());
    AttrValue localXmlAttribute8 = localXmlElementWrapper2.getAttributeNode2("confirmDeleteShape");
    if (localXmlAttribute8 != null)
      paramPreferenceSettings.setShowSplash(Boolean.valueOf(localXmlAttribute8.getText().trim()).booleanValue());
    AttrValue localXmlAttribute9 = localXmlElementWrapper2.getAttributeNode2("confirmDeleteDiagram");
    if (localXmlAttribute9 != null)
      paramPreferenceSettings.setAutoSave(Boolean.valueOf(localXmlAttribute9.getText().trim()).booleanValue());
    AttrValue localXmlAttribute10 = localXmlElementWrapper2.getAttributeNode2("saveSwitchAppl");
    if (localXmlAttribute10 != null)
      paramPreferenceSettings.setTipsEnabled(Boolean.valueOf(localXmlAttribute10.getText().trim()).booleanValue());
    AttrValue localXmlAttribute11 = localXmlElementWrapper2.getAttributeNode2("syncFilesSwitchFromAppl");
    if (localXmlAttribute11 != null)
      paramPreferenceSettings.setHighlightSelection(Boolean.valueOf(localXmlAttribute11.getText().trim()).booleanValue());
    AttrValue localXmlAttribute12 = localXmlElementWrapper2.getAttributeNode2("confirmCloseProject");
    if (localXmlAttribute12 != null)
      paramPreferenceSettings.setAntialias(Boolean.valueOf(localXmlAttribute12.getText().trim()).booleanValue());
    AttrValue localXmlAttribute13 = localXmlElementWrapper2.getAttributeNode2("openMessagePane");
    if (localXmlAttribute13 != null)
      paramPreferenceSettings.setPanelVisible(Boolean.valueOf(localXmlAttribute13.getText().trim()).booleanValue());
    // Unlike proxyPort, a non-numeric value here throws NumberFormatException out of this method.
    // In the constructor that stops loading of every later group and falls back to
    // applyAllOptions.
    AttrValue localXmlAttribute14 = localXmlElementWrapper2.getAttributeNode2("numOfGoTo");
    if (localXmlAttribute14 != null)
      paramPreferenceSettings.setUndoLimit(Integer.parseInt(localXmlAttribute14.getText().trim()));
    // The same numOfGoTo attribute feeds both the undo limit and the history size, so the two
    // always load equal.
    AttrValue localXmlAttribute15 = localXmlElementWrapper2.getAttributeNode2("numOfGoTo");
    if (localXmlAttribute15 != null)
      paramPreferenceSettings.setHistorySize(Integer.parseInt(localXmlAttribute15.getText().trim()));
    AttrValue localXmlAttribute16 = localXmlElementWrapper2.getAttributeNode2("lookAndFeel");
    if (localXmlAttribute16 != null)
    {
      String str = localXmlAttribute16.getText().trim();
      if (str.equals("Windows"))
        str = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
      else if (str.equals("CDE/Motif"))
        str = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
      else
        str = "javax.swing.plaf.metal.MetalLookAndFeel";
      paramPreferenceSettings.setLookAndFeel(str);
    }
    AttrValue localXmlAttribute17 = localXmlElementWrapper2.getAttributeNode2("userContry");
    if (localXmlAttribute17 != null)
      paramPreferenceSettings.setPrefix(localXmlAttribute17.getText().trim());
    AttrValue localXmlAttribute18 = localXmlElementWrapper2.getAttributeNode2("userLanguage");
    if (localXmlAttribute18 != null)
      paramPreferenceSettings.setLocale(localXmlAttribute18.getText().trim());
  }

  /**
   * Loads one model from the options root. A null root does nothing. An ApplicationOptions root
   * goes to the handler registered for the model's key, a Root root loads only PreferenceSettings,
   * and any other tag is ignored.
   */
  private void loadOptionNode(XmlElementWrapper paramXmlElementWrapper, ObservableModel paramObservableModel)
    throws NotPersistableException
  {
    if (paramXmlElementWrapper == null)
      return;
    if (paramXmlElementWrapper.getTagName().equals("ApplicationOptions"))
    {
      OptionHandler localOptionHandler = (OptionHandler)optionGroups.get(paramObservableModel.getKey());
      // A model whose key has no registered handler is left untouched.
      if (localOptionHandler != null)
      {
        XmlElementWrapper localXmlElementWrapper = findOptionNode(paramXmlElementWrapper, paramObservableModel.getKey());
        // When the file has no entry for this group, the handler initializes the model instead.
        if (localXmlElementWrapper != null)
          localOptionHandler.apply(paramObservableModel, localXmlElementWrapper);
        else
          localOptionHandler.initialize(paramObservableModel);
      }
    }
    else if ((paramXmlElementWrapper.getTagName().equals("Root")) && ((paramObservableModel instanceof PreferenceSettings)))
    {
      loadGeneralOptions(paramXmlElementWrapper, (PreferenceSettings)paramObservableModel);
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
   * Finds the title child whose name attribute equals the key. Only an ApplicationOptions element
   * is searched; other tags give null.
   */
  private XmlElementWrapper findOptionNode(XmlElementWrapper paramXmlElementWrapper, String paramString)
  {
    if (paramXmlElementWrapper.getTagName().equals("ApplicationOptions"))
    {
      int i = paramXmlElementWrapper.countNamed("title");
      for (int j = 0; j < i; j++)
      {
        XmlElementWrapper localXmlElementWrapper = paramXmlElementWrapper.getOrCreate("title", j);
        AttrValue localXmlAttribute = localXmlElementWrapper.getAttributeNode2("name");
        // The scan stops at the first title child without a name attribute and reports no match,
        // even if a later child would match.
        if (localXmlAttribute == null)
          return null;
        if (localXmlAttribute.getText().equals(paramString))
          return localXmlElementWrapper;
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
   * An existing path is removed before it is added again, so it appears only once. The buffer
   * limit is reset to the current undo limit on every call.
   */
  public void addRecentFile(String paramString)
  {
    this.recentFiles.setLimit(this.generalOptions.getUndoLimit());
    if (this.recentFiles.contains(paramString))
      this.recentFiles.remove(paramString);
    this.recentFiles.add(paramString);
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

  public static void setUserCountry(String paramString)
  {
    userCountry = paramString;
  }

  public ApplicationPersistOptions getApplicationPersistOptions()
  {
    return this.applicationPersistOptions;
  }

  public void setProject(Command paramCommand)
  {
    this.project = paramCommand;
  }

  public DiagramSettings4 getFormDiagramOptions()
  {
    return this.formDiagramOptions;
  }

  public UiOptions getUIOptions()
  {
    return this.uiOptions;
  }

  public static void setUserLanguage(String paramString)
  {
    userLanguage = paramString;
  }

  public CodeEngineSet getCodeEngineSetOptions()
  {
    return this.codeEngineSetOptions;
  }

  /**
   * Initializes every registered group's model with its handler's defaults. Groups are handled
   * independently: a missing handler is skipped, and a NotPersistableException from one group is
   * discarded so the rest still run.
   */
  public void applyAllOptions()
  {
    OptionHandler localOptionHandler = getOptionGroup("General");
    if (localOptionHandler != null)
      try
      {
        localOptionHandler.initialize(this.generalOptions);
      }
      catch (NotPersistableException localNotPersistableException1)
      {
      }
    localOptionHandler = getOptionGroup("Diagram");
    if (localOptionHandler != null)
      try
      {
        localOptionHandler.initialize(this.diagramOptions);
      }
      catch (NotPersistableException localNotPersistableException2)
      {
      }
    localOptionHandler = getOptionGroup("Project Tree");
    if (localOptionHandler != null)
      try
      {
        localOptionHandler.initialize(this.projectTreeOptions);
      }
      catch (NotPersistableException localNotPersistableException3)
      {
      }
    localOptionHandler = getOptionGroup("JavaLanguage");
    if (localOptionHandler != null)
      try
      {
        localOptionHandler.initialize(this.javaLanguageOptions);
      }
      catch (NotPersistableException localNotPersistableException4)
      {
      }
    localOptionHandler = getOptionGroup("CodeGenerate");
    if (localOptionHandler != null)
      try
      {
        localOptionHandler.initialize(this.codeGenerateOptions);
      }
      catch (NotPersistableException localNotPersistableException5)
      {
      }
    localOptionHandler = getOptionGroup("CodeReverseEngineering");
    if (localOptionHandler != null)
      try
      {
        localOptionHandler.initialize(this.codeReverseEngineeringOptions);
      }
      catch (NotPersistableException localNotPersistableException6)
      {
      }
    localOptionHandler = getOptionGroup("CodeEngineSet");
    if (localOptionHandler != null)
      try
      {
        localOptionHandler.initialize(this.codeEngineSetOptions);
      }
      catch (NotPersistableException localNotPersistableException7)
      {
      }
    localOptionHandler = getOptionGroup("EclipseIntegration");
    if (localOptionHandler != null)
      try
      {
        localOptionHandler.initialize(this.eclipseIntegration);
      }
      catch (NotPersistableException localNotPersistableException8)
      {
      }
    localOptionHandler = getOptionGroup("VisualStudioIntegration");
    if (localOptionHandler != null)
      try
      {
        localOptionHandler.initialize(this.visualStudioIntegration);
      }
      catch (NotPersistableException localNotPersistableException9)
      {
      }
    localOptionHandler = getOptionGroup("JBuilderIntegration");
    if (localOptionHandler != null)
      try
      {
        localOptionHandler.initialize(this.jBuilderIntegration);
      }
      catch (NotPersistableException localNotPersistableException10)
      {
      }
    localOptionHandler = getOptionGroup("NetBeansIntegration");
    if (localOptionHandler != null)
      try
      {
        localOptionHandler.initialize(this.netBeansIntegration);
      }
      catch (NotPersistableException localNotPersistableException11)
      {
      }
    localOptionHandler = getOptionGroup("UIOptions");
    if (localOptionHandler != null)
      try
      {
        localOptionHandler.initialize(this.uiOptions);
      }
      catch (NotPersistableException localNotPersistableException12)
      {
      }
    localOptionHandler = getOptionGroup("ApplicationPersistOptions");
    if (localOptionHandler != null)
      try
      {
        localOptionHandler.initialize(this.applicationPersistOptions);
      }
      catch (NotPersistableException localNotPersistableException13)
      {
      }
    localOptionHandler = getOptionGroup("FormDiagram");
    if (localOptionHandler != null)
      try
      {
        localOptionHandler.initialize(this.formDiagramOptions);
      }
      catch (NotPersistableException localNotPersistableException14)
      {
      }
  }

  /**
   * Returns a new array in buffer order. An empty history gives a zero-length array.
   */
  public String[] getRecentFiles()
  {
    int i = this.recentFiles.size();
    String[] arrayOfString = new String[i];
    for (int j = 0; j < i; j++)
      arrayOfString[j] = this.recentFiles.get(j);
    return arrayOfString;
  }

  // Fallback for files that list recent paths as "path" attributes under a "Recent" element
  private void loadRecentFiles(XmlElementWrapper paramXmlElementWrapper)
  {
    XmlElementWrapper localXmlElementWrapper = paramXmlElementWrapper.getOrCreate("Recent", 0);
    if (localXmlElementWrapper != null)
    {
      int i = localXmlElementWrapper.countNamed("File");
      // The buffer is cleared only after a Recent element is found, so without one the existing
      // history stays.
      this.recentFiles.clear();
      for (int j = 0; j < i; j++)
      {
        XmlElementWrapper localXmlElementWrapper2 = localXmlElementWrapper.getOrCreate("File", j);
        AttrValue localXmlAttribute = localXmlElementWrapper2.getAttributeNode2("path");
        // A File child without a path attribute is skipped. Any exception while reading one entry
        // drops only that entry.
        if (localXmlAttribute != null)
          try
          {
            String str = localXmlAttribute.getText();
            if (str != null)
              this.recentFiles.add(str.trim());
          }
          catch (Exception localException)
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
   * Creates the single instance on the first call, and that call also reads the options file.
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
   * Builds a fresh ApplicationOptions document, fills it from the recent files and every group
   * model, and writes it over the options file.
   */
  public void saveOptions()
  {
    XmlDocumentLoader localXmlDocumentLoader = new XmlDocumentLoader();
    XmlElementWrapper localXmlElementWrapper1 = localXmlDocumentLoader.createEmptyDocument().addChild("ApplicationOptions");
    localXmlElementWrapper1.setAttribute2("version", "2.2");
    XmlElementWrapper localXmlElementWrapper2 = localXmlElementWrapper1.addChild("RecentFiles");
    int i = this.generalOptions.getUndoLimit();
    int j = this.recentFiles.size();
    // At most getUndoLimit() entries are written, taken from the start of the buffer. With a limit
    // of 5 and 8 entries, only the first 5 are saved.
    for (int k = 0; (k < j) && (k < i); k++)
      localXmlElementWrapper2.addChild("File").createShapeChild(this.recentFiles.get(k), true);
    // Every model's key must be registered in optionGroups, because the handler lookup result is
    // used without a null check. A NotPersistableException only skips that group and is logged.
    try
    {
      getOptionGroup(this.generalOptions.getKey()).revert(this.generalOptions, localXmlElementWrapper1);
    }
    catch (NotPersistableException localNotPersistableException1)
    {
      Log.logStackTraceDebug(localNotPersistableException1);
    }
    try
    {
      getOptionGroup(this.diagramOptions.getKey()).revert(this.diagramOptions, localXmlElementWrapper1);
    }
    catch (NotPersistableException localNotPersistableException2)
    {
      Log.logStackTraceDebug(localNotPersistableException2);
    }
    try
    {
      getOptionGroup(this.projectTreeOptions.getKey()).revert(this.projectTreeOptions, localXmlElementWrapper1);
    }
    catch (NotPersistableException localNotPersistableException3)
    {
      Log.logStackTraceDebug(localNotPersistableException3);
    }
    try
    {
      getOptionGroup(this.javaLanguageOptions.getKey()).revert(this.javaLanguageOptions, localXmlElementWrapper1);
    }
    catch (NotPersistableException localNotPersistableException4)
    {
      Log.logStackTraceDebug(localNotPersistableException4);
    }
    try
    {
      getOptionGroup(this.codeGenerateOptions.getKey()).revert(this.codeGenerateOptions, localXmlElementWrapper1);
    }
    catch (NotPersistableException localNotPersistableException5)
    {
      Log.logStackTraceDebug(localNotPersistableException5);
    }
    try
    {
      getOptionGroup(this.codeReverseEngineeringOptions.getKey()).revert(this.codeReverseEngineeringOptions, localXmlElementWrapper1);
    }
    catch (NotPersistableException localNotPersistableException6)
    {
      Log.logStackTraceDebug(localNotPersistableException6);
    }
    try
    {
      getOptionGroup(this.codeEngineSetOptions.getKey()).revert(this.codeEngineSetOptions, localXmlElementWrapper1);
    }
    catch (NotPersistableException localNotPersistableException7)
    {
      Log.logStackTraceDebug(localNotPersistableException7);
    }
    try
    {
      getOptionGroup(this.eclipseIntegration.getKey()).revert(this.eclipseIntegration, localXmlElementWrapper1);
    }
    catch (NotPersistableException localNotPersistableException8)
    {
      Log.logStackTraceDebug(localNotPersistableException8);
    }
    try
    {
      getOptionGroup(this.visualStudioIntegration.getKey()).revert(this.visualStudioIntegration, localXmlElementWrapper1);
    }
    catch (NotPersistableException localNotPersistableException9)
    {
      Log.logStackTraceDebug(localNotPersistableException9);
    }
    try
    {
      getOptionGroup(this.jBuilderIntegration.getKey()).revert(this.jBuilderIntegration, localXmlElementWrapper1);
    }
    catch (NotPersistableException localNotPersistableException10)
    {
      Log.logStackTraceDebug(localNotPersistableException10);
    }
    try
    {
      getOptionGroup(this.netBeansIntegration.getKey()).revert(this.netBeansIntegration, localXmlElementWrapper1);
    }
    catch (NotPersistableException localNotPersistableException11)
    {
      Log.logStackTraceDebug(localNotPersistableException11);
    }
    try
    {
      getOptionGroup(this.uiOptions.getKey()).revert(this.uiOptions, localXmlElementWrapper1);
    }
    catch (NotPersistableException localNotPersistableException12)
    {
      Log.logStackTraceDebug(localNotPersistableException12);
    }
    try
    {
      // These fields are set just before the handler writes the model, so the saved file always
      // carries these values whatever was loaded.
      this.applicationPersistOptions.setPrefix("2.2");
      this.applicationPersistOptions.setDescription("Diagram Workbench for UML Community Edition");
      this.applicationPersistOptions.setComment("20030808i");
      getOptionGroup(this.applicationPersistOptions.getKey()).revert(this.applicationPersistOptions, localXmlElementWrapper1);
    }
    catch (NotPersistableException localNotPersistableException13)
    {
      Log.logStackTraceDebug(localNotPersistableException13);
    }
    try
    {
      getOptionGroup(this.formDiagramOptions.getKey()).revert(this.formDiagramOptions, localXmlElementWrapper1);
    }
    catch (NotPersistableException localNotPersistableException14)
    {
      Log.logStackTraceDebug(localNotPersistableException14);
    }
    // The file is written even if some groups failed to persist.
    localXmlDocumentLoader.saveAs(new File(optionsFilePath));
  }

  /**
   * All models are created before the file is read, so every getter returns a non-null model even
   * when reading fails.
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
      // With no options file, every group gets its handler defaults.
      File localFile = new File(optionsFilePath);
      if (localFile.exists())
      {
        XmlDocumentLoader localXmlDocumentLoader = new XmlDocumentLoader();
        DomDocument localXmlElementWrapper1 = localXmlDocumentLoader.parseFile2(localFile);
        XmlElementWrapper localXmlElementWrapper2 = localXmlElementWrapper1.getRootElement();
        // A parsed file without a root element leaves all models as constructed, with neither file
        // values nor handler defaults applied.
        if (localXmlElementWrapper2 != null)
        {
          XmlElementWrapper localXmlElementWrapper3 = localXmlElementWrapper2.getOrCreate("RecentFiles", 0);
          Object localObject;
          // When no RecentFiles child is returned, paths are read from the Recent/File layout
          // instead.
          if (localXmlElementWrapper3 == null)
          {
            loadRecentFiles(localXmlElementWrapper2);
          }
          else
          {
            int i = localXmlElementWrapper3.countNamed("File");
            for (int j = 0; j < i; j++)
            {
              localObject = localXmlElementWrapper3.getOrCreate("File", j);
              // Each File entry's path is the trimmed text of its first child.
              this.recentFiles.add(((XmlElementWrapper)localObject).getShape(0).getName().trim());
            }
          }
          // Each group loads inside its own try. A group failing with NotPersistableException is
          // logged and does not stop the others.
          try
          {
            loadOptionNode(localXmlElementWrapper2, this.generalOptions);
          }
          catch (NotPersistableException localNotPersistableException1)
          {
            Log.logThrowableWarning(localNotPersistableException1);
          }
          try
          {
            loadOptionNode(localXmlElementWrapper2, this.diagramOptions);
          }
          catch (NotPersistableException localNotPersistableException2)
          {
            Log.logThrowableWarning(localNotPersistableException2);
          }
          try
          {
            loadOptionNode(localXmlElementWrapper2, this.projectTreeOptions);
          }
          catch (NotPersistableException localNotPersistableException3)
          {
            Log.logThrowableWarning(localNotPersistableException3);
          }
          try
          {
            loadOptionNode(localXmlElementWrapper2, this.javaLanguageOptions);
          }
          catch (NotPersistableException localNotPersistableException4)
          {
            Log.logThrowableWarning(localNotPersistableException4);
          }
          try
          {
            loadOptionNode(localXmlElementWrapper2, this.codeGenerateOptions);
          }
          catch (NotPersistableException localNotPersistableException5)
          {
            Log.logThrowableWarning(localNotPersistableException5);
          }
          try
          {
            loadOptionNode(localXmlElementWrapper2, this.codeReverseEngineeringOptions);
          }
          catch (NotPersistableException localNotPersistableException6)
          {
            Log.logThrowableWarning(localNotPersistableException6);
          }
          try
          {
            loadOptionNode(localXmlElementWrapper2, this.codeEngineSetOptions);
          }
          catch (NotPersistableException localNotPersistableException7)
          {
            Log.logThrowableWarning(localNotPersistableException7);
          }
          try
          {
            loadOptionNode(localXmlElementWrapper2, this.eclipseIntegration);
          }
          catch (NotPersistableException localNotPersistableException8)
          {
            Log.logThrowableWarning(localNotPersistableException8);
          }
          try
          {
            loadOptionNode(localXmlElementWrapper2, this.visualStudioIntegration);
          }
          catch (NotPersistableException localNotPersistableException9)
          {
            Log.logThrowableWarning(localNotPersistableException9);
          }
          try
          {
            loadOptionNode(localXmlElementWrapper2, this.jBuilderIntegration);
          }
          catch (NotPersistableException localNotPersistableException10)
          {
            Log.logThrowableWarning(localNotPersistableException10);
          }
          try
          {
            loadOptionNode(localXmlElementWrapper2, this.netBeansIntegration);
          }
          catch (NotPersistableException localNotPersistableException11)
          {
            Log.logThrowableWarning(localNotPersistableException11);
          }
          try
          {
            loadOptionNode(localXmlElementWrapper2, this.uiOptions);
          }
          catch (NotPersistableException localNotPersistableException12)
          {
            Log.logThrowableWarning(localNotPersistableException12);
          }
          // The last two groups catch any Exception, so even unchecked failures there are logged
          // without reaching the outer handler.
          try
          {
            loadOptionNode(localXmlElementWrapper2, this.applicationPersistOptions);
          }
          catch (Exception localException1)
          {
            Log.logThrowableWarning(localException1);
          }
          try
          {
            loadOptionNode(localXmlElementWrapper2, this.formDiagramOptions);
          }
          catch (Exception localException2)
          {
            Log.logThrowableWarning(localException2);
          }
        }
      }
      else
      {
        applyAllOptions();
      }
    }
    catch (Exception localException3)
    {
      // Any failure outside the per-group handlers, such as a parse error or a bad numOfGoTo,
      // reapplies defaults to every group. This overwrites values already loaded.
      Log.logThrowableWarning(localException3);
      applyAllOptions();
    }
  }

  /**
   * Runs once when the class loads, before any instance exists. The keys must match both the
   * models' getKey values and the names applyAllOptions looks up.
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
