package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewActionListener4 implements ActionListener {

    private final ProjectToolBar owner;

    public void actionPerformed(ActionEvent ae) {
        // Requires a current editor; the action selects a word in it.
        owner.getCurrentEditor().selectWord();
    }

    ViewActionListener4(ProjectToolBar owner) {
        this.owner = owner;
    }
}
