package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the owning panel's options editor, with the panel's parent as the dialog owner.
 */
class ToolbarActionListener11 implements ActionListener {

    public void actionPerformed(ActionEvent evt) {
        owner.optionsEditor.showOptions(owner.parent);
    }

    ToolbarActionListener11(AdvanceOptionsPanel panel) {
        owner = panel;
    }

    private final AdvanceOptionsPanel owner;

}
