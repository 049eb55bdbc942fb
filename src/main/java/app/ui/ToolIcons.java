/*
 * Used as a constant holder: on first initialisation, each field asks the ResourceLoader singleton
 * for a GIF in the toolbar icon folder.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface ToolIcons {
    /**
     * Every path shares one folder, so moving or renaming a GIF means editing the matching string
     * here.
     */
    ImageIcon DIAGRAM_PANE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/DIAGRAM_PANE.gif");
    ImageIcon MESSAGE_PANE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/MESSAGE_PANE.gif");
    ImageIcon PROJECT_EXPLORER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/PROJECT_EXPLORER.gif");
    ImageIcon PROPERTIES_PANE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/PROPERTIES_PANE.gif");
    ImageIcon ZOOM_ACTUAL_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/ZOOM_ACTUAL_ICON.gif");
    ImageIcon ZOOM_IN_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/ZOOM_IN_ICON.gif");
    ImageIcon ZOOM_OUT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/ZOOM_OUT_ICON.gif");
    /**
     * Each file name repeats its field's name, lower-case fields included.
     */
    ImageIcon alignIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/alignIcon.gif");
    ImageIcon diagramIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/diagramIcon.gif");
    ImageIcon zoomOutIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/toolbar/zoomOutIcon.gif");
}
