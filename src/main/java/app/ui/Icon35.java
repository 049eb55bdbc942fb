/*
 * Holds seven image icons as interface constants, each read from an icons/VPUML/ resource. The
 * fields are not compile-time constants, so the first read of any one of them initializes the
 * interface and runs every initializer here in order, loading all seven at once.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons of the shape context menu's Order and Format items; each loaded once from the class path.
 */
public interface Icon35 {
    ImageIcon BLANK = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/BLANK.gif");
    ImageIcon BRING_TO_FRONT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/BRING_TO_FRONT.gif");
    ImageIcon SEND_TO_BACK = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/SEND_TO_BACK.gif");
    ImageIcon BRING_FORWARD = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/BRING_FORWARD.gif");
    ImageIcon SEND_BACKWARD = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/SEND_BACKWARD.gif");
    ImageIcon FORMAT_LINE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/FORMAT_LINE.gif");
    ImageIcon FORMAT_FILL = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/FORMAT_FILL.gif");
}
