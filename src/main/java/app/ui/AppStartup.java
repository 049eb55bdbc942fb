/*
 * Runs startup: bootstraps the application, installs default fonts in standard mode, then applies
 * the language returned by findTheme in the general options. The font and language steps each sit
 * in their own try block, so a failure only logs a warning and the next step still runs.
 */
package app.ui;

public class AppStartup {
    /**
     * Private constructor, so the class is used only through the static initialize method.
     */
    private AppStartup() {
    }

    public static void initialize() {
        AppBootstrap.initApplication(true);

        try {
            if (ModeChecks.isStandardMode()) {
                FontDefaults.installFonts();
            }
        } catch (Exception ex) {
            Log.logThrowableWarning(ex);
        }

        try {
            PreferenceSettings generalPrefs = OptionsManager
                    .getInstance().getGeneralOptions();
            WordDictionary language = generalPrefs.findTheme();

            if (language != null) {
                LanguageManager.getInstance().setCurrentLanguage(
                        language);
            }
        } catch (Exception ex) {
            Log.logThrowableWarning(ex);
        }
    }
}
