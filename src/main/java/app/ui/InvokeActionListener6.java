/*
 * Opens the log panel's specification whenever the bound action fires, without looking at the
 * event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeActionListener6 implements ActionListener {
    private final LogPanel panel;

    public void actionPerformed(ActionEvent event) {
        this.panel.openSpecification();
    }

    InvokeActionListener6(LogPanel panel) {
        this.panel = panel;
    }
}
