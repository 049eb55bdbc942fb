/*
 * Interface constant holding an icon; it is created once, when the interface is first used.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface ModelIconsPlaceholder {
    ImageIcon ICON_P = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/model/ICON_P.gif");
}
