package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener7 implements ActionListener {

    private final PerspectiveSaveDialog owner;

    public void actionPerformed(ActionEvent event) {
        // refresh runs last, so the display shows the cleared view and mode 0.
        owner.perspectiveView.clear();
        owner.setMode(0);
        owner.refresh();
    }

    ResetActionListener7(PerspectiveSaveDialog owner) {
        this.owner = owner;
    }
}
