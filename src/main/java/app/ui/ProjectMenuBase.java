/*
 * Serves as the base for a File menu. It creates the project items (new, open, reopen, save, save
 * as, close, properties, exit) and the new-diagram items, each wired to a listener that receives
 * this menu, but it places none of them; subclasses add them. It listens to itself, so opening the
 * menu enables the save items only while the controller reports an open project, and closing it
 * enables them again.
 */
package app.ui;

import java.awt.Event;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * A menubase for a project menu.
 */
public abstract class ProjectMenuBase extends PaddedMenu implements ResourceHolder, MenuListener {
    protected JMenuItem newProjectItem;
    /**
     * Asked only for isProjectOpen here; the item listeners receive the menu itself, not this
     * field.
     */
    protected MenuHandler controller;
    protected JMenuItem newClassDiagramItem;
    protected JMenuItem newTextualAnalysisItem;
    protected JMenuItem newActivityItem;
    protected JMenuItem newDeploymentItem;
    protected JMenuItem newComponentItem;
    protected JMenuItem newStateItem;
    protected JMenuItem newUseCaseItem;
    protected JMenuItem openProjectItem;
    protected JMenuItem exitItem;
    protected JMenuItem closeProjectItem;
    protected JMenuItem saveProjectAsItem;
    protected JMenu newDiagramMenu;
    protected JMenu reopenMenu;
    protected JMenuItem projectPropertiesItem;
    protected JMenuItem newCollaborationItem;
    protected JMenuItem newBusinessWorkflowItem;
    protected JMenuItem saveProjectItem;
    /**
     * Built only when ElementKind.getInstance().isEnabled() is false and otherwise left null, so
     * any code using it must check for null.
     */
    protected JMenuItem newRealtimeClassDiagramItem;
    protected JMenuItem newSequenceItem;
    protected JMenuItem newCrcItem;

    /**
     * Order matters. createDiagramItems and createProjectItems are overridable and run here,
     * before any subclass constructor body, so overrides must not depend on subclass state set
     * later. The menu registers as its own listener last, after the items it toggles exist.
     */
    public ProjectMenuBase(MenuHandler controller) {
        super(ResourceHolder.resources.translate("File"));
        this.controller = controller;
        this.setMnemonic('f');
        createDiagramItems();
        createProjectItems();
        this.addMenuListener(this);
    }

