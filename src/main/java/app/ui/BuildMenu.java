/*
 * Build menu holding build-file, build-project, run-project and configure-main-class items, each
 * wired to its own action listener that holds this menu. initItems creates the items, and the
 * constructor adds them in menu order after calling super, so the items must exist by then.
 * Opening the menu enables each item according to whether a file or a project is open in the
 * ViewState; closing it enables them all again.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;

public class BuildMenu extends BuildMenu2 {

    public ViewState getProject() {
        return project;
    }

    public void setProject(ViewState viewstate) {
        project = viewstate;
    }

    public BuildMenu(ViewState viewstate) {
        super(viewstate);
        // Keeps this class's own reference to the state; menuSelected reads it to decide which
        // items are enabled.
        project = viewstate;
        addItems();
    }

    protected void addItems() {
        add(buildFileItem);
        add(buildProjectItem);
        addSeparator();
        add(runProjectItem);
        add(configureMainItem);
    }

    /**
     * Re-enables every item when the menu closes; Swing ignores accelerators of disabled items, so
     * the F9 keys keep working while the menu is closed.
     */
    public void menuDeselected(MenuEvent menuevent) {
        super.menuDeselected(menuevent);
        buildFileItem.setEnabled(true);
        buildProjectItem.setEnabled(true);
        runProjectItem.setEnabled(true);
        configureMainItem.setEnabled(true);
    }

    protected void initItems() {
        super.initItems();
        buildFileItem = new JMenuItem("Build File", IconSourceJ.buildFile);
        // Ctrl+F9 builds the file, Ctrl+Shift+F9 builds the project, and F9
        // alone runs it.
        buildFileItem.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F9, java.awt.Event.CTRL_MASK));
        buildFileItem.setMnemonic('b');
        buildFileItem.addActionListener(new RunActionListener4(this));
        buildProjectItem = new JMenuItem("Build Project", IconSourceJ.buildProject);
        buildProjectItem.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F9, java.awt.Event.CTRL_MASK | java.awt.Event.SHIFT_MASK));
        buildProjectItem.addActionListener(new RunActionListener17(this));
        buildProjectItem.setMnemonic('p');
        runProjectItem = new JMenuItem("Run Project", IconSourceJ.run);
        runProjectItem.setMnemonic('r');
        runProjectItem.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F9, 0));
        runProjectItem.addActionListener(new ActionForwarder9(this));
        // This item gets a mnemonic but no accelerator.
        configureMainItem = new JMenuItem("Configure Main Class...", Icons5.configure);


        configureMainItem.setMnemonic('m');
        configureMainItem.addActionListener(new ProcessActionListener(this));
    }

    public void menuCanceled(MenuEvent menuevent) {
        super.menuCanceled(menuevent);
    }

    public void menuSelected(MenuEvent menuevent) {
        super.menuSelected(menuevent);
        // Only Build File depends on an open file; the other three items need an open project.
        boolean fileOpen = project.isFileOpen();
        boolean projectOpen = project.isProjectOpen();
        buildFileItem.setEnabled(fileOpen);
        buildProjectItem.setEnabled(projectOpen);
        runProjectItem.setEnabled(projectOpen);
        configureMainItem.setEnabled(projectOpen);
    }

    protected JMenuItem configureMainItem;
    protected JMenuItem buildProjectItem;
    protected JMenuItem runProjectItem;
    protected JMenuItem buildFileItem;
    protected ViewState project;
}
