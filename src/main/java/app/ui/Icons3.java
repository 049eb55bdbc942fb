/*
 * Holds further icons/VPUML/ images as interface constants. All of them load in source order on
 * the first read of any field, because none is a compile-time constant. Implementing the interface
 * brings the names into scope without loading anything.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons of the model tree and its pop-up menus; each loaded once from the class path.
 */
public interface Icons3 {
    /**
     * CLOSE here and IconConstants.CLOSE_ICON read different files in different directories, so
     * they are separate icons.
     */
    ImageIcon CLOSE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/CLOSE.gif");
    ImageIcon COLLAPSE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/COLLAPSE_ICON.gif");
    ImageIcon CUSTOMIZE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/CUSTOMIZE_ICON.gif");
    /**
     * DELETE, DELETE_ICON and deleteIcon each load their own file, so they are three objects, not
     * aliases; the same goes for RENAME and RENAME_ICON.
     */
    ImageIcon DELETE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/DELETE.gif");
    ImageIcon DELETE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/DELETE_ICON.gif");
    ImageIcon DIAGRAM = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/DIAGRAM.gif");
    ImageIcon DIAGRAM_VIEW_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/DIAGRAM_VIEW_ICON.gif");
    ImageIcon EXPAND_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/EXPAND_ICON.gif");
    ImageIcon FILTER_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/FILTER_ICON.gif");
    ImageIcon FORM_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/FORM_ICON.gif");
    ImageIcon HIERARCHY_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/HIERARCHY_ICON.gif");
    ImageIcon I = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/I.gif");
    ImageIcon L = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/L.gif");
    ImageIcon NAVIGATION_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/NAVIGATION_ICON.gif");
    ImageIcon OPEN = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/OPEN.gif");
    ImageIcon OPEN_SPEC = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/OPEN_SPEC.gif");
    ImageIcon REFRESH_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/REFRESH_ICON.gif");
    ImageIcon RENAME = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/RENAME.gif");
    ImageIcon RENAME_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/RENAME_ICON.gif");
    /**
     * Names without the _ICON suffix follow the same pattern as the rest: icons/VPUML/ plus the
     * field name plus .gif.
     */
    ImageIcon SELECT_IN_DIAGRAM = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/SELECT_IN_DIAGRAM.gif");
    ImageIcon SORT_NAME_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/SORT_NAME_ICON.gif");
    ImageIcon SORT_TYPE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/SORT_TYPE_ICON.gif");
    ImageIcon SPECIFICATION = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/SPECIFICATION.gif");
    ImageIcon SPEC_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/SPEC_ICON.gif");
    /**
     * IconLibrary also declares UPDATE_ICON, loaded from icons/jbuilder/. A class implementing
     * both interfaces must qualify the name, since an unqualified reference is ambiguous and fails
     * to compile.
     */
    ImageIcon UPDATE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/UPDATE_ICON.gif");
    ImageIcon deleteIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/deleteIcon.gif");
}
