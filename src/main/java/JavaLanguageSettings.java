/**
 * JavaLanguageSettings - Configuration class that holds settings for the Java programming language.
 * This class manages various preferences and defaults related to Java code generation,
 * including method signatures, field declarations, parameters, and formatting options.
 */

public class JavaLanguageSettings extends ObservableConfig
{
	private String returnTypeName;
	private boolean defaultsEnabled;
	private boolean navigableFlag;
	private int modifierCount;
	private boolean arrayAllowed;
	private int indentLevel;
	private int sortOrder;
	private String fieldTypeName;
	private boolean staticAllowed;
	private boolean finalAllowed;
	private String parameterTypeName;

	/**
	 * Defaults: int fields and parameters, void returns, no static, final or arrays, navigable and
	 * defaults enabled. The fields are assigned directly here, so no change event is fired.
	 */
	public JavaLanguageSettings()
	{
		arrayAllowed = false;
		navigableFlag = true;
		staticAllowed = false;
		finalAllowed = false;
		defaultsEnabled = true;
		modifierCount = 0;
		sortOrder = 0;
		indentLevel = 0;
		fieldTypeName = "int";
		returnTypeName = "void";
		parameterTypeName = "int";
	}

	/**
	 * Sets the parameter type name and fires a change notification if appropriate.
	 * @param parameterTypeName the parameter type name to set
	 */
	public void setParameterTypeName(String parameterTypeName)
	{
		// This setter, like every setter below, stores the value as given, including null; no
		// validation is done.
		this.parameterTypeName = parameterTypeName;
		// fireChanged runs only while the inherited notifying flag is set. With the flag off, the
		// value changes silently.
		if (notifying)
			super.fireChanged();
	}

	/**
	 * Checks if arrays are allowed in generated Java code.
	 * @return true if arrays are allowed, false otherwise
	 */
	public boolean isArrayAllowed()
	{
		return arrayAllowed;
	}

	/**
	 * Checks if methods are navigable.
	 * @return true if methods are navigable, false otherwise
	 */
	public boolean isNavigable()
	{
		return navigableFlag;
	}

	/**
	 * Gets the default return type name for methods.
	 * @return the return type name
	 */
	public String getReturnTypeName()
	{
		return returnTypeName;
	}

	/**
	 * Gets the default field type name.
	 * @return the field type name
	 */
	public String getFieldTypeName()
	{
		return fieldTypeName;
	}

	/**
	 * Sets whether the default settings are enabled.
	 * @param defaultsEnabled true to enable defaults, false otherwise
	 */
	public void setDefaultsEnabled(boolean defaultsEnabled)
	{
		this.defaultsEnabled = defaultsEnabled;
		if (notifying)
			super.fireChanged();
	}

	/**
	 * Checks if final modifier is allowed.
	 * @return true if final is allowed, false otherwise
	 */
	public boolean isFinalAllowed()
	{
		return finalAllowed;
	}

	/**
	 * Gets the default parameter type name.
	 * @return the parameter type name
	 */
	public String getParameterTypeName()
	{
		return parameterTypeName;
	}

	/**
	 * Sets whether static modifier is allowed.
	 * @param staticAllowed true if static is allowed, false otherwise
	 */
	public void setStaticAllowed(boolean staticAllowed)
	{
		this.staticAllowed = staticAllowed;
		if (notifying)
			super.fireChanged();
	}

	/**
	 * Sets the default field type name.
	 * @param fieldTypeName the field type name to set
	 */
	public void setFieldTypeName(String fieldTypeName)
	{
		this.fieldTypeName = fieldTypeName;
		if (notifying)
			super.fireChanged();
	}

	/**
	 * Sets the sort order for generated elements.
	 * @param sortOrder the sort order to set
	 */
	public void setSortOrder(int sortOrder)
	{
		// Any int is stored, including negative values.
		this.sortOrder = sortOrder;
		if (notifying)
			super.fireChanged();
	}

	/**
	 * Gets the count of modifiers.
	 * @return the modifier count
	 */
	public int getModifierCount()
	{
		return modifierCount;
	}

	/**
	 * Gets the indentation level.
	 * @return the indent level
	 */
	public int getIndentLevel()
	{
		return indentLevel;
	}

	/**
	 * Sets the indentation level.
	 * @param indentLevel the indent level to set
	 */
	public void setIndentLevel(int indentLevel)
	{
		// Any int is stored, including negative values; no range is enforced.
		this.indentLevel = indentLevel;
		if (notifying)
			super.fireChanged();
	}

	/**
	 * Checks if static is allowed.
	 * @return true if static is allowed, false otherwise
	 */
	public boolean isStaticAllowed()
	{
		return staticAllowed;
	}

	/**
	 * Gets the description of this settings object.
	 * @return the description string
	 */
	public String getDescription()
	{
		// This differs from getTitle only by the missing space.
		return "JavaLanguage";
	}

	/**
	 * Gets the title of this settings object.
	 * @return the title string
	 */
	public String getTitle()
	{
		return "Java Language";
	}

	/**
	 * Checks if default settings are enabled.
	 * @return true if defaults are enabled, false otherwise
	 */
	public boolean isDefaultsEnabled()
	{
		return defaultsEnabled;
	}

	/**
	 * Sets the return type name for methods.
	 * @param returnTypeName the return type name to set
	 */
	public void setReturnTypeName(String returnTypeName)
	{
		this.returnTypeName = returnTypeName;
		if (notifying)
			super.fireChanged();
	}

	/**
	 * Sets whether methods are navigable.
	 * @param navigableFlag true if methods should be navigable, false otherwise
	 */
	public void setNavigable(boolean navigableFlag)
	{
		this.navigableFlag = navigableFlag;
		if (notifying)
			super.fireChanged();
	}

	/**
	 * Sets the modifier count.
	 * @param modifierCount the modifier count to set
	 */
	public void setModifierCount(int modifierCount)
	{
		// Any int is stored. Nothing ties this count to the static and final flags.
		this.modifierCount = modifierCount;
		if (notifying)
			super.fireChanged();
	}

	/**
	 * Sets whether arrays are allowed.
	 * @param arrayAllowed true if arrays should be allowed, false otherwise
	 */
	public void setArrayAllowed(boolean arrayAllowed)
	{
		this.arrayAllowed = arrayAllowed;
		if (notifying)
			super.fireChanged();
	}

	/**
	 * Sets whether final modifier is allowed.
	 * @param finalAllowed true if final should be allowed, false otherwise
	 */
	public void setFinalAllowed(boolean finalAllowed)
	{
		this.finalAllowed = finalAllowed;
		if (notifying)
			super.fireChanged();
	}

	/**
	 * Gets the sort order.
	 * @return the sort order
	 */
	public int getSortOrder()
	{
		return sortOrder;
	}
}
