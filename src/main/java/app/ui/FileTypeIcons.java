/*
 * Interface constants: two icons loaded through ResourceLoader when the interface is first
 * initialized, and the colour used for rows whose file is missing.
 */
package app.ui;

import java.awt.Color;

import javax.swing.ImageIcon;

/**
 * Icons and colour for the rows of a file reference table.
 */
public interface FileTypeIcons {
    ImageIcon FILE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/file/FILE_ICON.gif");
    ImageIcon URL_ICON = ResourceLoader.getInstance().getResourceIcon("icons/file/URL_ICON.gif");
    /** Foreground of a row whose file no longer exists. */
    Color MISSING_COLOR = Color.red;
}
