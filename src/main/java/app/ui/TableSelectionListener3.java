/*
 * Calls updateButtons on the given ReorderableListPanel for every list selection event, including
 * each intermediate adjusting event.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class TableSelectionListener3 implements ListSelectionListener {

    private final ReorderableListPanel table;

    TableSelectionListener3(ReorderableListPanel table) {
        this.table = table;
    }

    public void valueChanged(ListSelectionEvent e) {
        table.updateButtons();
    }
}
