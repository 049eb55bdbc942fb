package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class represents a listener that calls the owner's addMethod.
 *
 */
class ResetListener implements ActionListener {
    public void actionPerformed(final ActionEvent ev) {
        // Every action event calls the tool bar's addMethod; the event is ignored.
        owner.addMethod();
    }

    /* Instantiates a new listener object for the given
      tool bar */
    ResetListener(final ModelToolBar ec) {
        owner = ec;
    }

    private final ModelToolBar owner;

}
