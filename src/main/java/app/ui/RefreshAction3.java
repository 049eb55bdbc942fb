/*
 * Calls reload on the LogPanel given at construction for every action event, ignoring the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshAction3 implements ActionListener {
    private final LogPanel owner;

    public void actionPerformed(ActionEvent event) {
        owner.reload();
    }

    RefreshAction3(LogPanel owner) {
        this.owner = owner;
    }
}
