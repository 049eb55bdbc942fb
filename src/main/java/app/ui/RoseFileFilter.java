/*
 * File chooser filter that shows all directories and any file whose name ends in ".mdl"; the
 * description is translated once, when the class loads.
 */
package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class RoseFileFilter extends FileFilter {
    public static final String description = LanguageManager.getInstance().translate("Rose files (*.mdl)");

    public static final String extension = ".mdl";

    public boolean accept(File file) {
        if (file.isDirectory()) {
            return true;
        }

        String fName = file.getName();

        // The check is case sensitive, so a name ending in ".MDL" is not accepted.
        if (fName.endsWith(extension)) {
            return true;
        }

        return false;
    }

    public String getDescription() {
        return description;
    }
}
