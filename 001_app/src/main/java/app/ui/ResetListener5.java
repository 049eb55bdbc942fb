package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetListener5 implements ActionListener {
    private final CodeGenerationPanel3 owner;
    ResetListener5(CodeGenerationPanel3 owner) {
        this.owner = owner;
    }
    /**
     * The mode is set before the refresh so the preview shows mode 0.
     */
    public void actionPerformed(ActionEvent e) {
        owner.setMode(0);
        owner.refreshPreview();
    }
}
