/*
 * On each action event, passes 2 to setSpacing and then calls isSelectedState on the options panel
 * given at construction, in that order.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the owner dialog with result 2 (cancel).
 */
class ViewModeAction implements ActionListener {
    /**
     * Set once by the constructor, so every event reaches this same panel.
     */
    private final CodeGenerationOptionsPanel owner;

    ViewModeAction(CodeGenerationOptionsPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.setSpacing(2);
        owner.isSelectedState();
    }
}
