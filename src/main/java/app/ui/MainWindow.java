/*
 * Builds the project menu and keeps its item states current. createProjectItems makes the close,
 * export, print and template items with translated labels, icons, listeners and shortcuts, and
 * buildMenu adds them in groups split by separators. Each time the menu opens, menuSelected asks
 * the ViewCommands handler, given to the constructor or to setProjectHandler, which items to
 * enable. The handler is stored, never copied, so a replacement is seen at the next opening.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;

/**
 * Project menu. The item fields filled by createProjectItems must exist before buildMenu adds
 * them.
 */
public class MainWindow extends ProjectMenuBase {
    
    /**
     * Private, unlike the other item fields, so only this class creates, adds and enables it.
     */
    private JMenuItem exportSelectedItem;
    protected JMenuItem saveTemplateItem;
    protected JMenuItem exportActiveItem;
    protected JMenuItem closeDiagramItem;
    protected JMenuItem printItem;
    protected JMenuItem printDiagramItem;
    /**
     * menuSelected calls this handler without a null check, so it must be set before the menu
     * first opens.
     */
    protected ViewCommands projectHandler;
    protected JMenuItem exportDiagramItem;
    protected JMenuItem closeItem;
    
    protected void buildMenu() {
        // When isProjectOpen is true, the project-level entries are left out: new and open
        // project, reopen, save as, template, close project and exit. Only the diagram, save,
        // export, properties and print entries remain.
        boolean active = isProjectOpen();
        if (! active) {
            add(newProjectItem);
        }
        // The submenu is filled before it is added to the menu below, and its entries appear in
        // the order added here.
        newDiagramMenu.add(super.newUseCaseItem);
        newDiagramMenu.add(super.newClassDiagramItem);
        // The real-time class diagram entry is optional and skipped when null. All other items are
        // added unconditionally.
        if (newRealtimeClassDiagramItem != null) {
            newDiagramMenu.add(newRealtimeClassDiagramItem);
        }
        newDiagramMenu.add(newSequenceItem);
        newDiagramMenu.add(newCollaborationItem);
        newDiagramMenu.add(super.newStateItem);
        newDiagramMenu.add(super.newActivityItem);
        newDiagramMenu.add(super.newComponentItem);
        newDiagramMenu.add(super.newDeploymentItem);
        newDiagramMenu.add(super.newTextualAnalysisItem);
        
        newDiagramMenu.add(newBusinessWorkflowItem);
        newDiagramMenu.add(newCrcItem);
        
        add(newDiagramMenu);
        addSeparator();
        if (! active) {
            add(super.openProjectItem);
            add(reopenMenu);
            addSeparator();
        }
        add(saveProjectItem);
        if (! active) {
            add(saveProjectAsItem);
        }
        addSeparator();
        if (! active) {
            add(saveTemplateItem);
            addSeparator();
        }
        // The close, export, properties and print entries are added in both layouts. Their enabled
        // state is left to menuSelected.
        add(closeDiagramItem);
        add(closeItem);
        if (! active) {
            add(closeProjectItem);
        }
        addSeparator();
        add(exportActiveItem);
        add(exportDiagramItem);
        add(exportSelectedItem);
        addSeparator();
        add(projectPropertiesItem);
        addSeparator();
        add(printDiagramItem);
        add(printItem);
        if (! active) {
            addSeparator();
            add(super.exitItem);
        }
    }

    /**
     * Enabled states are recomputed each time the menu opens. The close, close-all, print-diagram
     * and export-active items follow isReadOnly. Export-selected follows isVisibleInTree, and
     * print follows isEditable.
     */
    public void menuSelected(MenuEvent menuevent) {
        // The parent's handling runs first, so any state it gives these items is replaced by the
        // settings below.
        super.menuSelected(menuevent);
        if (projectHandler.isReadOnly()) {
            closeDiagramItem.setEnabled(true);
            closeItem.setEnabled(true);
            printDiagramItem.setEnabled(true);
            exportActiveItem.setEnabled(true);
        } else {
            closeDiagramItem.setEnabled(false);
            closeItem.setEnabled(false);
            printDiagramItem.setEnabled(false);
            exportActiveItem.setEnabled(false);
        }
        // The boolean from the handler is used directly, without the if/else form of the other
        // items.
        exportSelectedItem.setEnabled(projectHandler.isVisibleInTree());
        if (projectHandler.isEditable()) {
            printItem.setEnabled(true);
        } else {
            printItem.setEnabled(false);
        }
    }

