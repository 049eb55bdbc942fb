package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener23 implements ActionListener {
    private final AlignmentToolBar owner;

    public void actionPerformed(ActionEvent e) {
        // Looks up the same-height item on every action and runs its action.
        owner.sameHeightItem().getAction().perform();
    }

    RunActionListener23(AlignmentToolBar owner) {
        this.owner = owner;
    }
}
