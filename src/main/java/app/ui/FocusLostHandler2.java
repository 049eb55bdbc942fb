/*
 * Hides the type-ahead tree's popup whenever the watched component loses focus, including
 * temporary focus loss.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FocusLostHandler2 extends FocusAdapter {
    private final TypeAheadTree owner;

    public void focusLost(FocusEvent focusEvent) {
        this.owner.hidePopup();
    }

    FocusLostHandler2(TypeAheadTree owner) {
        this.owner = owner;
    }
}
