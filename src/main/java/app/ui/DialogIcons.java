/*
 * Holds the dialog icon paths as compile-time string constants, so classes implementing the
 * interface can use them unqualified. Each full path is written out as one literal, not built from
 * the fragment constants.
 */
package app.ui;

/** 对话框使用的图标路径与常量集合。 */
public interface DialogIcons {
    /**
     * All paths are relative to DIALOG_ICON_DIR. PO_ICON_PREFIX, UNDERSCORE and GIF_SUFFIX are
     * fragments, not complete image paths. Most icons come in a plain ".gif" and a
     * "_rollimage.gif" pair.
     */
    String PO_ICON_PREFIX = "formdiagram/VPUML/dialog/po_";
    /**
     * Unlike the plain-named icons, this value ends in "_rollimage.gif", and no plain ".gif"
     * version of it is declared.
     */
    String SHOW_SINGLE_LEVEL_ICON = "formdiagram/VPUML/dialog/show_single_level_residents_rollimage.gif";
    String GENERALIZATION_FROM_CLASS_ROLL_ICON = "formdiagram/VPUML/dialog/generalization_from_class_rollimage.gif";
    String ASSOCIATION_WITH_CLASS_ICON = "formdiagram/VPUML/dialog/association_with_class.gif";
    /**
     * Pairs with TEMP_ROLL_ICON further down; the paired constants are scattered, so look up both
     * names when renaming an image.
     */
    String TEMP_PLAIN_ICON = "formdiagram/VPUML/dialog/temp.gif";
    /**
     * This is the separator that appears before "rollimage" in every rollover file name.
     */
    String UNDERSCORE = "_";
    String GENERALIZATION_FROM_CLASS_PLAIN_ICON = "formdiagram/VPUML/dialog/generalization_from_class.gif";
    String ASSOCIATION_FROM_CLASS_ICON = "formdiagram/VPUML/dialog/association_from_class.gif";
    String GENERALIZATION_TO_CLASS_PLAIN_ICON = "formdiagram/VPUML/dialog/generalization_to_class.gif";
    String REALIZATION_FROM_CLASS_ROLL_ICON = "formdiagram/VPUML/dialog/realization_from_class_rollimage.gif";
    String ASSOCIATION_WITH_CLASS_ROLL_ICON = "formdiagram/VPUML/dialog/association_with_class_rollimage.gif";
    String SHOW_ALL_LEVELS_SINGLE_DIAGRAM_ROLL_ICON = "formdiagram/VPUML/dialog/show_all_levels_residents_in_single_diagram_rollimage.gif";
    String CONTAINED_BY_PACKAGE_ICON = "formdiagram/VPUML/dialog/contained_by_package.gif";
    String CONTAINS_CLASS_ICON = "formdiagram/VPUML/dialog/contains_class.gif";
    /**
     * Every full path in the interface ends with this suffix.
     */
    String GIF_SUFFIX = ".gif";
    String CONTAINS_CLASS_ROLL_ICON = "formdiagram/VPUML/dialog/contains_class_rollimage.gif";
    String GENERALIZATION_TO_CLASS_ROLL_ICON = "formdiagram/VPUML/dialog/generalization_to_class_rollimage.gif";
    String TEMP_ROLL_ICON = "formdiagram/VPUML/dialog/temp_rollimage.gif";
    /**
     * Every path and PO_ICON_PREFIX repeat this directory in their own literal, so moving the
     * images means editing each constant, not just this one.
     */
    String DIALOG_ICON_DIR = "formdiagram/VPUML/dialog/";
    String ASSOCIATION_TO_CLASS_ROLL_ICON = "formdiagram/VPUML/dialog/association_to_class_rollimage.gif";
    String ASSOCIATION_TO_CLASS_ICON = "formdiagram/VPUML/dialog/association_to_class.gif";
    String REALIZATION_FROM_CLASS_ICON = "formdiagram/VPUML/dialog/realization_from_class.gif";
    String SHOW_CONTAINMENT_ROLL_ICON = "formdiagram/VPUML/dialog/show_containment_as_relationship_rollimage.gif";
    String REALIZATION_TO_CLASS_ROLL_ICON = "formdiagram/VPUML/dialog/realization_to_class_rollimage.gif";
    String REALIZATION_TO_CLASS_ICON = "formdiagram/VPUML/dialog/realization_to_class.gif";
    String SHOW_CONTAINMENT_ICON = "formdiagram/VPUML/dialog/show_containment_as_relationship.gif";
    /**
     * Only a rollover image exists for this icon and for SHOW_ALL_LEVELS_SINGLE_DIAGRAM_ROLL_ICON.
     */
    String SHOW_ALL_LEVELS_SUBDIAGRAMS_ICON = "formdiagram/VPUML/dialog/show_all_levels_residents_in_subdiagrams_rollimage.gif";
    String ASSOCIATION_FROM_CLASS_ROLL_ICON = "formdiagram/VPUML/dialog/association_from_class_rollimage.gif";
    /**
     * Its plain partner is CONTAINED_BY_PACKAGE_ICON, declared higher up.
     */
    String CONTAINED_BY_PACKAGE_ROLL_ICON = "formdiagram/VPUML/dialog/contained_by_package_rollimage.gif";
}
