/*
 * Sets up a single-selection table over an ObservableTableModel built from the settings hub. It
 * assigns renderers and editors to up to six logical columns and keeps column widths and row
 * heights in the hub's model objects. Logical columns that are not shown take no view column, so
 * each method walks the six in a fixed order with a running view index. saveColumnWidths and
 * restoreColumnWidths must test the same DiagramModel flags in the same order, because the n-th
 * shown column maps to the n-th set flag.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseListener;

import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class ResizableTable2 extends ResizableTable implements CandidateModelBase
{
	private DefaultTableCellRenderer defaultRenderer;
	private TextAreaCellRenderer labelRenderer;
	private TextAreaCellEditor2 labelEditor;
	private TextAreaCellRenderer textRenderer;
	private TypeCellRenderer comboRenderer;
	private ComboBoxCellEditor comboEditor;
	private TextAreaCellEditor2 valueEditor;
	private TextAreaCellRenderer valueRenderer;
	private TextAreaCellEditor2 fieldEditor;
	private LabelCellRenderer4 checkRenderer;
	private ModelObserverHub settings;

	ObservableTableModel model;
	private MouseListener headerListener;

	public ResizableTable2(ModelObserverHub settings)
	{
		defaultRenderer = new DefaultTableCellRenderer();
		labelRenderer = new TextAreaCellRenderer();
		labelEditor = new TextAreaCellEditor2();
		textRenderer = new TextAreaCellRenderer();
		comboRenderer = new TypeCellRenderer();
		comboEditor = new ComboBoxCellEditor();
		valueRenderer = new TextAreaCellRenderer();
		valueEditor = new TextAreaCellEditor2();
		fieldEditor = new TextAreaCellEditor2();
		checkRenderer = new LabelCellRenderer4();
		headerListener = new ColumnMenuMouseListener(this);

		this.model = new ObservableTableModel(settings);
		this.settings = settings;
		this.model.addTableModelListener(new ElementChangeListener2(this));
		setModel(this.model);
		setResizable(true);
		getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		getTableHeader().addMouseListener(headerListener);
		getTableHeader().setReorderingAllowed(false);
		// Must run after setModel, because it indexes into the column model that setModel creates.
		applyColumnRenderers();
		setRowHeight(20);
	}

	/**
	 * The presenter argument is ignored; only the single row at index is reported as updated.
	 */
	public void refreshRow(CandidateItemPresenter p, int index)
	{
		model.fireTableRowsUpdated(index, index);
	}

	/**
	 * Flips the logical column in the model, then calls updateUI so the table is redrawn.
	 */
	public void toggleColumn(int col)
	{
		model.toggleColumn(col);
		updateUI();
	}

	/**
	 * Widths go into the setters whatever their names say. For example, with isComplete false and
	 * isVisible true, view column 0's width is stored through setRowCount.
	 */
	public void saveColumnWidths()
	{
		int i = 0;
		DiagramModel settings = this.settings.getModelContainer();

		if (settings.isComplete())
			settings.setPriority(getColumnModel().getColumn(i++).getWidth());
		if (settings.isVisible())
			settings.setRowCount(getColumnModel().getColumn(i++).getWidth());
		if (settings.isFlagged())
			settings.setWidth(getColumnModel().getColumn(i++).getWidth());
		if (settings.isLocked())
			settings.setVersion(getColumnModel().getColumn(i++).getWidth());
		if (settings.isEnabled())
			settings.setHeightValue(getColumnModel().getColumn(i++).getWidth());
		if (settings.isHidden()) {
			settings.setDepth(getColumnModel().getColumn(i).getWidth());
		}
	}

	/**
	 * Scales each column by parent width over table width. For example, with the parent at 600,
	 * the table at 400 and a column at 100, the column gets 150. The table must have a nonzero
	 * width for the integer division.
	 */
	public void fitColumnsToWidth()
	{
		int i = getParent().getWidth();
		int j = getWidth();
		int k = model.getColumnCount();
		for (int l = 0; l < k; l++) {
			TableColumn tablecolumn = getColumnModel().getColumn(l);
			tablecolumn.setPreferredWidth((tablecolumn.getWidth() * i) / j);
		}
	}

	/**
	 * Logical columns 1, 3, 4 and 5 also get an editor; columns 0 and 2 get only a renderer.
	 */
	final void applyColumnRenderers()
	{
		int i = 0;

		if (model.isColumnSortable(0)) {
			getColumnModel().getColumn(i++).setCellRenderer(defaultRenderer);
		}

		if (model.isColumnSortable(1)) {
			getColumnModel().getColumn(i).setCellRenderer(labelRenderer);
			getColumnModel().getColumn(i).setCellEditor(labelEditor);
			i++;
		}

		if (model.isColumnSortable(2)) {
			getColumnModel().getColumn(i++).setCellRenderer(textRenderer);
		}

		if (model.isColumnSortable(3)) {
			getColumnModel().getColumn(i).setCellRenderer(comboRenderer);
			getColumnModel().getColumn(i).setCellEditor(comboEditor);
			i++;
		}

		if (model.isColumnSortable(4)) {
			getColumnModel().getColumn(i).setCellRenderer(valueRenderer);
			getColumnModel().getColumn(i).setCellEditor(valueEditor);
			i++;
		}

		if (model.isColumnSortable(5)) {
			getColumnModel().getColumn(i).setCellRenderer(checkRenderer);
			getColumnModel().getColumn(i).setCellEditor(fieldEditor);
		}
	}

	/**
	 * When logical column 0 is shown, it takes 10% of the parent width and the rest share
	 * 1/(count-1) each. For example, at width 800 with 5 columns, column 0 gets 80 and each other
	 * gets 200. Without column 0 and with 4 columns, each gets 200.
	 */
	public void applyDefaultColumnWidths()
	{
		int k = 0;
		int i = getParent().getWidth();
		float f = 1.0F;
		int j = model.getColumnCount();
		if (model.isColumnSortable(0)) {
			f = 1.0F / (j - 1);
			getColumnModel().getColumn(k++).setPreferredWidth((int) (i * 0.1D));
		} else {
			f = 1.0F / j;
		}
		if (model.isColumnSortable(1)) {
			getColumnModel().getColumn(k++).setPreferredWidth((int) (i * f));
		}
		if (model.isColumnSortable(2)) {
			getColumnModel().getColumn(k++).setPreferredWidth((int) (i * f));
		}
		if (model.isColumnSortable(3)) {
			getColumnModel().getColumn(k++).setPreferredWidth((int) (i * f));
		}
		if (model.isColumnSortable(4)) {
			getColumnModel().getColumn(k++).setPreferredWidth((int) (i * f));
		}
		if (model.isColumnSortable(5))
			getColumnModel().getColumn(k++).setPreferredWidth((int) (i * f));
	}

	/**
	 * Measures each row's editor component and keeps the widest preferred width. With no rows, the
	 * starting value -1 is passed on.
	 */
	public void autoSizeColumn(int column)
	{
		int nRows = model.getRowCount();
		int maxWidth = -1;
		for (int i = 0; i < nRows; i++) {
			Component comp = getCellEditor(i, column).getTableCellEditorComponent(this, model.getValueAt(i, column), false, i, column);
			maxWidth = Math.max(maxWidth, comp.getPreferredSize().width);
		}

		getColumnModel().getColumn(column).setPreferredWidth(maxWidth);
	}

	/**
	 * A stored first value of 0 is read as nothing saved, and default widths are applied instead.
	 */
	public void restoreColumnWidths()
	{
		int i = 0;
		DiagramModel settings = this.settings.getModelContainer();
		if (settings.getPriorityValue() == 0) {
			applyDefaultColumnWidths();
			return;
		}

		if (settings.isComplete())
			getColumnModel().getColumn(i++).setPreferredWidth(settings.getPriorityValue());
		if (settings.isVisible())
			getColumnModel().getColumn(i++).setPreferredWidth(settings.getRowCount());
		if (settings.isFlagged())
			getColumnModel().getColumn(i++).setPreferredWidth(settings.getWidth());
		if (settings.isLocked())
			getColumnModel().getColumn(i++).setPreferredWidth(settings.getVersion());
		if (settings.isEnabled())
			getColumnModel().getColumn(i++).setPreferredWidth(settings.getHeight());
		if (settings.isHidden())
			getColumnModel().getColumn(i).setPreferredWidth(settings.getDepth());
	}

	/**
	 * Delegates to the model's getRowFor for the given column.
	 */
	public int getColumnType(int col)
	{
		return model.getRowFor(col);
	}

	/**
	 * Each view row is mapped through getRowKey to its presenter in the hub, which stores that
	 * row's current height.
	 */
	public void saveRowHeights()
	{
		int count = getRowCount();
		for (int i = 0; i < count; i++) {
			int key = getRowKey(i);
			CandidateItemPresenter item = settings.getModelAt(key);
			int cur = getRowHeight(i);
			if (cur < 1) {
				item.setRowHeight(20);
			}

			item.setRowHeight(getRowHeight(i));
		}
	}

	public void restoreRowHeights()
	{
		int count = getRowCount();
		for (int i = 0; i < count; i++) {
			int key = getRowKey(i);
			CandidateItemPresenter item = settings.getModelAt(key);

			int savedRowHeight = item.getRowHeight();

			// A stored height below 1 is replaced by the default 20 before it is applied, so no
			// row is restored with a zero height.
			if (savedRowHeight < 1) {
				item.setRowHeight(20);
			}

			setRowHeight(i, item.getRowHeight());
		}
	}

	/**
	 * The key comes from the model's getColumnWidth for the row.
	 */
	public int getRowKey(int row)
	{
		return model.getColumnWidth(row);
	}
}
