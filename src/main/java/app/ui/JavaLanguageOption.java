/*
 * Holds Java code-generation preferences and persists them to an XML element and back: Javadoc
 * flags, three brace types, default attribute, return and parameter types, and an operation body.
 * The constructor copies values from the shared DEFAULT_SETTINGS, and initialize() resets
 * everything from them, including the nested options and view. readFrom loads a saved element, and
 * writeTo stores the same keys. The int and boolean setters always set the inherited dirty flag,
 * and setOperationBody does too. The three type-name setters set it only for a non-null value, so
 * a null leaves both the old value and the flag as they were.
 */
package app.ui;

public class JavaLanguageOption extends AbstractOptionsModel
{
  private String defaultReturnType;
  private int classBraceType;
  private int innerClassBraceType;
  private int operationBraceType;
  private String operationBody;
  /**
   * Read once at class load from OptionsManager and shared by all instances; the constructor and
   * initialize() both copy from it.
   */
  protected static final JavaLanguageSettings DEFAULT_SETTINGS = OptionsManager.getInstance().getJavaLanguageOptions();

  protected static final CodeGenerationOptions2 defaults = OptionsManager.getInstance().getCodeGenerateOptions();

  private String defaultParameterType;

  private String defaultAttributeType;
  private boolean reverseJavadoc;
  private boolean generateJavadoc;

  /**
   * Assigns fields directly rather than through setters, so construction does not touch dirty. The
   * mapping is fixed: classBraceType comes from getIndentSize, operationBraceType from
   * getDepthValue and innerClassBraceType from getTabWidth.
   */
  public JavaLanguageOption()
  {
    this.generateJavadoc = DEFAULT_SETTINGS.isSynchronizedFlag();
    this.reverseJavadoc = DEFAULT_SETTINGS.isStaticFlag();
    this.classBraceType = DEFAULT_SETTINGS.getIndentSize();
    this.operationBraceType = DEFAULT_SETTINGS.getDepthValue();
    this.innerClassBraceType = DEFAULT_SETTINGS.getTabWidth();
    this.defaultAttributeType = DEFAULT_SETTINGS.getTypeName();
    this.defaultReturnType = DEFAULT_SETTINGS.getReturnType();
    this.defaultParameterType = DEFAULT_SETTINGS.getDefaultValue();
    // The operation body has no counterpart in DEFAULT_SETTINGS. readFrom, writeTo and initialize
    // never touch it, so it changes only through setOperationBody.
    this.operationBody = "throw new UnsupportedOperationException(\"to be implemented ...\");";
  }

  public void setAttributeType(String defaultAttributeType)
  {
    if (defaultAttributeType != null) {
      this.defaultAttributeType = defaultAttributeType;
      this.dirty = true;
    }
  }

  String getKind() {
    return "JavaLanguageOption";
  }

  /**
   * Reads the two nested sections first: CodeGenerateProp into the options object and
   * CodeReverseProp into the view. Then it reads the flat attributes. When getOrCreate returns
   * null, that section is skipped and its target keeps its current state.
   */
  void readFrom(XmlElementWrapper element)
  {
    XmlElementWrapper section = element.getOrCreate("CodeGenerateProp", 0);
    if (section != null)
    {
      getOptions().readProperties(section);
    }
    section = element.getOrCreate("CodeReverseProp", 0);
    if (section != null) {
      getView().loadSettings(section);
    }
    // The three useXAsDefault flags map onto the inherited read-only, valid and modified
    // properties. writeTo stores them under the same keys, so the two methods must stay in step.
    setReadOnly(element.getBooleanValue("useCodeGenerationOptionAsDefault"));

    setValid(element.getBooleanValue("useCodeReverseEngineeringOptionAsDefault"));

    setModified(element.getBooleanValue("useFileUpdateOptionAsDefault"));

    setName(element.getStringValue("headerDescription"));

    setGenerateJavadoc(element.getBooleanValue("generateJavadoc"));

    setReverseJavadoc(element.getBooleanValue("reverseJavadoc"));

    setClassBraceType(element.getIntValue("braceTypeOfClass"));

    setOperationBraceType(element.getIntValue("braceTypeOfOperation"));

    setInnerClassBraceType(element.getIntValue("braceTypeOfInnerClass"));

    // These go through the null-ignoring setters, so a null string read here keeps the current
    // default type.
    setAttributeType(element.getStringValue("defaultAttributeType"));

    setDefaultReturnType(element.getStringValue("defaultOperationReturnType"));

    setDefaultParameterType(element.getStringValue("defaultParameterType"));
  }

  public boolean isReverseJavadoc()
  {
    return this.reverseJavadoc;
  }

