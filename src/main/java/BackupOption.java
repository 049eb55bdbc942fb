/**
 * Presents an Integer property as one of two labels: the value 1 reads as "None", while any other
 * number, or a null or non-Integer value, reads as the copy-to-bak label. setValueText stores the
 * index of the matching label and ignores null or unknown text. The Integer class handed to the
 * superclass is looked up once and cached.
 */
public class BackupOption extends Property {
	private String[] choices = { COPY_TO_BAK_LABEL, NONE_LABEL };

	public static final String COPY_TO_BAK_LABEL = "Copy to \"bak\" folder";
	public static final String NONE_LABEL = "None";
	static Class integerClass;
	public String getKey() {
		try {
			if (((Integer) getValue()).intValue() == 1) {
				return choices[1];
			}
			else {
				return choices[0];
			}
		}
		catch (Exception e) {
			return choices[0];
		}
	}
	public String[] getOptions() {
		return choices;
	}
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	public BackupOption(String name, String title, Integer value) {
		super(name, title, value, integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
	}
	public void setValueText(String value) {
		if (value == null) {
			return;
		}
		for (int i = 0; i < choices.length; i++) {
			if (value.equals(choices[i])) {
				setValue(new Integer(i));
				break;
			}
		}
	}
}
