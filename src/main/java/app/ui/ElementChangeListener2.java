/*
 * Re-applies the table's column renderers, column widths and row heights, in that order, only on
 * events whose column is -1 and first row is -1, the form a table structure change takes.
 */
package app.ui;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

class ElementChangeListener2 implements TableModelListener{
	
	private final ResizableTable2 table;
	ElementChangeListener2(ResizableTable2 table){
		this.table=table;
	}
	public void tableChanged(TableModelEvent event) {
		if(event.getColumn()==-1&&event.getFirstRow()==-1){
			table.applyColumnRenderers();
			table.restoreColumnWidths();
			table.restoreRowHeights();
		}
	}

}