  public String getOperationBody()
  {
    return this.operationBody;
  }

  /**
   * Fixed at false for this option.
   */
  public boolean isSingleFile()
  {
    return false;
  }

  public String getDefaultReturnType()
  {
    return this.defaultReturnType;
  }

  /**
   * Writes the nested sections first and then one attribute per field, under the keys readFrom
   * expects, so a written element reads back to the same values.
   */
  void writeTo(XmlElementWrapper element)
  {
    XmlElementWrapper section = element.getOrCreateNamed("CodeGenerateProp", true);
    getOptions().saveProperties(section);
    section = element.getOrCreateNamed("CodeReverseProp", true);
    getView().saveSettings(section);
    element.setBooleanAttribute("useCodeGenerationOptionAsDefault", isReadOnly());

    element.setBooleanAttribute("useCodeReverseEngineeringOptionAsDefault", isValid());

    element.setBooleanAttribute("useFileUpdateOptionAsDefault", isModified());

    element.setAttribute2("headerDescription", getName());

    element.setBooleanAttribute("generateJavadoc", isGenerateJavadoc());

    element.setBooleanAttribute("reverseJavadoc", isReverseJavadoc());

    element.setIntAttribute("braceTypeOfClass", getClassBraceType());

    element.setIntAttribute("braceTypeOfOperation", getOperationBraceType());

    element.setIntAttribute("braceTypeOfInnerClass", getInnerClassBraceType());

    element.setAttribute2("defaultAttributeType", getDefaultAttributeType());

    element.setAttribute2("defaultOperationReturnType", getDefaultReturnType());

    element.setAttribute2("defaultParameterType", getDefaultParameterType());
  }

  public String getDefaultParameterType()
  {
    return this.defaultParameterType;
  }

  public void setGenerateJavadoc(boolean generateJavadoc) {
    this.generateJavadoc = generateJavadoc;
    this.dirty = true;
  }

  public void setOperationBraceType(int operationBraceType) {
    this.operationBraceType = operationBraceType;
    this.dirty = true;
  }

  public void setSingleFile(boolean singleFile)
  {
  }
  public String getDefaultAttributeType() {
    return this.defaultAttributeType;
  }

  public void setOperationBody(String operationBody) {
    this.operationBody = operationBody;
    this.dirty = true;
  }

  /**
   * Resets through the setters, so unlike the constructor it leaves the object dirty. It also
   * reloads the nested options from preferences and the view from its defaults, and it leaves
   * operationBody unchanged.
   */
  void initialize()
  {
    getOptions().loadFromPreferences();
    getView().loadDefaults();
    setReadOnly(DEFAULT_SETTINGS.isTransientFlag());
    setValid(DEFAULT_SETTINGS.isAnnotated());
    setModified(DEFAULT_SETTINGS.isOverrideFlag());
    setGenerateJavadoc(DEFAULT_SETTINGS.isSynchronizedFlag());
    setReverseJavadoc(DEFAULT_SETTINGS.isStaticFlag());
    setClassBraceType(DEFAULT_SETTINGS.getIndentSize());
    setOperationBraceType(DEFAULT_SETTINGS.getDepthValue());
    setInnerClassBraceType(DEFAULT_SETTINGS.getTabWidth());
    setAttributeType(DEFAULT_SETTINGS.getTypeName());
    setDefaultReturnType(DEFAULT_SETTINGS.getReturnType());
    setDefaultParameterType(DEFAULT_SETTINGS.getDefaultValue());
  }

  public void setDefaultParameterType(String defaultParameterType)
  {
    if (defaultParameterType != null) {
      this.defaultParameterType = defaultParameterType;
      this.dirty = true;
    }
  }

  public int getClassBraceType() {
    return this.classBraceType;
  }

  public int getInnerClassBraceType() {
    return this.innerClassBraceType;
  }

  public void setReverseJavadoc(boolean reverseJavadoc) {
    this.reverseJavadoc = reverseJavadoc;
    this.dirty = true;
  }

  public void setInnerClassBraceType(int innerClassBraceType) {
    this.innerClassBraceType = innerClassBraceType;
    this.dirty = true;
  }

  public boolean isGenerateJavadoc() {
    return this.generateJavadoc;
  }

  public void setDefaultReturnType(String defaultReturnType) {
    if (defaultReturnType != null) {
      this.defaultReturnType = defaultReturnType;
      this.dirty = true;
    }
  }

  public void setClassBraceType(int classBraceType) {
    this.classBraceType = classBraceType;
    this.dirty = true;
  }

  public int getOperationBraceType() {
    return this.operationBraceType;
  }
}
