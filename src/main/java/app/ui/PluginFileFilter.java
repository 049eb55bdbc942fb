/*
 * File chooser filter for picking a plug-in, with a translated description.
 */
package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Shows folders (a plug-in folder holds its PluginProperties.xml) and plug-in jar and zip files.
 */
class PluginFileFilter extends FileFilter {
    public boolean accept(File file) {
        // The name is lowercased first, so "A.JAR" and "b.Zip" match as well.
        String name = file.getName().toLowerCase();
        // Every directory passes, whatever its name or content, so the user can browse into
        // folders and choose a folder plug-in.
        return file.isDirectory() || name.endsWith(".jar") || name.endsWith(".zip");
    }

    public String getDescription() {
        return LanguageManager.getInstance().translate("Plug-in (folder, *.jar, *.zip)");
    }
}
