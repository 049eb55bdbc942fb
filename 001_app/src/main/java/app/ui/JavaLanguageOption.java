package app.ui;

/**
 * Java code generation options. Every setter shown here marks the model dirty, and readFrom and
 * writeTo must use the same attribute names.
 */
public class JavaLanguageOption extends AbstractOptionsModel
{
  private String defaultReturnType;
  private int classBraceType;
  private int innerClassBraceType;
  private int operationBraceType;
  private String operationBody;
  /**
   * Both defaults objects are fetched from OptionsManager once, when the class is loaded.
   */
  protected static final JavaLanguageSettings DEFAULT_SETTINGS = OptionsManager.getInstance().getJavaLanguageOptions();

  protected static final CodeGenerationOptions2 defaults = OptionsManager.getInstance().getCodeGenerateOptions();

  private String defaultParameterType;

  private String defaultAttributeType;
  private boolean reverseJavadoc;
  private boolean generateJavadoc;

  /**
   * Fields are copied from the defaults directly, not through the setters, so a new instance does
   * not start dirty. operationBody gets a fixed default rather than one from the settings.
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
    this.operationBody = "throw new UnsupportedOperationException(\"to be implemented ...\");";
  }

  /**
   * Null is ignored, leaving both the value and the dirty flag unchanged; the same holds for the
   * parameter and return type setters.
   */
  public void setAttributeType(String paramString)
  {
    if (paramString != null) {
      this.defaultAttributeType = paramString;
      this.dirty = true;
    }
  }

  String getKind() {
    return "JavaLanguageOption";
  }

  /**
   * Each sub-element is read only if the wrapper returns one. The three "use...AsDefault" flags go
   * through setReadOnly, setValid and setModified, and writeTo reads them back through isReadOnly,
   * isValid and isModified. Keep that pairing, and initialize, in step.
   */
  void readFrom(XmlElementWrapper paramXmlElementWrapper)
  {
    XmlElementWrapper localXmlElementWrapper = paramXmlElementWrapper.getOrCreate("CodeGenerateProp", 0);
    if (localXmlElementWrapper != null)
    {
      getOptions().readProperties(localXmlElementWrapper);
    }
    localXmlElementWrapper = paramXmlElementWrapper.getOrCreate("CodeReverseProp", 0);
    if (localXmlElementWrapper != null) {
      getView().loadSettings(localXmlElementWrapper);
    }
    setReadOnly(paramXmlElementWrapper.getBooleanValue("useCodeGenerationOptionAsDefault"));

    setValid(paramXmlElementWrapper.getBooleanValue("useCodeReverseEngineeringOptionAsDefault"));

    setModified(paramXmlElementWrapper.getBooleanValue("useFileUpdateOptionAsDefault"));

    setName(paramXmlElementWrapper.getStringValue("headerDescription"));

    setGenerateJavadoc(paramXmlElementWrapper.getBooleanValue("generateJavadoc"));

    setReverseJavadoc(paramXmlElementWrapper.getBooleanValue("reverseJavadoc"));

    setClassBraceType(paramXmlElementWrapper.getIntValue("braceTypeOfClass"));

    setOperationBraceType(paramXmlElementWrapper.getIntValue("braceTypeOfOperation"));

    setInnerClassBraceType(paramXmlElementWrapper.getIntValue("braceTypeOfInnerClass"));

    setAttributeType(paramXmlElementWrapper.getStringValue("defaultAttributeType"));

    setDefaultReturnType(paramXmlElementWrapper.getStringValue("defaultOperationReturnType"));

    setDefaultParameterType(paramXmlElementWrapper.getStringValue("defaultParameterType"));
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
   * Single-file output is not supported: this always returns false and setSingleFile ignores its
   * argument.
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
   * Writes the same sub-elements and attributes that readFrom reads, under the same names.
   */
  void writeTo(XmlElementWrapper paramXmlElementWrapper)
  {
    XmlElementWrapper localXmlElementWrapper = paramXmlElementWrapper.getOrCreateNamed("CodeGenerateProp", true);
    getOptions().saveProperties(localXmlElementWrapper);
    localXmlElementWrapper = paramXmlElementWrapper.getOrCreateNamed("CodeReverseProp", true);
    getView().saveSettings(localXmlElementWrapper);
    paramXmlElementWrapper.setBooleanAttribute("useCodeGenerationOptionAsDefault", isReadOnly());

    paramXmlElementWrapper.setBooleanAttribute("useCodeReverseEngineeringOptionAsDefault", isValid());

    paramXmlElementWrapper.setBooleanAttribute("useFileUpdateOptionAsDefault", isModified());

    paramXmlElementWrapper.setAttribute2("headerDescription", getName());

    paramXmlElementWrapper.setBooleanAttribute("generateJavadoc", isGenerateJavadoc());

    paramXmlElementWrapper.setBooleanAttribute("reverseJavadoc", isReverseJavadoc());

    paramXmlElementWrapper.setIntAttribute("braceTypeOfClass", getClassBraceType());

    paramXmlElementWrapper.setIntAttribute("braceTypeOfOperation", getOperationBraceType());

    paramXmlElementWrapper.setIntAttribute("braceTypeOfInnerClass", getInnerClassBraceType());

    paramXmlElementWrapper.setAttribute2("defaultAttributeType", getDefaultAttributeType());

    paramXmlElementWrapper.setAttribute2("defaultOperationReturnType", getDefaultReturnType());

    paramXmlElementWrapper.setAttribute2("defaultParameterType", getDefaultParameterType());
  }

  public String getDefaultParameterType()
  {
    return this.defaultParameterType;
  }

  public void setGenerateJavadoc(boolean paramBoolean) {
    this.generateJavadoc = paramBoolean;
    this.dirty = true;
  }

  public void setOperationBraceType(int paramInt) {
    this.operationBraceType = paramInt;
    this.dirty = true;
  }

  public void setSingleFile(boolean paramBoolean)
  {
  }
  public String getDefaultAttributeType() {
    return this.defaultAttributeType;
  }

  public void setOperationBody(String paramString) {
    this.operationBody = paramString;
    this.dirty = true;
  }

  /**
   * Resets everything to the defaults through the setters, so the model ends up dirty. The brace
   * types take the same settings as the constructor: class from getIndentSize, operation from
   * getDepthValue, inner class from getTabWidth.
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

  public void setDefaultParameterType(String paramString)
  {
    if (paramString != null) {
      this.defaultParameterType = paramString;
      this.dirty = true;
    }
  }

  public int getClassBraceType() {
    return this.classBraceType;
  }

  public int getInnerClassBraceType() {
    return this.innerClassBraceType;
  }

  public void setReverseJavadoc(boolean paramBoolean) {
    this.reverseJavadoc = paramBoolean;
    this.dirty = true;
  }

  public void setInnerClassBraceType(int paramInt) {
    this.innerClassBraceType = paramInt;
    this.dirty = true;
  }

  public boolean isGenerateJavadoc() {
    return this.generateJavadoc;
  }

  public void setDefaultReturnType(String paramString) {
    if (paramString != null) {
      this.defaultReturnType = paramString;
      this.dirty = true;
    }
  }

  public void setClassBraceType(int paramInt) {
    this.classBraceType = paramInt;
    this.dirty = true;
  }

  public int getOperationBraceType() {
    return this.operationBraceType;
  }
}
