package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the help contents through the owner of a help menu.
 */
class ForwardingActionListener20 implements ActionListener {
    /**
     * owner is read from the help menu on each action, so a later change of its owner is followed.
     */
    private final HelpMenu target;

    /**
     * Show the help contents
     */
    public void actionPerformed(ActionEvent actionEvent) {
        target.owner.onStop();
    }

    /**
     * Constructor
     *
     * @param target2 the help menu that this listener is associated with
     */
    ForwardingActionListener20(HelpMenu target2) {
        target = target2;
    }
}
