/*
 * Calls editShape on a multi-click only when exactly one row of shapeTable is selected; all other
 * clicks are ignored.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableDoubleClickAdapter extends MouseAdapter {
    private final CategoryEditorPanel table;

    public void mouseClicked(MouseEvent e) {
	if (!(e.getClickCount() > 1) || !(table.shapeTable.getSelectedRowCount() == 1)) {
	    return;
	}
	
	table.editShape();
    }

    TableDoubleClickAdapter(CategoryEditorPanel table) {
        this.table = table;
    }
}
