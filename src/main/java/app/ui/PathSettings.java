/*
 * Form panel listing home directory rows for the modeler and for the IDE. getItems registers both
 * entries in the shared palette registry on its first call, then caches and returns the registry's
 * entries. Default paths depend on whether a dialog can be shown and on the operating system.
 */
package app.ui;

import java.awt.Dimension;
import java.io.File;

public class PathSettings extends FormPanel {

    public PathSettings() {
        cachedPaths = null;
    }

    public FilePathRow[] getItems() {
        if(cachedPaths == null) {
            // When a dialog can be shown the modeler home comes from the config file; otherwise it
            // is the process's current directory, taken from the absolute path of an empty file
            // name.
            PaletteRegistry.getInstance().addEntry(umlHomeKey, (new StringBuffer()).append("Modeler ").append(LanguageManager.getInstance().translate("Home Directory :")).toString(), AppState.getInstance().canShowDialog() ? AppState.getInstance().readConfigFile() : (new File("")).getAbsolutePath());
            // The IDE fallback is a drive-style path on Windows and a root path elsewhere; with a
            // dialog it is the working directory.
            if(ProcessUtils.isWindows())
                PaletteRegistry.getInstance().addEntry(ideHomeKey, (new StringBuffer()).append("Eclipse ").append(LanguageManager.getInstance().translate("Home Directory")).append(" :").toString(), AppState.getInstance().canShowDialog() ? AppState.getInstance().getWorkingDirectory() : "C:\\Eclipse");
            else
                PaletteRegistry.getInstance().addEntry(ideHomeKey, (new StringBuffer()).append("Eclipse ").append(LanguageManager.getInstance().translate("Home Directory")).append(" :").toString(), AppState.getInstance().canShowDialog() ? AppState.getInstance().getWorkingDirectory() : "/Eclipse");
            // Cached after the first call, so later changes to the registry are not seen by this
            // panel.
            cachedPaths = PaletteRegistry.getInstance().getEntries();
        }
        return cachedPaths;
    }

    public Dimension getPreferredSize() {
        return null;
    }

    public static String umlHomeKey = "UMLpath";
    public static String ideHomeKey = "IDEpath";
    private FilePathRow cachedPaths[];

}
