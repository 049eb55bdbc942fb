package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MenuActionListener7 implements ActionListener {
    private final ProjectMenu owner;

    MenuActionListener7(ProjectMenu owner) {
        this.owner = owner;
    }

    public void actionPerformed(final ActionEvent actionevent) {
        // Runs the owner's target with the fixed key "0lyt".
        owner.target.run("0lyt");
    }
}
