/*
 * Context menu for a resource table, built once when constructed from the table's current
 * selection. Each item's action is a separate listener object given this menu, and the items shown
 * and enabled depend on how many rows are selected.
 */
package app.ui;

import java.io.File;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class RowPopupMenu extends JPopupMenu {
    ResourceListPanel tableController;
    int[] selectedRows;

    /**
     * Also refreshes row heights on the table before the items are built.
     */
    private void buildMenu() {
        ModelSource i = tableController.getSelectedItem();
        selectedRows = tableController.getSelectedRows();
        tableController.updateRowHeights();
        // Open items appear only for exactly one selected row that has a ModelSource; their label
        // depends on whether the source is a file or a URL.
        if(i != null && selectedRows.length == 1) {
            File file = i.getFile();
            // A source with a file gets the open item only if the file exists. A source with no
            // file gets an open item bound to a different listener.
            if(file != null) {
                 if (file.exists()) {
                     JMenuItem item = null;
                     if(i.getSourceType() == ModelSource.TYPE_FILE) {
                         item = new JMenuItem("Open File...");
                     }
                     else {
                         item = new JMenuItem("Open URL...");
                     }
                     item.addActionListener(new SelectItemActionListener(this));
                     add(item);
                     addSeparator();
                 }
            }
            else {
                JMenuItem item = null;
                if(i.getSourceType() == ModelSource.TYPE_FILE) {
                    item = new JMenuItem("Open File...");
                }
                else {
                    item = new JMenuItem("Open URL...");
                }
                item.addActionListener(new SelectionListener11(this));
                add(item);
                addSeparator();
            }
        }
        JMenuItem item = new JMenuItem("Add File...");
        item.addActionListener(new RefreshActionListener44(this));
        add(item);
        // Insert items need a single anchor row, so they appear only when exactly one row is
        // selected.
        if(selectedRows.length == 1) {
            item = new JMenuItem("Insert File...");
            item.addActionListener(new SelectionActionListener(this));
            add(item);
        }
        item = new JMenuItem("Add URL...");
        item.addActionListener(new ButtonActionListener3(this));
        add(item);
        if(selectedRows.length == 1) {
            item = new JMenuItem("Insert URL...");
            item.addActionListener(new SelectFirstListener2(this));
            add(item);
        }
        addSeparator();
        item = new JMenuItem("Fit Selected Row Height");
        if(selectedRows.length > 1) {
            item.setText("Fit Selected Rows Height");
        }
        item.addActionListener(new SyncActionListener(this));
        // With no selection the fit item is still shown but disabled.
        if(selectedRows.length < 1) {
            item.setEnabled(false);
        }
        add(item);
        item = new JMenuItem("Fit All Rows Height");
        item.addActionListener(new ResetActionListener3(this));
        add(item);
        // Move and delete items appear only when something is selected, and the move items are
        // enabled according to the table's canMoveUp and canMoveDown.
        if(selectedRows.length > 0) {
            addSeparator();
            item = new JMenuItem("Move Up");
            item.addActionListener(new ClearBreakpointAdapter(this));
            add(item);

            item.setEnabled(tableController.canMoveUp());
            item = new JMenuItem("Move Down");
            item.addActionListener(new ApplyStyleListener(this));
            add(item);

            item.setEnabled(tableController.canMoveDown());
            addSeparator();
            item = new JMenuItem("Delete");
            item.addActionListener(new TreeRefreshListener(this));
            add(item);
        }
    }
    public RowPopupMenu(ResourceListPanel table) {
        super();
        tableController = table;
        buildMenu();
    }}
