package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelEditorActionListener implements ActionListener {
    
    private final StyleDialog owner;

    /**
     * Any action event, whatever its source or command, resets the dialog's style.
     */
    public void actionPerformed(ActionEvent evt) {
        owner.resetStyle();
    }

    ModelEditorActionListener(StyleDialog owner) {
        this.owner = owner;
    }
    
}
