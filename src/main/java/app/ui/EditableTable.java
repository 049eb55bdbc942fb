/*
 * A non-editable JTable over an ElementTableModel5 model that groups flat columns into subgroups
 * and flat rows into row groups, and whose structure can be changed here and mirrored to other
 * views. Many public operations pair a local step that edits the model and the column model with a
 * broadcast of the same change through the ServiceLocator2 instance from getConfig; for example,
 * r_setMoveColumnIndex is the local half of setMoveColumnIndex. Row edits save every row height
 * first, because setRowHeight(int) resets all rows to one height, and then restore the saved
 * heights around the added or removed row. Column inserts append a TableColumn and shift widths
 * right to open a slot. Mouse events go to a replaceable handler, a single-cell selection is
 * reported to EditorFacade, and a GridController overlay is kept as a child of the table.
 */
package app.ui;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class EditableTable extends JTable implements DiagramCallback, ColumnLayoutEvents, RowLayoutCallback, ModelChangeListener13, EventReceiver, SessionListener, ModelChangeListener22, MouseListener, MouseMotionListener, ComponentListener {

	/**
	 * One renderer instance is returned by getCellRenderer for every cell, so any state it keeps
	 * is shared across all cells.
	 */
	private TableCellRenderer cellRenderer = new FileCountRenderer();

	/**
	 * Each mouse and motion callback forwards the event unchanged to mouseHandler, which the
	 * constructor sets before it registers the table as listener.
	 */
	public void mouseReleased(MouseEvent event) {
		getMouseHandler().mouseReleased(event);
	}

	/**
	 * Adds a column subgroup just after subgroup modelIndex and announces it; the new
	 * DelegatingNodeList gets one DelegatingElementList per current row before itemMoved puts the
	 * subgroup at modelIndex + 1 and opens its view column.
	 */
	public void itemReplaced(int modelIndex, NestedModelElement group, int width) {
		group.setOwner(this.getGridModel().getRoot());
		DelegatingNodeList content = new DelegatingNodeList(group);
		group.add(content);
		for (int j = 0; j < this.getRowCount(); j++) {
			content.addElement(new DelegatingElementList(content, this.getGridModel().getRowAt(j)));
		}
		// columnModelIndex sums the sizes of subgroups 0 through modelIndex, giving the flat
		// column where the new subgroup starts: sizes [2, 3] and modelIndex 1 give 5. The insert
		// does not shift the groups up to modelIndex, so the sum is the same before or after
		// itemMoved.
		int columnModelIndex = 0;
		for (int j = 0; j < modelIndex + 1; j++) {
			columnModelIndex += this.getGridModel().getSubgroupSize(j);
		}
		this.itemMoved(modelIndex, group, width);
		// The subgroup-level event carries modelIndex, while the column-level event carries the
		// flat position computed above.
		this.getConfig().broadcastDelete(this, modelIndex, group, width);
		this.getConfig().notifyMoved(this, columnModelIndex, content, width);
	}

	/**
	 * Places a row at flat index modelIndex, with its source set to the row group that now holds
	 * that index, then broadcasts the row and its height.
	 */
	public void itemInserted(int modelIndex, ModelLinkFigure group, int width) {
		group.setSource(this.getGridModel().getGroup(this.getRowGroupIndex(modelIndex)));
		itemUpdated(modelIndex, group, width);
		this.getConfig().broadcastEvent(this, modelIndex, group, width);
		this.getConfig().setRowEditableHeight(this, modelIndex, width);
	}

	/**
	 * Local half of the height change sent through config.setRowEditableHeight; it sets one row
	 * only, unlike setRowHeight(int).
	 */
	public void r_setRowEditableHeight(int modelIndex, int height) {
		setRowHeight(modelIndex, height);
	}

	public void componentShown(ComponentEvent event) {
	}

	/**
	 * Position of a flat row inside its row group; itemMoved inserts one past it.
	 */
	public int getIndexInGroup(int ordinal) {
		return getGridModel().getIndexInGroup(ordinal);
	}

	public void setColumnLocationEnd(int ordinal) {
	}

	/**
	 * Removes row group modelIndex everywhere; ordinal is the group's first flat row, the sum of
	 * the row counts of the groups before it, so counts [2, 3] and modelIndex 1 give 2.
	 */
	public void removeElement(int modelIndex) {
		DelegatingContainer group = this.getGridModel().getGroup(modelIndex);
		int ordinal = 0;
		for (int j = 0; j < modelIndex; j++) {
			ordinal += this.getGridModel().getRowCountAt(j);
		}
		// broadcastValue gets that same first flat row once per group member; the index does not
		// advance between calls.
		for (int j = 0; j < group.size(); j++) {
			this.getConfig().broadcastValue(this, ordinal);
		}
		// Other views are told first, then onElementRemoved rebuilds this table's row heights.
		this.getConfig().notifyViewRemove(this, modelIndex);
		this.onElementRemoved(modelIndex);
	}

	public void notifyLabelChanged(int modelIndex, String group) {
		this.getGridModel().getSubgroup(modelIndex).setName(group);
	}

	public void onElementRenamed(int ordinal, String text) {
		this.getGridModel().getGroup(ordinal).setName(text);
	}

	public void setMouseHandler(NoOpInputListener mouseHandler) {
		this.mouseHandler = mouseHandler;
	}

	/**
	 * Position of a flat column inside its subgroup; moveItem adds 1 to insert just after that
	 * column.
	 */
	public int getColumnGroupIndex(int ordinal) {
		return getGridModel().getColumnIndex(ordinal);
	}

	public void setRowLocation(int ordinal, int column2, int width) {
	}

	public boolean isCellEditable(int row, int column) {
		return false;
	}

	public void componentMoved(ComponentEvent event) {
	}

	/**
	 * Each rename pair applies the name here and then broadcasts it: this one renames a row group,
	 * notifyNameChanged a column subgroup, labelChanged a flat row and noteNamed a flat column
	 * cell.
	 */
	public void renameElement(int ordinal, String node) {
		this.onElementRenamed(ordinal, node);
		this.getConfig().notifyViewRename(this, ordinal, node);
	}

	/**
	 * Removes every view column of subgroup modelIndex. ordinal is the subgroup's first flat
	 * column, and the column at ordinal is removed once per member, because each removal slides
	 * the next member into that slot: sizes [2, 3] and modelIndex 1 remove index 2 three times,
	 * dropping old columns 2, 3 and 4.
	 */
	public void notifyDeleted(int modelIndex) {
		int ordinal = 0;
		for (int j = 0; j < modelIndex; j++) {
			ordinal += this.getGridModel().getSubgroupSize(j);
		}
		for (int j = 0; j < this.getGridModel().getSubgroupSize(modelIndex); j++) {
			this.removeColumn(this.getColumnModel().getColumn(ordinal));
		}
		// After removeColumn, the remaining TableColumns still hold their old model indexes;
		// renumbering makes view column j read model column j again.
		for (int j = 0; j < this.getColumnCount(); j++) {
			this.getColumnModel().getColumn(j).setModelIndex(j);
		}
		this.getGridModel().getRootSubgroup(modelIndex);
	}

	/**
	 * Maps a flat row to the index of its row group; callers pass the result to getRowCount2 and
	 * getGroup.
	 */
	public int getRowGroupIndex(int ordinal) {
		return this.getGridModel().getGroupIndex(ordinal);
	}

	/**
	 * Inserts a row just after flat row modelIndex, in the same row group, without losing per-row
	 * heights.
	 */
	public void itemMoved(int modelIndex, ModelLinkFigure group, int width) {
		// Heights are saved before setRowHeight(int) resets every row to one height.
		int[] floats = new int[this.getRowCount()];
		for (int j = 0; j < this.getRowCount(); j++) {
			floats[j] = this.getRowHeight(j);
		}
		this.setRowHeight(this.getRowHeight());
		int ordinal = getRowGroupIndex(modelIndex);
		int column2 = this.getIndexInGroup(modelIndex);
		// column2 + 1 puts the row right after modelIndex inside its group, and each flat column
		// cell then gets a matching element at flat row modelIndex + 1.
		this.getGridModel().setRowElementAt(ordinal, column2 + 1, group);
		for (int i = 0; i < this.getColumnCount(); i++) {
			this.getGridModel().getFlatCell(i).setElement(modelIndex + 1, new DelegatingElementList(this.getGridModel().getFlatCell(i), group));
		}
		// restore the saved heights around the new row
		int j = 0;
		// The model now has one more row than the saved array, and j skips the new row: saved
		// heights [20, 30, 40] with modelIndex 0 and width 25 become [20, 25, 30, 40]. This
		// expects the model to have gained exactly one row.
		for (int l = 0; l < this.getRowCount(); l++) {
			if (l != modelIndex + 1) {
				this.setRowHeight(l, floats[j++]);
			} else {
				this.setRowHeight(l, width);
			}
		}
	}

	public void mouseEntered(MouseEvent event) {
		getMouseHandler().mouseEntered(event);
	}

	/**
	 * Registers this table with config under six listener roles, with one add call for each.
	 */
	public void call(ServiceLocator2 config) {
		config.addView(this);
		config.addColumn(this);
		config.addRow(this);
		config.addObserver(this);
		config.addLinkListener(this);
		config.addLayoutListener(this);
	}

	/**
	 * Keeps the heights of rows outside row group ordinal. column2 walks the flat rows and index3
	 * fills the array, and the dropped group is skipped by advancing column2 by its row count:
	 * counts [2, 1, 2], heights [10, 20, 30, 40, 50] and ordinal 1 save [10, 20, 40, 50].
	 */
	public void onElementRemoved(int ordinal) {
		int[] floats = new int[this.getRowCount() - this.getRowCount2(ordinal)];
		int column2 = 0;
		int index3 = 0;
		for (int j = 0; j < this.getRowGroupCount(); j++) {
			if (j != ordinal) {
				for (int i = 0; i < this.getRowCount2(j); i++) {
					floats[index3++] = this.getRowHeight(column2++);
				}
			} else {
				column2 += this.getRowCount2(j);
			}
		}
		this.getGridModel().getGroupAt(ordinal);
		// The restore runs to getRowCount() after the model call, so by then the model must report
		// exactly the saved number of rows.
		for (int i = 0; i < this.getRowCount(); i++) {
			setRowHeight(i, floats[i]);
		}
	}

	/**
	 * Same save, reset and restore as itemMoved(int, ModelLinkFigure, int), but the row lands at modelIndex itself.
	 */
	public void itemUpdated(int modelIndex, ModelLinkFigure group, int width) {
		int[] floats = new int[this.getRowCount()];
		for (int j = 0; j < this.getRowCount(); j++) {
			floats[j] = this.getRowHeight(j);
		}
		this.setRowHeight(this.getRowHeight());
		// Addresses the flat row directly, where itemMoved goes through the row group and the
		// position inside it.
		this.getGridModel().setFlatRowElement(modelIndex, group);
		for (int i = 0; i < this.getColumnCount(); i++) {
			this.getGridModel().getFlatCell(i).setElement(modelIndex, new DelegatingElementList(this.getGridModel().getFlatCell(i), group));
		}
		int j = 0;
		for (int l = 0; l < this.getRowCount(); l++) {
			if (l != modelIndex) {
				this.setRowHeight(l, floats[j++]);
			} else {
				this.setRowHeight(l, width);
			}
		}
	}

	public void notifyNameChanged(int modelIndex, String node) {
		notifyLabelChanged(modelIndex, node);
		this.getConfig().broadcastText(this, modelIndex, node);
	}

	public void setColumnWidth(int ordinal, int width) {
	}

	/**
	 * Applies the column move locally, then propagates the same start and end columns.
	 */
	public void setMoveColumnIndex(int startColumn, int endColumn) {
		this.r_setMoveColumnIndex(startColumn, endColumn);
		this.getConfig().propagateMoveColumnIndex(this, startColumn, endColumn);
	}

	/**
	 * group is read before notifyDeleted drops the subgroup's view columns, so its size is the
	 * count before removal. The removal is then announced once per member at the subgroup's first
	 * flat column, followed by a selection broadcast for modelIndex.
	 */
	public void notifyCreated(int modelIndex) {
		NestedModelElement group = this.getGridModel().getSubgroup(modelIndex);
		int ordinal = 0;
		for (int j = 0; j < modelIndex; j++) {
			ordinal += this.getGridModel().getSubgroupSize(j);
		}
		notifyDeleted(modelIndex);
		for (int j = 0; j < group.size(); j++) {
			this.getConfig().notifyRemoved(this, ordinal);
		}
		this.getConfig().broadcastSelection(this, modelIndex);
	}

	/**
	 * Builds the grid, header and header-grid views on the overlay; the moveToFront calls run
	 * headerGrid, grid, header, so header is raised last.
	 */
	public void createOverlays() {
		TableGridView grid = new TableGridView(this, overlay);
		TableHeaderView header = new TableHeaderView(this, overlay);
		TableHeaderGrid headerGrid = new TableHeaderGrid(this, overlay);
		this.overlay.add(grid);
		this.overlay.add(header);
		this.overlay.add(headerGrid);
		this.overlay.moveToFront(headerGrid);
		this.overlay.moveToFront(grid);
		this.overlay.moveToFront(header);
		this.overlay.repaint();
	}

	/**
	 * Creates row group modelIndex with a single ModelLinkFigure row and gives every column a cell
	 * for it, keeping the existing row heights.
	 */
	public void insertElement(int modelIndex, DelegatingContainer group, int width) {
		int[] floats = new int[this.getRowCount()];
		for (int j = 0; j < this.getRowCount(); j++) {
			floats[j] = this.getRowHeight(j);
		}
		group.setOwner(this.getGridModel().getRoot());
		ModelLinkFigure content = new ModelLinkFigure(group);
		group.add(content);
		// Inserts the group into the model at modelIndex.
		this.onElementInserted(modelIndex, group, width);
		this.getConfig().notifyViewInsert(this, modelIndex, group, width);
		// ordinal sums the row counts of the groups before modelIndex, which the insert leaves
		// unchanged, so it is the new row's flat index: counts [2, 3] and modelIndex 1 give 2.
		int ordinal = 0;
		for (int j = 0; j < modelIndex; j++) {
			ordinal += this.getGridModel().getRowCountAt(j);
		}
		this.setRowHeight(getRowHeight());
		for (int l = 0; l < this.getColumnCount(); l++) {
			this.getGridModel().getFlatCell(l).setElement(ordinal, new DelegatingElementList(this.getGridModel().getFlatCell(l), content));
		}
		// The saved heights fill every row except ordinal, which takes width; this expects the
		// model to have gained exactly one row.
		int j = 0;
		for (int l = 0; l < this.getRowCount(); l++) {
			if (l != ordinal) {
				this.setRowHeight(l, floats[j++]);
			} else {
				this.setRowHeight(l, width);
			}
		}
		this.getConfig().broadcastEvent(this, ordinal, content, width);
	}

	public void itemReplaced(int modelIndex, ModelLinkFigure group, int width) {
		// itemMoved places the row at modelIndex + 1, so the row event names that index.
		group.setSource(this.getGridModel().getGroup(this.getRowGroupIndex(modelIndex)));
		itemMoved(modelIndex, group, width);
		this.getConfig().broadcastProperty(this, modelIndex, group, width);
		this.getConfig().setRowEditableHeight(this, modelIndex + 1, width);
	}

	/**
	 * modelIndex + 1 puts the group after group modelIndex, while onElementInserted puts it at
	 * modelIndex.
	 */
	public void onElementAdded(int modelIndex, DelegatingContainer group, int width) {
		this.getGridModel().insertRow(modelIndex + 1, group);
	}

	public void setMoveRowIndex(int modelIndex, int ordinal) {
	}

	/**
	 * Adds a column right after flat column modelIndex. The list gets one element per row,
	 * moveItem inserts it in the same subgroup and opens view column modelIndex + 1, and the width
	 * broadcast names that new column.
	 */
	public void updateItem(int modelIndex, DelegatingNodeList group, int width) {
		for (int j = 0; j < this.getRowCount(); j++) {
			group.addElement(new DelegatingElementList(group, this.getGridModel().getRowAt(j)));
		}
		this.moveItem(modelIndex, group, width);
		// The default item is the subgroup that holds modelIndex, read after the insert.
		group.setDefaultItem(this.getGridModel().getSubgroup(this.getColumnStart(modelIndex)));
		this.getConfig().notifyResized(this, modelIndex, group, width);
		this.getConfig().propagateColumnWidth(this, modelIndex + 1, width);
	}

	/**
	 * Sets both widths so that the drawn width and the preferred width, which JTable lays columns
	 * out from, stay equal.
	 */
	public void r_setColumnWidth(int ordinal, int width) {
		this.getColumnModel().getColumn(ordinal).setWidth(width);
		this.getColumnModel().getColumn(ordinal).setPreferredWidth(width);
	}

	/**
	 * Every model access goes through this cast, so the table's model must be an
	 * ElementTableModel5.
	 */
	public ElementTableModel5 getGridModel() {
		return (ElementTableModel5) this.getModel();
	}

	/**
	 * Works like insertElement, but the new group goes after group modelIndex. ordinal sums the
	 * row counts of groups 0 through modelIndex before the insert: counts [2, 3] and modelIndex 0
	 * give 2, the flat row of the new group's single row.
	 */
	public void addElement(int modelIndex, DelegatingContainer group, int width) {
		int[] floats = new int[this.getRowCount()];
		for (int j = 0; j < this.getRowCount(); j++) {
			floats[j] = this.getRowHeight(j);
		}
		group.setOwner(this.getGridModel().getRoot());
		ModelLinkFigure content = new ModelLinkFigure(group);
		group.add(content);
		int ordinal = 0;
		for (int j = 0; j < modelIndex + 1; j++) {
			ordinal += this.getGridModel().getRowCountAt(j);
		}
		this.onElementAdded(modelIndex, group, width);
		this.getConfig().notifyViewUpdate(this, modelIndex, group, width);
		this.setRowHeight(getRowHeight());
		for (int l = 0; l < this.getColumnCount(); l++) {
			this.getGridModel().getFlatCell(l).setElement(ordinal, new DelegatingElementList(this.getGridModel().getFlatCell(l), content));
		}
		int j = 0;
		for (int l = 0; l < this.getRowCount(); l++) {
			if (l != ordinal) {
				this.setRowHeight(l, floats[j++]);
			} else {
				this.setRowHeight(l, width);
			}
		}
		this.getConfig().broadcastEvent(this, ordinal, content, width);
	}

	public void mouseClicked(MouseEvent event2) {
		getMouseHandler().mouseClicked(event2);
	}

	public int getRowCount2(int ordinal) {
		return getGridModel().getRowCountAt(ordinal);
	}

	/**
	 * Same as updateItem, but insertItem places the column at flat index modelIndex itself, and
	 * the width broadcast names modelIndex.
	 */
	public void removeItem(int modelIndex, DelegatingNodeList group, int width) {
		for (int j = 0; j < this.getRowCount(); j++) {
			group.addElement(new DelegatingElementList(group, this.getGridModel().getRowAt(j)));
		}
		this.insertItem(modelIndex, group, width);
		group.setDefaultItem(this.getGridModel().getSubgroup(this.getColumnStart(modelIndex)));
		this.getConfig().notifyMoved(this, modelIndex, group, width);
		this.getConfig().propagateColumnWidth(this, modelIndex, width);
	}

	/**
	 * Swaps the contents of flat rows ordinal and column2. Cells of row ordinal are saved in
	 * group-then-member order, and the second double loop must follow the same order so that
	 * index3 hands each saved cell back to its own column.
	 */
	public void r_setMoveRowIndex(int ordinal, int column2) {
		Vector<DelegatingElementList> columnData = new Vector();
		for (int j = 0; j < this.getColumnGroupCount(); j++) {
			for (int l = 0; l < this.getColumnSpan(j); l++) {
				columnData.add(this.getGridModel().getElementAt(j, l, ordinal));
			}
		}
		ModelLinkFigure data = this.getGridModel().getRowAt(ordinal);
		this.getGridModel().setFlatRow(ordinal, this.getGridModel().getRowAt(column2));
		this.getGridModel().setFlatRow(column2, data);
		int index3 = 0;
		for (int j = 0; j < this.getColumnGroupCount(); j++) {
			for (int l = 0; l < this.getColumnSpan(j); l++) {
				this.getGridModel().replaceElementAt(j, l, ordinal, this.getGridModel().getElementAt(j, l, column2));
				this.getGridModel().replaceElementAt(j, l, column2, columnData.elementAt(index3++));
			}
		}
		// Heights are rotated: those between the two rows shift one step toward ordinal, and row
		// column2 takes ordinal's old height. Heights [10, 20, 30] with ordinal 0 and column2 2
		// become [20, 30, 10].
		if (ordinal < column2) {
			int height = this.getRowHeight(ordinal);
			for (int j = ordinal; j < column2; j++) {
				setRowHeight(j, this.getRowHeight(j + 1));
			}
			setRowHeight(column2, height);
		} else {
			int height = this.getRowHeight(ordinal);
			for (int j = ordinal; j > column2; j--) {
				setRowHeight(j, this.getRowHeight(j - 1));
			}
			setRowHeight(column2, height);
		}
		this.repaint();
	}

	/**
	 * The local step only clears the selection.
	 */
	public void r_setRowLocation(int ordinal, int column2, int width) {
		this.clearSelection();
	}

	/**
	 * Adds a column subgroup at modelIndex itself, filled with one element per row, then reports
	 * it. ordinal is the flat column where it starts: the sizes of the subgroups before
	 * modelIndex, summed.
	 */
	public void itemInserted(int modelIndex, NestedModelElement group, int width) {
		group.setOwner(this.getGridModel().getRoot());
		DelegatingNodeList content = new DelegatingNodeList(group);
		group.add(content);
		for (int j = 0; j < this.getRowCount(); j++) {
			content.addElement(new DelegatingElementList(content, this.getGridModel().getRowAt(j)));
		}
		this.itemUpdated(modelIndex, group, width);
		this.getConfig().broadcastUpdate(this, modelIndex, group, width);
		int ordinal = 0;
		for (int j = 0; j < modelIndex; j++) {
			ordinal += this.getGridModel().getSubgroupSize(j);
		}
		this.getConfig().notifyMoved(this, ordinal, content, width);
	}

	public NoOpInputListener getMouseHandler() {
		return mouseHandler;
	}

	private NoOpInputListener mouseHandler;

	/**
	 * Fetched from ServiceLocator2.getInstance() on each call rather than stored in a field.
	 */
	public ServiceLocator2 getConfig() {
		return ServiceLocator2.getInstance();
	}

	/**
	 * AUTO_RESIZE_OFF keeps each column at its set width, so the table can grow wider than its
	 * viewport instead of squeezing the columns. Margins are zero and grid lines are off.
	 */
	public EditableTable(TableModel dm) {
		super(dm);
		this.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.setColumnSelectionAllowed(true);
		this.setRowSelectionAllowed(true);
		this.setCellSelectionEnabled(true);

		// The handler is set before the table adds itself as mouse listener, so the forwarding
		// methods find a handler from the first event.
		this.setMouseHandler(new WorkflowTableMouseHandler2(this));
		addMouseListener(this);
		addMouseMotionListener(this);
		setRowMargin(0);
		getColumnModel().setColumnMargin(0);
		this.setShowHorizontalLines(false);
		this.setShowVerticalLines(false);
		// The overlay is a child of the table; componentResized keeps it at the table's preferred
		// size.
		overlay = new GridController(this);
		add(overlay);
		addComponentListener(this);
	}

	public void notifySelection(int row, int col) {
		EditorFacade.getInstance().addElement(this, row, col);
	}

	private GridController overlay;

	public int getCellIndex(int ordinal, int column2) {
		return getGridModel().getRowOffset(ordinal, column2);
	}

	public void renameItem(int ordinal, String name) {
		getGridModel().getFlatCell(ordinal).setName(name);
	}

	/**
	 * Inserts the subgroup after subgroup modelIndex and opens a view column at ordinal, its first
	 * flat position. The new TableColumn is appended at the end with model index equal to the old
	 * count. The loop then moves widths one step right, from the end down to ordinal + 1, and
	 * ordinal takes width: widths [50, 60, 70], ordinal 1 and width 40 give [50, 40, 60, 70].
	 */
	public void itemMoved(int modelIndex, NestedModelElement group, int width) {
		int ordinal = 0;
		for (int j = 0; j < modelIndex + 1; j++)
			ordinal += this.getColumnSpan(j);
		this.getGridModel().setRootSubgroup(modelIndex + 1, group);
		this.addColumn(new TableColumn(getColumnCount()));
		for (int j = this.getColumnCount() - 1; j > ordinal; j--) {
			this.getColumnModel().getColumn(j).setWidth((this.getColumnModel().getColumn(j - 1).getWidth()));
			this.getColumnModel().getColumn(j).setPreferredWidth(this.getColumnModel().getColumn(j).getWidth());
		}
		this.getColumnModel().getColumn(ordinal).setWidth(width);
		this.getColumnModel().getColumn(ordinal).setPreferredWidth(width);
	}

	/**
	 * Moves the model cell of startColumn into the subgroup of endColumn and swaps the preferred
	 * widths of the two view columns.
	 */
	public void r_setMoveColumnIndex(int startColumn, int endColumn) {
		int displayStart = getColumnStart(startColumn);
		int displayParentIndex = getColumnGroupIndex(startColumn);
		int displayStartEnd = getColumnStart(endColumn);
		int displayParentIndexEnd = getColumnGroupIndex(endColumn);

		// The comparison uses subgroup indexes, not flat positions. When the start's subgroup lies
		// before the end's, the cell goes one past the end column's position, for example position
		// 2 when the end column is member 1. Within one subgroup no offset is added.
		if (getColumnStart(startColumn) < getColumnStart(endColumn)) {
			displayParentIndexEnd += 1;
		}

		int currentWidth = getColumnModel().getColumn(startColumn).getPreferredWidth();
		getColumnModel().getColumn(startColumn).setPreferredWidth(getColumnModel().getColumn(endColumn).getPreferredWidth());
		getColumnModel().getColumn(endColumn).setPreferredWidth(currentWidth);
		getGridModel().setCellInSubgroup(displayStartEnd, displayParentIndexEnd, this.getGridModel().getCellInSubgroup(displayStart, displayParentIndex));

	}

	public void componentResized(ComponentEvent event) {
		overlay.setSize(getPreferredSize());
	}

	public void componentHidden(ComponentEvent event) {
	}

	public void r_setColumnLocation(int ordinal, int column2, int width) {
		this.clearSelection();
	}

	/**
	 * Same slot-opening shift as itemMoved(int, NestedModelElement, int), but at flat position modelIndex.
	 */
	public void insertItem(int modelIndex, DelegatingNodeList group, int width) {
		this.getGridModel().setGridCell(modelIndex, group);
		this.addColumn(new TableColumn(getColumnCount()));
		for (int j = this.getColumnCount() - 1; j > modelIndex; j--) {
			this.getColumnModel().getColumn(j).setWidth((this.getColumnModel().getColumn(j - 1).getWidth()));
			this.getColumnModel().getColumn(j).setPreferredWidth(this.getColumnModel().getColumn(j).getWidth());
		}
		this.getColumnModel().getColumn(modelIndex).setWidth(width);
		this.getColumnModel().getColumn(modelIndex).setPreferredWidth(width);
	}

	public void setColumnLocation(int ordinal, int column2, int width) {
	}

	public EditableTable() {
		this(null);
	}

	/**
	 * Inserts the list into the subgroup that holds modelIndex, one past modelIndex's position in
	 * it, then opens view column modelIndex + 1 with the same width shift as itemMoved. modelIndex
	 * is reassigned so that the shift and the width apply to the new column.
	 */
	public void moveItem(int modelIndex, DelegatingNodeList group, int width) {
		int ordinal = this.getColumnStart(modelIndex);
		int column2 = this.getColumnGroupIndex(modelIndex);
		this.getGridModel().setCellInSubgroup(ordinal, column2 + 1, group);
		this.addColumn(new TableColumn(getColumnCount()));
		modelIndex = modelIndex + 1;
		for (int j = this.getColumnCount() - 1; j > modelIndex; j--) {
			this.getColumnModel().getColumn(j).setWidth((this.getColumnModel().getColumn(j - 1).getWidth()));
			this.getColumnModel().getColumn(j).setPreferredWidth(this.getColumnModel().getColumn(j).getWidth());
		}
		this.getColumnModel().getColumn(modelIndex).setWidth(width);
		this.getColumnModel().getColumn(modelIndex).setPreferredWidth(width);
	}

	public void r_setRowLocationEnd(int ordinal) {
	}

	public void mouseMoved(MouseEvent event) {
		getMouseHandler().mouseMoved(event);
	}

	/**
	 * Maps a flat column to the index of its subgroup; callers pass the result to getSubgroup and
	 * getColumnSpan.
	 */
	public int getColumnStart(int ordinal) {
		return getGridModel().getSubgroupIndex(ordinal);
	}

	/**
	 * Empty; the height itself is applied by r_setRowEditableHeight.
	 */
	public void setRowEditableHeight(int ordinal, int step) {
	}

	public void noteNamed(int modelIndex, String name) {
		renameItem(modelIndex, name);
		this.getConfig().notifyRenamed(this, modelIndex, name);
	}

	public void nameChanged(int ordinal, String name) {
		getGridModel().getRowAt(ordinal).setName(name);
	}

	public TableCellRenderer getCellRenderer(int ordinal, int column2) {
		return cellRenderer;
	}

	/**
	 * Leaves out the height of flat row modelIndex: heights [20, 30, 40] with modelIndex 1 restore
	 * [20, 40] to rows 0 and 1. The restore covers floats.length rows, one fewer than before.
	 */
	public void itemRemoved(int modelIndex) {
		int[] floats = new int[this.getRowCount() - 1];
		int index3 = 0;
		for (int j = 0; j < this.getRowCount(); j++) {
			if (j != modelIndex) {
				floats[index3++] = this.getRowHeight(j);
			}
		}
		this.getGridModel().getFlatRow(modelIndex);
		for (int j = 0; j < floats.length; j++) {
			setRowHeight(j, floats[j]);
		}
	}

	public int getColumnSpan(int ordinal) {
		return getGridModel().getSubgroupSize(ordinal);
	}

	public void setRowLocationEnd(int ordinal) {
	}

	/**
	 * Removes flat column modelIndex only when its subgroup has more than one member, so no
	 * subgroup loses its last column; otherwise a message is printed and nothing changes. The
	 * width is first broadcast as 0, then the column is removed here and the removal is broadcast.
	 */
	public void noteEnd(int modelIndex) {
		if (getColumnSpan(getColumnStart(modelIndex)) > 1) {
			this.getConfig().propagateColumnWidth(this, modelIndex, 0);
			noteStart(modelIndex);
			this.getConfig().notifyRemoved(this, modelIndex);
		} else
			System.out.println("iteration count can't be zero");
	}

	/**
	 * Reports a cell only when exactly one is selected. Row selection changes arrive here and
	 * column selection changes arrive in columnSelectionChanged, so either path can report the
	 * cell to EditorFacade.
	 */
	public void valueChanged(ListSelectionEvent event) {
		super.valueChanged(event);
		if (getSelectedRowCount() == 1 && getSelectedColumnCount() == 1) {
			notifySelection(getSelectedRow(), getSelectedColumn());
		}
	}

	public int getRowGroupCount() {
		return getGridModel().getTopGroupCount();
	}

	public void mousePressed(MouseEvent event) {
		getMouseHandler().mousePressed(event);
	}

	public void onElementInserted(int modelIndex, DelegatingContainer group, int width) {
		getGridModel().insertRow(modelIndex, group);
	}

	public void columnSelectionChanged(ListSelectionEvent event) {
		super.columnSelectionChanged(event);
		if (getSelectedRowCount() == 1 && getSelectedColumnCount() == 1) {
			notifySelection(getSelectedRow(), getSelectedColumn());
		}
	}

	/**
	 * Removes view column modelIndex and renumbers the model indexes so that view column j maps to
	 * model column j.
	 */
	public void noteStart(int modelIndex) {
		getGridModel().getCellAt(modelIndex);
		this.removeColumn(this.getColumnModel().getColumn(modelIndex));
		for (int j = 0; j < this.getColumnCount(); j++) {
			this.getColumnModel().getColumn(j).setModelIndex(j);
		}
	}

	public void mouseExited(MouseEvent event) {
		getMouseHandler().mouseExited(event);
	}

	public void mouseDragged(MouseEvent event) {
		getMouseHandler().mouseDragged(event);
	}

	/**
	 * Row counterpart of noteEnd: a row is removed only if its row group has more than one row.
	 * The height is broadcast as 0, itemRemoved updates this table, and the removal is broadcast.
	 */
	public void itemSelected(int modelIndex) {
		if (getRowCount2(getRowGroupIndex(modelIndex)) > 1) {
			this.getConfig().setRowEditableHeight(this, modelIndex, 0);
			itemRemoved(modelIndex);
			this.getConfig().broadcastValue(this, modelIndex);
		} else
			System.out.println("workFlow count can't be zero");

	}

	/**
	 * Inserts the subgroup at modelIndex and opens a view column at its first flat position, the
	 * sum of the sizes of the subgroups before it, using itemMoved's width shift.
	 */
	public void itemUpdated(int modelIndex, NestedModelElement group, int width) {
		int ordinal = 0;
		for (int j = 0; j < modelIndex; j++) {
			ordinal += this.getColumnSpan(j);
		}
		this.getGridModel().setRootSubgroup(modelIndex, group);
		this.addColumn(new TableColumn(getColumnCount()));
		for (int j = this.getColumnCount() - 1; j > ordinal; j--) {
			this.getColumnModel().getColumn(j).setWidth((this.getColumnModel().getColumn(j - 1).getWidth()));
			this.getColumnModel().getColumn(j).setPreferredWidth(this.getColumnModel().getColumn(j).getWidth());
		}
		this.getColumnModel().getColumn(ordinal).setWidth(width);
		this.getColumnModel().getColumn(ordinal).setPreferredWidth(width);
	}

	public int getCellValueIndex(int ordinal, int column2) {
		return getGridModel().getCellOffset(ordinal, column2);
	}

	public int getColumnGroupCount() {
		return getGridModel().getGroupCount();
	}

	public void labelChanged(int modelIndex, String group) {
		nameChanged(modelIndex, group);
		this.getConfig().broadcastLabel(this, modelIndex, group);
	}

	public void r_setColumnLocationEnd(int ordinal) {

	}
}
