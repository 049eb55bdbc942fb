/*
 * Key listener that presses the owning gradient panel's remove button on Delete, so removal goes
 * through that button's own action handling.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DeleteKeyAdapter4 extends KeyAdapter {
    private final GradientFillPanel owner;
    
    DeleteKeyAdapter4(GradientFillPanel owner) {
        this.owner = owner;
    }
    
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_DELETE)
        {
            owner.removeButton.doClick();
        }
    }
}
