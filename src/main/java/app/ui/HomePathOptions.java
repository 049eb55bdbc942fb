/*
 * Form panel that supplies two home-directory rows, one for this application and one for an IDE.
 * getItems registers both rows in the shared PaletteRegistry on its first call and caches the
 * registry's resulting entries, so later calls return the same array without registering again.
 */
package app.ui;

import java.awt.Dimension;
import java.io.File;

public class HomePathOptions extends FormPanel {
    public static String ideKey = "IDEpath";

    public static String umlKey = "UMLpath";

    private FilePathRow[] cachedPaths = null;

    public FilePathRow[] getItems() {
        if (cachedPaths == null) {
            // When canShowDialog is false, the application home falls back to an absolute path
            // built with File instead of readConfigFile's result.
            PaletteRegistry.getInstance().addEntry(umlKey,
                    "Acme Modeler " + LanguageManager.getInstance().translate("Home Directory :"),
                    AppState.getInstance().canShowDialog() ?
                            AppState.getInstance().readConfigFile() :
                            (new File("")).getAbsolutePath());

            String workingDir = AppState.getInstance().getWorkingDirectory();

            // Both branches register the same key and label, and only the fallback path differs by
            // platform. When dialogs are allowed, a working directory ending in "bin" loses its
            // last four characters, so "/opt/ide/bin" becomes "/opt/ide".
            if (ProcessUtils.isWindows())
                PaletteRegistry.getInstance().addEntry(ideKey,
                        "JBuilder " + LanguageManager.getInstance().translate("Home Directory") +
                                " :",
                        AppState.getInstance().canShowDialog() ?
                                (workingDir.endsWith("bin") ?
                                        workingDir.substring(0, workingDir.length() - 4) :
                                        workingDir) :
                                "C:\\JBuilder9");
            else
                PaletteRegistry.getInstance().addEntry(ideKey,
                        "JBuilder " + LanguageManager.getInstance().translate("Home Directory") +
                                " :",
                        AppState.getInstance().canShowDialog() ?
                                (workingDir.endsWith("bin") ?
                                        workingDir.substring(0, workingDir.length() - 4) :
                                        workingDir) :
                                "/JBuilder9");

            // The entries are cached so the registry is filled only once per panel.
            cachedPaths = PaletteRegistry.getInstance().getEntries();
        }

        return cachedPaths;
    }

    /*
      * (non-Javadoc)
      *
      * @see java.awt.Component#getPreferredSize()
      */

    public Dimension getPreferredSize() {
        return null;
    }
}
