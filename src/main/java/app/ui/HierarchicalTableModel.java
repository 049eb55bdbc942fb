package app.ui;

import java.util.Iterator;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * TableModel over the tree in a CrcCardModel. Only leaf nodes that are effectively visible become
 * rows, and containers never do. The rows array is rebuilt after every expand, collapse, remove or
 * detach.
 */
public class HierarchicalTableModel implements TableModel {

    /**
     * Resolved on first use and then shared, since every column reports String.
     */
    static Class stringClass;

    private int columnCount;
    private int rowCount;
    /**
     * Scratch result for findRow and countRows. It is meaningful only during a findRow call.
     */
    private ModelNode6 found;
    private CrcCardModel rootModel;
    private ModelNode6[] rows;

    public HierarchicalTableModel(CrcCardModel rootModel) {
        super();

        // Store root model.
        this.rootModel = rootModel;

        // Rebuild rows.
        rebuildRows();
    }

    public int getColumnCount() {
        return (columnCount);
    }

    public int getRowCount() {
        return (rowCount);
    }

    public Class getColumnClass(int columnIndex) {
        return (stringClass == null ?
                (stringClass = classForName("java.lang.String")) :
                stringClass);
    }

    public String getColumnName(int index) {
        return (null);
    }

    public void addTableModelListener(TableModelListener l) {
    }

    public void removeTableModelListener(TableModelListener l) {
    }

    private ElementStyle2 getCell(int rowIndex, int columnIndex) {
        ModelNode6 row = getRow(rowIndex);
        if (row == null) {
            return (null);
        }
        return (row.getItem(columnIndex));
    }

    /**
     * Walks leaves depth-first and decrements the counter once per leaf, visible or not. The leaf
     * that drives it below zero is stored in found. The remaining counter is returned so the
     * caller continues with the next sibling. For example, a counter of 2 over leaves a, b, c goes
     * 1, 0, -1 and finds c.
     */
    private int countRows(ElementList31 container,
                          int ncount) {

        int counter = ncount;

        // Build a snapshot of models owned by this container.
        ModelNode6[] mArray = container.toArray();
        for (int i = 0; i < mArray.length; i++) {
            ModelNode6 node = mArray[i];
            if (node instanceof ContainerNode5) {
                ContainerNode5 inode = 
                    (ContainerNode5)node;
                counter = 
                    countRows(inode, counter);
                // A nested container already found the row, so the rest of this level is skipped.
                if (found != null) {
                    // We are done.
                    return (counter);
                }
            } else {
                // Get next row.
                counter--;
                if (counter < 0) {
                    // We are done.
                    found = node;
                    return (counter);
                }
            }
        }
        return (counter);
    }

    /**
     * Adds to rowCount and columnCount rather than setting them, so the caller must zero both
     * first. Traversal order does not affect the totals.
     */
    private void countVisible(ElementList31 container) {

        // Build a snapshot of models owned by this container.
        ModelNode6[] mArray = container.toArray();
        for (int i = mArray.length - 1; i >= 0; i--) {
            ModelNode6 node = mArray[i];
            if (node instanceof ContainerNode5) {
                ContainerNode5 inode = 
                    (ContainerNode5)node;
                countVisible(inode);
            } else if (node.isEffectivelyVisible()) {
                // Increment row count.
                rowCount++;

                // Calculate maximum number of column cells.
                columnCount = Math.max(columnCount, 
                                       node.getCount());
            }
        }
    }

    public Object getValueAt(int rowIndex,
                             int columnIndex) {
        ElementStyle2 cell = 
            getCell(rowIndex, columnIndex);
        if (cell != null) { 
            return (cell.getCaption());
        } else {
            return (null);
        }
    }

    /**
     * Only bold cells are editable. Rows without a cell at that column are not.
     */
    public boolean isCellEditable(int row, int column) {
        ElementStyle2 cell = getCell(row, column);
        if (cell != null) {
            return (cell.isBold());
        } else {
            return (false);
        }
    }

    /**
     * The value is cast to String, so a non-String value throws ClassCastException.
     */
    public void setValueAt(Object value,
                           int row,
                           int column) {
        ElementStyle2 cell = getCell(row, column);
        if (cell != null) {
            cell.setCaption((String)value);
        }
    }

    protected ModelNode6[] getAllRows() {
        return 
            (rootModel.getFlatRows());
    }

    protected ModelNode6[] getVisibleRows() {
        // Initialize a list of visible rows.
        ElementList31 visibleRows =
            new CardModelImpl();
        Iterator iter = rootModel.iterator();
        // Collect all the rows.
        while (iter.hasNext()) {
            collectRows((ModelNode6)iter.next(), 
                        visibleRows);
        }

        return (visibleRows.toArray());
    }

    protected ContainerNode5[] getRootNodes() {
        return (rootModel.getParentRows());
    }

    /**
     *  Returns the tree row which matches <code>index</code>
     *  within the tree.
     */
    protected ModelNode6 getRow(int index) {
        // There is no bounds check, so the index must lie in 0 to rowCount-1.
        return (rows[index]);
    }

