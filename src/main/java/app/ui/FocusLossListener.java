/*
 * Forwards each focus-lost event to the owning preview dialog's handleFocusLost method and ignores
 * focus-gained events, so the dialog decides what losing focus means.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusLossListener implements FocusListener {

    private final PreviewDialog owner;

    FocusLossListener(PreviewDialog owner) {
        this.owner = owner;
    }

    public void focusGained(FocusEvent e) {
    }

    public void focusLost(FocusEvent e) {
        owner.handleFocusLost(e);
    }
}
