/*
 * Holds the diagram editor's icons as interface constants, so code that implements or names this
 * interface reaches them directly. Each field is loaded once, when the interface is initialised,
 * by asking the shared ResourceLoader for a GIF under icons/VPUML/diagram named after the field.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface UseCaseIcons {
    /**
     * Interface fields are implicitly public, static and final, so these icons cannot be replaced
     * at run time.
     */
    ImageIcon ACTOR = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ACTOR.gif");
    ImageIcon ACTOR_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ACTOR_ICON.gif");
    ImageIcon COLLABORATION = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/COLLABORATION.gif");
    ImageIcon DIAGRAM_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/DIAGRAM_ICON.gif");
    ImageIcon EXTEND = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/EXTEND.gif");
    ImageIcon INCLUDE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/INCLUDE.gif");
    ImageIcon LARGE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/LARGE_ICON.gif");
    ImageIcon SCHEDULING = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SCHEDULING.gif");
    ImageIcon SCHEDULING_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SCHEDULING_ICON.gif");
    /**
     * SMALL_ICON and LARGE_ICON load two distinct files from the same folder.
     */
    ImageIcon SMALL_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SMALL_ICON.gif");
    ImageIcon SYSTEM = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SYSTEM.gif");
    ImageIcon TOOL_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/TOOL_ICON.gif");
    ImageIcon USE_CASE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/USE_CASE.gif");
    ImageIcon USE_CASE_CLOSED_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/USE_CASE_CLOSED_FOLDER.gif");
    ImageIcon USE_CASE_DIAGRAM = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/USE_CASE_DIAGRAM.gif");
    ImageIcon USE_CASE_OPEN_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/USE_CASE_OPEN_FOLDER.gif");
    /**
     * Lower-case fields follow the same rule as the upper-case ones: the file name repeats the
     * field name exactly.
     */
    ImageIcon descriptionIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/descriptionIcon.gif");
    ImageIcon i = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/i.gif");
    ImageIcon icon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/icon.gif");
    ImageIcon schedulingIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/schedulingIcon.gif");
    /**
     * A new icon needs a field here and a GIF of the same name in that folder on the class path.
     */
    ImageIcon useCase = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/useCase.gif");
}
