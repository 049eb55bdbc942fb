/**
 * Stores a class-name generation choice as a Character code and converts between that code and the
 * three labels in OPTIONS: '1' for full class name, '2' for package name, '3' for do not generate.
 * getKey reads the code and setValueText writes it, so the labels and the three Character
 * constants must stay in step.
 */
public class ClassNameOptionProperty extends Property {

	public static final String OPTION_DO_NOT_GENERATE = "Do not generate";

	public static final String OPTIONS[] = { "Full class name",
			"Package name", "Do not generate" };

	public static final Character PACKAGE_NAME_CHAR;

	public static final String OPTION_PACKAGE_NAME = "Package name";

	public static final Character DO_NOT_GENERATE_CHAR;

	public String getKey() {
		// Any code other than '2' or '3', including '1', reads back as the full-class-name label.
		char val = ((Character) getValue()).charValue();
		if (val == '2')
			return "Package name";
		if (val == '3')
			return "Do not generate";
		else
			return "Full class name";
	}

	public ClassNameOptionProperty(String category, String name, Character val) {
		// The Character class is looked up once and kept in classCache for every later instance.
		super(category, name, val, classCache != null ? classCache
				: (classCache = classForName("java.lang.Character")));
	}

	static Class classForName(String clazz) {
		try {
			return Class.forName(clazz);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	public void setValueText(String val) {
		// Text that matches none of the three labels leaves the current value unchanged.
		if ("Full class name".equals(val))
			setValue(FULL_NAME_CHAR);
		else if ("Package name".equals(val))
			setValue(PACKAGE_NAME_CHAR);
		else if ("Do not generate".equals(val))
			setValue(DO_NOT_GENERATE_CHAR);
	}

	public String[] getOptions() {
		return OPTIONS;
	}

	public static final Character FULL_NAME_CHAR;

	public static final String OPTION_FULL_CLASS_NAME = "Full class name";

	static Class classCache;

	static {
		FULL_NAME_CHAR = new Character('1');
		PACKAGE_NAME_CHAR = new Character('2');
		DO_NOT_GENERATE_CHAR = new Character('3');
	}
}
