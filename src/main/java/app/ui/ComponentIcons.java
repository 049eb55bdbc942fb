/*
 * Gathers the component diagram's icons as constants, each fetched once through ResourceLoader
 * from the diagram icon folder, and shared by every class that reads or implements the interface.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface ComponentIcons {
    /**
     * Each field loads the GIF named exactly like the field, so adding an icon takes a file of
     * that name and a matching line. Reading any one constant initializes the interface and loads
     * all fourteen icons in declaration order.
     */
    ImageIcon COMPONENT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/COMPONENT.gif");
    ImageIcon COMPONENT_CLOSED_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/COMPONENT_CLOSED_FOLDER.gif");
    ImageIcon COMPONENT_DIAGRAM = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/COMPONENT_DIAGRAM.gif");
    ImageIcon COMPONENT_INSTANCE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/COMPONENT_INSTANCE.gif");
    ImageIcon COMPONENT_OPEN_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/COMPONENT_OPEN_FOLDER.gif");
    ImageIcon DIAGRAM_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/DIAGRAM_ICON.gif");
    ImageIcon INTERFACE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/INTERFACE.gif");
    ImageIcon LARGE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/LARGE_ICON.gif");
    ImageIcon OBJECT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/OBJECT.gif");
    ImageIcon SMALL_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SMALL_ICON.gif");
    ImageIcon TOOL_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/TOOL_ICON.gif");
    ImageIcon c = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/c.gif");
    ImageIcon component = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/component.gif");
    ImageIcon componentDiagram = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/componentDiagram.gif");
}
