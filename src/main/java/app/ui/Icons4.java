/*
 * Holds seven icons from icons/VPUML/toolbar/ as interface constants; none is a compile-time
 * constant, so reading any field first initializes the interface and loads all seven in source
 * order. The ARROW_* and MOVE_* fields read separate files and are distinct objects.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface Icons4 {
    ImageIcon ARROW_DOWN = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/ARROW_DOWN.gif");
    ImageIcon ARROW_LEFT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/ARROW_LEFT.gif");
    ImageIcon ARROW_RIGHT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/ARROW_RIGHT.gif");
    ImageIcon ARROW_UP = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/ARROW_UP.gif");
    ImageIcon DEFAULT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/DEFAULT_ICON.gif");
    ImageIcon MOVE_DOWN = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/MOVE_DOWN.gif");
    ImageIcon MOVE_UP = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/MOVE_UP.gif");
}
