/*
 * Keeps folders, so the user can browse, and files whose name ends in .xmi in any letter case,
 * such as Model.XMI.
 */
package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that shows folders and XMI files.
 */
public class XmiFileFilter extends FileFilter {

    public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".xmi");
    }

    public String getDescription() {
        return "XMI Files (*.xmi)";
    }
}
