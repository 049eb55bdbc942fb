package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action selects index 0 of the owner menu (selectIndex).
 */
class ResetActionListener8 implements ActionListener {
    private final TextMenu owner;

    ResetActionListener8(TextMenu owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.selectIndex(0);
    }
}
