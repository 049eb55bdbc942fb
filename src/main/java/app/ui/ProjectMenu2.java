/*
 * Builds the File menu of the project window. The base class creates the project and diagram
 * items; this class adds file items such as new class, open, save, rename, close and print, then
 * lays them all out in one fixed order. As a MenuListener it switches items on or off from the
 * controller's active and editable state when the menu opens, and switches them back on when it
 * closes. The base constructor calls the overridden createProjectItems before this class's
 * constructor body runs, so the items exist before addMenuItems places them.
 */
package app.ui;

import java.awt.Event;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;

/**
            * A Projects menu based on ProjectMenuBase.
            */
public class ProjectMenu2 extends ProjectMenuBase {
    /**
     * These fields must stay without initializers: they are filled while the base constructor
     * runs, and an initializer such as = null would run after it and wipe them.
     */
    protected JMenuItem renameItem;
protected JMenuItem printSetupItem;
    protected JMenuItem closeFileItem;
protected JMenuItem refreshItem;
    protected JMenuItem saveFileItem;
protected JMenuItem addPackageItem;
    protected JMenuItem saveFileAsItem;
protected JMenuItem addFileItem;
    protected DiagramController2 controller3;
protected JMenuItem printFileItem;
    protected JMenuItem openFileItem;
protected JMenuItem newClassItem;
    protected JMenuItem printProjectItem;

    /**
     * controller3 is only set after super returns, so createProjectItems, which runs inside super,
     * cannot use it. addMenuItems comes last because it needs every item built.
     */
    public ProjectMenu2(DiagramController2 controller) {
        super(controller);
        this.controller3 = controller;
        addMenuItems();
    }

    protected void addMenuItems() {
        super.newDiagramMenu.add(super.newTextualAnalysisItem);
        super.newDiagramMenu.add(super.newUseCaseItem);
        super.newDiagramMenu.add(super.newClassDiagramItem);

        // The real-time item exists only when the base created it, so it is added only when
        // non-null.
        if (newRealtimeClassDiagramItem != null)
            super.newDiagramMenu.add(newRealtimeClassDiagramItem);

        super.newDiagramMenu.add(newSequenceItem);
        super.newDiagramMenu.add(newCollaborationItem);
        super.newDiagramMenu.add(super.newStateItem);
        super.newDiagramMenu.add(super.newActivityItem);
        super.newDiagramMenu.add(super.newComponentItem);
        super.newDiagramMenu.add(super.newDeploymentItem);

        add(super.newDiagramMenu);
        add(newClassItem);
        this.addSeparator();
        add(openFileItem);
        this.addSeparator();
        add(addFileItem);
        add(addPackageItem);
        add(refreshItem);
        this.addSeparator();
        
        add(saveProjectItem);
        add(saveFileItem);
        add(saveFileAsItem);
        add(renameItem);
        
        this.addSeparator();
        add(closeFileItem);
        this.addSeparator();
        add(projectPropertiesItem);
        this.addSeparator();
        add(printSetupItem);
        add(printProjectItem);
        add(printFileItem);
        this.addSeparator();
        add(super.exitItem);
    }

    /**
     * After the base re-enables the project items, every file item is enabled again, so their
     * accelerators keep working while the menu is closed; a disabled Swing item does not fire its
     * accelerator.
     */
    public void menuDeselected(MenuEvent event) {
        super.menuDeselected(event); //Project level items 

        //File level items 
        newClassItem.setEnabled(true);
        addFileItem.setEnabled(true);
        addPackageItem.setEnabled(true);
        refreshItem.setEnabled(true);
        saveFileItem.setEnabled(true);
        saveProjectItem.setEnabled(true);
        saveFileAsItem.setEnabled(true);
        renameItem.setEnabled(true);
        closeFileItem.setEnabled(true);
        printProjectItem.setEnabled(true);
        printFileItem.setEnabled(true);
    }

