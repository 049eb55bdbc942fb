/*
 * Header row for grouped table columns, where each child panel spans several columns of the table
 * model. setColumnWidth resizes a group panel and hands the width left over for the group's last
 * column to the default owner, while r_setColumnWidth rebuilds a panel's width from its member
 * columns. Name changes are shown locally and broadcast through the default owner; several
 * listener callbacks have empty bodies.
 */
package app.ui;

public class GroupHeaderColumn extends ColumnLayoutBase implements ModelChangeListener13 {
    public void setColumnWidth(int index, int width) {
        int column = index;
        int span = getModel().getColumnSpan(column) - 1;
        // The column returned by getCellValueIndex is the group's last one, and the span - 1
        // columns before it are summed.
        int firstColumn = getModel().getCellValueIndex(column, span);
        int sum = 0;
        for (int k = 0; k < span; k++)
            sum += getModel()
                    .getColumnModel()
                    .getColumn(firstColumn - span + k)
                    .getWidth();
        // Example: request 100, other columns 40 and 60 wide, last column minimum 15: the panel
        // becomes max(100, 115) = 115 and 115 - 40 - 60 = 15 is passed on, assuming widths equal
        // preferred widths.
        int max = Math.max(width, sum
                + getModel().getColumnModel().getColumn(firstColumn).getMinWidth());
        getChild(column).setSize(max, getChild(column).getHeight());
        for (int k = 0; k < span; k++)
            max -= getModel()
                    .getColumnModel()
                    .getColumn(firstColumn - span + k)
                    .getPreferredWidth();
        getDefaultOwner().propagateColumnWidth(this, firstColumn, max);
    }

    public void notifyLabelChanged(int index, String label) {
        ((HeaderLabel) getChild(index)).setName(label);
    }

    public void notifyCreated(int index) {
    }

    @Override
    public void setMoveColumnIndex(int from, int to) {
    }

    public GroupHeaderColumn() {
        super();
    }

    @Override
    public void accept(ServiceLocator2 visitor) {
        super.accept(visitor);
        visitor.addLayoutListener(this);
    }

    @Override
    public void r_setColumnLocationEnd(int index) {
    }

    @Override
    public void r_setHorizontalScrollValue(int value) {
        // Negating the scroll value moves the header left as the view scrolls; value 120 puts it
        // at x = -120.
        setLocation(value * -1, getY());

    }

    public void notifyNameChanged(int index, String name) {
        // Updates the local label first, then has the default owner pass the name on with this
        // header as source.
        notifyLabelChanged(index, name);
        getDefaultOwner().broadcastText(this, index, name);
    }

    public void itemUpdated(int index, NestedModelElement modelElement, int widthValue) {
        ModelPanel2 modelPanel = new ModelPanel2(modelElement);
        // insertChild keeps the index list read by getChild, and add makes the panel a component
        // child; only its width is set.
        insertChild(index, modelPanel);
        add(modelPanel);
        modelPanel.setSize(widthValue, modelPanel.getHeight());
    }

    @Override
    public void setColumnLocation(int index, int x, int y) {
    }

    @Override
    public void itemInserted(int index, NestedModelElement modelElement, int widthValue) {
    }

    @Override
    public void r_setColumnWidth(int index, int width) {
        int startColumn = getModel().getColumnStart(index);
        int groupIndex = getModel().getColumnGroupIndex(index);
        int span = getModel().getColumnSpan(startColumn);
        int column = index;
        int widthValue = width;
        // For the middle of three columns set to 50, with the others preferred at 30 and 40, the
        // group panel becomes 120 wide.
        for (int k = 0; k < span; k++)
            if (k != groupIndex)
                widthValue += getModel()
                        .getColumnModel()
                        .getColumn(column - groupIndex + k)
                        .getPreferredWidth();

        getChild(startColumn).setSize(widthValue, getChild(startColumn).getHeight());
    }

    public void itemReplaced(int index, NestedModelElement modelElement, int widthValue) {
    }

    public void refresh() {
        setEventHandler(
                new PhaseHeaderListener(this));
    }

    /**
     * setModel ties the header to the table.
     */
    public GroupHeaderColumn(EditableTable table) {
        this();
        setModel(table);
    }

    public void notifyDeleted(int index) {
        // getChild must run before removeChild, since it looks the panel up in the list
        // removeChild shortens.
        remove(getChild(index));
        removeChild(index);
    }

    @Override
    public void r_setMoveColumnIndex(int from, int to) {
    }

    /**
     * Inserts after index, while itemUpdated inserts at index.
     */
    public void itemMoved(int index, NestedModelElement modelElement, int widthValue) {
        ModelPanel2 modelPanel = new ModelPanel2(modelElement);
        insertChild(index + 1, modelPanel);
        add(modelPanel);
        modelPanel.setSize(widthValue, modelPanel.getHeight());
    }

    public String getLabel() {
        return "GroupHeader";
    }

    @Override
    public void r_setColumnLocation(int index, int x, int y) {
    }

    @Override
    public void setColumnLocationEnd(int index) {
    }
}
