/*
 * Builds the main window's ten named toolbars, keeps each instance in a field and registers it
 * with the inherited toolbar machinery under its name. refreshToolbars creates and registers them
 * all, and each create method also attaches the inherited mouse listener. loadToolbars and
 * clearToolbars then take some of the current instances back out of this panel and pass their
 * names to setTitle on the preferences object. Removal acts on whatever the fields hold, so it
 * reaches the instances made by the latest refresh.
 */
package app.ui;

public class MainToolbar extends AbstractToolbarPanel {

    /**
     * Returned by getToolbarNames; the same strings key the registerToolbar calls and the setTitle
     * calls.
     */
    private static final String[] toolbarNames = new String[] {"ProjectToolbarAction",
            "EditToolbarAction",
            "LayoutToolbarAction",
            "DiagramToolbarAction",
            "ViewToolbarAction",
            "NavigationToolbarAction",
            "ImportToolbarAction",
            "ExportToolbarAction",
            "ReportToolbarAction",
            "HelpToolbarAction"
    };

    private WizardHost projectAction;
    private EditToolBar editAction;
    private LayoutToolbar layoutAction;
    private NavigationPanel navigationAction;
    private DiagramToolbar diagramAction;
    private ExportImageButton exportAction;
    private ReportMenu reportAction;
    private PaneViewMenu viewAction;
    private ImportMenu importAction;

    private HelpButtonPanel helpAction;

    public MainToolbar(ButtonFactory3 actionFactory) {
        super(PreferencesAccessor.getInstance(), actionFactory);
    }


    /**
     * Registration order differs from the order of the names array.
     */
    protected void refreshToolbars() {
        registerToolbar("DiagramToolbarAction", createDiagramAction());
        registerToolbar("EditToolbarAction", createEditAction());
        registerToolbar("HelpToolbarAction", createHelpAction());
        registerToolbar("LayoutToolbarAction", createLayoutAction());
        registerToolbar("NavigationToolbarAction", createNavigationAction());
        registerToolbar("ExportToolbarAction", createExportAction());
        registerToolbar("ProjectToolbarAction", createProjectAction());
        registerToolbar("ViewToolbarAction", createViewAction());
        registerToolbar("ReportToolbarAction", createReportAction());
        registerToolbar("ImportToolbarAction", createImportAction());
    }

    protected void clearToolbars() {
        // loadToolbars already removes the import and help toolbars; they are removed again below
        // along with navigation, export and report.
        loadToolbars();
        setLocked(false);
        remove(navigationAction);
        // Each removed toolbar's name goes to setTitle right after its removal.
        settings.setTitle("NavigationToolbarAction");
        remove(importAction);
        settings.setTitle("ImportToolbarAction");
        remove(exportAction);
        settings.setTitle("ExportToolbarAction");
        remove(helpAction);
        settings.setTitle("HelpToolbarAction");
        remove(reportAction);
        settings.setTitle("ReportToolbarAction");
        repaint();
    }

    /**
     * Every create method follows this pattern: make the toolbar with this panel as owner, keep it
     * in its field, hook up the shared mouse listener and return it.
     */
    private ReorderableToolBar createProjectAction() {
        projectAction = new WizardHost(this);
        projectAction.installMouseListener(mouseListener);
        return projectAction;
    }

    private ReorderableToolBar createHelpAction() {
        helpAction = new HelpButtonPanel(this);
        helpAction.installMouseListener(mouseListener);
        return helpAction;
    }

    private ReorderableToolBar createExportAction() {
        exportAction = new ExportImageButton(this);
        exportAction.installMouseListener(mouseListener);
        return exportAction;
    }

    private ReorderableToolBar createViewAction() {
        viewAction = new PaneViewMenu(this);
        viewAction.installMouseListener(mouseListener);
        return viewAction;
    }

    private ReorderableToolBar createDiagramAction() {
        diagramAction = new DiagramToolbar(this);
        diagramAction.installMouseListener(mouseListener);
        return diagramAction;
    }

    private ReorderableToolBar createNavigationAction() {
        navigationAction = new NavigationPanel(this);
        navigationAction.installMouseListener(mouseListener);
        return navigationAction;
    }

    private ReorderableToolBar createEditAction() {
        editAction = new EditToolBar(this);
        editAction.installMouseListener(mouseListener);
        return editAction;
    }

    private ReorderableToolBar createLayoutAction() {
        layoutAction = new LayoutToolbar(this);
        layoutAction.installMouseListener(mouseListener);
        return layoutAction;
    }

    private ReorderableToolBar createImportAction() {
        importAction = new ImportMenu(this);
        importAction.installMouseListener(mouseListener);
        return importAction;
    }

    private ReorderableToolBar createReportAction() {
        reportAction = new ReportMenu(this);
        reportAction.installMouseListener(mouseListener);
        return reportAction;
    }

    protected String[] getToolbarNames() {
        return toolbarNames;
    }

    /**
     * Takes out only two toolbars, against five in clearToolbars, and repaints before passing the
     * help name on.
     */
    public void loadToolbars() {
        super.loadToolbars();
        remove(importAction);
        remove(helpAction);
        repaint();
        PreferencesAccessor.getInstance().setTitle("HelpToolbarAction");
    }
}
