/*
 * Observable settings for Java code generation: type name, return type, default value,
 * indentation, tab width, depth and the static, synchronized, transient, override and annotated
 * flags. Each setter stores its value and then notifies observers only while the inherited enabled
 * flag is true.
 */
package app.ui;

public class JavaLanguageSettings extends ObservableModel
{
	public String getDefaultValue()
	{
		return defaultValue;
	}

	private String defaultValue;

	public boolean isTransientFlag()
	{
		return isTransient;
	}

	private boolean isTransient = false;

	private boolean annotated = false;
	private int indentSize;
	private int tabWidth;
	private int depth;
	private String typeName;
	private String returnType;
	private boolean isOverride=false;
	private boolean isStatic;

	public String getTypeName()
	{
		return typeName;
	}

	public boolean isSynchronizedFlag()
	{
		return isSynchronized;
	}

	private boolean isSynchronized;

	/**
	 * While enabled is false the value is stored silently, and observers learn of it only through
	 * a later notifying change.
	 */
	public void setTabWidth(int newWidth)
	{
		this.tabWidth = newWidth;
		if (enabled) notifyChanged();
	}

	public int getTabWidth()
	{
		return this.tabWidth;
	}

	public void setIndentSize(int newSize)
	{
		this.indentSize = newSize;
		if (enabled) notifyChanged();
	}

	public int getIndentSize()
	{
		return this.indentSize;
	}

	public void setDepth(int depth)
	{
		this.depth = depth;
		if (enabled) notifyChanged();
	}

	public int getDepthValue()
	{
		return this.depth;
	}

	public void setTypeName(String typeName)
	{
		this.typeName = typeName;
		if (enabled) notifyChanged();
	}

	public void setReturnType(String type)
	{
		this.returnType = type;
		if (enabled) notifyChanged();
	}

	public String getReturnType()
	{
		return this.returnType;
	}

	public void setAnnotated(boolean annotated)
	{
		this.annotated = annotated;
		if (enabled) notifyChanged();
	}

	public boolean isAnnotated()
	{
		return this.annotated;
	}

	/**
	 * Fixed key and title that identify this settings group.
	 */
	public String getKey()
	{
		return "JavaLanguage";
	}

	public String getTitle()
	{
		return "Java Language";
	}

	/**
	 * Defaults are synchronized and static on, sizes and depth 0, type name int, return type void
	 * and default value int; the transient, override and annotated flags start false.
	 */
	public JavaLanguageSettings()
	{
		isSynchronized = true;
		isStatic = true;
		indentSize = 0;
		depth = 0;
		tabWidth = 0;
		typeName = "int";
		returnType = "void";
		defaultValue = "int";
	}
	public void setTransient(boolean state)
	{
		this.isTransient = state;
		if (enabled) notifyChanged();
	}
	public void setSynchronized(boolean state)
	{

		this.isSynchronized = state;
		if (enabled) notifyChanged();
	}

	public boolean isStaticFlag()
	{
		return isStatic;
	}
	public void setStatic(boolean state)
	{
		this.isStatic = state;
		if (enabled) notifyChanged();
	}

	public boolean isOverrideFlag()
	{
		return isOverride;
	}

	public void setDefaultValue(String value)
	{
		defaultValue = value;
		if (enabled) notifyChanged();
	}
	public void setOverride(boolean state)
	{
		this.isOverride = state;
		if (enabled) notifyChanged();
	}

}
