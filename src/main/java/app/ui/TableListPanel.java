/*
 * Shows a two-column property table in a scroll pane for a diagram canvas and clears it when an
 * event leaves nothing selected. Delete, deselect, collapse and resize events call refreshTable
 * unless the updating flag is set; the remaining listener callbacks do nothing.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class TableListPanel extends JComponent implements SwimLaneListener {

	protected DiagramCanvas6 owner;

	protected PropertyTableModel2 tableModel = new PropertyTableModel2();

	protected JTable table;

	protected JScrollPane scrollPane;

	protected Vector items = new Vector();

	protected boolean updating = false;

	public TableListPanel(DiagramCanvas6 diagram) {
		table = new JTable(tableModel);

		scrollPane = new JScrollPane(table);

		this.owner = diagram;

		table.setSelectionBackground(Color.white);

		table.getColumnModel().getColumn(0).setCellRenderer(new LabelCellRenderer());
		// This second renderer replaces the LabelCellRenderer set just above, so column 0 renders
		// with TableCellEditorRenderer.
		table.getColumnModel().getColumn(0).setCellRenderer(new TableCellEditorRenderer());

		table.getColumnModel().getColumn(1).setCellRenderer(new TableCellEditorRenderer());
		table.getColumnModel().getColumn(1).setCellEditor(new TableCellEditorRenderer());

		this.setLayout(new BorderLayout());

		this.add(scrollPane, BorderLayout.CENTER);

		// A null canvas is allowed; the panel is then not passed to any canvas.
		if (owner != null) {
			owner.dispatchEventDeferred(this);
		}
	}

	public void onCreated(ModelEvent c) {
	}

	public void onDeleted(ModelEvent c1) {
		if (!isUpdating()) {
			refreshTable(c1.getElement());
		}
	}

	public void onSelected(ModelEvent c) {
	}

	public void onDeselected(ModelEvent c) {
		if (!isUpdating()) {
			refreshTable(c.getElement());
		}
	}

	public void onConnected(DiagramCanvas6 c, DiagramElement3 diagramelement3) {
	}

	public void onRefreshed(ModelEvent c) {
	}

	public void onCollapsed(ModelEvent ce) {
		if (!isUpdating()) {
			refreshTable(ce.getElement());
		}
	}

	public void onStyleChanged(ModelEvent ce) {
	}

	public void onResized(ModelEvent ce) {
		if (!isUpdating()) {
			refreshTable(ce.getElement());
		}
	}

	public void onMoved(ModelEvent ce) {
	}

	/**
	 * While true, the four refreshing callbacks skip refreshTable, so a caller can make several
	 * changes without the table being cleared between them.
	 */
	public void setUpdating(boolean c) {
		updating = c;
	}

	public boolean isUpdating() {
		return this.updating;
	}

	public void onRenamed(ModelEvent c) {
	}

	public Vector getItems() {
		return items;
	}

	/**
	 * Rows are cleared only when nothing is selected; otherwise the table is left as is.
	 */
	public void refreshTable(DiagramCanvas6 c) {
		// Rows are kept while anything is selected; with a selection size of zero the model is
		// emptied and the table's UI is reinstalled so it repaints.
		if (c.getToolController().getSelectionSize() == 0) {
			tableModel.clearRows();
			table.updateUI();
		}
	}

    public void onExpanded(ModelEvent c) {
	}
}
