/*
 * Holds one icon constant, loaded through ResourceLoader when the interface is first initialized.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface CommonIcons {
    ImageIcon ICON_N = ResourceLoader.getInstance().getResourceIcon("icons/ICON_N.gif");
}
