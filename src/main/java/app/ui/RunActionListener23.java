package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener23 implements ActionListener {
    private final AlignmentToolBar owner;

    public void actionPerformed(ActionEvent e) {
        // Align Bottom (the diagram manager's alignment commands carry scrambled names).
        owner.getFrame().getDiagramManager().refresh();
    }

    RunActionListener23(AlignmentToolBar owner) {
        this.owner = owner;
    }
}
