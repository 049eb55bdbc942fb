/*
 * Context menu for the table shown in a CrcCardPanel. The constructor builds a fixed "Show/Hide"
 * submenu with one toggle per class-model node, plus "Add", "Remove", "Fit to size" and "Delete".
 * Each call to showForRow ends any cell edit and records the row and column under the point. It
 * then rebuilds "Add" from the topmost template of that row and shows "Remove" only for custom
 * rows. The menu's listeners are built around this menu and read the recorded row through
 * getSelectedRow.
 */
package app.ui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
* This is a simple context sensitive menu for use in displaying over the table 
**/

public class TablePopupMenu extends JPopupMenu
{
    private JMenuItem removeItem;
    private JMenuItem fitToSizeItem;
    private JMenuItem deleteItem;
    private JMenuItem showHideMenu;
    private JMenuItem addMenu;
    /**
     * Holds -1 when the point lies below the last row, because rowAtPoint returns -1 there;
     * showForRow then skips all row-specific items.
     */
    private int selectedRow;
    private int selectedColumn;
    CrcCardPanel owner;
    /**
     * One listener shared by every entry that populateMenu adds under "Add".
     */
    private ActionListener menuListener;
    private PopupMouseListener dispatcher;

    final int getSelectedRow ()
    {
        return selectedRow;
    }

    final RowHeightTable getTable ()
    {
        return owner.getListView();
    }

    /**
    * Adds an entry for the first row whose root node matches the container,
    * then descends into the nested containers.
    **/
    private void populateMenu (ContainerNode5 container, ModelNode6[] rows,
                               ContainerNode5[] rootNodes, Vector names)
    {
        // rows and rootNodes are parallel arrays read at the same index, and null root entries are
        // skipped. At most one entry is added per container, for the first row whose root name
        // equals the container's name. For example, if rows 2 and 5 both have a root named
        // "Attributes", only row 2 gets an entry.
        String name = container.getName();
        int count = rows.length;
        int index = 0;
        while (index < count)
        {
            ModelNode6 row = rows[index];
            ModelNode6 root = rootNodes[index];
            if (root == null || !root.getName().equals(name))
            {
                index++;
                continue;
            }
            ContextMenuItem2 item = new ContextMenuItem2(row, container, row.getLabel());
            item.addActionListener(menuListener);
            addMenu.add(item);
            // "Add" becomes visible only once an entry is added, because showForRow hides it
            // before filling it.
            addMenu.setVisible(true);
            names.add(row.getName());
            break;
        }
        // Recurses only into children that are themselves ContainerNode5, so the whole nested
        // container tree is visited, one level per call.
        ModelNode6[] children = container.toArray();
        int childCount = children.length;
        for (int childIndex = 0; childIndex < childCount; childIndex++)
        {
            if ((children[childIndex] instanceof ContainerNode5))
            {
                populateMenu((ContainerNode5)children[childIndex], rows, rootNodes,
                             names);
            }
        }
    }

    public void showForRow (Component invoker, int x, int y, Point point)
    {
        RowHeightTable table;
        table = getTable();
        // Ends any cell edit in progress before the model is read, so the menu is built from
        // committed values.
        table.editingStopped(null);
        HierarchicalTableModel model;
        model = (HierarchicalTableModel)table.getModel();
        selectedRow = table.rowAtPoint(point);
        selectedColumn = table.columnAtPoint(point);
        // Reset on every show, so entries and visibility from the previous row never carry over.
        addMenu.removeAll();
        addMenu.setVisible(false);
        removeItem.setVisible(false);
        if (selectedRow != -1)
        {
            ModelNode6 row;
            ContainerNode5 template;
            row = model.getRow(selectedRow);
            template = row.getTemplate();
            if (template != null)
            {
                // Climbs to the topmost template. For example, a row templated by A, where A is
                // templated by B and B has no template, fills the menu from B.
                for (; template.getTemplate() != null; template = template.getTemplate())
                {
                    ;
                }
                Vector names;
                names = new Vector();
                populateMenu(template, model.getAllRows(),
                             model.getRootNodes(), names);
            }
            if (row.isCustom())
            {
                removeItem.setVisible(true);
                // Builds the label from the row's label, so a row labelled "Note" shows "Remove
                // Note".
                removeItem.setText((new StringBuffer()).append("Remove ").append(row.getLabel()).toString());
            }
        }
        // The menu is shown even when no row lies under the point, in which case only the fixed
        // items are visible.
        super.show(invoker, x, y);
    }

    public PopupMouseListener getDispatcher ()
    {
        return dispatcher;
    }

    public TablePopupMenu (CrcCardPanel owner)
    {
        this.owner = owner;
        dispatcher = new PopupMouseListener(this);
        showHideMenu = new JMenu("Show/Hide");
        addMenu = new JMenu("Add");
        removeItem = new JMenuItem("Remove");
        fitToSizeItem = new JMenuItem("Fit to size");
        deleteItem = new JMenuItem("Delete");
        add(showHideMenu);
        add(addMenu);
        add(removeItem);
        addSeparator();
        add(fitToSizeItem);
        add(deleteItem);
        // The Show/Hide entries are built once, here, so their checked state reflects node
        // visibility at construction time.
        for (ModelNode6 node : this.owner.getClassModel().toArray())
        {
            AbstractButton item = new ModelMenuItem2(node);
            item.setSelected(node.isEffectivelyVisible());
            item.addActionListener(new LanguageToggleListener(this.owner));
            showHideMenu.add(item);
        }

        removeItem.addActionListener(new ExplorerActionListener(this));
        fitToSizeItem.addActionListener(new NestedReloadActionListener(this));
        deleteItem.addActionListener(new OwnerCloseListener(this));
        // Assigned before any showForRow call can run populateMenu, which attaches this listener
        // to each new "Add" entry.
        menuListener = new SourceDispatchListener(this);
    }

    private int getSelectedColumn ()
    {
        return selectedColumn;
    }
}
