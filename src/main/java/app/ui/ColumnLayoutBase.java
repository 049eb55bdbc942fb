/*
 * A component panel that registers with a ServiceLocator2 visitor both as a horizontal scrollable
 * and as a column. It leaves the column location, width, move and scroll operations, and their r_
 * variants, to subclasses. It lays its children out side by side as full-height columns.
 */
package app.ui;

public abstract class ColumnLayoutBase extends ComponentPanel implements DiagramCallback, ColumnLayoutEvents, HorizontalScrollable {

    private int columnLocation;
    private int columnWidth;
    private int moveIndex;
    private int scrollValue;

    public ColumnLayoutBase(EditableTable table) {
        super(table);
    }

    /**
     * Registration goes through two calls on the visitor; call is only another entry point to this
     * method.
     */
    public void accept(ServiceLocator2 visitor) {
        visitor.addHorizontalScrollable(this);
        visitor.addColumn(this);
    }

    public void call(ServiceLocator2 visitor) {
        accept(visitor);
    }

    @Override
	public abstract void r_setColumnLocationEnd(int index);

    @Override
	public abstract void r_setMoveColumnIndex(int from,int to);

    @Override
	public abstract void setColumnLocationEnd(int index);

    @Override
	public abstract void r_setColumnLocation(int index,int x,int y);

    @Override
	public abstract void r_setColumnWidth(int index,int width);

    @Override
	public abstract void setColumnLocation(int index,int x,int y);

    @Override
	public abstract void setColumnWidth(int index,int width);

    @Override
	public abstract void setMoveColumnIndex(int from,int to);

    @Override
	public abstract void r_setHorizontalScrollValue(int value);

    /**
     * Places the children left to right from x=0, keeping each child's own width and stretching it
     * to this panel's height. The panel then becomes exactly as wide as all of them together. For
     * example, children 40 and 60 wide land at x=0 and x=40, and the panel width becomes 100.
     */
    @Override
    public void layoutChildren() {
        var offset = 0;
        for (var index = 0; index < getChildCount(); ++index) {
            getChild(index).setLocation(offset, 0);
            getChild(index).setSize(getChild(index).getWidth(), getHeight());
            offset += getChild(index).getWidth();
        }
        setSize(offset, getHeight());
    }

    public ColumnLayoutBase() {
    }

}
