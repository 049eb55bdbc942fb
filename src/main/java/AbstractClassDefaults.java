/**
 * The general defaults to adopt when creating classes, attributes etc.
 */
public abstract class AbstractClassDefaults extends ObservableConfig implements ConfigSource {

	/**
	 * Until setName is called, getName returns this placeholder rather than null.
	 */
	private String name = "_unnamed_";
	/**
	 * The three scope fields have no initializer; the constructor gives them '1', '3' and '1'. The
	 * last field, returnScope, gets '1' from its initializer instead.
	 */
	private char operationScope;
	private char attributeScope;
	private char parameterScope;
	/**
	 * Type defaults are plain strings. New attributes and parameters default to "int", and
	 * operations return "void".
	 */
	private String attributeType = "int";
	private String returnType = "void";
	private String parameterType = "int";
	private boolean staticMember = false;
	private boolean visible = true;
	private char returnScope = '1';

	/**
	 * Every setter follows the same order: it stores the value first, then calls fireChanged only
	 * while isNotifying() is true. Listeners therefore read the new value from the getters. When
	 * notification is off, the change is stored silently and nobody is told.
	 */
	public void setName(String name) {
		this.name = name;
		if (isNotifying())
			super.fireChanged();
	}

	public char getParameterScope() {
		return parameterScope;
	}

	public void setAttributeType(String attributeType) {
		this.attributeType = attributeType;
		if (isNotifying())
			super.fireChanged();
	}

	/**
	 * Field initializers run after super() and before the assignments below. This is why name, the
	 * type strings, staticMember, visible and returnScope already hold their defaults here.
	 */
	public AbstractClassDefaults() {
		super();
		operationScope = '1';
		attributeScope = '3';
		parameterScope = '1';
	}

	public void setParameterScope(char parameterScope) {
		this.parameterScope = parameterScope;
		if (isNotifying())
			super.fireChanged();
	}

	public String getName() {
		return name;
	}

	public void setOperationScope(char operationScope) {
		this.operationScope = operationScope;
		if (isNotifying())
			super.fireChanged();
	}

	public void setStaticMember(boolean staticMember) {
		this.staticMember = staticMember;
		if (isNotifying())
			super.fireChanged();
	}

	public void setReturnType(String returnType) {
		this.returnType = returnType;
		if (isNotifying())
			super.fireChanged();
	}

	public void setParameterType(String parameterType) {
		this.parameterType = parameterType;
		if (isNotifying())
			super.fireChanged();
	}

	public String getAttributeType() {
		return attributeType;
	}

	public char getOperationScope() {
		return operationScope;
	}

	public String getReturnType() {
		return returnType;
	}

	public String getParameterType() {
		return parameterType;
	}

	public void setAttributeScope(char attributeScope) {
		this.attributeScope = attributeScope;
		if (isNotifying())
			super.fireChanged();
	}

	/**
	 * returnScope gets its default '1' from the field initializer, not from the constructor.
	 */
	public void setReturnScope(char returnScope) {
		this.returnScope = returnScope;
		if (isNotifying())
			super.fireChanged();
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isStaticMember() {
		return staticMember;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		if (isNotifying())
			super.fireChanged();
	}

	public char getAttributeScope() {
		return attributeScope;
	}

	public char getReturnScope() {
		return returnScope;
	}
}
