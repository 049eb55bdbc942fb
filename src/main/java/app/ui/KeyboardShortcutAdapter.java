/*
 * Turns two key presses in the wizard into button clicks: key code 10 clicks the default button
 * and key code 27 the skip button, each only when that button exists.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyboardShortcutAdapter extends KeyAdapter {
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == 10) {
            if (owner.defaultButton2 != null) {
                owner.defaultButton2.doClick();
            }
        } else if (e.getKeyCode() == 27 && owner.skipButton != null) {
            owner.skipButton.doClick();
        }
    }
    private final ActivationWizard owner;
    KeyboardShortcutAdapter(ActivationWizard owner) {
        this.owner = owner;
    }
}
