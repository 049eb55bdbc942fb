/*
 * Folders always pass so the chooser can be browsed; files pass when the name ends in .jpg in any
 * case, so .JPG matches but .jpeg does not.
 */
package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that shows folders and JPEG files.
 */
public class JpgFileFilter extends FileFilter {

    public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".jpg");
    }

    public String getDescription() {
        return "JPEG Image (*.jpg)";
    }
}
