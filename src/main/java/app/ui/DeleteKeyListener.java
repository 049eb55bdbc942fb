package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DeleteKeyListener extends KeyAdapter {
    // The back reference to an outer class.
    private final TemplateParametersPanel owner;
    
    /**
     * Constructs a new DeleteKeyListener object.
     */
    DeleteKeyListener(TemplateParametersPanel owner) {
        super();
        this.owner = owner;
    }
    
    /**
     * Invoked when a key has been pressed. Removes
     * a selected row from the table (by pressing Del key)
     * @param e - the KeyEvent.
     */
    public void keyPressed(KeyEvent e) {
        // Only the Delete key acts, and only while the owner's parameter table has at least one
        // selected row. Any other key, or an empty selection, does nothing.
        if(KeyEvent.VK_DELETE == e.getKeyCode()) {
            if(owner.parameterTable.getSelectedRowCount() > 0) {
                owner.removeSelected();
            }
        }
    }
}
