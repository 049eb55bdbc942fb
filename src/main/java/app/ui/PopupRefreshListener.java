/*
 * Forwards every action event to refresh on the owning CompletionPopup's listener, ignoring the
 * event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PopupRefreshListener implements ActionListener {
    public void actionPerformed(ActionEvent event) {
        owner.listener.refresh();
    }

    private final CompletionPopup owner;

    PopupRefreshListener(CompletionPopup menu) {
        owner = menu;
    }
}
