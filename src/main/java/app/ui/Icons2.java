/*
 * Holds icons from icons/VPUML/ as interface constants. None is a compile-time constant, so the
 * first read of any field initializes the interface and runs all thirty-four loads here, in
 * textual order, before that read returns. An exception from any one load leaves the interface
 * uninitialized, and later reads of every field here fail too, not just the one whose load threw.
 * Implementing the interface brings the names into scope without loading anything.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface Icons2 {
    /**
     * Visibility icons come in two sets loaded from separate files: the upper-case ATTRIBUTE_* and
     * OPERATION_* fields, and the lower camel ones further down such as privateAttributeIcon. They
     * are distinct objects even where the names pair up.
     */
    ImageIcon ATTRIBUTE_PACKAGE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ATTRIBUTE_PACKAGE_ICON.gif");
    ImageIcon ATTRIBUTE_PRIVATE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ATTRIBUTE_PRIVATE_ICON.gif");
    ImageIcon ATTRIBUTE_PROTECTED_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ATTRIBUTE_PROTECTED_ICON.gif");
    ImageIcon ATTRIBUTE_PUBLIC_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ATTRIBUTE_PUBLIC_ICON.gif");
    /**
     * BLANK_ICON here and BLANK in Icon35 read different resources, BLANK_ICON.gif and BLANK.gif,
     * so they are separate icons.
     */
    ImageIcon BLANK_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/BLANK_ICON.gif");
    ImageIcon CLASS_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/CLASS_ICON.gif");
    ImageIcon ICON_BA = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ICON_BA.gif");
    ImageIcon ICON_BF = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ICON_BF.gif");
    ImageIcon ICON_BI = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ICON_BI.gif");
    ImageIcon ICON_BO = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ICON_BO.gif");
    ImageIcon ICON_COPY = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ICON_COPY.gif");
    ImageIcon ICON_GENERIC = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ICON_GENERIC.gif");
    ImageIcon ICON_REMOVE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ICON_REMOVE.gif");
    ImageIcon ICON_W = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ICON_W.gif");
    ImageIcon ICON_X = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ICON_X.gif");
    ImageIcon NAMESPACE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/NAMESPACE_ICON.gif");
    ImageIcon OPERATION_PACKAGE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/OPERATION_PACKAGE_ICON.gif");
    ImageIcon OPERATION_PRIVATE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/OPERATION_PRIVATE_ICON.gif");
    ImageIcon OPERATION_PROTECTED_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/OPERATION_PROTECTED_ICON.gif");
    ImageIcon OPERATION_PUBLIC_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/OPERATION_PUBLIC_ICON.gif");
    /**
     * PARAMETER and the lower camel fields lack the _ICON suffix, but the rule is the same: the
     * path is icons/VPUML/ plus the field name plus .gif.
     */
    ImageIcon PARAMETER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/PARAMETER.gif");
    ImageIcon PASTE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/PASTE_ICON.gif");
    ImageIcon baseIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/baseIcon.gif");
    ImageIcon defaultAttributeIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/defaultAttributeIcon.gif");
    ImageIcon defaultIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/defaultIcon.gif");
    ImageIcon privateAttributeIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/privateAttributeIcon.gif");
    ImageIcon privateIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/privateIcon.gif");
    ImageIcon protectedAttributeIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/protectedAttributeIcon.gif");
    ImageIcon protectedIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/protectedIcon.gif");
    ImageIcon publicAttributeIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/publicAttributeIcon.gif");
    ImageIcon publicIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/publicIcon.gif");
    ImageIcon removeAllIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/removeAllIcon.gif");
    ImageIcon removeTabIcon = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/removeTabIcon.gif");
    /**
     * Placed after the alphabetical run; since initializers run in source order, this icon is
     * loaded last.
     */
    ImageIcon GENERATED_FOLDER_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/GENERATED_FOLDER_ICON.gif");
}
