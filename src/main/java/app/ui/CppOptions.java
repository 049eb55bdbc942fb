/*
 * Holds C++ code options: the brace generation type, automatic include generation, and default
 * type names for attributes, operation return values and parameters, starting at 1, true and
 * "int". readFrom and writeTo move these values, plus the inherited flags and name, to and from
 * one XML element. The nested "CodeGenerateProp" and "CodeReverseProp" children are handed to
 * getOptions and getView. initialize restores the same defaults as the field initialisers and sets
 * the inherited flags to false. getKind returns the tag that identifies this kind of option.
 */
package app.ui;

public class CppOptions extends AbstractOptionsModel
{
	private int typeOfBraceGeneration = 1;
	private boolean automaticIncludeGeneration = true;
	private String defaultAttributeType = "int";
	private String defaultOperationReturnType = "int";
	private String defaultParameterType = "int";

    String getKind()
    {
    	return "CppLanguageOption";
    }

    void readFrom( XmlElementWrapper codeGroup ) {
    	// Only the first child with each name is requested. When getOrCreate returns null, the
    	// related generation or reverse settings are left as they were.
    	XmlElementWrapper genGroup = codeGroup.getOrCreate( "CodeGenerateProp", 0 );
    	if( genGroup != null )
    		getOptions().readProperties( genGroup );

    	XmlElementWrapper itemGroup = codeGroup.getOrCreate( "CodeReverseProp", 0 );
    	if( itemGroup != null )
    		getView().loadSettings( itemGroup );
		// The inherited flags are stored under other attribute names: read-only under
		// useCodeGenerationOptionAsDefault, valid under useCodeReverseEngineeringOptionAsDefault
		// and modified under useFileUpdateOptionAsDefault, with the name kept as
		// headerDescription. writeTo uses the same pairs, so the two methods must change together.
		setReadOnly( codeGroup.getBooleanValue( "useCodeGenerationOptionAsDefault" ) );
		setValid( codeGroup.getBooleanValue( "useCodeReverseEngineeringOptionAsDefault" ) );
    	setModified( codeGroup.getBooleanValue( "useFileUpdateOptionAsDefault" ) );
    	setName( codeGroup.getStringValue( "headerDescription" ) );
    	// Each value is overwritten from the element, so an attribute missing from it takes
    	// whatever the XmlElementWrapper getters return instead of keeping the default.
    	setTypeOfBraceGeneration( codeGroup.getIntValue( "typeOfBraceGeneration" ) );
    	setAutomaticIncludeGeneration( codeGroup.getBooleanValue( "automaticIncludeGeneration" ) );
    	setDefaultAttributeType( codeGroup.getStringValue( "defaultAttributeType" ) );
    	setDefaultOperationReturnType( codeGroup.getStringValue( "defaultOperationReturnType" ) );
		setDefaultParameterType( codeGroup.getStringValue( "defaultParameterType" ) );
    }

    void writeTo( XmlElementWrapper codeGroup ) {
    	// Unlike readFrom, there is no null check here, so the returned groups go straight to
    	// saveProperties and saveSettings.
    	XmlElementWrapper genGroup = codeGroup.getOrCreateNamed( "CodeGenerateProp", true );
    	getOptions().saveProperties( genGroup );

    	XmlElementWrapper itemGroup = codeGroup.getOrCreateNamed( "CodeReverseProp", true );
    	getView().saveSettings( itemGroup );

    	codeGroup.setBooleanAttribute( "useCodeGenerationOptionAsDefault", isReadOnly() );
    	codeGroup.setBooleanAttribute( "useCodeReverseEngineeringOptionAsDefault", isValid() );
    	codeGroup.setBooleanAttribute( "useFileUpdateOptionAsDefault", isModified() );
    	codeGroup.setAttribute2( "headerDescription", getName() );
    	codeGroup.setIntAttribute( "typeOfBraceGeneration", getTypeOfBraceGeneration() );
    	codeGroup.setBooleanAttribute( "automaticIncludeGeneration", getAutomaticIncludeGeneration() );
    	codeGroup.setAttribute2( "defaultAttributeType", getDefaultAttributeType() );
		codeGroup.setAttribute2( "defaultOperationReturnType", getDefaultOperationReturnType() );
		codeGroup.setAttribute2( "defaultParameterType", getDefaultParameterType() );
    }

    void initialize()
    {
    	// Preferences supply the generation options and the view loads its defaults. The values
    	// that follow match the field initialisers, so a reset looks like a new instance except
    	// for the name, which is not touched.
    	getOptions().loadFromPreferences();
    	getView().loadDefaults();
    	setTypeOfBraceGeneration(1);
    	setReadOnly(false);
    	setValid(false);
    	setModified(false);
    	setAutomaticIncludeGeneration(true);
    	setDefaultAttributeType("int");
        setDefaultOperationReturnType("int");
        setDefaultParameterType("int");
    }
    /**
     * @return Returns the automaticIncludeGeneration.
     */
    public boolean getAutomaticIncludeGeneration()
    {
        return automaticIncludeGeneration;
    }
    /**
     * @param automaticIncludeGeneration The automaticIncludeGeneration to set.
     */
    public void setAutomaticIncludeGeneration(boolean automaticIncludeGeneration)
    {
        this.automaticIncludeGeneration = automaticIncludeGeneration;
    }
    /**
     * @return Returns the defaultAttributeType.
     */
    public String getDefaultAttributeType()
    {
        return defaultAttributeType;
    }
    /**
     * @param defaultAttributeType The defaultAttributeType to set.
     */
    public void setDefaultAttributeType(String defaultAttributeType)
    {
        this.defaultAttributeType = defaultAttributeType;
    }
    /**
     * @return Returns the defaultOperationReturnType.
     */
    public String getDefaultOperationReturnType()
    {
        return defaultOperationReturnType;
    }
    /**
     * @param defaultOperationReturnType The defaultOperationReturnType to set.
     */
    public void setDefaultOperationReturnType(String defaultOperationReturnType)
    {
        this.defaultOperationReturnType = defaultOperationReturnType;
    }
    /**
     * @return Returns the defaultParameterType.
     */
    public String getDefaultParameterType()
    {
        return defaultParameterType;
    }
    /**
     * @param defaultParameterType The defaultParameterType to set.
     */
    public void setDefaultParameterType(String defaultParameterType)
    {
        this.defaultParameterType = defaultParameterType;
    }
    /**
     * @return Returns the typeOfBraceGeneration.
     */
    public int getTypeOfBraceGeneration()
    {
        return typeOfBraceGeneration;
    }
    /**
     * @param typeOfBraceGeneration The typeOfBraceGeneration to set.
     */
    public void setTypeOfBraceGeneration(int typeOfBraceGeneration)
    {
        this.typeOfBraceGeneration = typeOfBraceGeneration;
    }
}
