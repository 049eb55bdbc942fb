/*
 * Supplies the menus of a project's menu bar. The constructor stores the controller, then runs the
 * inherited initialize and addMenuItems steps. Each create method wraps a new action object, built
 * around that controller, in its menu type.
 */
package app.ui;

public class ProjectWorkspace extends ToolsMenuBar {
    private CodeMenu outline;

    private MainController project;

    /**
     * The field is private and set only in the constructor, so subclasses reach the controller
     * through this getter.
     */
    protected MainController getProject() {
        return project;
    }

    /**
     * Each call builds a new action object and a new menu, so two calls give two separate menus
     * that share one controller.
     */
    protected ViewMenu2 createEditMenu() {
        return new DiagramView3(new DiagramFacade(getProject()));
    }

    protected WindowMenu createDiagramMenu() {
        return new WindowMenu2(new EditMenuActions(getProject()));
    }

    protected HelpMenu createWindowMenu() {
        return new HelpMenu2(new HelpMenuActions(getProject()));
    }

    protected EditMenu createFileMenu() {
        return new DiagramMenuBase(new DiagramActions(getProject()));
    }

    public ProjectWorkspace(MainController project) {
        // Assigned before initialize and addMenuItems. The create methods read it through getProject
        // and would get null if it were set later.
        this.project = project;

        initialize();
        addMenuItems();
    }

    protected OptionMenu createToolsMenu() {
        return new DiagramPopupMenu4(new PreferencesHandler(getProject()));
    }

    protected ToolsMenu createHelpMenu() {
        return new LinkTool(new MenuActions(getProject()));
    }

    protected CodeMenu createExtraPanel() {
        return new CodeMenu(new SwimLaneEditActions(getProject()));
    }

    protected ProjectMenuBase createViewMenu() {
        return new MainWindow(new DiagramMenu(getProject()));
    }
}
