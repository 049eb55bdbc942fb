/*
 * View menu with four check items: Project Tree, Structure Tree, Editor and Message Pane. populate
 * creates them with mnemonics, Ctrl+Alt accelerators and a separate listener bound to this menu.
 * addItems places them in order, and menuSelected reloads each check mark from the controller
 * every time the menu opens.
 */
package app.ui;

import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;

public class ViewMenu extends ViewMenu2 {
    /**
     * Assigned in the constructor only after the superclass constructor returns, so it is null
     * during that call.
     */
    protected ToggleOptions2 controller;
    protected CheckMenuItem editorItem;
    protected CheckMenuItem messagePaneItem;
    protected CheckMenuItem projectItem;
    protected CheckMenuItem structureItem;

    public ToggleOptions2 getController() {
        return controller;
    }

    public void setController(ToggleOptions2 options) {
        controller = options;
    }

    protected void addItems() {
        // Needs populate to have run first, because until then all four items are null; the order
        // of these calls is the order shown in the menu.
        add(projectItem);
        add(structureItem);
        add(editorItem);
        add(messagePaneItem);
    }

    public void menuDeselected(MenuEvent e) {
        super.menuDeselected(e);
    }

    /**
     * The accelerators are Ctrl+Alt with P, S, E and M, so Project Tree is Ctrl+Alt+P.
     */
    protected void populate() {
        super.populate();
        projectItem = new CheckMenuItem("Project Tree");
        projectItem.setMnemonic('p');
        projectItem.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_P, java.awt.event.InputEvent.CTRL_MASK | java.awt.event.InputEvent.ALT_MASK));
        projectItem.addActionListener(new ToggleActionBinder(this));

        structureItem = new CheckMenuItem("Structure Tree");
        structureItem.setMnemonic('s');
        structureItem.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_S, java.awt.event.InputEvent.CTRL_MASK | java.awt.event.InputEvent.ALT_MASK));
        structureItem.addActionListener(new ToggleActionListener16(this));

        editorItem = new CheckMenuItem("Editor");
        editorItem.setMnemonic('e');
        editorItem.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_E, java.awt.event.InputEvent.CTRL_MASK | java.awt.event.InputEvent.ALT_MASK));
        editorItem.addActionListener(new OwnerToggleAction(this));

        messagePaneItem = new CheckMenuItem("Message Pane");
        messagePaneItem.setMnemonic('m');
        messagePaneItem.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_M, java.awt.event.InputEvent.CTRL_MASK | java.awt.event.InputEvent.ALT_MASK));
        messagePaneItem.addActionListener(new ToggleListener6(this));
    }

    public void menuCanceled(MenuEvent e) {
        super.menuCanceled(e);
    }

    public void menuSelected(MenuEvent e) {
        super.menuSelected(e);
        // Check states are read fresh on each opening, so changes made elsewhere appear the next
        // time the menu is selected.
        projectItem.setSelected(controller.canPaste());
        structureItem.setSelected(controller.isSelectionEmpty());
        editorItem.setSelected(controller.isValid());
        messagePaneItem.setSelected(controller.isMessagePaneVisible());
    }

    public ViewMenu(ToggleOptions2 options) {
        super(options);
        // The superclass also receives options; this field gives the getters and menuSelected
        // their controller.
        controller = options;
        addItems();
    }
}
