/*
 * Column header strip for an EditableTable. It holds a label child for each column plus one hidden
 * drag-handle label. Methods without the r_ prefix apply a change locally, then forward it to
 * getDefaultOwner() through a propagate or notify call; the r_ variants apply the change without
 * forwarding. A drag runs setColumnLocation, which shows the handle in place of the hidden column,
 * and then ends with setColumnLocationEnd or setMoveColumnIndex. pointMoved highlights the header
 * of the current column.
 */
package app.ui;

/**
 * 列头
 */
public class ColumnHeaderPanel extends ColumnLayoutBase implements EventReceiver,
        PointMoveListener {

    /**
     * A single floating label that stands in for a column while it is dragged. The constructor
     * adds it hidden.
     */
    private NamedItem4 dragHandle = new NamedItem4();

    /**
     * Renames the label locally, then notifies the owner with this panel as the source.
     */
    public void noteNamed(int id, String name) {
        renameItem(id, name);
        getDefaultOwner().notifyRenamed(this, id, name);
    }

    public void noteEnd(int id) {
    }

    public void setColumnLocation(int index, int x, int y) {
        r_setColumnLocation(index, x, y);
        getDefaultOwner().propagateColumnLocation(this, index, x, y);
    }

    public void r_setColumnLocation(int index, int x, int y) {
        dragHandle.setVisible(true);
        // The handle copies the column's name and size so it looks like that column. The column
        // stays hidden until r_setColumnLocationEnd shows it again.
        dragHandle.setName(getChild(index).getName());
        dragHandle.setSize(getChild(index).getSize());
        dragHandle.setLocation(x, y);
        getChild(index).setVisible(false);
    }

    public void pointMoved(EditableTable table, int start, int end) {
        // Clears every header first, so at most one ends up selected.
        for (int i = 0; i < getChildCount(); i++) {
            HeaderLabel label = (HeaderLabel) getChild(i);
            label.setSelected(false);
        }

        // An end outside 0 to count-1, such as -1, leaves no header selected.
        if (end > -1 && end < getChildCount()) {
            ((HeaderLabel) getChild(end)).setSelected(true);
        }
    }

    public void setColumnLocationEnd(int index) {
        r_setColumnLocationEnd(index);
        getDefaultOwner().propagateColumnLocationEnd(this, index);
    }

    public void r_setColumnLocationEnd(int index) {
        getChild(index).setVisible(true);
        dragHandle.setVisible(false);
    }

    public void r_setHorizontalScrollValue(int value) {
        setLocation(value * -1, getY());
    }

    public void r_setMoveColumnIndex(int old, int now) {
        dragHandle.setVisible(false);
        // Moves the child by reinserting the one removeChild returned at the new index. Unlike
        // setMoveColumnIndex, nothing is propagated.
        insertChild(now, removeChild(old));
    }

    public void removeItem(int index, DelegatingNodeList item, int position) {

    }

    public void updateItem(int index, DelegatingNodeList item, int position) {

    }

    public void setColumnWidth(int index, int width) {
        // never narrower than the column's minimum width
        int max = Math.max(width, getModel().getColumnModel().getColumn(index).getMinWidth());
        getChild(index).setSize(max, getChild(index).getHeight());
        // The clamped width is propagated, not the requested one. A request of 10 against a 40
        // minimum sends 40 to the owner.
        getDefaultOwner().propagateColumnWidth(this, index, max);
    }

    public void r_setColumnWidth(int index, int width) {
        getChild(index).setSize(width, getChild(index).getHeight());
    }

    public void setMoveColumnIndex(int from, int to) {
        dragHandle.setVisible(false);
        insertChild(to, removeChild(from));
        getDefaultOwner().propagateMoveColumnIndex(this, from, to);
    }

    public void accept(ServiceLocator2 arranger) {
        super.accept(arranger);
        arranger.addLinkListener(this);
        // Registers this panel with the arranger's link listeners and with the shared browser
        // controller. Before accept runs, it receives no events from either.
        ModelBrowserController.getInstance().registerListener(this);
    }

    public void refresh() {
        // Installs a new mouse handler bound to this panel each time it is called.
        setEventHandler(new ColumnHeaderMouseHandler(this));
    }

    /**
     * Unlike insertItem, the new label goes one place after index. Its width is taken from
     * position.
     */
    public void moveItem(int index, DelegatingNodeList item, int position) {
        NamedItem4 label = new NamedItem4(item.getName());
        label.setSize(position, label.getHeight());
        insertChild(index + 1, label);
        add(label);
    }

    public void insertItem(int index, DelegatingNodeList item, int position) {
        NamedItem4 label = new NamedItem4(item.getName());
        label.setSize(position, label.getHeight());
        insertChild(index, label);
        add(label);
    }

    /** 
     * get component type
     *
     * @return String
     */
    public String getLabel() {
        //Returns the string "ColumnHeader"
        return ComponentNames.COLUMN_HEADER;
    }

    /**
     * The drag handle is added before any column label.
     */
    public ColumnHeaderPanel() {
        dragHandle.setVisible(false);
        add(dragHandle);
    }

    /**
     * 重命名列头
     *
     * @param index
     *            int，需要重命名的列头索引
     * @param name
     *            String，名称
     */
    public void renameItem(int index, String name) {
        ((HeaderLabel) getChild(index)).setName(name);
    }

    public ColumnHeaderPanel(EditableTable table) {
        this();
        setModel(table);
    }

    /**
     * Removes the column label both from the component and from the child list.
     */
    public void noteStart(int from) {
        remove(getChild(from));
        removeChild(from);
    }
}
