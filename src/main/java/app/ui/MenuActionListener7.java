package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MenuActionListener7 implements ActionListener {
    private final ProjectMenu owner;

    MenuActionListener7(ProjectMenu owner) {
        this.owner = owner;
    }

    public void actionPerformed(final ActionEvent actionevent) {
        // Fires the fixed key "0lyt" on the owner's diagram.
        owner.diagram.firePropertyReset("0lyt");
    }
}
