/*
 * Holds the diagram editor's icons as interface constants, each fetched from ResourceLoader's
 * shared instance by a path under icons/VPUML/diagram. As interface fields they are implicitly
 * public, static and final. All of them are loaded together the first time any one of them is
 * read, and classes use them by name or by implementing the interface.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface ActivityIcons {
    /**
     * Every constant follows one pattern: the path ends in the constant's own name plus .gif, so
     * adding an icon takes a file in that folder and one line here.
     */
    ImageIcon ACTION_STATE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ACTION_STATE.gif");
    ImageIcon ACTIVITY_CLOSED_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ACTIVITY_CLOSED_FOLDER.gif");
    ImageIcon ACTIVITY_DIAGRAM = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ACTIVITY_DIAGRAM.gif");
    ImageIcon ACTIVITY_DIAGRAM_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ACTIVITY_DIAGRAM_ICON.gif");
    ImageIcon ACTIVITY_ITEM_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ACTIVITY_ITEM_ICON.gif");
    ImageIcon ACTIVITY_MENU_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ACTIVITY_MENU_ICON.gif");
    ImageIcon ACTIVITY_OBJECT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ACTIVITY_OBJECT.gif");
    ImageIcon ACTIVITY_OPEN_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ACTIVITY_OPEN_FOLDER.gif");
    ImageIcon DECISION_POINT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/DECISION_POINT.gif");
    ImageIcon DIAGRAM_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/DIAGRAM_ICON.gif");
    ImageIcon FLOW_DIAGRAM = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/FLOW_DIAGRAM.gif");
    ImageIcon ICON_J = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ICON_J.gif");
    ImageIcon LARGE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/LARGE_ICON.gif");
    ImageIcon OBJECT_FLOW = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/OBJECT_FLOW.gif");
    ImageIcon SIGNAL_RECEIPT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SIGNAL_RECEIPT.gif");
    ImageIcon SIGNAL_SENDING = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SIGNAL_SENDING.gif");
    ImageIcon SMALL_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SMALL_ICON.gif");
    ImageIcon SUB_ACTIVITY = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SUB_ACTIVITY.gif");
    ImageIcon SWIMLANE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SWIMLANE.gif");
    ImageIcon SWIM_LANE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SWIM_LANE.gif");
    ImageIcon TOOL_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/TOOL_ICON.gif");
    /**
     * Lower-case names match their file names exactly, because each path repeats the spelling of
     * its constant.
     */
    ImageIcon activity = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/activity.gif");
    ImageIcon activityIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/activityIcon.gif");
    ImageIcon m = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/m.gif");
}
