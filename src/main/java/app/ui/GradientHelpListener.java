/*
 * Forwards every action to openHelp on the GradientFillPanel passed to the constructor, and keeps
 * no other state.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Any action on the source opens the target's help. The event itself is ignored.
 */
class GradientHelpListener implements ActionListener {

    private final GradientFillPanel target;

    public void actionPerformed(ActionEvent ev) {

        target.openHelp();

    }


    GradientHelpListener(GradientFillPanel target) {
        this.target = target;
    }
}
