/*
 * Holds one icon constant, loaded through the ResourceLoader singleton when the interface is first
 * initialised.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface ToolbarIcons {
    ImageIcon PAPER_LAYOUT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/PAPER_LAYOUT_ICON.gif");
}
