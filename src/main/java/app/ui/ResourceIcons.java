/*
 * Interface whose constants are palette icons for flow diagram shapes. Every field is filled once,
 * when the interface is first initialised, through the shared ResourceLoader using a class path
 * resource path.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Palette images of the flow diagram shapes; each loaded once from the class path.
 */
public interface ResourceIcons {
    /**
     * All paths share one folder. Adding a shape means adding a constant with its own file name
     * there. Each constant holds whatever getResourceIcon returns for its path.
     */
    ImageIcon RECTANGLE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/RECTANGLE.gif");
    ImageIcon ROUND_RECTANGLE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ROUND_RECTANGLE.gif");
    ImageIcon CLASS = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/Class.gif");
    ImageIcon PARALLELOGRAM = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/PARALLELOGRAM.gif");
    ImageIcon ELLIPSE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ELLIPSE.gif");
    ImageIcon UP_ARROW = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/UP_ARROW.gif");
    ImageIcon DOWN_ARROW = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/DOWN_ARROW.gif");
    ImageIcon LEFT_ARROW = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/LEFT_ARROW.gif");
    ImageIcon INTERFACE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/INTERFACE.gif");
    ImageIcon DOCUMENT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/DOCUMENT.gif");
}