    protected void removeRow(ModelNode6 node) {

        // Get parent container.
        ContainerNode5 container =
            node.getTemplate();

        // Check to see if its not an orphan model.
        if (container != null) {
            // Remove from container.
            container.removeElement(node);
        } else {
            // Remove from root model.
            rootModel.removeElement(node);
        }

        // Rebuild rows.
        rebuildRows();
    }

    protected void detachRow(ModelNode6 node, int index) {
        // Get parent container.
        ContainerNode5 container =
            node.getTemplate();

        // Remove from container.
        container.add(node);

        // Rebuild rows.
        rebuildRows();
    }

    /**
     * Expands the node and then shows every leaf under its topmost container. Siblings across that
     * whole top-level subtree become visible as well.
     */
    protected void expandRow(ModelNode6 node) {
        // Force expand.
        node.setExpanded(true);
        // Check to see if its not visible.
        if (!node.isEffectivelyVisible()) {
            node.propagateVisibility(true);
        }
        // Get parent container.
        ContainerNode5 container = 
            node.getTemplate();
        if (container != null) {
            // Get root container.
            for (; container.getTemplate() != null;
                 container = container.getTemplate()) {
            }
            // Show all.
            showAll(container);
        }

        // Rebuild rows.
        rebuildRows();
    }

    /**
     * Mirror of expandRow: hides every leaf under the node's topmost container.
     */
    protected void collapseRow(ModelNode6 node) {
        // Force collapse.
        node.setExpanded(false);
        node.propagateVisibility(false);
        // Get parent container.
        ContainerNode5 container = 
            node.getTemplate();
        if (container != null) {
            // Get root container.
            for (; container.getTemplate() != null;
                 container = container.getTemplate()) {
            }
            // Hide all.
            hideAll(container);
        }

        // Rebuild rows.
        rebuildRows();
    }

    private void collectRows(ModelNode6 row, 
                             ElementList31 list) {
        // Check to see if its a container.
        if (row instanceof ContainerNode5) {
            ContainerNode5 container = 
                (ContainerNode5)row;
            // Collect the rows of all children.
            for (Iterator iter = container.iterator();
                 iter.hasNext();) {
                collectRows((ModelNode6)iter.next(), list);
            }
        } else {
            // Collect leaf row.
            list.add(row);
        }
    }

    /**
     * Returns the leaf at position index, counting every leaf depth-first including hidden ones,
     * or null past the last leaf. For example, with top level [a, {b, c}], index 1 gives b.
     */
    private ModelNode6 findRow(int index) {
        // Reset found flag.
        found = null;
        int counter = index;
        // Build a snapshot of models owned by this container.
        ModelNode6[] mArray = rootModel.toArray();
        for (int i = 0; i < mArray.length; i++) {
            ModelNode6 node = mArray[i];
            if (node instanceof ContainerNode5) {
                ContainerNode5 inode = 
                    (ContainerNode5)node;
                counter = 
                    countRows(inode, counter);
                if (found != null) {
                    // We are done.
                    return (found);
                }
            } else {
                // Get next row.
                counter--;
                if (counter < 0) {
                    // We are done.
                    return (node);
                }
            }
        }

        return (null);
    }

    private void showAll(ContainerNode5 container) {

        // Build a snapshot of models owned by this container.
        ModelNode6[] mArray = container.toArray();
        for (int i = mArray.length - 1; i >= 0; i--) {
            ModelNode6 node = mArray[i];
            if (node instanceof ContainerNode5) {
                ContainerNode5 inode = 
                    (ContainerNode5)node;
                showAll(inode);
            } else {
                // Show all.
                node.setExpanded(true);
                // Check to see if its not visible.
                if (!node.isEffectivelyVisible()) {
                    node.propagateVisibility(true);
                }
            }
        }
    }

    private void hideAll(ContainerNode5 container) {

        // Build a snapshot of models owned by this container.
        ModelNode6[] mArray = container.toArray();
        for (int i = mArray.length - 1; i >= 0; i--) {
            ModelNode6 node = mArray[i];
            if (node instanceof ContainerNode5) {
                ContainerNode5 inode = 
                    (ContainerNode5)node;
                hideAll(inode);
            } else {
                // Hide all.
                node.setExpanded(false);
                node.propagateVisibility(false);
            }
        }
    }

