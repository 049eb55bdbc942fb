package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener26 implements ActionListener {
    private final RunPanel owner;
    /**
     * Each action event starts the owner panel's runner.
     */
    public void actionPerformed(ActionEvent ae) {
        this.owner.runner.start();
    }
    RunActionListener26(RunPanel co) {
        this.owner = co;
    }
}
