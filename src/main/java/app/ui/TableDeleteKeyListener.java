package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TableDeleteKeyListener extends KeyAdapter {

    private final InternalTransitionsPanel editor;

    /**
	 * Removes the selected rows when the Delete key is pressed.
	 *
	 */
    public void keyPressed(KeyEvent e) {
        // Only Delete with at least one selected row acts; other keys and empty selections are
        // ignored.
        if (e.getKeyCode() == KeyEvent.VK_DELETE && editor.table.getSelectedRowCount() > 0) {
            editor.removeSelected();
        }
    }

    TableDeleteKeyListener(InternalTransitionsPanel editor) {
        this.editor = editor;
    }
}
