/*
 * Gathers the icons of the sequence diagram tools and menus as constants, so any class can read
 * them by implementing or naming the interface. Each constant asks the shared ResourceLoader for a
 * GIF in one folder, and each file is named exactly like its field.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface SequenceIcons {
    /**
     * As interface fields these are implicitly public, static and final. All of them are loaded
     * together the first time the interface is initialised, and every reader then shares the same
     * ImageIcon objects.
     */
    ImageIcon A = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/A.gif");
    ImageIcon ACTIVATION = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ACTIVATION.gif");
    ImageIcon COMPONENT_OBJECT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/COMPONENT_OBJECT.gif");
    ImageIcon CONCURRENT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/CONCURRENT.gif");
    ImageIcon CREATE_MESSAGE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/CREATE_MESSAGE.gif");
    /**
     * To add an icon, put a GIF named like the new field in the same folder and add a line in the
     * same form as these.
     */
    ImageIcon DIAGRAM_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/DIAGRAM_ICON.gif");
    ImageIcon DURATION_MESSAGE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/DURATION_MESSAGE.gif");
    ImageIcon ICON_W = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ICON_W.gif");
    ImageIcon LARGE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/LARGE_ICON.gif");
    ImageIcon MENU_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/MENU_ICON.gif");
    ImageIcon MESSAGE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/MESSAGE.gif");
    ImageIcon NEW_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/NEW_ICON.gif");
    ImageIcon OBJECT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/OBJECT.gif");
    ImageIcon OBJECT_ACTOR = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/OBJECT_ACTOR.gif");
    ImageIcon RECURSIVE_MESSAGE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/RECURSIVE_MESSAGE.gif");
    ImageIcon SELF_MESSAGE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SELF_MESSAGE.gif");
    ImageIcon SEQUENCE_CLOSED_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SEQUENCE_CLOSED_FOLDER.gif");
    ImageIcon SEQUENCE_DIAGRAM = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SEQUENCE_DIAGRAM.gif");
    ImageIcon SEQUENCE_ITEM_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SEQUENCE_ITEM_ICON.gif");
    ImageIcon SEQUENCE_MENU_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SEQUENCE_MENU_ICON.gif");
    ImageIcon SEQUENCE_NEW_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SEQUENCE_NEW_ICON.gif");
    ImageIcon SEQUENCE_OPEN_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SEQUENCE_OPEN_FOLDER.gif");
    ImageIcon SMALL_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SMALL_ICON.gif");
    ImageIcon TOOL_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/TOOL_ICON.gif");
    ImageIcon TO_SEQUENCE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/TO_SEQUENCE.gif");
    /**
     * The lowercase fields follow the same rule: the field name is the file name without .gif.
     */
    ImageIcon sequence = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/sequence.gif");
    ImageIcon sequenceIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/sequenceIcon.gif");
}
