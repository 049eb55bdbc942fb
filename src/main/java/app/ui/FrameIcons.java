/*
 * Constant interface: diagramIcon is loaded through ResourceLoader when the interface is
 * initialized.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface FrameIcons {
    ImageIcon diagramIcon = ResourceLoader.getInstance().getResourceIcon("icons/diagramIcon.gif");
}
