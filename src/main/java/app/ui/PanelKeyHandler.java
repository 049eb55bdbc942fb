/*
 * Key listener that reruns the template options panel's import-file validation on every key press;
 * key-released and key-typed events do nothing.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class PanelKeyHandler implements KeyListener {

    private final TemplateOptionsPanel panel;


    public void keyReleased(KeyEvent keyevent) {
    }

    public void keyTyped(KeyEvent keyevent) {
    }

    public void keyPressed(KeyEvent keyevent) {

        panel.validateImportFile();
    }

    PanelKeyHandler(TemplateOptionsPanel panel) {

        this.panel = panel;
    }
}
