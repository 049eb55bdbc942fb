/*
 * Mirrors keyboard focus onto an EditorPane: gaining focus marks it focused and records it in the
 * shared static EditorPane.focusedComponent, and losing focus clears both.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusTracker2 implements FocusListener {
    private final EditorPane owner;

    public void focusLost(FocusEvent e) {
        owner.setFocused(false);
        EditorPane.focusedComponent = null;
    }

    FocusTracker2(EditorPane pane) {
        owner = pane;
    }

    public void focusGained(FocusEvent fe) {
        owner.setFocused(true);
        EditorPane.focusedComponent = owner;
    }
}
