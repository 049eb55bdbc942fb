package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Resets the owning panel's options editor: it loads the panel's settings again.
 */
class ToolbarActionListener11 implements ActionListener {

    public void actionPerformed(ActionEvent evt) {
        owner.optionsEditor.setModel(owner.parent);
    }

    ToolbarActionListener11(AdvanceOptionsPanel panel) {
        owner = panel;
    }

    private final AdvanceOptionsPanel owner;

}
