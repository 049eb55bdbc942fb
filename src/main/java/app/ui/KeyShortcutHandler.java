/*
 * Turns Ctrl+G into code generation and Ctrl+R into reverse engineering on the diagram panel.
 * Other keys, and these letters without Control, do nothing; key releases are ignored.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyShortcutHandler extends KeyAdapter {
    public void keyPressed(KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.VK_G && keyEvent.isControlDown()) {
            this.diagramPanel.generateCode();
        } else if (keyEvent.getKeyCode() == KeyEvent.VK_R && keyEvent.isControlDown()) {
            this.diagramPanel.reverseEngineer();
        }
    }

    public void keyReleased(KeyEvent keyEvent) {
    }

    private final UmlDiagramPanel diagramPanel;

    KeyShortcutHandler(UmlDiagramPanel diagramPanel) {
        this.diagramPanel = diagramPanel;

    }
}
