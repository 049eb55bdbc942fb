package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DeleteKeyAdapter8 extends KeyAdapter {

    private final ConnectorTablePanel owner;

    public void keyPressed(KeyEvent evt) {
        // Delete with no selected rows is ignored, and other keys are ignored too.
        if ((evt.getKeyCode() == KeyEvent.VK_DELETE) && (owner.table.getSelectedRowCount() > 0)) {
            owner.removeSelected();
        }
    }

    DeleteKeyAdapter8(ConnectorTablePanel connectorTableGrid) {
        owner = connectorTableGrid;
    }
}
