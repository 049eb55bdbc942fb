package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action passes an increment of 0 to the owner's applyIncrement.
 */
class ResetActionListener8 implements ActionListener {
    private final TextMenu owner;

    ResetActionListener8(TextMenu owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.applyIncrement(0);
    }
}
