package app.ui;

import java.awt.Component;

import javax.swing.JLabel;

/**
 * Rendering component for a table header.
 *
 */
public class TableHeaderView extends TiledLayoutPanel implements ModelChangeListener13 {
    private EditableTable table;

    /**
     * This and the other empty methods are layout notifications this header ignores.
     */
    public void r_setMoveRowIndex(int tag, int index) {}

    public void setMoveColumnIndex(int tag, int index) {}

    public void r_setColumnLocationEnd(int x) {}

    public void notifyCreated(int tag) {}

    /**
     * Creates a new TableHeaderView object.
     *
     * @param table     table to be viewed.
     * @param manager   grid manager for the table.
     */
    public TableHeaderView(EditableTable table, GridController manager) {
        super(manager, new EdgeHatchPainter());
        this.table = table;

        // A group's cell is as wide as its columns together. For example, columns of 50 and 70
        // give a cell 120 wide.
        for (int i = 0; i < table.getColumnGroupCount(); ++i) {
            // Grab the painted surface of this table panel.
            Component container = new PainterComponent(getModel());
            int width = 0;

            // Sum the widths of the columns in the group.
            for (int b = 0; b < table.getColumnSpan(i); ++b) {
                width += table.getColumnModel().getColumn(table.getCellValueIndex(i, b)).getWidth();
            }

            // The height comes from the panel's current height when this line runs.
            container.setSize(width, getHeight());
            appendComponent(0, container); // index first cell (left most) in the column group
            add(container);
        }

        // Cycle through the rows and append them to set the row header cells.
        for (int i = 0; i < table.getRowCount(); ++i) {
            Component container = new JLabel();
            // Row header cells take the panel width and each row's own height.
            container.setSize(getWidth(), table.getRowHeight(i));
            appendComponent(1, container);
            add(container);
        }
    }

    public void setRowEditableHeight(int tag, int height) {}

    /**
     * Notify change.
     *
     * @param tag      an index value.
     * @param newName  replacement text for the label.
     */
    public void notifyNameChanged(int tag, String newName) {}

    public void r_setMoveColumnIndex(int tag, int index) {}

    public void setRowLocation(int x, int y, int z) {}

    public void setColumnWidth(int x, int y) {}

    public void r_setRowLocation(int x, int y, int z) {}

    public void r_setColumnLocation(int x, int y, int z) {}

    /**
     * Inserts a new header cell after the given index.
     *
     * @param index     index of the column.
     * @param container the inserted column.
     * @param space     width of the new cell, in pixels.
     */
    public void itemMoved(int index, NestedModelElement container, int space) {
        // Grab the painted surface of this table panel.
        PainterComponent cell = new PainterComponent(getModel());

        cell.setSize(space, cell.getHeight());

        // Goes at index + 1, just after the given cell, whereas itemUpdated uses index itself.
        addComponent(0, index + 1, cell);
        add(cell);
    }

    public void itemInserted(int index, NestedModelElement table, int space) {}

    public void setColumnLocationEnd(int index) {}

    public void setMoveRowIndex(int tag, int index) {}

    /**
     * Inserts a new header cell at the given index.
     *
     * @param index     index of the table column.
     * @param container the inserted column.
     * @param space     horizontal extent of the new column.
     */
    public void itemUpdated(int index, NestedModelElement container, int space) {
        PainterComponent cell = new PainterComponent(getModel());
        cell.setSize(space, cell.getHeight());

        addComponent(0, index, cell); // Index first cell (left most) in the column group

        add(cell);
    }

    public void notifyDeleted(int index) {
        // The component must be fetched before its slot is removed. Afterwards getChild would
        // return the next cell.
        remove(getComponentAt(0, index));
        removeComponentAt(0, index);
    }

    public void r_setRowLocationEnd(int index) {}

    public void attach(ServiceLocator2 store) {
        super.attach(store);
        // The listener is added after super.attach, so only later layout changes arrive here.
        store.addLayoutListener(this);
    }

    /**
     * The group width is the new width plus the preferred widths of the other columns in the
     * group. Span 3 at position 1 with width 40 and others 30 and 50 gives 120.
     */
    public void r_setColumnWidth(int column, int width) {
        int group = table.getColumnGroupIndex(column);
        int indexInGroup = table.getIndexInGroup(column);
        int span = table.getColumnSpan(group);

        for (int i = 0; i < span; ++i) {
            if (i == indexInGroup) {
                continue;
            }

            // The group's columns must be contiguous in the column model, starting at column -
            // indexInGroup.
            width += table.getColumnModel().getColumn(column - indexInGroup + i).getPreferredWidth();
        }

        getComponentAt(0, group).setSize(width, getComponentAt(0, group).getHeight());
    }

    /**
     * Notify label change.
     *
     * @param tag      an index value.
     * @param newLabel replacement label
     */
    public void notifyLabelChanged(int tag, String newLabel) {}

    public void itemReplaced(int x, NestedModelElement container, int index) {}

    public void r_setRowEditableHeight(int row, int width) {
        // The second argument is used as the row height, and the width is kept.
        getComponentAt(1, row).setSize(getComponentAt(1, row).getWidth(), width);
    }

    public void setColumnLocation(int x, int y, int z) {}

    public void setRowLocationEnd(int index) {}
}