    /**
     * Rebuild cached rows.
     */
    private void rebuildRows() {

        // Reset because countVisible only accumulates into these fields.
        columnCount = 0;
        rowCount = 0;

        // Count rows.
        countVisible(rootModel);

        // Allocate rows.
        rows = new ModelNode6[getRowCount()];

        // Cache rows first.        
        int index = 0;
        int offset = 0;
        // Offsets run over all leaves while only visible ones are kept. For example, leaves a
        // (shown), b (hidden), c (shown) give rowCount 2, and offsets 0, 1, 2 yield rows {a, c}.
        while (index < rows.length) {
            ModelNode6 row = findRow(offset++);
            // Check to see if this row is visible.
            if (row.isEffectivelyVisible()) {
                rows[index++] = row;
            }
        }

        // Initialize the previous row.
        ModelNode6 prevRow = null;

        // Initialize styles.
        for (int i = 0; i < rows.length; i++) {

            ModelNode6 row = rows[i];            

            // Initialize all cells in this row.
            ElementStyle2[] itemArray = row.getItems();
            if (itemArray == null ||itemArray.length == 0) {
                // This also skips the prevRow update. The next row is therefore compared with the
                // last row that had cells, and prevItemArray below is never empty.
                continue; // No cells, continue.
            }
            // Initialize all cells in this row.
            for (int j = itemArray.length - 1; j >= 0; j--) {
                // Derived values are recomputed from base values on every rebuild, so container
                // adjustments start fresh each time.
                ElementStyle2 item = itemArray[j];
                // Initialize horizontal spacing.
                item.setMargin(item.getWidth());
                // Initialize vertical spacing.
                item.setHeight(item.getBorderWidth());
                // Initialize vertical line.
                item.setLineColor(item.getShadowColor());
                // Initialize text color.
                item.setForegroundColor(item.getBackgroundColor());
            }

            ContainerNode5 lastContainer = null;
            if (prevRow != null) {
                lastContainer = prevRow.getTemplate();
            }
            // Process columns.
            for (ContainerNode5 parent = 
                 row.getTemplate(); parent != null; parent = parent.getTemplate()) {

                // Each ancestor may raise the first cell's stroke width to its offset and the last
                // cell's inner width to its spacing. The result is the largest value among the
                // ancestors, and the colours follow.
                ElementStyle2 item0 = itemArray[0];
                if (item0.getStrokeWidth() <= parent.getOffset()) {
                    // Adjust cell indent.
                    item0.setStrokeWidth(parent.getOffset());
                    item0.setSelectionColor(parent.getBorderColor());
                }

                ElementStyle2 itemN = itemArray[itemArray.length-1];
                if (itemN.getInnerWidth() <= parent.getSpacing()) {
                    // Adjust cell spacing.
                    itemN.setInnerWidth(parent.getSpacing());
                    itemN.setHighlightColor(parent.getFillColor());
                }
            }

            // Process columns.
            for (ContainerNode5 parent = 
                 row.getTemplate(); parent != null
                 && parent != lastContainer; parent = parent.getTemplate()) {

                // Only the containers entered since the previous row raise the margin, up to that
                // row's own container. The first row has no previous row, so every ancestor
                // counts.
                for (int j = itemArray.length - 1; j >= 0; j--) {
                    ElementStyle2 item = itemArray[j];
                    // Adjust horizontal spacing.
                    if (item.getMargin() <= parent.getOrder()) {
                        // Adjust cell indent.
                        item.setMargin(parent.getOrder());
                        item.setLineColor(parent.getTextColor());
                    }
                }
            }

            ContainerNode5 nextLastContainer = 
                row.getTemplate();
            ElementStyle2[] prevItemArray =
                null;
            if (prevRow != null) {
                prevItemArray = prevRow.getItems();
            }

            // Containers closed between the previous row and this one raise the previous row's
            // cell height to their vertical spacing. The climb stops at this row's own container.
            while (lastContainer != null
                   && lastContainer != nextLastContainer) {
                // Adjust previous row style for container.
                for (int j = prevItemArray.length - 1; j >= 0; j--) {
                    ElementStyle2 item = prevItemArray[j];
                    if (item.getHeight() <= lastContainer.getLevel()) {
                        // Adjust cell height.
                        item.setHeight(lastContainer.getLevel());
                        item.setForegroundColor(lastContainer.getHighlightColor());
                    }
                }

                // get next parent.
                lastContainer = 
                    lastContainer.getTemplate();
            }

            // Check to see if this is the last row.
            if (i == rows.length - 1) {
                // Finally adjust the remaining parents.
                while (nextLastContainer != null) {
                    // The last row closes all its ancestors. Here a height equal to the spacing
                    // keeps its colour, because the test is strict.
                    for (int j = itemArray.length - 1; j >= 0; j--) {
                        ElementStyle2 item = itemArray[j];
                        // Adjust vertical spacing.
                        if (item.getHeight() < nextLastContainer.getLevel()) {
                            // Adjust cell height.
                            item.setHeight(nextLastContainer.getLevel());
                            item.setForegroundColor(nextLastContainer.getHighlightColor());
                        }
                    }
                    nextLastContainer = 
                        nextLastContainer.getTemplate();
                }
            }

            // Backup previous row.
            prevRow = row;
        }

    }

    /**
     * Looks the class up by name and turns a missing class into NoClassDefFoundError, so callers
     * need no checked exception.
     */
    static Class classForName(String str) {
        try {
            return (Class.forName(str));
        } catch (ClassNotFoundException ce) {
            throw (new NoClassDefFoundError(ce.getMessage()));
        }
    }
}
