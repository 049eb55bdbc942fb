package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonClickListener2 implements ActionListener {
    private final CodeMenu owner;

    /**
     * Every click opens the C++ options through the owning CodeMenu's model, with no other state checked.
     */
    public void actionPerformed(ActionEvent e) {
        owner.model.applyEdit();
    }

    ButtonClickListener2(CodeMenu codemenu) {
        owner = codemenu;
    }
}
