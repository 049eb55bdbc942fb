package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener26 implements ActionListener {
    private final GradientFillPanel owner;

    public void actionPerformed(ActionEvent e) {
        // Every action event makes the owner save to its theme.
        owner.saveToTheme();
    }

    ForwardingActionListener26(GradientFillPanel owner) {
        this.owner = owner;
    }
}
