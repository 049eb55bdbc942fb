package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener7 implements ActionListener {

    private final PerspectiveSaveDialog owner;

    public void actionPerformed(ActionEvent event) {
        // The edits are copied into the perspective before the dialog closes with result 0.
        owner.perspectiveView.applyToPerspective();
        owner.setSpacing(0);
        owner.isSelectedState();
    }

    ResetActionListener7(PerspectiveSaveDialog owner) {
        this.owner = owner;
    }
}
