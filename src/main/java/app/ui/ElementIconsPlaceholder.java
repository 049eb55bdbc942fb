/*
 * Both fields are implicitly public static final, so ResourceLoader is asked for them when the
 * interface is first initialized, and every user shares those icon objects.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface ElementIconsPlaceholder {
    ImageIcon ICON_S = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/model/ICON_S.gif");
    ImageIcon ICON_V = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/model/ICON_V.gif");
}
