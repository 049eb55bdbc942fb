/*
 * Stores an update policy as a Character code and converts between that code and the three display
 * strings offered as choices: '1' is ask user, '2' always update and '3' do not update.
 */
package app.ui;

public class UpdatePolicyOption extends ModelValueProperty {
	public static final Character ASK_USER_VALUE = new Character('1');
	public static final Character ALWAYS_UPDATE_VALUE = new Character('2');
	public static final Character DO_NOT_UPDATE_VALUE = new Character('3');
	/**
	 * Cached Character class, loaded on first construction and reused afterwards.
	 */
	static Class characterClassRef;
	public static final String ASK_USER = "Ask user";
	public static final String DO_NOT_UPDATE = "Do not update";
	public static final String ALWAYS_UPDATE = "Always update";
	public static final String[] OPTIONS = { "Ask user", "Always update",
			"Do not update" };

	/**
	 * Any code other than '2' or '3' reads as "Ask user"; the stored value must be non-null.
	 */
	public String getKey() {
		Character key = (Character) getValue();
		char keyChar = key.charValue();
		if (keyChar == '2')
			return "Always update";
		if (keyChar == '3')
			return "Do not update";
		else
			return "Ask user";
	}

	public UpdatePolicyOption(String name, String categoryName, Character value) {
		super(name, categoryName, value,
				characterClassRef != null ? characterClassRef
						: (characterClassRef = loadClass("java.lang.Character")));
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, which is an unchecked error.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Text that matches none of the choices leaves the value unchanged.
	 */
	public void setValueText(String value) {
		if ("Ask user".equals(value))
			setValue(ASK_USER_VALUE);
		else if ("Always update".equals(value))
			setValue(ALWAYS_UPDATE_VALUE);
		else if ("Do not update".equals(value))
			setValue(DO_NOT_UPDATE_VALUE);
	}

	public String[] getChoices() {
		return OPTIONS;
	}
}
