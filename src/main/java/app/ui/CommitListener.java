package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/* This class represents a listener to the user's activation
   of the menu item.
*/
class CommitListener implements ActionListener {

    public void actionPerformed(final ActionEvent ev) {
        // Every activation goes to the menu item's handler. The event itself is not passed on.
        owner.fireHandler();
    }

    /* Instantiates a new listener object for the given
      menu item */
    CommitListener(final DiagramRadioMenuItem co) {
        owner = co;
    }

    private final DiagramRadioMenuItem owner;
}
