/*
 * Swing file chooser filter that accepts every directory, so the user can browse, and every file
 * whose name ends in .svg in any letter case.
 */
package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that shows folders and SVG files.
 */
public class SvgFileFilter extends FileFilter {

    public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".svg");
    }

    public String getDescription() {
        return "SVG Image (*.svg)";
    }
}
