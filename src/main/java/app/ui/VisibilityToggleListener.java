/*
 * Each action flips the visibility of the owner's view window: a shown window is hidden and a
 * hidden one is shown.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class VisibilityToggleListener implements ActionListener {
    private final PopupDialog owner;

    public void actionPerformed(ActionEvent evt) {
        owner.view.getWindow().setVisible(
                !owner.view.getWindow().isVisible()
        );
    }

    VisibilityToggleListener(PopupDialog owner) {
        this.owner = owner;
    }
}
