/*
 * On a key press that matches DefaultKeys.DEFAULT_ACTION, clicks the installer target's tool
 * button, but only when the target reports multi-select and the button is not null.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.KeyStroke;

class ShortcutKeyListener extends KeyAdapter {

    public void keyPressed(KeyEvent keyevent) {
        // getKeyStrokeForEvent includes the modifiers, so the key and the modifiers must both
        // match DEFAULT_ACTION.
        KeyStroke keystroke = KeyStroke.getKeyStrokeForEvent(keyevent);
        if(keystroke.equals(DefaultKeys.DEFAULT_ACTION) && installer.target.isMultiSelect()) {
            AbstractButton abstractbutton = installer.target.getToolButton();
            if(abstractbutton != null)
                abstractbutton.doClick();
        }
    }

    private final KeyListenerInstaller installer;

    ShortcutKeyListener(KeyListenerInstaller keylistenerinstaller) {
        installer = keylistenerinstaller;

    }
}
