/*
 * Eagerly created singleton that stores the main class name passed to activate; a later call
 * replaces the stored name.
 */
package app.ui;

/**
 * Records the main class the running program was started as ("RV" for the desktop program), set
 * once by MainController at construction. It decides no edition and unlocks nothing: the licence
 * check (LicenseManager) stays the only gate.
 */
public class EditionLauncher {

    private static EditionLauncher instance = new EditionLauncher();

    private String mainClass;

    private EditionLauncher() {
    }

    public static EditionLauncher getInstance() {
        return instance;
    }

    public void activate(String mainClass) {
        this.mainClass = mainClass;
    }
}
