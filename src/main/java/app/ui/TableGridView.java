/*
 * Grid overlay for an editable table with two layers of components. Layer 0 holds one painter
 * component per column, sized to the column widths, and layer 1 holds one label per row, sized to
 * the row heights. attach also registers this view as a link listener with the service locator. Of
 * the callbacks, only the r_ move and resize methods, insertItem, moveItem and noteStart change
 * the layers; the rest have empty bodies. A move takes a component out at one index and puts the
 * same object back at another.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;

public class TableGridView extends TiledLayoutPanel implements EventReceiver {

	public void r_setMoveRowIndex(int i, int i1) {
		// The same row label is reinserted, so only its position in layer 1 changes.
		addComponent(1, i1, removeComponentAt(1, i));
	}

	public void renameItem(int i, String s) {
	}

	public void setMoveColumnIndex(int i, int i1) {
	}

	public void r_setColumnLocationEnd(int i) {
	}

	public TableGridView(EditableTable table, GridController controller) {
		super(controller, new HatchedBackgroundPainter());

		// layer 0 holds one component per column, layer 1 one per row
		for (int i = 0; i < table.getColumnCount(); i++) {
			PainterComponent column = new PainterComponent(getModel());
			column.setSize(table.getColumnModel().getColumn(i).getWidth(),
					getHeight());
			appendComponent(0, column);

			add(column);
		}

		for (int row = 0; row < table.getRowCount(); row++) {
			JLabel col = new JLabel();
			col.setSize(getWidth(), table.getRowHeight(row));
			appendComponent(1, col);
			add(col);
		}

	}

	public void setRowEditableHeight(int i, int i1) {
	}

	public void noteEnd(int i) {
	}

	public void r_setMoveColumnIndex(int i, int i1) {
		addComponent(0, i1, removeComponentAt(0, i));
	}

	public void setRowLocation(int i, int i1, int i2) {
	}

	public void insertItem(int index, DelegatingNodeList delegatingnodelist,
			int currentRow) {
		PainterComponent pc = new PainterComponent(getModel());
		// The width comes from the third argument, and the height stays at the new component's
		// current height.
		pc.setSize(currentRow, pc.getHeight());
		addComponent(0, index, pc);
		add(pc);
	}

	public void setColumnWidth(int i, int j) {
	}

	public void r_setRowLocation(int i, int i1, int i2) {
	}

	public void updateItem(int index, DelegatingNodeList delegatingnodelist,
			int currentRow) {
	}

	public void removeItem(int i, DelegatingNodeList delegatingnodelist, int j) {
	}

	public void r_setColumnLocation(int i, int i1, int i2) {
	}

	public void moveItem(int index, DelegatingNodeList delegatingnodelist,
			int rowIndex) {
		PainterComponent pc = new PainterComponent(getModel());
		pc.setSize(rowIndex, pc.getHeight());
		// Unlike insertItem, the new column goes one slot after index.
		addComponent(0, index + 1, pc);
		add(pc);
	}

	public void noteNamed(int i, String s) {
	}

	public void noteStart(int i) {
		// The component is removed from the container first, because getComponentAt needs the
		// layer slot to still exist to find it.
		remove(getComponentAt(0, i));
		removeComponentAt(0, i);
	}

	public void setColumnLocationEnd(int i) {
	}

	public void setMoveRowIndex(int i, int i1) {
	}

	public void r_setRowLocationEnd(int i) {
	}

	public void attach(ServiceLocator2 iservicelocator) {
		super.attach(iservicelocator);
		// Registration happens after the base attach has run.
		iservicelocator.addLinkListener(this);
	}

	public void r_setColumnWidth(int column, int j2) {
		Component col = getComponentAt(0, column);
		// Only the width changes, because the height is read back from the same component.
		col.setSize(j2, getComponentAt(0, column).getHeight());
	}

	public void r_setRowEditableHeight(int row, int j2) {
		Component r = getComponentAt(1, row);
		// Only the height changes, because the width is read back from the same row label.
		r.setSize(getComponentAt(1, row).getWidth(), j2);
	}

	public void setColumnLocation(int i, int i1, int i2) {
	}

	public void setRowLocationEnd(int i) {
	}

}
