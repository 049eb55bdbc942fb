/*
 * Holds the icons under icons/VPUML/ide/ as interface constants. Reading any one of them first
 * initializes the interface, which runs all twelve loads below in source order. Implementing the
 * interface only brings the names into scope and loads nothing until a field is read.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons of the IDE menus (build, run, project, options, tools); each loaded once from the class path.
 */
public interface IconSourceJ {
    ImageIcon ADD_FILE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ide/ADD_FILE_ICON.gif");
    ImageIcon ADD_PACKAGE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ide/ADD_PACKAGE_ICON.gif");
    ImageIcon CONFIGURE_JDK_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ide/CONFIGURE_JDK_ICON.gif");
    ImageIcon EDITOR_OPTION_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ide/EDITOR_OPTION_ICON.gif");
    ImageIcon INSTALLER_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ide/INSTALLER_ICON.gif");
    ImageIcon LIBRARIES_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ide/LIBRARIES_ICON.gif");
    ImageIcon MESSAGE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ide/MESSAGE_ICON.gif");
    ImageIcon NEW_CLASS_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ide/NEW_CLASS_ICON.gif");
    ImageIcon VP_IDE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ide/VP_IDE.gif");
    /**
     * The last three use lower camel names while the rest are upper case. Each field's path
     * repeats its name exactly, so renaming a file means changing the string literal too.
     */
    ImageIcon buildFile = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ide/buildFile.gif");
    ImageIcon buildProject = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ide/buildProject.gif");
    ImageIcon run = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/ide/run.gif");
}
