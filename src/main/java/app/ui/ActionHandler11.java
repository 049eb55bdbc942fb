/*
 * Builds a popup of the holder's actions each time the button is pressed and places it just under
 * the button. When the mouse leaves while the popup is open, pendingClose is set and one
 * DelayedCloseThread is started, which later calls close. close posts the hide to the event
 * thread, and the hide is skipped if the pointer is then over the popup. mouseEntered and
 * mousePressed clear pendingClose. Each menu item reports back through ToolbarActionListener23.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuListener;

/**
 * Mouse handler of an ActionHolder button: holding the button down shows its actions in a popup
 * menu below it, and leaving the button closes that menu after a short delay (DelayedCloseThread)
 * unless the mouse comes back first. Choosing an item runs its action.
 */
public class ActionHandler11 extends MouseAdapter {

    final Component holder;
    /** Receives the chosen action when it is a ToolbarActions. */
    final Object target;
    /**
     * One listener instance is shared by every popup that mousePressed builds.
     */
    final PopupMenuListener popupMenu = new PopupMenuStateListener(this);
    private Action[] actions = new Action[0];
    /**
     * Index into actions of the entry drawn in bold; an index outside the array makes no entry
     * bold.
     */
    private int index;
    private JPopupMenu menu;
    /**
     * Set when the mouse leaves an open popup, and cleared by entering, pressing or close.
     */
    boolean pendingClose;
    /**
     * Only one delay thread is started at a time: mouseExited starts a new one only while this
     * field is null.
     */
    DelayedCloseThread closeThread;

    public ActionHandler11(Component holder) {
        this.holder = holder;
        this.target = holder;
    }

    public void setActions(Action[] actions) {
        this.actions = actions;
    }

    public Action[] getActions() {
        return actions;
    }

    /** The action marked as the current one in the popup. */
    public void setIndex(int index) {
        this.index = index;
    }

    public void mousePressed(MouseEvent e) {
        pendingClose = false;
        if (actions.length == 0 || !holder.isEnabled()) {
            return;
        }
        // A new menu is built on every press, so actions given through setActions show up on the
        // next press.
        menu = new JPopupMenu();
        for (int i = 0; i < actions.length; i++) {
            JMenuItem item = new JMenuItem(actions[i]);
            item.addActionListener(new ToolbarActionListener23(this));
            if (i == index) {
                item.setFont(item.getFont().deriveFont(java.awt.Font.BOLD));
            }
            menu.add(item);
        }
        menu.addPopupMenuListener(popupMenu);
        // Shown at x 0 and at y equal to the holder's height, which places it right under the
        // button's bottom edge.
        menu.show(holder, 0, holder.getHeight());
    }

    public void mouseEntered(MouseEvent e) {
        pendingClose = false;
    }

    public void mouseExited(MouseEvent e) {
        if (menu != null && menu.isVisible() && closeThread == null) {
            pendingClose = true;
            closeThread = new DelayedCloseThread(this);
            closeThread.start();
        }
    }

    /** Called from DelayedCloseThread; the menu is hidden on the event thread. */
    void close() {
        pendingClose = false;
        // The hide is posted to the event thread because close is called from DelayedCloseThread.
        // The pointer check runs there as well, so a mouse that has moved onto the popup keeps it
        // open.
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (menu != null && !isMouseOverMenu()) {
                    menu.setVisible(false);
                }
            }
        });
    }

    private boolean isMouseOverMenu() {
        java.awt.PointerInfo pointer = java.awt.MouseInfo.getPointerInfo();
        if (pointer == null || !menu.isShowing()) {
            return false;
        }
        java.awt.Point p = pointer.getLocation();
        javax.swing.SwingUtilities.convertPointFromScreen(p, menu);
        return menu.contains(p);
    }
}
