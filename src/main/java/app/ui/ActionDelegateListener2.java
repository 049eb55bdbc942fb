/*
 * Forwards each action event, unchanged, to the owning progress dialog panel's
 * onCloseCheckChanged; the listener keeps no other state.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegateListener2 implements ActionListener {

    private final ProgressDialogPanel owner;

    public void actionPerformed(ActionEvent event) {
        owner.onCloseCheckChanged( event );
    }

    ActionDelegateListener2( ProgressDialogPanel owner ) {
        this.owner = owner;
    }

}
