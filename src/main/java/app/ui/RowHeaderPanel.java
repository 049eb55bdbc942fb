/*
 * Row header strip for an editable table: it holds one label child per row, keeps them in step
 * with model events, and mirrors row drags, resizes and moves. Each setX method applies the change
 * here through its r_setX twin and then forwards it to the default owner with this panel as the
 * source. The r_ versions only change this panel. During a drag, a placeholder label is shown at
 * the moving position while the real row is hidden, and the end of the drag reverses this.
 */
package app.ui;

public class RowHeaderPanel extends RowLayoutPanel implements ModelChangeListener22, PointMoveListener {
	/**
	 * Visible only between r_setRowLocation and r_setRowLocationEnd.
	 */
	private HeaderLabel placeholder = new HeaderLabel();
	
public void r_setRowLocationEnd(int itemIndex) {
	getChild(itemIndex).setVisible(true);
	placeholder.setVisible(false);
}
public void nameChanged(int row, String name) {
    ((HeaderLabel) getChild(row)).setName(name);
}
public void itemInserted(int row, ModelLinkFigure helper, int height) {}
public void r_setVerticalScrollValue(int value) {
	// Moves the panel up by the scroll value, so a value of 40 puts it at y = -40 and the headers
	// track the table's scrolling.
	setLocation(getX(), value * -1);
}
public void pointMoved(EditableTable source, int oldRow, int newRow) {
	//  deselect old selected row
	for (int i = 0; i < getChildCount(); i++)
		((HeaderLabel) getChild(i)).setSelected(false);
	//  select new row
	if ((newRow > -1) && (newRow < getChildCount()))
		((HeaderLabel) getChild(newRow)).setSelected(true);
}
public String getLabel() {
	return "RowHeader";
}
public void setRowLocationEnd(int itemIndex) {
	r_setRowLocationEnd(itemIndex);
	getDefaultOwner().setRowLocationEnd(this, itemIndex);
}
public RowHeaderPanel() {
    placeholder.setVisible(false);
    add(placeholder);
}
public void itemMoved(int row, ModelLinkFigure helper, int height) {
	DefaultElement2 item = new DefaultElement2(helper.getName());
	item.setSize(item.getWidth(), height);
	// The new label goes in after the given row, at row+1, whereas itemUpdated inserts at the row
	// itself.
	insertChild(row+1, item);
	add(item);
}
public void accept(ServiceLocator2 visitor) {
    super.accept(visitor);
    // Registers this panel both with the visitor and with the browser controller, so it receives
    // change events from both.
    visitor.addObserver(this);
   	ModelBrowserController.getInstance().registerListener(this);
}
public void itemRemoved(int row) {
	remove(getChild(row));
	removeChild(row);
}
public void setRowEditableHeight(int itemIndex, int height) {
	// Heights below one are clamped, so 0 becomes 1, and the owner receives the clamped value.
	int toSet = Math.max(height, 1);
	getChild(itemIndex).setSize(getChild(itemIndex).getWidth(), toSet);
	getDefaultOwner().setRowEditableHeight(this, itemIndex, toSet);
}
public void r_setRowEditableHeight(int itemIndex, int height) {
	getChild(itemIndex).setSize(getChild(itemIndex).getWidth(), height);
}
public void r_setRowLocation(int itemIndex, int x, int y) {
	//  update placeholder
	placeholder.setVisible(true);
	placeholder.setName(getChild(itemIndex).getName());
	placeholder.setSize(getChild(itemIndex).getSize());
	placeholder.setLocation(x, y);
	
	//  hide the item from list view
	getChild(itemIndex).setVisible(false);
}
public void setMoveRowIndex(int oldIndex, int newIndex) {
	// The child removed at the old index is reinserted at the new one before the owner is told to
	// move its row.
	insertChild(newIndex, removeChild(oldIndex));
	getDefaultOwner().moveRow(this, oldIndex, newIndex);
}
public void labelChanged(int row, String newLabel) {
    nameChanged(row, newLabel);
    getDefaultOwner().broadcastLabel(this, row, newLabel);
}
public void itemUpdated(int row, ModelLinkFigure helper, int height) {
	DefaultElement2 item = new DefaultElement2(helper.getName());
	item.setSize(item.getWidth(), height);
	insertChild(row, item);
	add(item);
}
public void itemSelected(int row) {}
public void setRowLocation(int itemIndex, int x, int y) {
	r_setRowLocation(itemIndex, x, y);
	getDefaultOwner().setRowLocation(this, itemIndex, x, y);
}
public void r_setMoveRowIndex(int oldIndex, int newIndex) {
	insertChild(newIndex, removeChild(oldIndex));
}
public void itemReplaced(int itemIndex, ModelLinkFigure helper, int height) {
}
public void refresh() {
    setEventHandler(new WorkflowTableMouseHandler(this));
}
public RowHeaderPanel(EditableTable model) {
    this();
    setModel(model);
}
}
