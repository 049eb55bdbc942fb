/*
 * Forwards every action event from its control to GradientFillPanel.renameSelectedTheme on the
 * owning panel, ignoring the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyActionListener2 implements ActionListener {
    private final GradientFillPanel owner;

    public void actionPerformed(ActionEvent event) {
        owner.renameSelectedTheme();
    }

    ApplyActionListener2(GradientFillPanel owner) {
        this.owner = owner;
    }
}
