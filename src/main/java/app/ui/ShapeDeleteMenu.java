/*
 * Popup menu for the project tree whose Delete item removes the selected diagram elements through
 * the tree's handler, optionally after a confirmation that the general options control. buildMenu,
 * run from the constructor, lays out the items.
 */
package app.ui;

import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class ShapeDeleteMenu extends ProjectTreeMenu {
    protected JMenuItem deleteItem = new JMenuItem("Delete");

    final void deleteSelected() {
        boolean deleteConfirmed = true;
        if (OptionsManager.getInstance().getGeneralOptions().isConfirmDelete()) {
            // When confirmation is on, only YES_OPTION proceeds; closing the dialog counts as no.
            deleteConfirmed = (Dialogs.showConfirmDialog(SwingUtilities.getRoot(getInvoker()), "Are you sure you want to delete?", "Delete", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION);
        }
        if (deleteConfirmed) {
            TreePath[] rows = tree.getSelectionPaths();
            Vector v = new Vector();
            for (int i = 0; i < rows.length; i++) {
                TreePath lastPath = rows[i];
                // Tree nodes are cast to ModelTreeNodeBase, and only user objects that are
                // DiagramElement5 are collected; other selected nodes are ignored.
                DefaultMutableTreeNode node = (ModelTreeNodeBase) lastPath.getLastPathComponent();
                if (node.getUserObject() instanceof DiagramElement5)
                    v.addElement(node.getUserObject());
            }
            // Any exception from building the array or from linksRemoved is discarded without
            // notice.
            try {
                DiagramElement5[] objectlist = new DiagramElement5[v.size()];
                v.toArray(objectlist);
                tree.getHandler().linksRemoved(objectlist);
            } catch (Exception e) {}
        }
    }

    private void buildMenu() {
        if (allClassesOrPackages()) {
            addFormMenu();
        }
        deleteItem.setIcon(Icons3.deleteIcon);
        deleteItem.addActionListener(new ActionForwarder19(this));
        add(deleteItem);
        // The update and select-in items appear only when ElementKind is enabled and
        // allClassesOrPackages holds.
        if (ElementKind.getInstance().isEnabled() && allClassesOrPackages()) {
            addSeparator();
            addUpdateItem();
            addSelectInItem();
        }
        addSeparator();
        addCollapseExpandItems();
    }

    public ShapeDeleteMenu(ExpandableTree jTree) {
        super(jTree);
        buildMenu();
    }
}
