/*
 * Panel that shows the candidate model in a ResizableTable2 inside a scroll pane and reacts to
 * model callbacks. Most callbacks rebuild the table with updateUI and then put back the row
 * heights saved earlier, so heights set per row by fitRowHeight are restored. The constructor
 * wires selection, mouse and resize listeners to this panel and registers the table as the model
 * container's renderer.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;

public class EditorPanel2 extends JPanel implements CandidateModelBase,
		ModelListener2 {
	
	public void refresh() {
		table.saveRowHeights();
	}
	
	/**
	 * Fits each row in turn; see fitRowHeight.
	 */
	public void fitAllRows() {
		int rowCount = table.getRowCount();
		for (int i = 0; i < rowCount; ++i) {
			fitRowHeight(i);
		}
	}
	
	/**
	 * The view is rebuilt before the saved heights are restored, because the restore has to act on
	 * the rebuilt rows.
	 */
	public void updateTable()  {
		table.updateUI();
		table.restoreRowHeights();
	}
	
	/**
	 * The view row is mapped to a model index through getRowKey before removal. With confirmation
	 * on, the row is deleted only when the dialog returns the YES option.
	 */
	public void deleteRow(int row)  {
		if(OptionsManager.getInstance().getGeneralOptions().isConfirmDelete()) {
			if (Dialogs.showConfirmDialog(SwingUtilities.getRoot(this),"Are you sure want to delete?","Delete",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
				int index = table.getRowKey(row);
				model.removeModel(model.getModelAt(index));
			}
		}
		else {

				int index = table.getRowKey(row);
				model.removeModel(model.getModelAt(index));
		
		}
	}

	/**
	 * Does nothing while the panel has no parent. Otherwise the saved column widths are put back
	 * before the parent lays out again.
	 */
	public void layoutParent() {
		Container parent = getParent();
		if (parent != null) {
			table.restoreColumnWidths();
			parent.doLayout();
		}
	}

	/**
	 * The row height is the tallest preferred height among the renderer components for that row.
	 * For example, cells of 16, 32 and 20 pixels give 32. With no columns the height stays -1,
	 * which JTable.setRowHeight rejects with an IllegalArgumentException.
	 */
	public void fitRowHeight(int row) {
		int count = table.getColumnCount();
		int height = -1;
		for (int s = 0; s < count; s++) {
			TableCellRenderer cellRenderer = table.getCellRenderer(row, s);
			Object value2 = table.getModel().getValueAt(row, s);
			Component comp = cellRenderer.getTableCellRendererComponent(table,
					value2, false, false, row, s);
			Dimension dim = comp.getPreferredSize();
			height = Math.max(height, dim.height);
		}
		table.setRowHeight(row, height);
	}

	/**
	 * Only String property names are handled. "CandidateType" rebuilds the whole table. "Model"
	 * and "Occurance" refresh just the candidate's row, whose position comes from getColumnType
	 * applied to the candidate's model index.
	 */
	public void onItemUpdated(CandidateItemPresenter c,Object propertyName) {
		
		if (!(propertyName instanceof String))
			return;

	 	if (propertyName.toString().equals("CandidateType")) {
			table.updateUI();
			table.restoreRowHeights();
		} 
	 	else if("Model".equals(propertyName)) {
	 		int type = table.getColumnType(model.indexOf(c));
			table.refreshRow(c, type);
			
	 	}
	 	else if("Occurance".equals(propertyName))
	 	{
	 		
	 		int type = table.getColumnType(model.indexOf(c));
			table.refreshRow(c, type);
	 	}

	}
	 

	/**
	 * Removal rebuilds the whole table rather than one row.
	 */
	public void onItemRemoved(CandidateItemPresenter c) {
		table.updateUI();
		table.restoreRowHeights();

	}

	/**
	 * Heights are saved before the rebuild and restored after it.
	 */
	public void onRefresh() {
		table.saveRowHeights();
		table.updateUI();
		table.restoreRowHeights();
	}

	/**
	 * The model must be assigned before the table is built from it.
	 */
	public EditorPanel2(ModelObserverHub m) {
		model = m;
		setLayout(new BorderLayout());

		table = new ResizableTable2(model);
		table.getSelectionModel().addListSelectionListener(
				new TableSelectionListener(this));
		table.addMouseListener(new RowHeightMouseListener(this));
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		JScrollPane scroller = new JScrollPane();
		scroller.getViewport().add(table);
		add(scroller, BorderLayout.CENTER);

		scroller.getViewport()
				.addComponentListener(new ComponentResizeAdapter(this) );
		scroller.getViewport().addMouseListener(
				new ClearRowSelectionListener(this));

		model.getModelContainer().setRenderer(table);
		table.restoreColumnWidths();

	}

	/**
	 * A null candidate clears the selection across all rows. Otherwise the candidate's row is
	 * selected, with suppressSelection false only while the selection is set. Any exception from
	 * the selection call is swallowed and the flag is set back to true.
	 */
	public void onItemAdded(CandidateItemPresenter c) {
		
		if(c==null)
			table.removeRowSelectionInterval(0,table.getRowCount()-1);
		else
		{
			c.getDisplayName();
			
			suppressSelection = false;
		 	int index = model.indexOf(c);
			int sel=table.getColumnType(index);
			try
		 	{
			 	table.setRowSelectionInterval(sel,sel);
		 	}
		 	catch (Exception e)
		 	{}
		 	suppressSelection = true;
		}
	 
	}

	public void onIndexChanged(int type) {
		// The index is the candidate type filter: toggleColumn passes it to the table model's
		// row flags (CandidateTableModel.setFlags) and rebuilds the view.
		table.toggleColumn(type);
		table.restoreRowHeights();

	}

	/**
	 * True except while onItemAdded is selecting a row.
	 */
	boolean suppressSelection = true;

	ResizableTable2 table;

	ModelObserverHub model;

	int sortMode = 1;
}