    protected void createProjectItems() {
        super.createProjectItems();

        //File level items
        newClassItem = new JMenuItem("New Class...", IconSourceJ.NEW_CLASS_ICON);
        // Ctrl+Shift+C works even while the menu is closed, because menuDeselected leaves this
        // item enabled.
        newClassItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, Event.CTRL_MASK | Event.SHIFT_MASK));
        newClassItem.addActionListener(new ActionHandler6(this));
        newClassItem.setMnemonic('c');

        openFileItem = new JMenuItem("Open File...", Icons5.OPEN_FILE_ICON);
        openFileItem.addActionListener(new ToolbarCloseAction(this));

        addFileItem = new JMenuItem("Add File...", IconSourceJ.ADD_FILE_ICON);
        addFileItem.setMnemonic('f');
        addFileItem.addActionListener(new RefreshListener(this));

        addPackageItem = new JMenuItem("Add Package...", IconSourceJ.ADD_PACKAGE_ICON);
        addPackageItem.setMnemonic('k');
        addPackageItem.addActionListener(new RefreshListener13(this));
		
		refreshItem = new JMenuItem("Refresh Project", Icons5.REFRESH_ICON);
		refreshItem.setMnemonic('h');
		refreshItem.addActionListener(new RefreshAction7(this));

        // saveProjectItem comes from super.createProjectItems, which must run first. Its Ctrl+S is
        // removed because saveFileItem below takes the same keystroke.
        saveProjectItem.setAccelerator(null);

        saveFileItem = new JMenuItem("Save File", Icons5.SAVE_ICON);
        saveFileItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, Event.CTRL_MASK));
        saveFileItem.setMnemonic('v');
        saveFileItem.addActionListener(new ApplyAction3(this));

        saveFileAsItem = new JMenuItem("Save File as...", Icons5.DOCUMENT_ICON);
        saveFileAsItem.addActionListener(new DelegatingActionListener5(this));

        renameItem = new JMenuItem("Rename File as...", Icons5.DOCUMENT_ICON);
        renameItem.setMnemonic('m');
        renameItem.addActionListener(new RefreshListener10(this));

        closeFileItem = new JMenuItem("Close File", Icons5.CLOSE_ICON);
        closeFileItem.setMnemonic('l');
        closeFileItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, Event.CTRL_MASK));
        closeFileItem.addActionListener(new PanelActionListener3(this));

        printSetupItem = new JMenuItem("Print Setup...", Icons5.DOCUMENT_ICON);
        printSetupItem.setMnemonic('u');
        printSetupItem.addActionListener(new PerformActionListener(this));

        printProjectItem = new JMenuItem("Print Project...", Icons5.PRINT_ICON);
        printProjectItem.setMnemonic('p');
        printProjectItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, Event.CTRL_MASK));
        printProjectItem.addActionListener(new BackgroundActionListener(this));

        printFileItem = new JMenuItem("Print File...", Icons5.DOCUMENT_ICON);
        printFileItem.setMnemonic('i');
        printFileItem.addActionListener(new PanelActionListener2(this));
    }

    /**
     * Only controller3 changes. The base class's controller field keeps the constructor value, and
     * the base menuSelected still asks that one whether a project is open.
     */
    public void setController(DiagramController2 controller) {
        this.controller3 = controller;
    }

    public DiagramController2 getController() {
        return controller3;
    }

    public void menuCanceled(MenuEvent event) {
        super.menuCanceled(event);
    }

    public void menuSelected(MenuEvent event) {
        super.menuSelected(event);
        // Runs after the base, so the Save Project state the base set is overwritten below. For
        // example, with a project open but the controller inactive, Save Project ends disabled
        // while Save Project as stays enabled. Print Setup and Open File are never switched and
        // stay enabled.
        boolean diagram = controller3.isEditable2();
        boolean active = controller3.isActive();

        newClassItem.setEnabled(active);
        addFileItem.setEnabled(active);
        addPackageItem.setEnabled(active);
		refreshItem.setEnabled(active);

        saveFileItem.setEnabled(diagram);
        saveFileAsItem.setEnabled(diagram);
        renameItem.setEnabled(diagram);
        closeFileItem.setEnabled(diagram);
        printProjectItem.setEnabled(active);
        saveProjectItem.setEnabled(active);
        printFileItem.setEnabled(diagram);
    }
    
    
}