    /**
     * A new handler takes effect at the next menu opening. The layout built in the constructor is
     * not rebuilt.
     */
    public void setProjectHandler(ViewCommands rcu) {
        projectHandler = rcu;
    }

    protected void createProjectItems() {
        // The parent's items are created first, so newProjectItem exists before its label is
        // replaced here.
        super.createProjectItems();
        
        newProjectItem.setText(ResourceHolder.resources.translate("New Project..."));
        closeDiagramItem = new JMenuItem(ResourceHolder.resources.translate("Close Diagram"), IconRegistry.DIAGRAM_ICON);
        closeDiagramItem.addActionListener(new MenuActionListener6(this));
        // 'W' widens to the key code VK_W.
        closeDiagramItem.setAccelerator(KeyStroke.getKeyStroke('W', java.awt.event.InputEvent.CTRL_MASK));
        closeDiagramItem.setMnemonic('c');
        closeItem = new JMenuItem(ResourceHolder.resources.translate("Close All Diagrams"), IconRegistry.DIAGRAM_ICON);
        closeItem.addActionListener(new RefreshActionListener45(this));
        // Ctrl+Shift+W closes all diagrams and Ctrl+W closes one, so the two shortcuts differ only
        // by Shift.
        closeItem.setAccelerator(KeyStroke.getKeyStroke('W', java.awt.event.InputEvent.CTRL_MASK | java.awt.event.InputEvent.SHIFT_MASK));
        closeItem.setMnemonic('l');
        exportDiagramItem = new JMenuItem(ResourceHolder.resources.translate("Export Diagram as Image..."));
        exportDiagramItem.setMnemonic('g');        
        exportDiagramItem.setIcon(IconRegistry.DIAGRAM_ICON);
        exportActiveItem = new JMenuItem(ResourceHolder.resources.translate("Export Active Diagram as Image..."));
        exportActiveItem.setMnemonic('i');        
        exportActiveItem.setIcon(IconRegistry.DIAGRAM_ICON);
        // Both export items are built before their listeners are attached, and each listener is
        // given this menu.
        exportDiagramItem.addActionListener(new ExportDiagramListener(this));
        exportActiveItem.addActionListener(new ModelActionListener3(this));
        // Unlike its neighbours, this label is passed to JMenuItem as written, without a translate
        // call.
        exportSelectedItem = new JMenuItem("Export Selected as Image...", Icons5.EXPORT_ICON);
        exportSelectedItem.addActionListener(new ModelRefreshListener3(this));
        exportSelectedItem.setMnemonic('e'); 
        printDiagramItem = new JMenuItem(ResourceHolder.resources.translate("Print Diagram"), IconRegistry.DIAGRAM_ICON);
        printDiagramItem.setMnemonic('m');
        printDiagramItem.addActionListener(new PanelRefreshListener2(this));
        printItem = new JMenuItem(ResourceHolder.resources.translate("Print..."), IconRegistry.PRINT_ICON);
        printItem.addActionListener(new RefreshActionListener54(this));
        // 'P' widens to the key code VK_P, so the shortcut is Ctrl+P.
        printItem.setAccelerator(KeyStroke.getKeyStroke('P', java.awt.event.InputEvent.CTRL_MASK));
        printItem.setMnemonic('p');
        saveTemplateItem = new JMenuItem(ResourceHolder.resources.translate("Save Project Template..."), Icons5.EXPORT_ICON);
        saveTemplateItem.setMnemonic('v');
        saveTemplateItem.addActionListener(new RefreshActionListener62(this));
    }

    /**
     * Only the parent's handling runs, and this class adds nothing when the menu closes.
     */
    public void menuDeselected(MenuEvent menuevent) {
        super.menuDeselected(menuevent);
    }

    /**
     * Read on every buildMenu call. The constructor calls it once, so the layout is fixed at that
     * point.
     */
    private static boolean isProjectOpen() {
        return ElementKind.getInstance().isEnabled();
    }

    /**
     * projectHandler is set before buildMenu runs. buildMenu does not read it, but menuSelected
     * does later.
     */
    public MainWindow(ViewCommands rcu) {
        super(rcu);
        projectHandler = rcu;
        buildMenu();
    }

    public ViewCommands getProjectHandler() {
        return projectHandler;
    }

    /**
     * As with deselection, only the parent's handling runs.
     */
    public void menuCanceled(MenuEvent menuevent) {
        super.menuCanceled(menuevent);
    }
}
