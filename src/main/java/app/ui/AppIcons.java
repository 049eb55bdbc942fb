/*
 * Thirteen editor icons, each a constant loaded through the shared ResourceLoader from a GIF under
 * the icons/ path of the class path. All of them load when the interface is first initialized, in
 * declaration order, and every user of these fields then shares the same icons.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface AppIcons {
    /**
     * Nothing here checks the result, so a path the loader cannot resolve leaves whatever
     * getResourceIcon returns for it.
     */
    ImageIcon ICON_H = ResourceLoader.getInstance().getResourceIcon("icons/ICON_H.gif");
    ImageIcon ICON_L = ResourceLoader.getInstance().getResourceIcon("icons/ICON_L.gif");
    ImageIcon PREVIEW_IMAGE = ResourceLoader.getInstance().getResourceIcon("icons/PREVIEW_IMAGE.gif");
    ImageIcon VPUML_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML_ICON.gif");
    ImageIcon appIcon = ResourceLoader.getInstance().getResourceIcon("icons/appIcon.gif");
    ImageIcon dockablePerspectiveIcon = ResourceLoader.getInstance().getResourceIcon("icons/dockablePerspectiveIcon.gif");
    ImageIcon frameIcon = ResourceLoader.getInstance().getResourceIcon("icons/frameIcon.gif");
    ImageIcon generateCodeIcon = ResourceLoader.getInstance().getResourceIcon("icons/generateCodeIcon.gif");
    ImageIcon h = ResourceLoader.getInstance().getResourceIcon("icons/h.gif");
    ImageIcon l = ResourceLoader.getInstance().getResourceIcon("icons/l.gif");
    ImageIcon originalPerspectiveIcon = ResourceLoader.getInstance().getResourceIcon("icons/originalPerspectiveIcon.gif");
    ImageIcon reverseCodeIcon = ResourceLoader.getInstance().getResourceIcon("icons/reverseCodeIcon.gif");
    ImageIcon syntaxCheckIcon = ResourceLoader.getInstance().getResourceIcon("icons/syntaxCheckIcon.gif");
}
