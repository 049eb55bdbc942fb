/*
 * Header column for the row groups of an EditableTable, keeping one label child per group and
 * sizing each label to the summed height of the group's rows. Insert, add, rename and remove
 * events create or change those labels, and height changes are passed to the owner through
 * getDefaultOwner. Several row callbacks are empty.
 */
package app.ui;

public class RowGroupRow extends RowLayoutPanel implements SessionListener {
	public RowGroupRow() {
		super();
	}

	/**
	 * setModel ties the header to the table.
	 */
	public RowGroupRow(EditableTable pGrid) {
		this();
		setModel(pGrid);
	}

	/**
	 * Registers this header as a view after the superclass has handled the repository.
	 */
	public void accept(ServiceLocator2 pRepository) {
		super.accept(pRepository);
		pRepository.addView(this);
	}


	public void refresh() {
		setEventHandler(new WorkflowGroupMouseHandler(this));
	}

	public void insertElement(
		int pRow,
		DelegatingContainer pModel,
		int pHeight) {
	}

	/**
	 * Scrolling down by 30 puts the header at y = -30, moving it up with the table.
	 */
	public void r_setVerticalScrollValue(int pValue) {
		setLocation(this.getX(), pValue * -1);
	}

	public void addElement(
		int pRow,
		DelegatingContainer pModel,
		int pHeight) {
	}

	public void r_setRowLocationEnd(int pRow) {
	}

	public void setRowLocationEnd(int pRow) {
	}

	public void r_setRowLocation(
		int pRow,
		int pWidth,
		int pHeight) {
	}

	public void r_setMoveRowIndex(int pRow, int pIndex) {
	}

	/**
	 * Sums the first rowsInGroup-1 rows ending just before endRow, adds one pixel, and sizes the
	 * header to the larger of that and pHeight; the remainder goes to the last row. E.g. a group
	 * of 3 with rows of 20 and 20 and a pHeight of 60 gives 41, a header of 60 and a last row of
	 * 20; a pHeight of 30 gives a header of 41 and a last row of 1.
	 */
	public void setRowEditableHeight(int pRow, int pHeight) {
		int startRow = pRow;
		int rowsInGroup = getModel().getRowCount2(startRow);
		int endRow = getModel().getCellIndex(startRow, rowsInGroup - 1);
		int height = 0;
		for (int i = 0; i < rowsInGroup - 1; i++) {
			height += getModel().getRowHeight(endRow - rowsInGroup + 1 + i);
		}
		height++; //1 pixel
		height = Math.max(pHeight, height);
		getChild(startRow).setSize(getChild(startRow).getWidth(),
			height);
		for (int i = 0; i < rowsInGroup - 1; i++) {
			height -= getModel().getRowHeight(endRow - rowsInGroup + 1 + i);
		}
		getDefaultOwner().setRowEditableHeight(this, endRow, height);
	}

	public void r_setRowEditableHeight(int pRow, int pHeight) {
		int startRow = getModel().getRowGroupIndex(pRow);
		int rowIndexInGroup = getModel().getIndexInGroup(pRow);
		int rowsInGroup = getModel().getRowCount2(startRow);
		int startOfGroup = pRow;
		int heightOfRows = pHeight;
		// Adds the current heights of the other rows in the group to the edited row's new height.
		for (int i = 0; i < rowsInGroup; i++) {
			if (i != rowIndexInGroup) {
				heightOfRows = heightOfRows +
					getModel().getRowHeight(startOfGroup -
					rowIndexInGroup + i);
			}
		}
		getChild(startRow).setSize(getChild(startRow).getWidth(),
			heightOfRows);
	}

	public void setRowLocation(
		int pRow,
		int pWidth,
		int pHeight) {
	}

	public void setMoveRowIndex(int pRow, int pIndex) {
	}

	public void removeElement(int pRow) {
	}

	public void renameElement(int pRow, String pVal) {
		onElementRenamed(pRow, pVal);
		getDefaultOwner().notifyViewRename(this, pRow, pVal);
	}

	public String getLabel() {
		return "RowGroupHeader";
	}

	public void onElementRenamed(int pRow, String pVal) {
		HeaderLabel headerLabel =
			(HeaderLabel) getChild(pRow);
		headerLabel.setName(pVal);
	}

	public void onElementInserted(
		int pRow,
		DelegatingContainer pModel,
		int pHeight) {
		ContainerLabel name =
			new ContainerLabel(pModel);
		insertChild(pRow, name);
		add(name);
		name.setSize(name.getWidth(), pHeight);
	}

	public void onElementAdded(
		int pRow,
		DelegatingContainer pModel,
		int pHeight) {
		ContainerLabel name =
			new ContainerLabel(pModel);
		// Unlike onElementInserted, the new header is placed after pRow.
		insertChild(pRow + 1, name);
		add(name);
		name.setSize(name.getWidth(), pHeight);
	}

	public void onElementRemoved(int pRow) {
		remove(getChild(pRow));
		removeChild(pRow);
	}
}
