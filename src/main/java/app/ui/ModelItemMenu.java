/*
 * Popup menu for a model element in a project tree, with specification, rename and delete items
 * plus optional form, update and select-in, collapse and expand, and sorting sections. setup
 * stores the element and tree and builds the items, so it must run before the menu is shown.
 * deleteElement, renameElement and showProperties all act on that stored element.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class ModelItemMenu extends ProjectTreeMenu {

    protected JMenuItem specItem = new JMenuItem();
    protected JMenuItem renameItem;
    protected JMenuItem deleteItem;

    private ModelElement5 element;

    final void deleteElement() {
        // Deletion goes ahead directly when confirmation is turned off; when it is on, only a YES
        // answer deletes.
        boolean noConfirm = true;
        OptionsManager manager = OptionsManager.getInstance();
        PreferenceSettings GeneralOptionsType = manager.getGeneralOptions();
        boolean isConfirm = GeneralOptionsType.isConfirmDelete();
        if (isConfirm) {
            int answer = Dialogs.showConfirmDialog(SwingUtilities.getRoot(getInvoker()),
                    "Are you sure you want to delete model \"" + element.getName() + "\"?", "Delete", JOptionPane.YES_NO_OPTION);
            noConfirm = (answer == JOptionPane.YES_OPTION) ? true : false;
        }
        if (noConfirm)
            tree.getHandler().elementsDeleted(new ModelElement5[] {element});
    }

    final void renameElement() {
        String newName = Dialogs.showInputDialog(
                SwingUtilities.getRoot(getInvoker()), "Input the new name.", element.getName()
        );
        // A null result leaves the name unchanged.
        if (newName != null)
            element.setName(newName);
    }

    public ModelItemMenu() {
        renameItem = new JMenuItem("Rename...");
        deleteItem = new JMenuItem("Delete");

    }

    final void showProperties() {
        Component wnd = SwingUtilities.getRoot(getInvoker());
        EditorDialog dlg = WindowFactory
                .getInstance()
                .createWindowForComponent(wnd, element, null);
        dlg.show();
    }

    public void setup(ModelElement5 element, ExpandableTree tree) {
        // Call setup once per menu: buildMenu adds the items and their listeners again each time
        // it runs.
        this.element = element;
        this.tree = tree;
        buildMenu();
    }

    private void buildMenu() {
        String name = element.getName();
        specItem.setText("Open " + name + " Specification...");
        specItem.setIcon(Icons3.SPEC_ICON);
        specItem.addActionListener(new ApplyActionListener6(this));
        add(specItem);
        renameItem.setIcon(Icons3.RENAME_ICON);
        renameItem.addActionListener(new CommandActionListener9(this));
        add(renameItem);
        if (allClassesOrPackages())
            addFormMenu();
        deleteItem.setIcon(Icons3.DELETE_ICON);
        deleteItem.addActionListener(new OwnerActionListener21(this));
        add(deleteItem);
        ElementKind elementKind = ElementKind.getInstance();
        boolean enabled = elementKind.isEnabled();
        // Update and select-in items appear only when ElementKind is enabled and
        // allClassesOrPackages holds.
        if (enabled && allClassesOrPackages()) {
            addSeparator();
            addUpdateItem();
            addSelectInItem();
        }
        // Collapse and expand items appear only when the element has children.
        if (element.childrenCount() > 0) {
            addSeparator();
            addCollapseExpandItems();
        }
        if (isSortable()) {
            addSeparator();
            addSortingMenu();
        }
    }
}
