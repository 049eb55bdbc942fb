package app.ui;

/**
 * All implementers share this one LanguageManager, fetched when the interface is initialized.
 */
public interface ResourceHolder {
	/**
	 * A convenience field for obtaining the UI language strings.
	 */
	public static final LanguageManager resources = LanguageManager
			.getInstance();

}
