/*
 * Declares three icon constants, all loaded through ResourceLoader as soon as any one of them is
 * first read, and shared by the classes that implement or reference the interface.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Shared by the stereotype and base type configuration and its tree: the icons of a group,
 * open and closed, and of a type list.
 */
public interface ConfigSource {
    ImageIcon GROUP_OPEN_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/GROUP_OPEN_ICON.gif");
    ImageIcon GROUP_CLOSED_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/GROUP_CLOSED_ICON.gif");
    ImageIcon TYPE_LIST_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/TYPE_LIST_ICON.gif");
}
