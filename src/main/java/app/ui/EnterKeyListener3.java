/*
 * Key listener on the report dialog's output file field that triggers report generation when Enter
 * is released.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Enter in the output file field generates the report, as the Generate button does.
 */
class EnterKeyListener3 implements KeyListener {
    private final ReportGenerationDialog owner;

    EnterKeyListener3(ReportGenerationDialog owner) {
        this.owner = owner;
    }

    public void keyReleased(KeyEvent event) {
        // Acts on key release, not key press. onGenerate receives null as its event because no
        // button fired.
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            owner.onGenerate(null);
        }
    }

    public void keyTyped(KeyEvent event) {
    }

    public void keyPressed(KeyEvent event) {
    }
}
