/*
 * Builds a context menu for a table of project templates. It has a rename item only when exactly
 * one row is selected and a delete item every time.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

public class TemplatePopupMenu extends JPopupMenu {
    private JMenuItem deleteItem = new JMenuItem();
    JTable table;
    private JMenuItem renameItem = new JMenuItem();

private void buildMenu() {
    // The menu is built once, at construction, so the selection count at that moment decides
    // whether rename appears.
    if (table.getSelectedRowCount() == 1) {
        renameItem.setText("Rename...");
        renameItem.addActionListener(new ProjectTemplateRenameListener(this));
        add(renameItem);
    }

    deleteItem.setText("Delete Project Template");
    deleteItem.addActionListener(new RowSelectionListener(this));
    add(deleteItem);
}

public TemplatePopupMenu(JTable table) {
    super();
    this.table = table;
    buildMenu();
}
}
