/*
 * Holds a single shared icon, loaded once when the interface is initialised.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface SharedIcons {
    ImageIcon g = ResourceLoader.getInstance().getResourceIcon("icons/g.gif");
}
