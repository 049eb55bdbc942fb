/*
 * Holds diagram editor icons as constants, each read through ResourceLoader from a GIF in the same
 * diagram folder of the class path. Interface fields are implicitly public static final, and these
 * are not compile-time constants. The whole set is therefore loaded at once, the first time any
 * one field is read, and is never reloaded. Code reaches an icon by naming ClassifierIcons.X or by
 * implementing the interface.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface ClassifierIcons {
    /**
     * Each field is named after its GIF file, so a new icon is one more line of this form with
     * matching names.
     */
    ImageIcon ANCHOR = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ANCHOR.gif");
    ImageIcon ANCHOR_TO_NOTE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ANCHOR_TO_NOTE.gif");
    ImageIcon B = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/B.gif");
    ImageIcon CONSTRAINT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/CONSTRAINT.gif");
    ImageIcon CONTAINMENT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/CONTAINMENT.gif");
    ImageIcon CONTAINMENT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/CONTAINMENT_ICON.gif");
    ImageIcon DATA_TYPE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/DATA_TYPE.gif");
    ImageIcon DATA_TYPES_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/DATA_TYPES_ICON.gif");
    /**
     * ELEMENT_VIEWER_ICON and elementViewerIcon are separate fields that read separate files whose
     * names differ only in case, so a rename has to keep that case.
     */
    ImageIcon ELEMENT_VIEWER_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ELEMENT_VIEWER_ICON.gif");
    ImageIcon FREEHAND_CLOSED_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/FREEHAND_CLOSED_FOLDER.gif");
    ImageIcon FREEHAND_DIAGRAM = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/FREEHAND_DIAGRAM.gif");
    ImageIcon FREEHAND_OPEN_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/FREEHAND_OPEN_FOLDER.gif");
    ImageIcon ICON_R = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ICON_R.gif");
    ImageIcon ICON_U = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ICON_U.gif");
    ImageIcon LARGE_DATA_TYPES_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/LARGE_DATA_TYPES_ICON.gif");
    ImageIcon MENU_ITEM_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/MENU_ITEM_ICON.gif");
    ImageIcon MODEL = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/MODEL.gif");
    ImageIcon NOTE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/NOTE.gif");
    ImageIcon OPEN_SPECIFICATION = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/OPEN_SPECIFICATION.gif");
    ImageIcon PACKAGE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/PACKAGE.gif");
    ImageIcon POINT_ERASER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/POINT_ERASER.gif");
    ImageIcon SELECTOR = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SELECTOR.gif");
    ImageIcon SPECIFICATION = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SPECIFICATION.gif");
    ImageIcon SPECIFICATION_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SPECIFICATION_ICON.gif");
    ImageIcon STEREOTYPES_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/STEREOTYPES_ICON.gif");
    ImageIcon SUBSYSTEM = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SUBSYSTEM.gif");
    /**
     * The lower-case fields follow the same pattern and are distinct from the upper-case ones that
     * use similar words; folderIcon and FREEHAND_CLOSED_FOLDER, for example, read different files.
     */
    ImageIcon elementIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/elementIcon.gif");
    ImageIcon elementViewerIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/elementViewerIcon.gif");
    ImageIcon folderIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/folderIcon.gif");
    ImageIcon folderOpenIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/folderOpenIcon.gif");
    /**
     * No field here shares a name with CollaborationIcons, so one class may implement both
     * interfaces.
     */
    ImageIcon openSpecIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/openSpecIcon.gif");
}
