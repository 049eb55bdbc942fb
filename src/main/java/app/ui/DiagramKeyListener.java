/*
 * On each key release, applies the owner field's value first and then re-enables its
 * synchronisation; key presses and typed keys are ignored.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class DiagramKeyListener implements KeyListener {
    private final EditableLabelField owner;

    public void keyPressed(KeyEvent event) {}

    public void keyReleased(KeyEvent event) {
        owner.apply();
        owner.setSyncEnabled(true);
    }

    public void keyTyped(KeyEvent event) {}

    DiagramKeyListener(EditableLabelField owner) {
        this.owner = owner;
    }
}
