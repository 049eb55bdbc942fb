/*
 * File chooser filter for PNG images.
 */
package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that shows folders and PNG files.
 */
public class PngFileFilter extends FileFilter {

    public boolean accept(File f) {
        // The extension test ignores case, so "Shot.PNG" is shown.
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".png");
    }

    public String getDescription() {
        // The description is fixed English text and is not passed through LanguageManager.
        return "PNG Image (*.png)";
    }
}