    protected void createProjectItems() {
        // Item labels are translated through LanguageManager, while menu titles use
        // ResourceHolder.resources.
        LanguageManager man = LanguageManager.getInstance();
        newProjectItem = new JMenuItem(man.translate("New Project"), IconRegistry.NEW_PROJECT_ICON);
        newProjectItem.addActionListener(new ForwardingActionListener17(this));
        newProjectItem.setMnemonic('n');
        newProjectItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, Event.CTRL_MASK));

        // The New Diagram submenu is created here empty and filled by a subclass, so an override
        // of this method must call super or the submenu stays null.
        newDiagramMenu = new JMenu(ResourceHolder.resources.translate("New Diagram"));
        newDiagramMenu.setMnemonic('d');
        newDiagramMenu.setIcon(IconRegistry.MENU_ICON);

        openProjectItem = new JMenuItem(man.translate("Open Project..."), IconRegistry.OPEN_PROJECT_ICON);
        openProjectItem.addActionListener(new ForwardingActionListener18(this));
        openProjectItem.setMnemonic('o');
        openProjectItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, Event.CTRL_MASK));

        reopenMenu = new JMenu(ResourceHolder.resources.translate("Reopen"));
        reopenMenu.setIcon(IconRegistry.MENU_ICON);
        reopenMenu.setMnemonic('r');
        reopenMenu.addMenuListener(new MenuSelectionListener2(this));

        saveProjectItem = new JMenuItem(man.translate("Save Project"), IconRegistry.SAVE_PROJECT_ICON);
        saveProjectItem.addActionListener(new PrimaryActionListener2(this));
        saveProjectItem.setMnemonic('s');
        // Ctrl+S is set here; a subclass may clear it when it gives the keystroke to another item.
        saveProjectItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, Event.CTRL_MASK));

        saveProjectAsItem = new JMenuItem(man.translate("Save Project as..."), IconRegistry.SAVE_PROJECT_AS_ICON);
        saveProjectAsItem.addActionListener(new ForwardingActionListener8(this));
        saveProjectAsItem.setMnemonic('a');

        closeProjectItem = new JMenuItem(man.translate("Close Project"), IconRegistry.CLOSE_PROJECT_ICON);
        closeProjectItem.setMnemonic('t');
        closeProjectItem.addActionListener(new ExecuteActionListener13(this));

        projectPropertiesItem = new JMenuItem(man.translate("Project Properties..."), IconRegistry.PROJECT_PROPERTIES_ICON);
        projectPropertiesItem.setMnemonic('j');
        projectPropertiesItem.addActionListener(new PropertyPanelActionListener(this));

        exitItem = new JMenuItem(man.translate("Exit"), IconRegistry.MENU_ICON);
        exitItem.addActionListener(new TabActionListener(this));

        exitItem.setMnemonic('x');

    }

    /**
     * Equivalent to setting both save items to controller.isProjectOpen(). With no project open,
     * Save Project and Save Project as show disabled.
     */
    public void menuSelected(MenuEvent event) {
        if (controller.isProjectOpen()) {
            saveProjectItem.setEnabled(true);
            saveProjectAsItem.setEnabled(true);
        } else {
            saveProjectItem.setEnabled(false);
            saveProjectAsItem.setEnabled(false);
        }

    }

    /**
     * Both save items are enabled again on close regardless of project state, so their
     * accelerators work while the menu is hidden.
     */
    public void menuDeselected(MenuEvent event) {
        saveProjectItem.setEnabled(true);
        saveProjectAsItem.setEnabled(true);
    }

    /**
     * No action here; subclasses may add their own.
     */
    public void menuCanceled(MenuEvent event) {

    }

    /**
	* Creates the new Diagram items
	* of this Project menu
	*/
    protected void createDiagramItems() {
        LanguageManager man = LanguageManager.getInstance();
        newTextualAnalysisItem = new JMenuItem(man.translate("New Textual Analysis"), IconRegistry.TEXTUAL_ANALYSIS_ICON);
        newTextualAnalysisItem.setMnemonic('t');
        newTextualAnalysisItem.addActionListener(new ConfigActionListener(this));

        newUseCaseItem = new JMenuItem(man.translate("New Use Case Diagram"), IconRegistry.USE_CASE_ICON);
        newUseCaseItem.setMnemonic('u');
        newUseCaseItem.addActionListener(new SecondaryActionListener(this));

        newClassDiagramItem = new JMenuItem(man.translate("New Class Diagram"), IconRegistry.CLASS_DIAGRAM_ICON);
        newClassDiagramItem.setMnemonic('c');
        newClassDiagramItem.addActionListener(new SetupActionListener(this));

        if (!ElementKind.getInstance().isEnabled()) {
            newRealtimeClassDiagramItem = new JMenuItem(man.translate("New Class Diagram with Real-Time Code Synchronization"), IconRegistry.REALTIME_CLASS_ICON);
            newRealtimeClassDiagramItem.setMnemonic('r');
            newRealtimeClassDiagramItem.addActionListener(new OwnerCommandListener(this));
        }

        newSequenceItem = new JMenuItem(man.translate("New Sequence Diagram"), IconRegistry.SEQUENCE_ICON);
        newSequenceItem.setMnemonic('s');
        newSequenceItem.addActionListener(new FinishActionListener(this));

        newCollaborationItem = new JMenuItem(man.translate("New Collaboration Diagram"), IconRegistry.COLLABORATION_ICON);
        newCollaborationItem.setMnemonic('b');
        newCollaborationItem.addActionListener(new ActionForwarder8(this));

        newStateItem = new JMenuItem(man.translate("New State Diagram"), IconRegistry.STATE_ICON);
        newStateItem.setMnemonic('e');
        newStateItem.addActionListener(new WorkspaceActionListener(this));

        newActivityItem = new JMenuItem(man.translate("New Activity Diagram"), IconRegistry.ACTIVITY_ICON);
        newActivityItem.setMnemonic('a');
        newActivityItem.addActionListener(new ForwardActionListener2(this));

        newComponentItem = new JMenuItem(man.translate("New Component Diagram"), IconRegistry.COMPONENT_ICON);
        newComponentItem.setMnemonic('n');
        newComponentItem.addActionListener(new ExecuteActionListener2(this));

        newDeploymentItem = new JMenuItem(man.translate("New Deployment Diagram"), IconRegistry.DEPLOYMENT_ICON);
        newDeploymentItem.setMnemonic('d');
        newDeploymentItem.addActionListener(new ExecuteActionListener9(this));

        newBusinessWorkflowItem = new JMenuItem(man.translate("New Business Workflow Diagram"), ResourceIcons2.BUSINESS_WORKFLOW_ICON);
        newBusinessWorkflowItem.setMnemonic('f');
        newBusinessWorkflowItem.addActionListener(new RefreshListener17(this));

        newCrcItem = new JMenuItem(man.translate("New CRC Card Diagram"), CrcIcons.CRC_ICON);
        newCrcItem.setMnemonic('r');
        newCrcItem.addActionListener(new MenuActionListener3(this));
    }
    
}
