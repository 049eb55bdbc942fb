package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * Listener for adding operations.
 */
class AddOperationListener implements ActionListener {

    /** The menu item source this listener is bound to. */
    private final JMenuItem menuItem;

    /** The widget nested into the listener. */
    private final MenuItemComponent owner;

    /**
     * Creates a new operation with a unique default name and adds it to the element
     * when its dialog is confirmed.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        // Assumes the owner is a ComponentEditor; the cast throws otherwise. Without a repository
        // nothing is created.
        DataTypeRepository m = ((ComponentEditor)owner).element.getRepository();
        if (m != null)  {
            ModelElement5 me = m.createAndAdd("Operation", true);
            String baseName = me.getName();
            String name = baseName;
            // The base name is tried first, then suffixes from 2 up; with "Op" and "Op2" taken,
            // the result is "Op3".
            int i = 2;
            while (((ComponentEditor)owner).element.childNameExists("Operation", name)) {
                StringBuffer sb = new StringBuffer();
                sb.append(baseName);
                sb.append(i++);
                name = sb.toString();
            }
            me.setName(name);

            // Assumes the menu item sits in a JPopupMenu; the root of its invoker becomes the
            // parent of the modal dialog.
            Container c = menuItem.getParent();
            Component cp = ((JPopupMenu)c).getInvoker();
            WindowFactory wf = WindowFactory.getInstance();
            ConfigurationDialogPanel cd = wf.buildElement(m, me, null);
            // Only an OK from the dialog attaches the operation to the element; without a dialog
            // it is not attached.
            if (cd != null) {
                if (wf.runModal(cd, SwingUtilities.getRoot(cp)) == JOptionPane.OK_OPTION) {
                    ((ComponentEditor)owner).element.addChild(me);
                }
            }
        }
    }

    /**
     * Creates a listener
     */
    AddOperationListener(MenuItemComponent owner, JMenuItem menuItem) {
        super();
        this.owner = owner;
        this.menuItem = menuItem;
    }
}
