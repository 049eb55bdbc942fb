package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Handle focusGained by marking current caret position so that it can be
 * restored later.
 */
class CaretTracker extends FocusAdapter {
    private final StyledTextPanel owner;

    public void focusGained(FocusEvent event) {
        // The caret position is recorded when focus arrives, so the owner can put the caret back
        // there later.
        owner.caretPosition = owner.textPane.getCaretPosition();
    }

    /**
     * Constructor
     */
    CaretTracker(StyledTextPanel owner) {
        // store parameter
        this.owner = owner;
    }
}
