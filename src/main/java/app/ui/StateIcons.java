/*
 * Holds the diagram editor's icons as interface constants, each fetched through the ResourceLoader
 * singleton from a GIF whose file name matches the field name. These fields are not compile-time
 * constants, so all of them load together the first time any one of them is read. Every user then
 * shares the same ImageIcon objects. Code reads them as StateIcons.NAME or, by implementing the
 * interface, by the bare name.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface StateIcons {
    /**
     * To add an icon, add a field here and put its GIF in the same folder. Loading runs during
     * interface initialization, so an exception thrown while loading any one icon makes the whole
     * interface fail to initialize.
     */
    ImageIcon C = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/C.gif");
    ImageIcon CALL_STATE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/CALL_STATE.gif");
    ImageIcon CONCURRENT_STATE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/CONCURRENT_STATE.gif");
    ImageIcon CONNECTOR = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/CONNECTOR.gif");
    ImageIcon DIAGRAM_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/DIAGRAM_ICON.gif");
    ImageIcon DYNAMIC_POINT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/DYNAMIC_POINT.gif");
    ImageIcon FINAL_STATE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/FINAL_STATE.gif");
    ImageIcon HISTORY_STATE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/HISTORY_STATE.gif");
    ImageIcon HORIZONTAL_BAR = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/HORIZONTAL_BAR.gif");
    ImageIcon ICON_K = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ICON_K.gif");
    ImageIcon INITIAL_STATE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/INITIAL_STATE.gif");
    ImageIcon JUNCTION_POINT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/JUNCTION_POINT.gif");
    ImageIcon LARGE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/LARGE_ICON.gif");
    ImageIcon SMALL_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SMALL_ICON.gif");
    ImageIcon STATE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/STATE.gif");
    ImageIcon STATE_CHART = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/STATE_CHART.gif");
    ImageIcon STATE_CLOSED_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/STATE_CLOSED_FOLDER.gif");
    ImageIcon STATE_DIAGRAM = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/STATE_DIAGRAM.gif");
    ImageIcon STATE_OPEN_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/STATE_OPEN_FOLDER.gif");
    ImageIcon STUB_STATE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/STUB_STATE.gif");
    ImageIcon SUBMACHINE_STATE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SUBMACHINE_STATE.gif");
    ImageIcon SYNCHRONIZATION_BAR = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SYNCHRONIZATION_BAR.gif");
    ImageIcon SYNCH_STATE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SYNCH_STATE.gif");
    ImageIcon TOOL_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/TOOL_ICON.gif");
    ImageIcon TRANSITION = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/TRANSITION.gif");
    ImageIcon VERTICAL_BAR = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/VERTICAL_BAR.gif");
    /**
     * state and STATE are separate fields that name separate resources; their paths differ only in
     * letter case.
     */
    ImageIcon state = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/state.gif");
}
