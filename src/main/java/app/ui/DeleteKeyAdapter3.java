package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DeleteKeyAdapter3 extends KeyAdapter {
    private final AttributesPanel panel;

    DeleteKeyAdapter3(AttributesPanel panel) {
        this.panel = panel;
    }

    public void keyPressed(KeyEvent event) {
        // Nothing is removed unless at least one row is selected.
        if (event.getKeyCode() == KeyEvent.VK_DELETE && this.panel.table.getSelectedRowCount() > 0) {
            this.panel.removeSelected();
        }

    }
}
