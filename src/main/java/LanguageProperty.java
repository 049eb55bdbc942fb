/**
 * String-typed property whose value is a translation file name, with an empty value meaning
 * English. Labels have the form "display name(English name)". The options list English first, then
 * one label per translation from the TranslationManager. getKey maps the stored file name to its
 * label, or to English when nothing matches. setValueText maps a label back to its file name and
 * stores an empty value for English or any unknown label.
 */
public class LanguageProperty extends Property {


	private String[] options;
	public final static String ENGLISH = "English";
	static Class stringClass;


	private LanguageFile[] translations = TranslationManager.getInstance().getTranslations();

	public String getKey() {
		String someName = getValue().toString();
		String result = ENGLISH;
		if (translations != null) {
			if (result.length() > 0) {
				for (int i = 0; i < translations.length; i++) {
					if (someName.equals(translations[i].getFileName())) {
						result = formatLanguage(translations[i]);
					}
				}
			}
		}
		return result;
	}

	static Class classForName(String name) { 
		Class clazz = null;
		try {
			clazz = Class.forName(name); 
		} catch (ClassNotFoundException e) { 
			throw new NoClassDefFoundError(e.getMessage());
		}
		return clazz;
	}


	public LanguageProperty(String name, String title, String toolTip) {
		// String's Class is cached in stringClass on first construction; classForName turns a
		// missing class into NoClassDefFoundError.
		super(name, title, toolTip, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
		if (translations != null) {
			options = new String[translations.length + 1];
			options[0] = ENGLISH;
			for (int i = 0; i < translations.length; i++) {
				options[i + 1] = formatLanguage(translations[i]);
			}
		} else {
			options = new String[1];
			options[0] = ENGLISH;
		}
	}


	public void setValueText(String description) {

		if (ENGLISH.equals(description)) {
			setValue("");
		} else if (translations != null) {
			for (int i = 0; i < translations.length; i++) {
				if (formatLanguage(translations[i]).equals(description)) {
					setValue(translations[i].getFileName());
					return;
				}
			}
		}
		setValue("");



	}


	/**
	 * Example: display name Deutsch with English name German gives "Deutsch(German)", with no
	 * space before the bracket.
	 */
	public String formatLanguage(LanguageFile language) {
		StringBuffer buf = new StringBuffer();
		buf.append(language.getDisplayName());
		buf.append("(");
		buf.append(language.getEnglishName());
		buf.append(")");
		return buf.toString();
	}

	public String[] getOptions() {


		return options;
	}

}
