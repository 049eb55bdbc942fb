/*
 * Holds collaboration-diagram icons as constants, each read through ResourceLoader from a GIF in
 * the diagram folder of the class path. They are all loaded together the first time any field is
 * read, because that initializes the interface, and are never reloaded.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface CollaborationIcons {
    /**
     * Field names copy the file names exactly, case included, so a new icon is one more line of
     * this form.
     */
    ImageIcon ASSOCIATION_ROLE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ASSOCIATION_ROLE.gif");
    ImageIcon CLASSIFIER_ROLE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/CLASSIFIER_ROLE.gif");
    ImageIcon COLLABORATION_CLOSED_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/COLLABORATION_CLOSED_FOLDER.gif");
    ImageIcon COLLABORATION_DIAGRAM = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/COLLABORATION_DIAGRAM.gif");
    ImageIcon COLLABORATION_ITEM_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/COLLABORATION_ITEM_ICON.gif");
    ImageIcon COLLABORATION_LINK = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/COLLABORATION_LINK.gif");
    ImageIcon COLLABORATION_MENU_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/COLLABORATION_MENU_ICON.gif");
    ImageIcon COLLABORATION_OBJECT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/COLLABORATION_OBJECT.gif");
    ImageIcon COLLABORATION_OPEN_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/COLLABORATION_OPEN_FOLDER.gif");
    /**
     * Generic names such as DIAGRAM_ICON and LARGE_ICON must not be reused in another icon
     * interface that a class also implements, because unqualified uses of the name would then not
     * compile.
     */
    ImageIcon DIAGRAM_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/DIAGRAM_ICON.gif");
    ImageIcon H = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/H.gif");
    ImageIcon HORIZONTAL_SWIMLANE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/HORIZONTAL_SWIMLANE.gif");
    ImageIcon ICON_H = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ICON_H.gif");
    /**
     * LARGE_ICON and SMALL_ICON come from separate files, and neither is scaled from the other
     * here.
     */
    ImageIcon LARGE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/LARGE_ICON.gif");
    ImageIcon LINK = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/LINK.gif");
    ImageIcon MESSAGE_FROM = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/MESSAGE_FROM.gif");
    ImageIcon MESSAGE_TO = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/MESSAGE_TO.gif");
    ImageIcon NEW_COLLABORATION_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/NEW_COLLABORATION_ICON.gif");
    ImageIcon OBJECT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/OBJECT.gif");
    ImageIcon SMALL_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SMALL_ICON.gif");
    ImageIcon TOOL_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/TOOL_ICON.gif");
    /**
     * collaboration and collaborationIcon are distinct fields that read distinct files even though
     * their names overlap.
     */
    ImageIcon collaboration = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/collaboration.gif");
    ImageIcon collaborationIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/collaborationIcon.gif");
}
