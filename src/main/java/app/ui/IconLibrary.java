/*
 * Holds the icons under icons/jbuilder/ as interface constants, all loaded together on the first
 * read of any field, since none is a compile-time constant. A class implementing both this and
 * Icons3 sees two UPDATE_ICON fields and must qualify the name, or the reference fails to compile.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons of the JBuilder OpenTool's actions, each loaded once from the class path.
 */
public interface IconLibrary {
    ImageIcon goToVpUmlIcon = ResourceLoader.getInstance().getResourceIcon("icons/jbuilder/GOTO_MODELER.gif");
    ImageIcon UPDATE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/jbuilder/UPDATE.gif");
    ImageIcon UPDATE_PROJECT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/jbuilder/UPDATE_PROJECT.gif");
    /**
     * Alias of UPDATE_PROJECT_ICON: the same object, with no second resource load.
     */
    ImageIcon updateProjectIcon = UPDATE_PROJECT_ICON;
    ImageIcon selectIcon = ResourceLoader.getInstance().getResourceIcon("icons/jbuilder/SELECT.gif");
    ImageIcon IMPORT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/jbuilder/IMPORT_PROJECT.gif");
    ImageIcon EXPORT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/jbuilder/EXPORT_PROJECT.gif");
    /** Open project. */
    ImageIcon f = ResourceLoader.getInstance().getResourceIcon("icons/jbuilder/OPEN_PROJECT.gif");
    /** New project. */
    ImageIcon g = ResourceLoader.getInstance().getResourceIcon("icons/jbuilder/NEW_PROJECT.gif");
}
